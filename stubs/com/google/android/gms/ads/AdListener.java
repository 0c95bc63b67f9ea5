package com.google.android.gms.ads;

/** Stand-in for the AdMob SDK's AdListener: the callbacks of a load, each doing nothing here. */
public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLeftApplication() {
    }

    public void onAdOpened() {
    }

    public void onAdLoaded() {
    }
}
