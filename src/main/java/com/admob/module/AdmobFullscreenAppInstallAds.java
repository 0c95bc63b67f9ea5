/*
 * Shows a full-screen AdMob native app-install ad inside a caller-supplied container and closes it
 * on its own after a short countdown. loadAds builds a fresh AdLoader on every call. When an ad
 * arrives, the loaded callback inflates a new ad view, populateAppInstallAdView binds the ad's
 * assets and starts the countdown, and the view then replaces whatever the container held. Ad
 * lifecycle events from mAdListener, the close and skip buttons and the countdown all report
 * through the inherited mListener. uninit detaches the builder, destroys the ad view and clears
 * mListener, which also stops any countdown tick still pending.
 */
package com.admob.module;

import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import java.util.List;

public class AdmobFullscreenAppInstallAds extends BaseAdmobNativeAds {

    /**
     * The ad view currently shown. It is replaced on every successful load and set to null by
     * uninit, and pending countdown ticks check it before acting.
     */
    private NativeAppInstallAdView mFullAdAppInstallView;

    /**
     * Seconds left on the auto-close counter. populateAppInstallAdView resets it to 4 and each
     * countDown tick shares and decrements it.
     */
    private int mCountDownNumber = 4;

    public AdmobFullscreenAppInstallAds(ViewGroup ads_view, String ads_id) {
        super(ads_view, ads_id);
    }

    @Override
    protected void loadAds() {
        super.loadAds();
        // Drops the listeners held by a builder from an earlier load, so its callbacks no longer
        // reach this object once a new builder replaces it.
        if (mBuilder != null) {
            mBuilder.forAppInstallAd(null);
            mBuilder.withAdListener(null);
            mBuilder = null;
        }
        if (mAdLoader != null) {
            mAdLoader = null;
        }

        mBuilder = new AdLoader.Builder(mRootView.getContext(), mAdUnitId);
        mAdLoader = mBuilder.forAppInstallAd(new NativeAppInstallAd.OnAppInstallAdLoadedListener() {
            @Override
            public void onAppInstallAdLoaded(NativeAppInstallAd nativeAppInstallAd) {
                // An ad that arrives after uninit is discarded instead of being attached to a
                // container that was already cleared.
                if (isHasUninit()) {
                    return;
                }
                mLoadAdsSuccess = true;

                // A repeated load destroys the previous ad view before inflating a fresh one, so
                // only the newest ad stays in the container.
                if (mFullAdAppInstallView != null) {
                    mFullAdAppInstallView.destroy();
                    mFullAdAppInstallView = null;
                }
                mFullAdAppInstallView = (NativeAppInstallAdView) LayoutInflater
                        .from(mRootView.getContext())
                        .inflate(R.layout.am_full_appinstall_ad_view, null);
                populateAppInstallAdView(nativeAppInstallAd, mFullAdAppInstallView);

                // The container is swapped only after populating. Exceptions are caught inside
                // populateAppInstallAdView, so the new view is added even if binding failed
                // partway.
                mRootView.removeAllViews();
                mRootView.addView(mFullAdAppInstallView);
            }
        }).withNativeAdOptions(new NativeAdOptions.Builder().build()).withAdListener(mAdListener).build();
        // Loading is asynchronous: results arrive later through the loaded callback above and
        // through mAdListener, not from this call.
        mAdLoader.loadAd(new AdRequest.Builder().build());
    }

    private void populateAppInstallAdView(NativeAppInstallAd nativeAppInstallAd, NativeAppInstallAdView adView) {
        // Any exception while binding is printed and the remaining steps are skipped, including
        // the countdown and setNativeAd.
        try {
            final VideoController vc = nativeAppInstallAd.getVideoController();
            vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                @Override
                public void onVideoEnd() {
                    super.onVideoEnd();
                }
            });

            // The asset views are registered with the ad view first and filled afterwards;
            // setNativeAd at the end ties the registered views to this ad.
            ImageView imageView = adView.findViewById(R.id.full_advanced_install_image);
            adView.setImageView(imageView);
            adView.setHeadlineView(adView.findViewById(R.id.full_advanced_install_title));
            adView.setIconView(adView.findViewById(R.id.full_advanced_install_avatar));
            adView.setBodyView(adView.findViewById(R.id.full_advanced_install_summary));
            adView.setCallToActionView(adView.findViewById(R.id.full_advanced_install_button));
            adView.setStarRatingView(adView.findViewById(R.id.full_advanced_install_stars));

            MediaView mediaView = adView.findViewById(R.id.full_advanced_install_media);
            adView.setMediaView(mediaView);

            ((TextView) adView.getHeadlineView()).setText(nativeAppInstallAd.getHeadline());
            ((TextView) adView.getBodyView()).setText(nativeAppInstallAd.getBody());
            ((TextView) adView.getCallToActionView()).setText(nativeAppInstallAd.getCallToAction());
            // Icon and star rating are optional assets; when one is missing its view is hidden
            // rather than left empty.
            if (nativeAppInstallAd.getIcon() != null) {
                ((ImageView) adView.getIconView()).setImageDrawable(nativeAppInstallAd.getIcon().getDrawable());
                adView.getIconView().setVisibility(View.VISIBLE);
            } else {
                adView.getIconView().setVisibility(View.GONE);
            }
            if (nativeAppInstallAd.getStarRating() != null) {
                ((RatingBar) adView.getStarRatingView()).setRating(nativeAppInstallAd.getStarRating().floatValue());
            } else {
                adView.getStarRatingView().setVisibility(View.GONE);
            }

            // Media height is derived from the screen width, not the container width. For video, a
            // 1080 px screen gives 1080 / 1.78 = 606 px.
            int root_width = adView.getContext().getResources().getDisplayMetrics().widthPixels;
            if (vc.hasVideoContent()) {
                mediaView.setVisibility(View.VISIBLE);
                imageView.setVisibility(View.GONE);

                // video is assumed to be roughly 16:9
                float asp = 1.78F;
                if (asp != 0) {
                    mediaView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                    mediaView.getLayoutParams().height = (int) (root_width / asp);
                }
            } else {
                // Without video, the first image is shown. A bitmap sets the height from its own
                // ratio: a 1200x628 image on a 1080 px screen gives 1080 / (1200 / 628.0) ≈ 565
                // px. Any other drawable keeps the layout's height.
                List<NativeAd.Image> lstImage = nativeAppInstallAd.getImages();
                if (lstImage != null && lstImage.size() > 0 && lstImage.get(0) != null) {
                    mediaView.setVisibility(View.GONE);
                    imageView.setVisibility(View.VISIBLE);

                    if (lstImage.get(0).getDrawable() instanceof BitmapDrawable) {
                        BitmapDrawable bitmapDrawable = ((BitmapDrawable) lstImage.get(0).getDrawable());
                        float asp = bitmapDrawable.getIntrinsicWidth() / (bitmapDrawable.getIntrinsicHeight() * 1.0f);
                        imageView.getLayoutParams().height = (int) (root_width / asp);
                    }
                    imageView.setImageDrawable(lstImage.get(0).getDrawable());
                } else {
                    imageView.setVisibility(View.GONE);
                }
            }

            // With exactly two children, the second is stretched to full width and pinned to the
            // bottom. The cast works because the ad view is a FrameLayout, so its children carry
            // FrameLayout parameters.
            if (adView.getChildCount() == 2) {
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams)adView.getChildAt(1).getLayoutParams();
                if (lp != null) {
                    lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    lp.gravity = Gravity.BOTTOM;
                }
            }

            // The close button and the skip control only notify mListener; neither tears anything
            // down here.
            adView.findViewById(R.id.full_advanced_install_close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.adsClose();
                    }
                }
            });

            adView.findViewById(R.id.skip_countdown).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.adsClose();
                    }
                }
            });

            // The counter shows 4 at once. countDown then shows 3, 2, 1 and 0 one second apart and
            // closes the ad about five seconds after binding.
            final TextView countDown = adView.findViewById(R.id.count_down);
            mCountDownNumber = 4;
            countDown.setText(String.valueOf(mCountDownNumber));
            countDown(countDown);

            adView.setNativeAd(nativeAppInstallAd);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    // ticks once per second and closes the ad when the counter runs out
    private void countDown(final TextView countDown) {
        // Decrements before posting, so each tick displays the value already prepared for it.
        // After 0 is shown the counter is -1, and the next tick closes instead of scheduling
        // another.
        mCountDownNumber--;
        countDown.postDelayed(new Runnable() {
            @Override
            public void run() {
                // A chain whose ad view has been replaced or torn down stops here.
                if (mFullAdAppInstallView == null || mFullAdAppInstallView.findViewById(R.id.count_down) != countDown) {
                    return;
                }
                if (mCountDownNumber >= 0) {
                    countDown.setText(String.valueOf(mCountDownNumber));
                    countDown(countDown);
                } else {
                    if (mListener != null) {
                        mListener.adsClose();
                    }
                }
            }
        }, 1 * 1000);
    }

    /**
     * Both closing and opening the ad report adsClose and tear this object down through uninit. A
     * load failure only logs the error code and reports adsError.
     */
    private final AdListener mAdListener = new AdListener() {
        @Override
        public void onAdClosed() {
            super.onAdClosed();
            if (mListener != null) {
                mListener.adsClose();
            }
            uninit();
        }

        @Override
        public void onAdFailedToLoad(int errorCode) {
            super.onAdFailedToLoad(errorCode);
            Log.i("LoadAds", "Failed to load native ad: " + errorCode);
            if (mListener != null) {
                mListener.adsError();
            }
        }

        @Override
        public void onAdLeftApplication() {
            super.onAdLeftApplication();
        }

        @Override
        public void onAdOpened() {
            super.onAdOpened();
            if (mListener != null) {
                mListener.adsClose();
            }
            uninit();
        }

        @Override
        public void onAdLoaded() {
            super.onAdLoaded();
            // adsLoad is given null; the ad view itself is placed in the container by the loaded
            // callback, not passed here.
            if (mListener != null) {
                mListener.adsLoad(null);
            }
        }
    };

    @Override
    public void uninit() {
        // Runs the base teardown first, then releases what this class created. Clearing mListener
        // keeps later clicks, ticks and SDK callbacks from reaching the caller, and nulling the ad
        // view stops a pending countdown at its next tick.
        super.uninit();

        if (mBuilder != null) {
            mBuilder.forAppInstallAd(null);
            mBuilder.withAdListener(null);
            mBuilder = null;
        }
        if (mAdLoader != null) {
            mAdLoader = null;
        }
        if (mFullAdAppInstallView != null) {
            mFullAdAppInstallView.destroy();
            mFullAdAppInstallView = null;
        }
        mListener = null;
        mRootView.removeAllViews();
    }
}
