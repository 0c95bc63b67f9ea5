package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** Stand-in for the AdMob SDK's NativeAppInstallAdView: adds the icon, star rating and media views. */
public class NativeAppInstallAdView extends NativeAdView {
    private View mIconView;
    private View mStarRatingView;
    private MediaView mMediaView;

    public NativeAppInstallAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIconView(View view) {
        mIconView = view;
    }

    public View getIconView() {
        return mIconView;
    }

    public void setStarRatingView(View view) {
        mStarRatingView = view;
    }

    public View getStarRatingView() {
        return mStarRatingView;
    }

    /**
     * The view is only kept here; the SDK shows the ad's video or image in it.
     */
    public void setMediaView(MediaView view) {
        mMediaView = view;
    }
}
