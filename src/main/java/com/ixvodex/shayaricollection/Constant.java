/*
 * Holds the shared map key "name" as a package-level constant.
 */
package com.ixvodex.shayaricollection;

public class Constant {
    static final String name = "name";
}
