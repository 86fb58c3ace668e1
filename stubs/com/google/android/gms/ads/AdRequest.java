package com.google.android.gms.ads;

/**
 * Plain stand-in for the ad service's request; no ad service is reached from here.
 */
public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
