package com.google.android.gms.ads;

/**
 * Plain stand-in for the ad service's listener; the stand-in ads never call it.
 */
public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
