/*
 * Declares an empty interface with no methods or constants yet.
 */
package com.ixvodex.shayaricollection.Api;

public interface Api {


}
