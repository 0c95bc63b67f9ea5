/*
 * Checks the two theme-page native ads against the Facebook NativeAd: FbThemeNativeAds hands a
 * loaded ad's info to an OnlineThemeFragment, and ThemeNativeAds hands it to a
 * LocalThemeDoubleAdsFragment. Each test holds content for a placement id, loads, and drains the
 * main looper so the posted result arrives. It then checks the AdsInfo the fragment got, or the
 * views a holder was bound to. The ImageLoader is a process-wide singleton, so it is destroyed
 * after each test.
 */
package com.fb.admob.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.ads.AdChoicesView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.fb.admob.module.R;
import com.keyboard.common.remotemodule.core.data.AdsInfo;
import com.keyboard.common.remotemodule.ui.themestyle.AdsViewHolder;
import com.keyboard.common.remotemodule.ui.themestyle.LocalThemeDoubleAdsFragment;
import com.keyboard.common.remotemodule.ui.themestyle.OnlineThemeFragment;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.UUID;

@RunWith(RobolectricTestRunner.class)
public class ThemeNativeAdsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final String placementId = UUID.randomUUID().toString();
    private final String iconUrl = "drawable://" + R.drawable.btn_ads_action_normal;

    @After
    public void destroyImageLoader() {
        if (ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().destroy();
        }
    }

    private void holdAd() {
        // The poster is 1200 by 627 and the icon 64 by 64, the sizes assertAdsInfo expects to find
        // in the AdsInfo.
        NativeAd.hold(placementId, new NativeAd.Image("file:///poster.png", 1200, 627),
                new NativeAd.Image(iconUrl, 64, 64), "Title", "Body", "Install");
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private AdsViewHolder holder() {
        // Fills every view the binding touches; the poster slot takes a MediaView.
        AdsViewHolder holder = new AdsViewHolder();
        holder.mIvPoster = new MediaView(context);
        holder.mIvIcon = new ImageView(context);
        holder.mTvTitle = new TextView(context);
        holder.mTvDesc = new TextView(context);
        holder.mActionView = new TextView(context);
        holder.mAdsContainer = new FrameLayout(context);
        holder.mAdsTagContainer = new FrameLayout(context);
        return holder;
    }

    private void assertAdsInfo(AdsInfo info) {
        assertEquals("file:///poster.png", info.mPosterUrl);
        assertEquals(1200, info.mPosterWidth);
        assertEquals(627, info.mPosterHeight);
        assertEquals(iconUrl, info.mIconUrl);
        assertEquals("Title", info.mTitle);
        assertEquals("Body", info.mDesc);
        assertEquals("Install", info.mActionText);
    }

    private void assertBound(AdsViewHolder holder) {
        assertEquals("Title", holder.mTvTitle.getText().toString());
        assertEquals("Body", holder.mTvDesc.getText().toString());
        assertEquals("Install", holder.mActionView.getText().toString());
        assertTrue(holder.mAdsTagContainer.getChildAt(0) instanceof AdChoicesView);
        // performClick returns true only when a click listener is set, here the one that
        // registering the action view for interaction put on it.
        assertTrue("the action view takes the ad's clicks", holder.mActionView.performClick());
    }

    private IThemeNativeAds loadedFbAds(OnlineThemeFragment fragment) {
        IThemeNativeAds ads = new FbThemeNativeAds(context, fragment);
        ads.initAds(placementId);
        ads.loadAds();
        // loadAds only posts the result; idle delivers it before the fragment is checked.
        idle();
        return ads;
    }

    @Test
    public void fbAdsHandTheLoadedAdToTheOnlineFragment() {
        holdAd();
        OnlineThemeFragment fragment = new OnlineThemeFragment();
        loadedFbAds(fragment);
        assertAdsInfo(fragment.mAdsInfo);
    }

    @Test
    public void createAdsViewBindsTheItemAndLoadsTheIcon() throws InterruptedException {
        holdAd();
        OnlineThemeFragment fragment = new OnlineThemeFragment();
        IThemeNativeAds ads = loadedFbAds(fragment);
        AdsViewHolder holder = holder();

        ads.createAdsView(fragment.mAdsInfo, holder, null);

        assertBound(holder);
        // Binding gives the action view a background drawable.
        assertNotNull(holder.mActionView.getBackground());
        // The tag is set to the icon url at once, while the drawable arrives later.
        assertEquals(iconUrl, holder.mIvIcon.getTag());
        // The image loader decodes off the main thread and posts the result back, so the loop
        // sleeps and drains the looper until the drawable appears or 10 seconds pass.
        long end = System.currentTimeMillis() + 10000;
        while (holder.mIvIcon.getDrawable() == null && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            idle();
        }
        assertNotNull("icon loaded", holder.mIvIcon.getDrawable());
    }

    @Test
    public void fbAdsBranches() {
        holdAd();
        // another fragment type gets nothing
        LocalThemeDoubleAdsFragment otherFragment = new LocalThemeDoubleAdsFragment();
        IThemeNativeAds other = new FbThemeNativeAds(context, otherFragment);
        other.initAds(placementId);
        other.loadAds();
        idle();
        // Only an OnlineThemeFragment is handed the info; another fragment type keeps mAdsInfo
        // null.
        assertNull(otherFragment.mAdsInfo);

        // a second bind of the same container registers nothing again
        OnlineThemeFragment fragment = new OnlineThemeFragment();
        IThemeNativeAds ads = loadedFbAds(fragment);
        AdsViewHolder holder = holder();
        holder.mIvIcon.setTag(iconUrl);
        ads.createAdsView(fragment.mAdsInfo, holder, null);
        AdChoicesView first = (AdChoicesView) holder.mAdsTagContainer.getChildAt(0);
        ads.createAdsView(fragment.mAdsInfo, holder, null);
        // The same AdChoicesView is still child 0, so the repeated bind with the same ad added no
        // new mark.
        assertSame(first, holder.mAdsTagContainer.getChildAt(0));
        // a new load binds its ad into that same container
        ads.loadAds();
        idle();
        ads.createAdsView(fragment.mAdsInfo, holder, null);
        assertNotSame(first, holder.mAdsTagContainer.getChildAt(0));

        // after deInitAds no result reaches the fragment
        OnlineThemeFragment late = new OnlineThemeFragment();
        IThemeNativeAds deInit = new FbThemeNativeAds(context, late);
        deInit.initAds(placementId);
        deInit.loadAds();
        // deInitAds runs before the looper is drained, so the held result arrives only after
        // teardown.
        deInit.deInitAds();
        idle();
        assertNull(late.mAdsInfo);
    }

    @Test
    public void themeNativeAdsHandTheAdToTheLocalFragmentAndBindOnFirstCall() {
        holdAd();
        LocalThemeDoubleAdsFragment fragment = new LocalThemeDoubleAdsFragment();
        ThemeNativeAds ads = new ThemeNativeAds(fragment, new FrameLayout(context));
        ads.loadAd(context, placementId);
        idle();
        assertAdsInfo(fragment.mAdsInfo);

        AdsViewHolder holder = holder();
        holder.mIvIcon.setTag(iconUrl);
        // The bind returns the holder's ad container; the null first argument is not needed for
        // this.
        assertSame(holder.mAdsContainer, ads.compatLocalFragmentBindAds(null, holder, fragment.mAdsInfo, null));
        assertBound(holder);
    }

    @Test
    public void afterUnbindNoResultArrivesAndBindReturnsNull() {
        holdAd();
        LocalThemeDoubleAdsFragment fragment = new LocalThemeDoubleAdsFragment();
        ThemeNativeAds ads = new ThemeNativeAds(fragment, new FrameLayout(context));
        ads.loadAd(context, placementId);
        // unbind runs before the looper drains, so the late result must not reach the fragment.
        ads.unbind();
        idle();
        assertNull(fragment.mAdsInfo);

        AdsInfo info = new AdsInfo();
        AdsViewHolder holder = holder();
        // After unbind, the bind gives null and adds no AdChoices mark.
        assertNull(ads.compatLocalFragmentBindAds(null, holder, info, null));
        assertEquals(0, holder.mAdsTagContainer.getChildCount());
    }
}
