package com.ixvodex.shayaricollection;

import android.graphics.Bitmap;

/**
 * One tile of the home grid: its image and its title.
 */
public class Item {
    /**
     * Set once in the constructor. The adapter only reads it through the getters.
     */
    Bitmap image;
    String title;

    public Item(Bitmap image, String title) {
        this.image = image;
        this.title = title;
    }

    public Bitmap getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }
}
