/*
 * Decides whether an activity is in multi-window mode. A disabled setting gives false, and the
 * system-API setting defers to isInMultiWindowMode. Otherwise the configuration's screen size,
 * converted from dp, is compared with the real display size. Only when both sides match within a
 * density-scaled tolerance is the answer false. The settings are read from the shared AppSettings
 * store on every call.
 */
package app.core;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * Helper class that supports multi-window on Android 7.0 and up.
 *
 */
@TargetApi(24)
public class MultiWindowHelper extends WebKitProvider {

    @Override
    public final boolean isMultiWindow(Activity context, Configuration newConfiguration) {
        SettingKey<Boolean> multiWindowEnabled = SdkSettings.MULTI_WINDOW_ENABLED;
        AppSettings settings = AppSettings.instance;
        if (!settings.store.get(multiWindowEnabled).booleanValue()) {
            // We are disabled.
            return false;
        }
        SettingKey<Boolean> useSystemApi = SdkSettings.USE_SYSTEM_API;
        if (settings.store.get(useSystemApi).booleanValue()) {
            return context.isInMultiWindowMode();
        }
        int screenHeight = newConfiguration.screenHeightDp;
        Resources resources = context.getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        int screenHeightPx = MainThreadHandler.dpToPx(displayMetrics, screenHeight);
        int screenWidth = newConfiguration.screenWidthDp;
        Resources resources2 = context.getResources();
        DisplayMetrics displayMetrics2 = resources2.getDisplayMetrics();
        int screenWidthPx = MainThreadHandler.dpToPx(displayMetrics2, screenWidth);

        WindowManager windowManager = (WindowManager) context.getApplicationContext().getSystemService("window");

        DisplayUtils displayUtils = AppComponents.instance.displayUtils;
        DisplayMetrics displayMetrics3 = DisplayUtils.getRealMetrics(windowManager);
        int deviceHeight = displayMetrics3.heightPixels;
        int deviceWidth = displayMetrics3.widthPixels;

        Resources resources3 = context.getResources();
        int identifierStatusBarHeight = resources3.getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight = 0;
        if (identifierStatusBarHeight > 0) statusBarHeight = context.getResources().getDimensionPixelSize(identifierStatusBarHeight);
        Resources resources4 = context.getResources();
        float density = resources4.getDisplayMetrics().density;
        // Math.round(density + 0.5) rounds up: 2.75 becomes 3, and 2.0 also becomes 3, so a
        // multiplier of 10 gives a 30 px tolerance.
        long roundedDensity = Math.round(density + 0.5);
        SettingKey<Integer> thresholdMultiplier = SdkSettings.THRESHOLD_MULTIPLIER;
        int threshold = settings.store.get( thresholdMultiplier).intValue() * (int) roundedDensity;
        // Only the height gets the status bar added before comparing: a 2340 px display, 2250 px
        // window height and 90 px status bar differ by 0.
        boolean heightMatches = Math.abs(deviceHeight - (screenHeightPx + statusBarHeight)) <= threshold;
        boolean widthMatches = Math.abs(deviceWidth - screenWidthPx) <= threshold;
        if (heightMatches && widthMatches) {
            return false;
        }
        return true;
    }
}
