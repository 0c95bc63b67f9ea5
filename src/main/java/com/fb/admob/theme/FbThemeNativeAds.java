/*
 * Feeds one native ad into an online-theme screen. initAds stores the placement ID, and loadAds
 * destroys any earlier ad and requests a new one. When that ad loads, its cover image, icon,
 * title, body and call-to-action text are copied into an AdsInfo and handed to the fragment.
 * createAdsView later binds that info to a view holder and registers the held ad for clicks. It
 * records the container in mAdHostView so that binding the same container again skips
 * re-registration.
 */
package com.fb.admob.theme;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.fb.admob.module.R;
import com.keyboard.common.remotemodule.core.data.AdsInfo;
import com.keyboard.common.remotemodule.core.network.ImageLoaderWrapper;
import com.keyboard.common.remotemodule.ui.themestyle.AdsViewHolder;
import com.keyboard.common.remotemodule.ui.themestyle.OnlineThemeFragment;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

public class FbThemeNativeAds implements IThemeNativeAds {
    private NativeAd mThemeNativeAds = null;
    /**
     * The container the current ad was last registered through. createAdsView compares against it
     * so that registration happens only when the container changes.
     */
    private View mAdHostView = null;
    private Context mContext = null;
    private Fragment mFragment = null;
    private AdListener mListener = null;
    private String mThemeNativeAdsId;

    public FbThemeNativeAds(Context context, Fragment fragment){
        mContext = context;
        mFragment = fragment;
    }

    @Override
    public void initAds(String ads) {
        mThemeNativeAdsId = ads;
    }

    @Override
    public void loadAds() {
        // Call initAds first, because the NativeAd below is built from mThemeNativeAdsId. Each
        // call destroys the previous ad and replaces the listener and the ad.
        deInitAds();
        mListener = new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e("LoadAds Error", "" + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {

                // Only the ad currently held is copied, and only while a fragment exists. The
                // cover image and icon may be absent, in which case their AdsInfo fields are left
                // unset.
                if (mThemeNativeAds != null && ad.equals(mThemeNativeAds) && mFragment != null) {
                    AdsInfo adsInfo = new AdsInfo();
                    NativeAd.Image adPoster = mThemeNativeAds.getAdCoverImage();
                    if (adPoster != null) {
                        adsInfo.mPosterUrl = adPoster.getUrl();
                        adsInfo.mPosterWidth = adPoster.getWidth();
                        adsInfo.mPosterHeight = adPoster.getHeight();
                    }
                    NativeAd.Image adIcon = mThemeNativeAds.getAdIcon();
                    if (adIcon != null) {
                        adsInfo.mIconUrl = adIcon.getUrl();
                    }
                    adsInfo.mTitle = mThemeNativeAds.getAdTitle();
                    adsInfo.mDesc = mThemeNativeAds.getAdBody();
                    adsInfo.mActionText = mThemeNativeAds.getAdCallToAction();
                    // The AdsInfo is passed on only to an OnlineThemeFragment; with any other
                    // fragment type it is dropped.
                    if (mFragment instanceof OnlineThemeFragment) {
                        ((OnlineThemeFragment)mFragment).setAdsInfo(adsInfo);
                    }
                }
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };
        // The ad is built with the application context rather than the context given to the
        // constructor.
        mThemeNativeAds = new NativeAd(mContext.getApplicationContext(), mThemeNativeAdsId);
        // The new ad is not registered with any container yet.
        mAdHostView = null;
        mThemeNativeAds.setAdListener(mListener);
        mThemeNativeAds.loadAd();
    }

    @Override
    public void resumeAds() {

    }

    @Override
    public void pauseAds() {

    }

    @Override
    public void createAdsView(AdsInfo info, AdsViewHolder viewHolder,  ImageLoadingListener imageLoadingHandler){
        // Only a MediaView poster is given the ad itself, with autoplay enabled, including on
        // mobile networks. Any other poster view is left untouched here.
        if (viewHolder.mIvPoster instanceof MediaView) {
            ((MediaView) viewHolder.mIvPoster).setNativeAd(mThemeNativeAds);
            ((MediaView) viewHolder.mIvPoster).setAutoplay(true);
            ((MediaView) viewHolder.mIvPoster).setAutoplayOnMobile(true);
        }
        String url = (String)viewHolder.mIvIcon.getTag();
        // The icon is loaded only when the icon view's tag differs from the new URL, so rebinding
        // a holder that already shows this icon posts no task. TextUtils.equals treats two nulls
        // as equal.
        if(!TextUtils.equals(url, info.mIconUrl)){
            ImageLoaderWrapper.postDisplayTask(info.mIconUrl, viewHolder.mIvIcon, imageLoadingHandler, null);
        }

        viewHolder.mTvTitle.setText(info.mTitle);
        viewHolder.mTvDesc.setText(info.mDesc);
        viewHolder.mActionView.setBackgroundResource(R.drawable.btn_ads_action_bk);
        viewHolder.mActionView.setText(info.mActionText);

        if (mThemeNativeAds != null) {
            // Example: binding container A first, while mAdHostView is null, adds a fresh
            // AdChoicesView and registers A's action view. Binding A again skips this block.
            // Binding B then clears B's tag container, unregisters the ad from A and registers B's
            // action view.
            if (!viewHolder.mAdsContainer.equals(mAdHostView)) {
                AdChoicesView adChoicesView = new AdChoicesView(mContext.getApplicationContext(), mThemeNativeAds, true);

                viewHolder.mAdsTagContainer.removeAllViews();
                viewHolder.mAdsTagContainer.addView(adChoicesView);
                mThemeNativeAds.unregisterView();
                mThemeNativeAds.registerViewForInteraction(viewHolder.mActionView);
            }
            // This is not updated when no ad is held, so a bind without an ad leaves the previous
            // host recorded.
            mAdHostView = viewHolder.mAdsContainer;
        }
    }

    @Override
    public void deInitAds(){
        // The listener is removed before destroying, so the old ad cannot call back into
        // onAdLoaded.
        if(mThemeNativeAds != null) {
            mThemeNativeAds.setAdListener(null);
            mThemeNativeAds.destroy();
        }
    }
}
