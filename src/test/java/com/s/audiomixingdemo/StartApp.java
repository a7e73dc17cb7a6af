/*
 * Resolves the manifest's launcher activity for the app's package, builds it to the resumed state
 * under Robolectric with native graphics, and reports what it shows. start() does the work in a
 * fixed order: resolve the launcher, set the activity-context property, build the activity, print
 * the tree, then measure, lay out and draw into a bitmap. print walks the decor view depth first
 * and writes one line per visible button or non-empty text.
 */
package com.s.audiomixingdemo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The app's start command (see README): creates the application and the manifest's launcher
 * activity in Robolectric, brings it to resumed, prints what is on screen and saves a screenshot
 * to target/screenshot.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        // If the manifest declares no launcher activity in this package, resolveActivity gives
        // null and the next line fails with a NullPointerException.
        ResolveInfo info = app.getPackageManager().resolveActivity(launcher, 0);
        String name = info.activityInfo.name;
        System.out.println("Application: " + app.getClass().getName() + ", launcher: " + name);
        // asSubclass throws ClassCastException if the resolved class is not an Activity.
        Class<? extends Activity> type = Class.forName(name).asSubclass(Activity.class);
        // The host's part: a screen's context is tied to its display, as on a device.
        System.setProperty("robolectric.createActivityContexts", "true");
        // The launcher intent gets the explicit component, so the activity receives the MAIN
        // action and LAUNCHER category. setup() runs the lifecycle through resume. The property
        // above must be set before this call.
        Activity activity = Robolectric.buildActivity(type, launcher.setClassName(app, name)).setup().get();
        View root = activity.getWindow().getDecorView();
        // The tree is printed before the explicit measure and layout below, so only the visibility
        // the activity set is used.
        print(root);
        // Exact 1080x1920 specs make the laid-out size match the bitmap created below, so the
        // whole screen lands in the image.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        File png = new File("target/screenshot.png");
        // The target directory must already exist, or FileOutputStream throws
        // FileNotFoundException. The stream is closed even if compress fails.
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }

    private static void print(View view) {
        // Returning here also skips the view's children, so a hidden group hides its whole
        // subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // A view counts as a button if it is a Button or ImageButton, or if it is clickable and
        // has an id.
        if (view instanceof Button || view instanceof ImageButton || (view.isClickable() && view.getId() != View.NO_ID)) {
            // Button extends TextView, so its text is the label. An ImageButton gets an empty
            // label.
            String label = view instanceof TextView ? ((TextView) view).getText().toString() : "";
            System.out.println("[button] " + view.getResources().getResourceEntryName(view.getId()) + " " + label);
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("[text] " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
