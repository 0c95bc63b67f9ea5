/*
 * Reads the ads-bought flag from a private preferences file for the screens that show banners.
 */
package com.fb.admob.fb;

import android.app.Activity;
import android.content.Context;

/** Activity base of the screens that show banners; it holds the purchase check. */
public class BannerBaseActivity extends Activity {
    private static final String PREFS_NAME = "ads_purchase";
    private static final String KEY_ADS_BOUGHT = "ads_bought";

    /** True only when the app has recorded that the ads were bought; this library records nothing. */
    public static boolean checkBuy(Context context) {
        // A missing file or key reads as false, so a fresh install shows ads.
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(KEY_ADS_BOUGHT, false);
    }
}
