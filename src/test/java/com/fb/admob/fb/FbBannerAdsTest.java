/*
 * Drives FbBannerAds through ThemeNativeAds, where a native ad that ends in no fill brings in a
 * banner at the bottom of the theme page. noFill builds a page with one existing child, so a
 * banner appears as child 1. The Facebook side fills only placement ids held with NativeAd.hold,
 * and the AdMob side fills ids held with AdLoader.hold.
 */
package com.fb.admob.fb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.fb.admob.theme.ThemeNativeAds;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdView;
import com.keyboard.common.remotemodule.ui.themestyle.LocalThemeDoubleAdsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.UUID;

@RunWith(RobolectricTestRunner.class)
public class FbBannerAdsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final String fbBannerId = UUID.randomUUID().toString();
    private final String admobBannerId = UUID.randomUUID().toString();

    /** A theme page with one child, whose native ad is not filled; returns the page. */
    private FrameLayout noFill(String fbId) {
        FrameLayout view = new FrameLayout(context);
        // This placeholder child makes a bottom banner land at index 1.
        view.addView(new View(context));
        ThemeNativeAds ads = new ThemeNativeAds(new LocalThemeDoubleAdsFragment(), view);
        ads.setFbAdsBannerId(fbId);
        ads.setGmsAdsBannerId(admobBannerId);
        // A fresh random placement id is never held, so the native load ends in no fill.
        ads.loadAd(context, UUID.randomUUID().toString());
        shadowOf(Looper.getMainLooper()).idle();
        return view;
    }

    @Test
    public void noFillShowsTheFacebookBannerAtTheBottom() {
        NativeAd.hold(fbBannerId, null, null, null, null, null);
        FrameLayout view = noFill(fbBannerId);

        assertEquals(2, view.getChildCount());
        View banner = view.getChildAt(1);
        assertTrue(banner instanceof com.facebook.ads.AdView);
        assertEquals(Gravity.BOTTOM, ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity);
    }

    @Test
    public void admobBannerWithoutFacebookIdOrWhenFacebookFails() {
        // One hold for each page the loop below builds.
        AdLoader.hold(admobBannerId, "banner");
        AdLoader.hold(admobBannerId, "banner");

        // A null Facebook id goes straight to AdMob; fbBannerId is not held in this test, so its
        // Facebook banner fails and AdMob is loaded instead.
        for (FrameLayout view : new FrameLayout[]{noFill(null), noFill(fbBannerId)}) {
            assertEquals(2, view.getChildCount());
            assertTrue(view.getChildAt(1) instanceof AdView);
        }
    }

    @Test
    public void noBannerWhenBoughtOrOnOtherErrorsAndUnbindTakesItOut() {
        NativeAd.hold(fbBannerId, null, null, null, null, null);
        // Marks the ads bought in the preferences that BannerBaseActivity.checkBuy reads, so no
        // banner is added and the page keeps its single child.
        context.getSharedPreferences("ads_purchase", Context.MODE_PRIVATE).edit().putBoolean("ads_bought", true).commit();
        assertEquals(1, noFill(fbBannerId).getChildCount());
        // Clears the flag before the error cases below, which expect a banner on no fill.
        context.getSharedPreferences("ads_purchase", Context.MODE_PRIVATE).edit().clear().commit();

        FrameLayout view = new FrameLayout(context);
        ThemeNativeAds ads = new ThemeNativeAds(new LocalThemeDoubleAdsFragment(), view);
        ads.setFbAdsBannerId(fbBannerId);
        // Error 1002 is not no fill, so no banner is loaded and the empty page stays empty.
        ads.onError(null, new AdError(1002, "Ad was re-loaded too frequently"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, view.getChildCount());

        // No fill brings in the held Facebook banner as the page's only child.
        ads.onError(null, new AdError(AdError.NO_FILL_ERROR_CODE, "No Fill"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, view.getChildCount());
        // unbind takes the banner back out of the page.
        ads.unbind();
        assertEquals(0, view.getChildCount());
    }
}
