package com.keyboard.common.remotemodule.ui.themestyle;

import android.support.v4.app.Fragment;

import com.keyboard.common.remotemodule.core.data.AdsInfo;

/** Stand-in for the keyboard app's local theme list: it keeps the ad it is given. */
public class LocalThemeDoubleAdsFragment extends Fragment {
    public AdsInfo mAdsInfo;

    public void setAdsInfo(AdsInfo adsInfo) {
        mAdsInfo = adsInfo;
    }
}
