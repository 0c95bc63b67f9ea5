package com.keyboard.common.remotemodule.core.network;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

/**
 * Stand-in for the keyboard app's ImageLoaderWrapper: tags the view with the url and hands the load
 * to Universal Image Loader, set up with its defaults when the app has not done it.
 */
public class ImageLoaderWrapper {
    public static void postDisplayTask(String url, ImageView imageView, ImageLoadingListener listener,
                                       DisplayImageOptions options) {
        ImageLoader imageLoader = ImageLoader.getInstance();
        if (!imageLoader.isInited()) {
            imageLoader.init(ImageLoaderConfiguration.createDefault(imageView.getContext().getApplicationContext()));
        }
        imageView.setTag(url);
        imageLoader.displayImage(url, imageView, options, listener);
    }
}
