package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.AdListener;

import java.util.List;

/**
 * Stand-in for the AdMob SDK's NativeAd: the base of the native ads, with the assets both kinds
 * have. The loader that delivers an ad hands it its AdListener, which a click on the ad's call to
 * action tells that the ad opened.
 */
public abstract class NativeAd {
    private final CharSequence mHeadline;
    private final CharSequence mBody;
    private final CharSequence mCallToAction;
    private final List<Image> mImages;
    private AdListener mAdListener;

    NativeAd(CharSequence headline, CharSequence body, CharSequence callToAction, List<Image> images) {
        mHeadline = headline;
        mBody = body;
        mCallToAction = callToAction;
        mImages = images;
    }

    public CharSequence getHeadline() {
        return mHeadline;
    }

    public CharSequence getBody() {
        return mBody;
    }

    public CharSequence getCallToAction() {
        return mCallToAction;
    }

    public List<Image> getImages() {
        return mImages;
    }

    public void setAdListener(AdListener listener) {
        mAdListener = listener;
    }

    void open() {
        if (mAdListener != null) {
            mAdListener.onAdOpened();
        }
    }

    /** An image of the ad. */
    public static class Image {
        private final Drawable mDrawable;

        public Image(Drawable drawable) {
            mDrawable = drawable;
        }

        public Drawable getDrawable() {
            return mDrawable;
        }
    }
}
