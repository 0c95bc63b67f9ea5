package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

/**
 * Stand-in for Facebook Audience Network's NativeAd and for the network behind it. A caller first
 * holds an ad's content for a placement id with {@link #hold}; a load then posts onAdLoaded with it
 * to the main looper, or onError 1001 "No Fill" when nothing is held.
 */
public class NativeAd implements Ad {
    static final Map<String, Object[]> HELD = new HashMap<>();

    /** Puts an ad's content for a placement id in the network. */
    public static void hold(String placementId, Image cover, Image icon, String title, String body,
                            String callToAction) {
        HELD.put(placementId, new Object[]{cover, icon, title, body, callToAction});
    }

    private final String mPlacementId;
    private AdListener mListener;
    private Object[] mContent;
    private View mRegisteredView;

    public NativeAd(Context context, String placementId) {
        mPlacementId = placementId;
    }

    public void setAdListener(AdListener listener) {
        mListener = listener;
    }

    /**
     * Reads the static HELD map instead of the network; the result is always posted to the main
     * looper, and a missing entry always gives error 1001 No Fill.
     */
    public void loadAd() {
        mContent = HELD.get(mPlacementId);
        postResult(this, mContent != null, () -> mListener);
    }

    /** Posts a load's result to the main looper, to the listener the ad has by then. */
    static void postResult(Ad ad, boolean filled, Supplier<AdListener> listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            AdListener adListener = listener.get();
            if (adListener == null) {
                return;
            }
            if (filled) {
                adListener.onAdLoaded(ad);
            } else {
                adListener.onError(ad, new AdError(AdError.NO_FILL_ERROR_CODE, "No Fill"));
            }
        });
    }

    public void destroy() {
        mContent = null;
    }

    /**
     * Only routes clicks on this one view to onAdClicked; unlike Audience Network, nothing is
     * opened or logged here.
     */
    public void registerViewForInteraction(View view) {
        mRegisteredView = view;
        view.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onAdClicked(this);
            }
        });
    }

    public void unregisterView() {
        if (mRegisteredView != null) {
            mRegisteredView.setOnClickListener(null);
            mRegisteredView = null;
        }
    }

    private Object field(int index) {
        return mContent == null ? null : mContent[index];
    }

    public Image getAdCoverImage() {
        return (Image) field(0);
    }

    public Image getAdIcon() {
        return (Image) field(1);
    }

    public String getAdTitle() {
        return (String) field(2);
    }

    public String getAdBody() {
        return (String) field(3);
    }

    public String getAdCallToAction() {
        return (String) field(4);
    }

    /** An image of the ad: its url and size. */
    public static class Image {
        private final String mUrl;
        private final int mWidth;
        private final int mHeight;

        public Image(String url, int width, int height) {
            mUrl = url;
            mWidth = width;
            mHeight = height;
        }

        public String getUrl() {
            return mUrl;
        }

        public int getWidth() {
            return mWidth;
        }

        public int getHeight() {
            return mHeight;
        }
    }
}
