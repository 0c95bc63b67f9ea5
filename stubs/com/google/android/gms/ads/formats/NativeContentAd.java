package com.google.android.gms.ads.formats;

import java.util.List;

/** Stand-in for the AdMob SDK's NativeContentAd: adds the logo. */
public class NativeContentAd extends NativeAd {
    private final Image mLogo;

    /**
     * The SDK's class is abstract; this stub is built directly.
     */
    public NativeContentAd(CharSequence headline, CharSequence body, CharSequence callToAction, List<Image> images,
                           Image logo) {
        super(headline, body, callToAction, images);
        mLogo = logo;
    }

    public Image getLogo() {
        return mLogo;
    }

    public interface OnContentAdLoadedListener {
        void onContentAdLoaded(NativeContentAd ad);
    }
}
