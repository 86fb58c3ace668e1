/*
 * Callback interface whose single method receives the Item that was clicked.
 */
package com.ixvodex.shayaricollection.Interface;

import com.ixvodex.shayaricollection.Item;

public interface Clicklistner {

    void onItemClick(Item item);
}
