package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.VideoController;

import java.util.List;

/** Stand-in for the AdMob SDK's NativeAppInstallAd: adds the icon, star rating and video. */
public class NativeAppInstallAd extends NativeAd {
    private final Image mIcon;
    private final Double mStarRating;
    private final VideoController mVideoController;

    /**
     * The SDK's class is abstract with no public constructor; this stub takes its assets directly.
     */
    public NativeAppInstallAd(CharSequence headline, CharSequence body, CharSequence callToAction, Image icon,
                              Double starRating, List<Image> images, boolean hasVideoContent) {
        super(headline, body, callToAction, images);
        mIcon = icon;
        mStarRating = starRating;
        mVideoController = new VideoController(hasVideoContent);
    }

    public VideoController getVideoController() {
        return mVideoController;
    }

    public Image getIcon() {
        return mIcon;
    }

    public Double getStarRating() {
        return mStarRating;
    }

    public interface OnAppInstallAdLoadedListener {
        void onAppInstallAdLoaded(NativeAppInstallAd ad);
    }
}
