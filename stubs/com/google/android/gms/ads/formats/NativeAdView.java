package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for the AdMob SDK's NativeAdView: the frame that holds a native ad's asset views. Once
 * the ad is set, a click on the call-to-action view opens the ad.
 */
public class NativeAdView extends FrameLayout {
    private View mHeadlineView;
    private View mBodyView;
    private View mCallToActionView;
    private View mImageView;

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHeadlineView(View view) {
        mHeadlineView = view;
    }

    public View getHeadlineView() {
        return mHeadlineView;
    }

    public void setBodyView(View view) {
        mBodyView = view;
    }

    public View getBodyView() {
        return mBodyView;
    }

    public void setCallToActionView(View view) {
        mCallToActionView = view;
    }

    public View getCallToActionView() {
        return mCallToActionView;
    }

    public void setImageView(View view) {
        mImageView = view;
    }

    /**
     * Only the call-to-action view opens the ad here, and no impression is recorded. The SDK
     * tracks clicks on all the registered asset views.
     */
    public void setNativeAd(final NativeAd ad) {
        mCallToActionView.setOnClickListener(v -> ad.open());
    }

    public void destroy() {
        if (mCallToActionView != null) {
            mCallToActionView.setOnClickListener(null);
        }
    }
}
