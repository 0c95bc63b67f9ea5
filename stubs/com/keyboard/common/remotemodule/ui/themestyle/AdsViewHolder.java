package com.keyboard.common.remotemodule.ui.themestyle;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/** Stand-in for the keyboard app's AdsViewHolder: the views of an ad's item in a theme list. */
public class AdsViewHolder {
    public View mIvPoster;
    public ImageView mIvIcon;
    public TextView mTvTitle;
    public TextView mTvDesc;
    public TextView mActionView;
    public ViewGroup mAdsContainer;
    public ViewGroup mAdsTagContainer;
}
