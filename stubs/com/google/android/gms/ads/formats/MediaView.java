package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the AdMob SDK's MediaView: the frame a video ad plays in. */
public class MediaView extends FrameLayout {
    /**
     * An empty frame here; the SDK's MediaView shows the ad's video or main image.
     */
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
