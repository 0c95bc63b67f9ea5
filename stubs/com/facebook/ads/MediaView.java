package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

/** Stand-in for Facebook Audience Network's MediaView: the frame that plays a native ad's media. */
public class MediaView extends FrameLayout {
    private NativeAd mNativeAd;
    private boolean mAutoplay;
    private boolean mAutoplayOnMobile;

    public MediaView(Context context) {
        super(context);
    }

    /**
     * Only stores the ad, whereas Audience Network's MediaView renders its media.
     */
    public void setNativeAd(NativeAd nativeAd) {
        mNativeAd = nativeAd;
    }

    public void setAutoplay(boolean autoplay) {
        mAutoplay = autoplay;
    }

    public void setAutoplayOnMobile(boolean autoplayOnMobile) {
        mAutoplayOnMobile = autoplayOnMobile;
    }
}
