package com.ixvodex.shayaricollection;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The launcher: the home grid, which also fills the font list that the reading screen offers.
 */
public class Firsthome extends Grid {
    /**
     * Static, so it outlives each launcher instance. Creating the launcher again must leave it at
     * 20 entries, not 40.
     */
    public static ArrayList<HashMap<String, String>> arrText = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonFunction.fillFontList(this);
    }
}
