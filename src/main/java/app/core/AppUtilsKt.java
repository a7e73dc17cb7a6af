/*
 * Static helpers shared across screens: a purchase-aware pack check, logging and toasts, number
 * and time formatting, screen measurement, and opening web pages. getPreviewSize measures the full
 * screen through getDisplayMetrics and getNavigationBarHeight, then scans the camera sizes and
 * keeps the one AspectRatioComparator ranks highest. openUrlInCustomTab builds a Custom Tabs VIEW
 * intent by hand. It picks a provider package that answers the Custom Tabs service action,
 * attaches icon, color and title extras, and starts the activity. No method writes to shared
 * fields, so calls can come in any order.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Size;
import android.view.Display;
import android.view.WindowManager;
import android.widget.Toast;

import com.xssmusic.audio.video.mixer.R;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import core.ColorUtils;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class AppUtilsKt {
    /**
     * Arrays.asList gives a fixed-size list backed by the array, so add or remove throws
     * UnsupportedOperationException.
     */
    public static final List<String> packageList = Arrays.asList(new String[]{"", "", "", "", "", "", "",
                                                                    "", ""});

    /**
     * True only when the pack's enabled string is exactly "1" and PurchaseStore reports no
     * purchase; a null enabled value gives false, and enabled "1" with hasPurchase() true also
     * gives false.
     */
    public static final boolean isAudioPackEnabled(Context context, AudioPack audioPack) {
        Checks.checkParameter(context, "context");
        Checks.checkParameter(audioPack, "audioPack");
        PurchaseStore purchaseStore = new PurchaseStore(context);
        String enabled = audioPack.getEnabled();
        return (enabled != null ? enabled.equals("1") : false) && !purchaseStore.hasPurchase();
    }

    /** Ads need nothing from the screen before the SDK has started. */
    public static final void prepareAds(Activity activity) {
        Checks.checkParameter(activity, "activity");
    }

    /**
     * Returns false for every context once the parameter check is done.
     */
    public static final boolean isFeatureEnabled(Context context) {
        Checks.checkParameter(context, "context");
        return false;
    }

    /**
     * Each element is followed by a newline and the whole text is logged in one call, so {"-i",
     * "a.mp3"} logs "-i\na.mp3\n"; an empty array logs an empty string.
     */
    public static final void logCommands(String[] command) {
        Checks.checkParameter(command, "command");
        StringBuilder builder = new StringBuilder();
        int length = command.length;
        int i = 0;
        while (i < length) {
            String part = command[i];
            builder.append(part);
            builder.append("\n");
            i++;
        }
        String tag = "MusicCount";
        AppLog.getLogger(tag).log(builder.toString());
    }

    /**
     * Returns the camera size the comparator ranks highest against the screen's long-to-short
     * ratio, or null when listCameraInfo is empty; portrait decides which side gets the navigation
     * bar height added.
     */
    public static final Size getPreviewSize(Activity context, List<CameraInfo> listCameraInfo, boolean portrait) {
        Checks.checkParameter(context, "context");
        Checks.checkParameter(listCameraInfo, "listCameraInfo");
        Checks.checkParameter(context, "activity");
        Checks.checkParameter(context, "context");
        // The status bar height is looked up but not used.
        int statusBarId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (statusBarId > 0) {
            context.getResources().getDimensionPixelSize(statusBarId);
        }
        int navigationBarHeight = getNavigationBarHeight(context);
        DisplayMetrics metrics = getDisplayMetrics(context);
        int widthPixels;
        int heightPixels;
        if (Build.VERSION.SDK_INT >= 30) {
            Display display = context.getDisplay();
            if (display != null) {
                display.getRealMetrics(metrics);
            }
            widthPixels = metrics.widthPixels;
            heightPixels = metrics.heightPixels;
        } else {
            WindowManager windowManager = context.getWindowManager();
            Checks.checkExpression(windowManager, "activity.windowManager");
            windowManager.getDefaultDisplay().getMetrics(metrics);
            widthPixels = metrics.widthPixels;
            heightPixels = metrics.heightPixels;
        }
        // Example: a 1080x2160 portrait reading with a 120 px navigation bar becomes 1080x2280,
        // giving a ratio of 2280/1080, about 2.11.
        if (portrait) {
            heightPixels += navigationBarHeight;
        } else {
            widthPixels += navigationBarHeight;
        }
        Size screenSize = new Size(widthPixels, heightPixels);
        int width = screenSize.getWidth();
        int height = screenSize.getHeight();
        // Make the height the longer side.
        if (height <= width) {
            int swap = width;
            width = height;
            height = swap;
        }
        // A zero width gives Infinity, or NaN when both sides are zero, under double division
        // rather than an exception.
        AspectRatioComparator comparator = new AspectRatioComparator((double) height / width);
        ArrayList<Size> sizes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(listCameraInfo, 10));
        Iterator<CameraInfo> previewSize = listCameraInfo.iterator();
        while (previewSize.hasNext()) {
            sizes.add(previewSize.next().size);
        }
        // Largest size according to the comparator, or null when there is none.
        Iterator<Size> sizeIterator = sizes.iterator();
        Size best;
        if (!sizeIterator.hasNext()) {
            best = null;
        } else {
            best = sizeIterator.next();
            while (sizeIterator.hasNext()) {
                Size candidate = sizeIterator.next();
                // Only a strictly higher-ranked candidate replaces best, so among equal sizes the
                // first in the list wins.
                if (comparator.compare(best, candidate) < 0) {
                    best = candidate;
                }
            }
        }
        return best;
    }

    public static final void showToast(Context context, String message) {
        Checks.checkParameter(context, "context");
        Checks.checkParameter(message, "message");
        Toast toast = Toast.makeText(context, message, Toast.LENGTH_LONG);
        toast.show();
    }

    /**
     * getIdentifier returns 0 when no navigation_bar_height dimen exists, and the method then
     * returns 0 instead of reading a missing resource.
     */
    public static final int getNavigationBarHeight(Context context) {
        Checks.checkParameter(context, "context");
        Resources resources = context.getResources();
        Checks.checkExpression(resources, "context.getResources()");
        int identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        return identifier > 0 ? resources.getDimensionPixelSize(identifier) : 0;
    }

    public static final ArrayList<AudioSampleData> createSlots(int total, float interval) {
        ArrayList<AudioSampleData> slots = new ArrayList<>();

        String totalText = String.valueOf(total);
        // Both operands pass through decimal strings, so 0.1f enters as 0.1 rather than its binary
        // expansion. The quotient is rounded half-up to two places and intValue truncates: 10 /
        // 3.0 gives 3.33 and 3 slots, 3 / 1.0001 gives 2.9997, rounded to 3.00 and 3 slots. An
        // interval of 0 makes divide throw ArithmeticException, and a negative count leaves the
        // list empty.
        int count = new BigDecimal(totalText).divide(new BigDecimal(String.valueOf(interval)), 2, RoundingMode.HALF_UP).intValue();
        int j = 0;
        while (j < count) {
            AudioSampleData audioSample = new AudioSampleData();
            // j equals the current size at each step, so this appends.
            slots.add(j, audioSample);
            j++;
        }
        return slots;
    }

    /**
     * Formats seconds as minutes and two-digit seconds, dropping whole hours: 3725 leaves 125
     * seconds past the hour, minutes 2.08 truncated to 2 and seconds 5, so "2:05"; 59 gives
     * "0:59".
     */
    public static final String formatDuration(int duration) {
        double totalSeconds = duration;
        double secondsPerMinute = 60;
        double minutes = totalSeconds % 3600 / secondsPerMinute;
        int seconds = (int) (totalSeconds % secondsPerMinute);

        try {
            String[] strings = new String[]{"."};

            List parts = StringsKt.split("" + totalSeconds, strings, false, 0);
            if (parts.size() > 1) {
                Integer.parseInt((String) parts.get(1));
            }
        } catch (Exception ignored) {
        }

        return String.format("%d:%02d", Arrays.copyOf(new Object[]{ Integer.valueOf((int) minutes), Integer.valueOf(seconds) }, 2 ) );
    }


    /**
     * On API 30 and up getRealMetrics covers the whole display; if getDisplay() returns null the
     * returned object keeps its initial zero fields. Below 30 getMetrics on the default display is
     * used.
     */
    public static final DisplayMetrics getDisplayMetrics(Activity activity) {
        Checks.checkParameter(activity, "activity");
        DisplayMetrics m = new DisplayMetrics();
        if (Build.VERSION.SDK_INT >= 30) {
            Display display = activity.getDisplay();
            if (display != null) {
                display.getRealMetrics(m);
            }
        } else {
            WindowManager windowManager = activity.getWindowManager();
            Checks.checkExpression(windowManager, "activity.windowManager");
            Display defaultDisplay = windowManager.getDefaultDisplay();
            defaultDisplay.getMetrics(m);
        }
        return m;
    }

    public static final ArrayList<String> getSubscriptionIds() {
        // A new list is built on every call, so callers may change it; the ids keep the order they
        // are added in.
        ArrayList<String> ids = new ArrayList<>();
        ids.add("com.xssmusic.subs.month.1");
        ids.add("com.xssmusic.subs.year.1");
        return ids;
    }

    /**
     * Precondition: context should be an Activity, because the intent is started without a
     * new-task flag.
     */
    public static final void openUrlInCustomTab(Context context, String url) {
        Checks.checkParameter(context, "context");
        Checks.checkParameter(url, "url");

        Intent intent = new Intent("android.intent.action.VIEW");
        ToolbarColorParams colorParams = new ToolbarColorParams();

        List<String> list = new ArrayList<>();
        list.add(url);

        PackageManager pm = context.getPackageManager();
        Uri uri = Uri.parse("http://");

        // Resolving a VIEW intent for a bare http URI finds the default browser, which goes first
        // among the candidates so it is preferred when it supports Custom Tabs.
        ResolveInfo defaultBrowser = pm.resolveActivity(new Intent("android.intent.action.VIEW", uri), 0);
        if (defaultBrowser != null) {
            String browserPackage = defaultBrowser.activityInfo.packageName;
            ArrayList<String> packages = new ArrayList<>(list.size() + 1);
            packages.add(browserPackage);
            packages.addAll(list);
            list = packages;
        }

        String selfPackageName = null;

        Intent serviceIntent = new Intent("android.support.customtabs.action.CustomTabsService");

        // Use the first candidate that offers a Custom Tabs service.
        Iterator<String> targetPackage = list.iterator();
        while (targetPackage.hasNext()) {
            String candidate = targetPackage.next();
            serviceIntent.setPackage(candidate);

            // A candidate qualifies only if it exports a service for this action; the loop stops
            // at the first match, so candidate order decides the provider.
            if (pm.resolveService(serviceIntent, 0) == null) {
                continue;
            }

            selfPackageName = candidate;
            break;
        }

        // With no match the intent keeps no package and any VIEW handler may open the link; from
        // API 30 package visibility can hide these services unless the manifest declares queries.
        if (selfPackageName == null) {
            if (Build.VERSION.SDK_INT >= 30) {
                Log.w("CustomTabsClient", "Unable to find any Custom Tabs packages, you may need to add a <queries> element to your manifest. See the docs for CustomTabsClient#getPackageName.");
            }
        }
        Object colorLock = ColorUtils.INSTANCE;
        Drawable drawable = context.getDrawable(R.drawable.ic_back);

        Bitmap bitmap = null;
        // A BitmapDrawable's bitmap is used as is, a VectorDrawable is drawn at its intrinsic size
        // into an ARGB_8888 bitmap, and any other type or a null drawable leaves the close icon
        // unset.
        boolean isBitmap = drawable instanceof BitmapDrawable;
        if (isBitmap) {
            bitmap = ((BitmapDrawable)drawable).getBitmap();
        }
        else if ((drawable instanceof VectorDrawable)) {
            VectorDrawable vectorDrawable = (VectorDrawable)drawable;
            bitmap = Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            vectorDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            vectorDrawable.draw(canvas);
        }

        if (bitmap != null) {
            String closeIconKey = "android.support.customtabs.extra.CLOSE_BUTTON_ICON";
            intent.putExtra(closeIconKey, bitmap);
        }
        int color = ColorUtils.getColor(context, R.color.colorBlack);
        // OR-ing with 0xFF000000 forces full alpha, so 0x00202020 becomes 0xFF202020.
        colorParams.toolbarColor = color | -16777216;

        intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
        intent.putExtra("android.support.customtabs.extra.SHARE_MENU_ITEM", false);

        String sessionKey = "android.support.customtabs.extra.SESSION";
        // The session extra must be present, even with a null binder, for a browser to treat the
        // intent as a Custom Tabs request; the intent was created here without it, so it is always
        // added.
        if (!intent.hasExtra(sessionKey)) {
            Bundle sessionBundle = new Bundle();
            sessionBundle.putBinder(sessionKey, null);
            intent.putExtras(sessionBundle);
        }

        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);

        Integer toolbarColor = colorParams.toolbarColor;
        Bundle colorBundle = new Bundle();
        if (toolbarColor != null) {
            colorBundle.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", toolbarColor.intValue());
        }
        intent.putExtras(colorBundle);
        // Share state 2 turns the share action off, in line with the share menu item set to false
        // above.
        intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 2);

        CustomTabsIntent customTabsIntent = new CustomTabsIntent(intent, null);

        Checks.checkExpression(customTabsIntent, "builder\n        .setTool\u2026TE_OFF)\n\n        .build()");

        if (selfPackageName != null) {
            customTabsIntent.intent.setPackage(selfPackageName);
        }
        Intent tabIntent = customTabsIntent.intent;
        Uri pageUri = Uri.parse(url);
        tabIntent.setData(pageUri);
        context.startActivity(tabIntent , null);
    }

    /** Consent needs nothing from the screen before its information is read. */
    public static final void prepareConsent(Activity activity) {
        Checks.checkParameter(activity, "activity");
    }
}
