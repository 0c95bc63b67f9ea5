/*
 * Callbacks of the full-screen ads; one ad can call adsClose more than once.
 */
package com.admob.module;

/**
 * What the calling app is told of a full-screen AdMob native ad: it loaded and is shown, it failed to
 * load, or it is to be closed.
 */
public interface IAdsListener {
    void adsLoad(Object ads);

    void adsError();

    void adsClose();
}
