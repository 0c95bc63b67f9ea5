/*
 * initAds takes the ad id and loadAds fetches the ad; createAdsView binds a loaded ad into a list
 * item's holder, and after deInitAds no result reaches the page.
 */
package com.fb.admob.theme;

import com.keyboard.common.remotemodule.core.data.AdsInfo;
import com.keyboard.common.remotemodule.ui.themestyle.AdsViewHolder;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

/** A native ad shown in the keyboard app's theme lists. */
public interface IThemeNativeAds {
    void initAds(String ads);

    void loadAds();

    void resumeAds();

    void pauseAds();

    void createAdsView(AdsInfo info, AdsViewHolder viewHolder, ImageLoadingListener imageLoadingHandler);

    void deInitAds();
}
