package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeContentAd;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;
import java.util.Queue;

/**
 * Stand-in for the AdMob SDK's AdLoader and for the ad network behind it. A caller first holds ads
 * for an ad unit id with {@link #hold}; each load then takes the next one held for its id and posts
 * it to the main looper, or posts a no-fill failure when none is held.
 */
public class AdLoader {
    private static final Map<String, Queue<Object>> HELD = new HashMap<>();

    /** Puts an ad (a NativeAppInstallAd, a NativeContentAd, or anything for an AdView) in the network. */
    public static void hold(String adUnitId, Object ad) {
        HELD.computeIfAbsent(adUnitId, id -> new ArrayDeque<>()).add(ad);
    }

    static Object next(String adUnitId) {
        Queue<Object> held = HELD.get(adUnitId);
        return held == null ? null : held.poll();
    }

    private final String mAdUnitId;
    private final NativeAppInstallAd.OnAppInstallAdLoadedListener mAppInstallListener;
    private final NativeContentAd.OnContentAdLoadedListener mContentListener;
    private final AdListener mAdListener;

    private AdLoader(Builder builder) {
        mAdUnitId = builder.mAdUnitId;
        mAppInstallListener = builder.mAppInstallListener;
        mContentListener = builder.mContentListener;
        mAdListener = builder.mAdListener;
    }

    /**
     * Ads come from the in-memory queue filled by hold, and each call polls at most one. The SDK
     * instead requests the ad from the ad servers over the network.
     */
    public void loadAd(AdRequest request) {
        final Object ad = next(mAdUnitId);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (ad instanceof NativeAppInstallAd && mAppInstallListener != null) {
                ((NativeAd) ad).setAdListener(mAdListener);
                mAppInstallListener.onAppInstallAdLoaded((NativeAppInstallAd) ad);
            } else if (ad instanceof NativeContentAd && mContentListener != null) {
                ((NativeAd) ad).setAdListener(mAdListener);
                mContentListener.onContentAdLoaded((NativeContentAd) ad);
            } else {
                if (mAdListener != null) {
                    mAdListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
                }
                return;
            }
            if (mAdListener != null) {
                mAdListener.onAdLoaded();
            }
        });
    }

    public static class Builder {
        private final String mAdUnitId;
        private NativeAppInstallAd.OnAppInstallAdLoadedListener mAppInstallListener;
        private NativeContentAd.OnContentAdLoadedListener mContentListener;
        private AdListener mAdListener;

        public Builder(Context context, String adUnitId) {
            mAdUnitId = adUnitId;
        }

        public Builder forAppInstallAd(NativeAppInstallAd.OnAppInstallAdLoadedListener listener) {
            mAppInstallListener = listener;
            return this;
        }

        public Builder forContentAd(NativeContentAd.OnContentAdLoadedListener listener) {
            mContentListener = listener;
            return this;
        }

        /**
         * The options are ignored here, unlike the SDK, which applies them to the ads it loads.
         */
        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            mAdListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
