/*
 * Loads one banner into a parent view and picks the network by whether a Facebook id is set. Call
 * the setters and init before loadAd, because loadAd builds its views from the context and ids
 * they store. A Facebook failure destroys that banner and falls back to AdMob, while an AdMob
 * failure is only logged. A banner is added to the parent only from its listener's loaded
 * callback, and uninit destroys and removes whichever banners exist.
 */
package com.fb.admob.fb;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/**
 * A banner at the top or bottom of a view: the Facebook banner when a Facebook id is set, else, or
 * when that one fails, the AdMob banner. Nothing loads when the ads were bought.
 */
public class FbBannerAds {
    private static final String TAG = "FbBannerAds";

    private ViewGroup mAdsParent;
    private final String mFrom;
    /**
     * Fixed at construction; when true, loadAd returns before any view is made.
     */
    private final boolean mIsBuy;
    private final boolean mIsTop;
    private String mFbAdsId;
    /**
     * Defaults to 0, so the 50 dp banner is used unless a type of 1 is set.
     */
    private int mFbAdsType;
    private String mAdmobAdsId;
    private Context mContext;
    private com.facebook.ads.AdView mFbAdView;
    private AdView mAdmobAdView;

    public FbBannerAds(ViewGroup adsParent, String from, boolean isBuy, boolean isTop) {
        mAdsParent = adsParent;
        mFrom = from;
        mIsBuy = isBuy;
        mIsTop = isTop;
    }

    public void setFbAdsId(String adsId) {
        mFbAdsId = adsId;
    }

    /** 1 is the 90 dp banner; any other type the 50 dp one. */
    public void setFbAdsType(int adsType) {
        mFbAdsType = adsType;
    }

    public void setAdmobAdsId(String adsId) {
        mAdmobAdsId = adsId;
    }

    /**
     * Replaces the parent given to the constructor; without this call, loadAd builds its views
     * with a null context.
     */
    public void init(Context context, ViewGroup adsParent) {
        mContext = context;
        mAdsParent = adsParent;
    }

    public void loadAd() {
        if (mIsBuy) {
            Log.i(TAG, mFrom + ": ads bought, no banner");
            return;
        }
        // A null or empty Facebook id goes straight to AdMob, and no Facebook view is created.
        if (TextUtils.isEmpty(mFbAdsId)) {
            loadAdmobAd();
            return;
        }
        mFbAdView = new com.facebook.ads.AdView(mContext, mFbAdsId,
                mFbAdsType == 1 ? com.facebook.ads.AdSize.BANNER_HEIGHT_90 : com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        mFbAdView.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                Log.i(TAG, mFrom + ": facebook banner failed: " + adError.getErrorMessage());
                // Tears down the failed view before the AdMob fallback; mFbAdView becomes null, so
                // a later uninit skips it.
                uninitFbAd();
                loadAdmobAd();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                show(mFbAdView);
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });
        mFbAdView.loadAd();
    }

    private void loadAdmobAd() {
        mAdmobAdView = new AdView(mContext);
        mAdmobAdView.setAdSize(AdSize.BANNER);
        mAdmobAdView.setAdUnitId(mAdmobAdsId);
        mAdmobAdView.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdLoaded() {
                show(mAdmobAdView);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // There is no further fallback, so the parent keeps only the children it already
                // had.
                Log.i(TAG, mFrom + ": admob banner failed: " + errorCode);
            }
        });
        mAdmobAdView.loadAd(new AdRequest.Builder().build());
    }

    private void show(View banner) {
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, mIsTop ? Gravity.TOP : Gravity.BOTTOM);
        // Index 0 puts a top banner before the existing children, and a bottom banner goes after
        // them. For example, a parent with one child gets a bottom banner at index 1, as the
        // banner test checks.
        mAdsParent.addView(banner, mIsTop ? 0 : mAdsParent.getChildCount(), lp);
    }

    private void uninitFbAd() {
        // Does nothing when no Facebook view was made or it was already torn down.
        if (mFbAdView != null) {
            mFbAdView.destroy();
            mAdsParent.removeView(mFbAdView);
            mFbAdView = null;
        }
    }

    /**
     * Destroys and removes both banners; a second call finds both fields null and does nothing.
     */
    public void uninit() {
        uninitFbAd();
        if (mAdmobAdView != null) {
            mAdmobAdView.destroy();
            mAdsParent.removeView(mAdmobAdView);
            mAdmobAdView = null;
        }
    }
}
