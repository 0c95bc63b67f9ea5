/*
 * Runs the AdMob full-screen app-install and content ads under Robolectric, against an AdLoader
 * whose hold sets what a load returns for a unit id. Each test holds an ad or nothing, calls init
 * through show, and drains the main looper so the posted result arrives. It then checks the ad
 * view added as the root's first child and the listener calls recorded, in order, in calls. The
 * countdown is driven with idleFor on the main looper.
 */
package com.admob.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeContentAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

@RunWith(RobolectricTestRunner.class)
public class AdmobFullscreenAdsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final FrameLayout root = new FrameLayout(activity);
    /**
     * Random for each test, so a hold made here has its own key.
     */
    private final String unitId = UUID.randomUUID().toString();
    /**
     * Listener callbacks in arrival order; each check compares the whole list, so an extra or a
     * missing call fails it.
     */
    private final List<String> calls = new ArrayList<>();
    private final IAdsListener listener = new IAdsListener() {
        @Override
        public void adsLoad(Object ads) {
            calls.add("load");
        }

        @Override
        public void adsError() {
            calls.add("error");
        }

        @Override
        public void adsClose() {
            calls.add("close");
        }
    };

    /**
     * Wraps a blank bitmap of the given pixel size; the height checks below show the ads sizing
     * their image views from these sizes.
     */
    private NativeAd.Image image(int width, int height) {
        return new NativeAd.Image(new BitmapDrawable(context.getResources(),
                Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)));
    }

    private NativeAppInstallAd installAd(NativeAd.Image icon, List<NativeAd.Image> images, boolean video) {
        return new NativeAppInstallAd("Headline", "Body", "Install", icon, 4.5, images, video);
    }

    @Before
    public void attachRoot() {
        // the countdown posts through the root's window, as in the app
        activity.setContentView(root);
    }

    /**
     * Draining the looper delivers the load result that init posted; child 0 is then the ad view,
     * or null when nothing was added.
     */
    private View show(BaseAdmobNativeAds ads) {
        ads.init(listener);
        shadowOf(Looper.getMainLooper()).idle();
        return root.getChildAt(0);
    }

    private String text(View adView, int id) {
        return ((TextView) adView.findViewById(id)).getText().toString();
    }

    private void idleSeconds(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private int screenWidth() {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    @Test
    public void appInstallAdIsShownWithItsFieldsThenAdsLoad() {
        NativeAd.Image icon = image(64, 64);
        AdLoader.hold(unitId, installAd(icon, Collections.singletonList(image(1200, 627)), false));

        View adView = show(new AdmobFullscreenAppInstallAds(root, unitId));

        assertEquals(1, root.getChildCount());
        assertEquals("Headline", text(adView, R.id.full_advanced_install_title));
        assertEquals("Body", text(adView, R.id.full_advanced_install_summary));
        assertEquals("Install", text(adView, R.id.full_advanced_install_button));
        // The countdown starts at 4 and is shown as soon as the ad loads.
        assertEquals("4", text(adView, R.id.count_down));
        assertSame(icon.getDrawable(), ((ImageView) adView.findViewById(R.id.full_advanced_install_avatar)).getDrawable());
        assertEquals(4.5f, ((RatingBar) adView.findViewById(R.id.full_advanced_install_stars)).getRating(), 0.01f);
        View imageView = adView.findViewById(R.id.full_advanced_install_image);
        assertEquals(View.VISIBLE, imageView.getVisibility());
        // The image keeps its aspect ratio across the screen width: on a 320 px wide screen, 320 /
        // (1200 / 627) = 167.2, which is cast to 167.
        assertEquals((int) (screenWidth() / (1200 / 627f)), imageView.getLayoutParams().height);
        // A non-video ad hides the media view and shows the image instead.
        assertEquals(View.GONE, adView.findViewById(R.id.full_advanced_install_media).getVisibility());
        assertEquals(Collections.singletonList("load"), calls);
    }

    @Test
    public void appInstallAdWithoutStarRatingHidesItAndStillCloses() {
        // Null icon, star rating and images: the stars hide, and the close button still reports.
        AdLoader.hold(unitId, new NativeAppInstallAd("Headline", "Body", "Install", null, null, null, false));
        View adView = show(new AdmobFullscreenAppInstallAds(root, unitId));

        assertEquals(View.GONE, adView.findViewById(R.id.full_advanced_install_stars).getVisibility());
        assertEquals("4", text(adView, R.id.count_down));
        adView.findViewById(R.id.full_advanced_install_close).performClick();
        assertEquals(Arrays.asList("load", "close"), calls);
    }

    @Test
    public void countdownShowsEachSecondThenCallsAdsClose() {
        AdLoader.hold(unitId, installAd(null, null, false));
        View adView = show(new AdmobFullscreenAppInstallAds(root, unitId));

        // Each second of idle time lowers the shown count by one, 4, 3, 2, 1, 0; adsClose comes
        // one second after 0, so five seconds in all.
        for (String expected : new String[]{"3", "2", "1", "0"}) {
            idleSeconds(1);
            assertEquals(expected, text(adView, R.id.count_down));
        }
        assertEquals(Collections.singletonList("load"), calls);
        idleSeconds(1);
        assertEquals(Arrays.asList("load", "close"), calls);
    }

    @Test
    public void nothingHeldGivesAdsError() {
        show(new AdmobFullscreenAppInstallAds(root, unitId));

        // With no ad, no view is added and only adsError is reported.
        assertEquals(0, root.getChildCount());
        assertEquals(Collections.singletonList("error"), calls);
    }

    @Test
    public void contentAdIsShownWithItsLogoThenAdsLoad() {
        NativeAd.Image logo = image(32, 32);
        NativeAd.Image first = image(600, 300);
        AdLoader.hold(unitId, new NativeContentAd("Headline", "Body", "Visit", Arrays.asList(first, image(8, 8)), logo));

        View adView = show(new AdmobFullscreenContentAds(root, unitId));

        assertEquals("Headline", text(adView, R.id.full_advanced_content_title));
        assertEquals("Body", text(adView, R.id.full_advanced_content_summary));
        assertEquals("Visit", text(adView, R.id.full_advanced_content_visit_web));
        assertSame(logo.getDrawable(), ((ImageView) adView.findViewById(R.id.full_advanced_content_avatar)).getDrawable());
        // The big image takes the first of the images, and the second, 8 by 8, is not shown there.
        assertSame(first.getDrawable(), ((ImageView) adView.findViewById(R.id.full_advanced_content_image)).getDrawable());
        assertEquals(Collections.singletonList("load"), calls);
    }

    @Test
    public void closeAndSkipClicksCallAdsClose() {
        AdLoader.hold(unitId, installAd(null, null, false));
        View adView = show(new AdmobFullscreenAppInstallAds(root, unitId));
        adView.findViewById(R.id.full_advanced_install_close).performClick();
        // The close click does not drop the listener, so the skip click reports a second close.
        adView.findViewById(R.id.skip_countdown).performClick();
        assertEquals(Arrays.asList("load", "close", "close"), calls);

        calls.clear();
        AdLoader.hold(unitId, new NativeContentAd("Headline", "Body", "Visit", null, null));
        adView = show(new AdmobFullscreenContentAds(root, unitId));
        adView.findViewById(R.id.full_advanced_content_close).performClick();
        adView.findViewById(R.id.skip_countdown).performClick();
        assertEquals(Arrays.asList("load", "close", "close"), calls);
    }

    @Test
    public void openingTheAdClosesAndTearsDown() {
        AdLoader.hold(unitId, installAd(null, null, false));
        View adView = show(new AdmobFullscreenAppInstallAds(root, unitId));

        // The install button reports adsClose and tears the ad down, taking its view out of the
        // root.
        adView.findViewById(R.id.full_advanced_install_button).performClick();
        assertEquals(Arrays.asList("load", "close"), calls);
        assertEquals(0, root.getChildCount());

        // the listener is dropped: the countdown's end tells nobody
        idleSeconds(10);
        // Ten seconds is past the five the countdown needs, so a listener still attached would
        // have seen a second close.
        assertEquals(Arrays.asList("load", "close"), calls);
    }

    @Test
    public void lateResultAfterUninitAddsNothing() {
        AdLoader.hold(unitId, installAd(null, null, false));
        AdmobFullscreenAppInstallAds ads = new AdmobFullscreenAppInstallAds(root, unitId);
        ads.init(listener);
        // uninit runs before the looper is drained, so the held result arrives after teardown and
        // must be dropped.
        ads.uninit();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(0, root.getChildCount());
        // Neither adsLoad nor adsError is reported for the dropped result.
        assertTrue(calls.isEmpty());
    }

    @Test
    public void videoAdShowsMediaAt16By9AndNoIconHidesIt() {
        AdLoader.hold(unitId, installAd(null, Collections.singletonList(image(100, 100)), true));
        View adView = show(new AdmobFullscreenAppInstallAds(root, unitId));

        View media = adView.findViewById(R.id.full_advanced_install_media);
        assertEquals(View.VISIBLE, media.getVisibility());
        // Video media is sized 16:9 as width / 1.78, whatever the image size: on a 320 px screen,
        // 320 / 1.78 = 179.8, cast to 179.
        assertEquals((int) (screenWidth() / 1.78f), media.getLayoutParams().height);
        assertEquals(View.GONE, adView.findViewById(R.id.full_advanced_install_image).getVisibility());
        // A null icon hides the avatar.
        assertEquals(View.GONE, adView.findViewById(R.id.full_advanced_install_avatar).getVisibility());
    }

    @Test
    public void contentAdWithoutLogoShowsFirstImageOrHidesLogoView() {
        NativeAd.Image first = image(600, 300);
        // With no logo, the first image fills the logo view.
        AdLoader.hold(unitId, new NativeContentAd("Headline", "Body", "Visit", Collections.singletonList(first), null));
        View adView = show(new AdmobFullscreenContentAds(root, unitId));
        ImageView logo = adView.findViewById(R.id.full_advanced_content_avatar);
        assertEquals(View.VISIBLE, logo.getVisibility());
        assertSame(first.getDrawable(), logo.getDrawable());

        AdLoader.hold(unitId, new NativeContentAd("Headline", "Body", "Visit", null, null));
        adView = show(new AdmobFullscreenContentAds(root, unitId));
        // With neither logo nor images, both the logo view and the big image view are hidden.
        assertEquals(View.GONE, adView.findViewById(R.id.full_advanced_content_avatar).getVisibility());
        assertEquals(View.GONE, adView.findViewById(R.id.full_advanced_content_image).getVisibility());
    }
}
