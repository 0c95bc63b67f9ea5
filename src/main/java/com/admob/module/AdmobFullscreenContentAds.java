/*
 * Shows a full-screen AdMob native content ad in a caller-supplied container and closes it after a
 * short countdown. loadAds builds a fresh AdLoader that requests multiple images. The loaded
 * callback inflates a new ad view, populateContentAdView binds the headline, body, call to action,
 * logo and first image and starts the countdown, and the view then replaces the container's
 * contents. mAdListener, the close and skip buttons and the countdown all report through the
 * inherited mListener. uninit detaches the builder, destroys the view and clears mListener, which
 * also halts a pending countdown.
 */
package com.admob.module;

import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.formats.NativeContentAdView;

import java.util.List;

public class AdmobFullscreenContentAds extends BaseAdmobNativeAds {

    /**
     * The ad view currently shown. It is replaced on each successful load and nulled by uninit,
     * which is what stops stale countdown ticks.
     */
    private NativeContentAdView mFullAdContentView;

    /**
     * Auto-close seconds. populateContentAdView resets it to 4 and each countDown tick decrements
     * it.
     */
    private int mCountDownNumber = 4;

    public AdmobFullscreenContentAds(ViewGroup ads_view, String ads_id) {
        super(ads_view, ads_id);
    }

    @Override
    protected void loadAds() {
        super.loadAds();
        // Detaches the listeners of a builder from an earlier load before a new builder takes its
        // place.
        if (mBuilder != null) {
            mBuilder.forContentAd(null);
            mBuilder.withAdListener(null);
            mBuilder = null;
        }
        if (mAdLoader != null) {
            mAdLoader = null;
        }

        mBuilder = new AdLoader.Builder(mRootView.getContext(), mAdUnitId);
        mAdLoader = mBuilder.forContentAd(new NativeContentAd.OnContentAdLoadedListener() {
            @Override
            public void onContentAdLoaded(NativeContentAd nativeContentAd) {
                // An ad arriving after uninit is ignored so nothing is added to the cleared
                // container.
                if (isHasUninit()) {
                    return;
                }
                mLoadAdsSuccess = true;

                if (mFullAdContentView != null) {
                    mFullAdContentView.destroy();
                    mFullAdContentView = null;
                }
                mFullAdContentView = (NativeContentAdView) LayoutInflater
                        .from(mRootView.getContext())
                        .inflate(R.layout.am_full_content_ad_view, null);
                populateContentAdView(nativeContentAd, mFullAdContentView);

                // Because binding errors are caught inside populateContentAdView, the new view is
                // added even if binding stopped partway.
                mRootView.removeAllViews();
                mRootView.addView(mFullAdContentView);
            }
        }).withNativeAdOptions(new NativeAdOptions.Builder().setRequestMultipleImages(true).build()).withAdListener(mAdListener).build();
        mAdLoader.loadAd(new AdRequest.Builder().build());
    }

    private void populateContentAdView(NativeContentAd nativeContentAd, NativeContentAdView adView) {
        // An exception during binding is printed, and the remaining steps, including the countdown
        // and setNativeAd, are skipped.
        try {
            ImageView imageView = adView.findViewById(R.id.full_advanced_content_image);
            adView.setImageView(imageView);
            adView.setHeadlineView(adView.findViewById(R.id.full_advanced_content_title));
            adView.setLogoView(adView.findViewById(R.id.full_advanced_content_avatar));
            adView.setBodyView(adView.findViewById(R.id.full_advanced_content_summary));
            adView.setCallToActionView(adView.findViewById(R.id.full_advanced_content_visit_web));

            ((TextView) adView.getHeadlineView()).setText(nativeContentAd.getHeadline());
            ((TextView) adView.getBodyView()).setText(nativeContentAd.getBody());
            ((TextView) adView.getCallToActionView()).setText(nativeContentAd.getCallToAction());

            List<NativeAd.Image> lstImage = nativeContentAd.getImages();
            final NativeAd.Image logoImage = nativeContentAd.getLogo();
            // without a logo, the first image stands in for it
            if (logoImage == null) {
                if (lstImage != null && lstImage.size() > 0 && lstImage.get(0) != null) {
                    adView.getLogoView().setVisibility(View.VISIBLE);
                    ((ImageView) adView.getLogoView()).setImageDrawable(lstImage.get(0).getDrawable());
                } else {
                    adView.getLogoView().setVisibility(View.GONE);
                }
            } else {
                adView.getLogoView().setVisibility(View.VISIBLE);
                ((ImageView) adView.getLogoView()).setImageDrawable(logoImage.getDrawable());
            }

            // The main image keeps the layout's own size; no height is computed from its aspect
            // ratio here.
            if (lstImage != null && lstImage.size() > 0 && lstImage.get(0) != null) {
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageDrawable(lstImage.get(0).getDrawable());
            } else {
                imageView.setVisibility(View.GONE);
            }

            // With exactly two children, the second becomes full width and sits at the bottom; the
            // ad view is a FrameLayout, which makes the cast hold.
            if (adView.getChildCount() == 2) {
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams)adView.getChildAt(1).getLayoutParams();
                if (lp != null) {
                    lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    lp.gravity = Gravity.BOTTOM;
                }
            }

            // The close button and the skip control only notify mListener; teardown happens
            // elsewhere.
            adView.findViewById(R.id.full_advanced_content_close).setOnClickListener(new View.OnClickListener() {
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

            // Shows 4 immediately, then 3, 2, 1 and 0 one second apart, and closes about five
            // seconds after binding.
            final TextView countDown = adView.findViewById(R.id.count_down);
            mCountDownNumber = 4;
            countDown.setText(String.valueOf(mCountDownNumber));
            countDown(countDown);

            adView.setNativeAd(nativeContentAd);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // ticks once per second and closes the ad when the counter runs out
    private void countDown(final TextView countDown) {
        // Decrementing before posting means that after 0 is displayed the value is -1, so the
        // following tick closes instead of rescheduling.
        mCountDownNumber--;
        countDown.postDelayed(new Runnable() {
            @Override
            public void run() {
                // A chain whose ad view has been replaced or torn down stops here.
                if (mFullAdContentView == null || mFullAdContentView.findViewById(R.id.count_down) != countDown) {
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
     * Closing or opening the ad both report adsClose and call uninit. A load failure logs its
     * error code and reports adsError, and a successful load reports adsLoad with null.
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
            if (mListener != null) {
                mListener.adsLoad(null);
            }
        }
    };

    @Override
    public void uninit() {
        // Base teardown runs first. Clearing mListener silences later button, tick and SDK
        // callbacks, and nulling the view ends any pending countdown.
        super.uninit();
        if (mBuilder != null) {
            mBuilder.forContentAd(null);
            mBuilder.withAdListener(null);
            mBuilder = null;
        }
        if (mAdLoader != null) {
            mAdLoader = null;
        }
        if (mFullAdContentView != null) {
            mFullAdContentView.destroy();
            mFullAdContentView = null;
        }
        mListener = null;
        mRootView.removeAllViews();
    }
}
