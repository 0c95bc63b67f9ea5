/*
 * Drives the native ad for a local-theme screen and falls back to a banner when no ad is
 * available. loadAd destroys any earlier ad and requests a new one with this object as its
 * listener. onAdLoaded copies the ad's images and texts into an AdsInfo for the fragment. A
 * no-fill error instead builds and loads an FbBannerAds inside the host view, using the IDs and
 * type given through the setters. compatLocalFragmentBindAds binds the info to a view holder and
 * registers the ad, and unbind destroys the ad and releases the banner.
 */
package com.fb.admob.theme;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.fb.admob.fb.BannerBaseActivity;
import com.fb.admob.fb.FbBannerAds;
import com.keyboard.common.remotemodule.core.data.AdsInfo;
import com.keyboard.common.remotemodule.core.network.ImageLoaderWrapper;
import com.keyboard.common.remotemodule.ui.themestyle.AdsViewHolder;
import com.keyboard.common.remotemodule.ui.themestyle.LocalThemeDoubleAdsFragment;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

public class ThemeNativeAds implements AdListener
{
    private static final String TAG = "ThemeNativeAds";
    /**
     * These banner settings are read only when loadBannerAds runs, so the setters must be called
     * before a no-fill error can arrive. Unset IDs stay null and the type stays 0.
     */
    private String mFbAdsBannerId;
    private String mGmsAdsBannerId;
    private int mFbAdsBannerType;

    public void setFbAdsBannerId(String bannerId){
        mFbAdsBannerId = bannerId;
    }

    public void setFbAdsBannerType(int adsType){
        mFbAdsBannerType = adsType;
    }

    public void setGmsAdsBannerId(String bannerId){
        mGmsAdsBannerId = bannerId;
    }

    private NativeAd mLocalNativeAds;
    private LocalThemeDoubleAdsFragment mLocalThemeFragment;

    private FbBannerAds mBottomAds;
    private View mView;

    /**
     * A fallback banner is placed in the host view, which must be a ViewGroup or no banner is ever
     * loaded.
     */
    public ThemeNativeAds(LocalThemeDoubleAdsFragment localThemeFragment, View view){
        mLocalThemeFragment = localThemeFragment;
        mView = view;
    }

    public void loadAd(Context context, String adsid)
    {
        // A previous ad is destroyed before it is replaced.
        if (mLocalNativeAds != null) {
            mLocalNativeAds.setAdListener(null);
            mLocalNativeAds.destroy();
        }
        // The ad is created with the context exactly as passed. Because this object is its
        // listener, every callback lands in the methods below.
        mLocalNativeAds = new NativeAd(context, adsid);
        mLocalNativeAds.setAdListener(this);
        mLocalNativeAds.loadAd();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e(TAG, "ads onError: code="+ adError.getErrorCode() + ", msg=" + adError.getErrorMessage());
        // Only the no-fill error switches to the banner. Any other error is just logged.
        if(adError.getErrorCode() == AdError.NO_FILL_ERROR_CODE){
            loadBannerAds();
        }
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Callbacks from any ad other than the one held are ignored. So are loads after unbind,
        // because unbind nulls mLocalNativeAds.
        if (mLocalNativeAds != null && ad.equals(mLocalNativeAds) && mLocalThemeFragment != null) {
            AdsInfo adsInfo = new AdsInfo();
            NativeAd.Image adPoster = mLocalNativeAds.getAdCoverImage();
            if (adPoster != null) {
                adsInfo.mPosterUrl = adPoster.getUrl();
                adsInfo.mPosterWidth = adPoster.getWidth();
                adsInfo.mPosterHeight = adPoster.getHeight();
            }
            NativeAd.Image adIcon = mLocalNativeAds.getAdIcon();
            if (adIcon != null) {
                adsInfo.mIconUrl = adIcon.getUrl();
            }
            adsInfo.mTitle = mLocalNativeAds.getAdTitle();
            adsInfo.mDesc = mLocalNativeAds.getAdBody();
            adsInfo.mActionText = mLocalNativeAds.getAdCallToAction();
            mLocalThemeFragment.setAdsInfo(adsInfo);
        }
    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d(TAG, "onAdClicked");
    }

    public void loadBannerAds(){
        //load banner ads
        if(mView == null || !(mView instanceof ViewGroup) || mBottomAds != null){
            return;
        }
        mBottomAds = new FbBannerAds((ViewGroup) mView, "theme", BannerBaseActivity.checkBuy(mView.getContext().getApplicationContext()), false);
        // The Facebook banner ID and type are passed only on API levels above JELLY_BEAN, that is
        // 17 and up. The AdMob ID is set on every level. All of them are set before init and
        // loadAd.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
            mBottomAds.setFbAdsId(mFbAdsBannerId);
            mBottomAds.setFbAdsType(mFbAdsBannerType);
        }
        mBottomAds.setAdmobAdsId(mGmsAdsBannerId);
        if (mBottomAds != null) {
            mBottomAds.init(mView.getContext().getApplicationContext(), (ViewGroup) mView);
            mBottomAds.loadAd();
        }
    }

    /**
     * Returns viewHolder.mAdsContainer when an ad is held and null otherwise. Passing that result
     * back as localAdHostView on the next call lets a rebind of the same container skip creating a
     * new AdChoicesView and re-registering.
     */
    public View compatLocalFragmentBindAds(View localAdHostView, AdsViewHolder viewHolder, AdsInfo adsInfo, ImageLoadingListener imageLoadingHandler) {
        if (viewHolder.mIvPoster instanceof MediaView) {
            ((MediaView) viewHolder.mIvPoster).setNativeAd(mLocalNativeAds);
            ((MediaView) viewHolder.mIvPoster).setAutoplay(true);
            ((MediaView) viewHolder.mIvPoster).setAutoplayOnMobile(true);
        }

        String url = (String)viewHolder.mIvIcon.getTag();
        // The icon load is skipped when the icon view's tag already equals the URL, and two nulls
        // count as equal.
        if(!TextUtils.equals(url, adsInfo.mIconUrl)){
            ImageLoaderWrapper.postDisplayTask(adsInfo.mIconUrl, viewHolder.mIvIcon, imageLoadingHandler, null);
        }

        viewHolder.mTvTitle.setText(adsInfo.mTitle);
        viewHolder.mTvDesc.setText(adsInfo.mDesc);

        viewHolder.mActionView.setText(adsInfo.mActionText);

        ViewGroup result = null;

        if (mLocalNativeAds != null) {
            // A different container gets a fresh AdChoicesView in its cleared tag container. The
            // ad then moves its click registration to this holder's action view alone.
            if (!viewHolder.mAdsContainer.equals(localAdHostView)) {
                AdChoicesView adChoicesView = new AdChoicesView(viewHolder.mAdsContainer.getContext().getApplicationContext(), mLocalNativeAds, true);

                viewHolder.mAdsTagContainer.removeAllViews();
                viewHolder.mAdsTagContainer.addView(adChoicesView);
                mLocalNativeAds.unregisterView();
                mLocalNativeAds.registerViewForInteraction(viewHolder.mActionView);
            }
            result = viewHolder.mAdsContainer;
        }
        return result;
    }

    /**
     * After this, binds return null and any later onAdLoaded does nothing. The banner is
     * uninitialised but kept, so loadBannerAds still returns early afterwards.
     */
    public void unbind() {
        if(mLocalNativeAds != null) {
            mLocalNativeAds.setAdListener(null);
            mLocalNativeAds.destroy();
        }
        mLocalNativeAds = null;

        if(mBottomAds != null){
            mBottomAds.uninit();
        }
    }
}
