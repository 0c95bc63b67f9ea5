package com.keyboard.common.remotemodule.core.data;

/** Stand-in for the keyboard app's AdsInfo: the fields of a native ad that its theme lists show. */
public class AdsInfo {
    public String mPosterUrl;
    public int mPosterWidth;
    public int mPosterHeight;
    public String mIconUrl;
    public String mTitle;
    public String mDesc;
    public String mActionText;
}
