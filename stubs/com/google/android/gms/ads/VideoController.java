package com.google.android.gms.ads;

/** Stand-in for the AdMob SDK's VideoController: whether the ad has a video, and its callbacks. */
public class VideoController {
    private final boolean mHasVideoContent;
    private VideoLifecycleCallbacks mCallbacks;

    public VideoController(boolean hasVideoContent) {
        mHasVideoContent = hasVideoContent;
    }

    /**
     * The callbacks are only stored. The SDK calls onVideoEnd when the video finishes.
     */
    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
        mCallbacks = callbacks;
    }

    public boolean hasVideoContent() {
        return mHasVideoContent;
    }

    public abstract static class VideoLifecycleCallbacks {
        public void onVideoEnd() {
        }
    }
}
