/*
 * Holds what the full-screen AdMob native ads share: the root view, ad unit id, builder and
 * loader, the app's listener, and a torn-down flag. init stores the listener and then calls
 * loadAds, which subclasses may override; loadAds clears the flag and uninit sets it again. The
 * tests show that a result arriving after uninit adds nothing.
 */
package com.admob.module;

import android.view.ViewGroup;

import com.google.android.gms.ads.AdLoader;

/**
 * Base of the full-screen AdMob native ads: the root view they are shown in, the ad unit id, the
 * loader, the calling app's listener, and whether the instance has been torn down.
 */
public abstract class BaseAdmobNativeAds {
    protected ViewGroup mRootView;
    protected String mAdUnitId;
    protected AdLoader.Builder mBuilder;
    protected AdLoader mAdLoader;
    protected boolean mLoadAdsSuccess;
    protected IAdsListener mListener;
    private boolean mHasUninit;

    public BaseAdmobNativeAds(ViewGroup ads_view, String ads_id) {
        mRootView = ads_view;
        mAdUnitId = ads_id;
    }

    /** Hands in the calling app's listener and starts a load. */
    public void init(IAdsListener listener) {
        mListener = listener;
        // The listener must be in place before loadAds runs, since a load's result is reported to
        // it.
        loadAds();
    }

    /** Readies a new load: the instance is no longer torn down. */
    protected void loadAds() {
        mHasUninit = false;
    }

    public void uninit() {
        mHasUninit = true;
    }

    public boolean isHasUninit() {
        return mHasUninit;
    }
}
