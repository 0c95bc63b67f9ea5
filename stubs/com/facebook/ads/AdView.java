package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for Facebook Audience Network's banner AdView: a load posts onAdLoaded to the main looper
 * when content is held for its placement id in {@link NativeAd#hold}, else onError 1001.
 */
public class AdView extends FrameLayout implements Ad {
    private final String mPlacementId;
    private AdListener mListener;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        mPlacementId = placementId;
        setMinimumHeight((int) (adSize.getHeight() * getResources().getDisplayMetrics().density));
    }

    public void setAdListener(AdListener listener) {
        mListener = listener;
    }

    /**
     * No network is used here: the load fills only when NativeAd.hold stored content for this
     * placement id.
     */
    public void loadAd() {
        NativeAd.postResult(this, NativeAd.HELD.containsKey(mPlacementId), () -> mListener);
    }

    public void destroy() {
        mListener = null;
    }
}
