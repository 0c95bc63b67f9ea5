package com.google.android.gms.ads.formats;

/** Stand-in for the AdMob SDK's NativeAdOptions: the stand-in network returns every image it holds. */
public class NativeAdOptions {
    public static final class Builder {
        /**
         * The flag is ignored here; in the SDK, false limits an ad to its first image.
         */
        public Builder setRequestMultipleImages(boolean requestMultipleImages) {
            return this;
        }

        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
