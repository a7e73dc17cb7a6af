/*
 * Drives the My Videos screen under Robolectric with real short clips placed in the app's
 * VideoEditor folder. It checks the listing order, the four row options (open, rename, delete,
 * share) and the reload after returning to the screen. Each test makes files with video(), opens
 * the screen through the caller's launch intent with open(), and lays the list out with rows() so
 * its child views exist. It then uses tapOption() to go from a row click through the options
 * dialog. The main looper is idled after each step so posted work has run before the assertions.
 */
package com.s.audiomixingdemo.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.s.audiomixingdemo.MediaHost;
import com.xssmusic.audio.video.mixer.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.core.FileUtils;

@RunWith(RobolectricTestRunner.class)
public class MyVideoActivityTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    private Application app;
    private File folder;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Resolved through FileUtils at the start of each test, before video() writes into it; the
        // rename test also looks here for the renamed file.
        folder = FileUtils.getAppFolder(app, "VideoEditor");
        // Each test has its own storage folders, while FileProvider keeps the first ones it saw.
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
    }

    /** A short real video made by ffmpeg, moved into the app's videos folder. */
    private File video(String name, long modified) throws Exception {
        // The one-second clip is made in the temporary root and then moved, so the listed folder
        // only receives a complete file.
        File made = MediaHost.makeVideo(temp.getRoot(), name, 1);
        File file = new File(folder, name);
        Files.move(made.toPath(), file.toPath());
        // setLastModified reports failure with false; asserting it keeps the order tests from
        // passing or failing on times that were never set. For example, old at 1_000_000 ms,
        // middle at 2_000_000 and new at 3_000_000 must list as new, middle, old.
        assertTrue(file.setLastModified(modified));
        return file;
    }

    private ActivityController<MyVideoActivity> open() {
        // The screen is opened from another screen, as the home screen does.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // Robolectric records the started intent instead of starting it, so the screen is built
        // from exactly what launch produced, extras included.
        MyVideoActivity.launch(caller);
        Intent started = shadowOf(caller).getNextStartedActivity();
        ActivityController<MyVideoActivity> controller = Robolectric.buildActivity(MyVideoActivity.class, started).create();
        // Runs between create and the rest of the lifecycle, so whatever it sets on the activity
        // is in place before start and resume.
        MediaHost.onDisplay(controller.get());
        controller.start().postCreate(null).resume().visible();
        // Anything posted to the main thread during the lifecycle runs before the controller is
        // handed back.
        idle();
        return controller;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> rows(MyVideoActivity activity) {
        RecyclerView list = activity.getBinding().rvAudioSample;
        // A RecyclerView has no child views until it is measured and laid out. Specs of 0 measure
        // it unconstrained, and the layout gives it 1000 px of width at its measured height.
        list.measure(0, 0);
        list.layout(0, 0, 1000, list.getHeight());
        idle();
        List<String> names = new ArrayList<>();
        // Only laid-out children are read, in layout order. For the two or three files a test
        // uses, this matches adapter order, and with a two-span horizontal grid the first column's
        // top and bottom come first.
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.tvFileName)).getText().toString());
        }
        return names;
    }

    /** Taps the row of the file and then the option with that id in the options dialog. */
    private static void tapOption(MyVideoActivity activity, int row, int option) {
        // The row index is a child index, so rows() must already have laid the list out; every
        // test calls it right after open().
        activity.getBinding().rvAudioSample.getChildAt(row).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(option).performClick();
        // Choosing an option must close the options dialog by itself.
        assertFalse(dialog.isShowing());
        idle();
    }

    @Test
    public void opensTheVideosNewestFirstInATwoRowGrid() throws Exception {
        // Opened once with an empty folder, then destroyed before any file exists, so the later
        // open lists the files from scratch.
        ActivityController<MyVideoActivity> empty = open();
        assertEquals(0, empty.get().getAdapter().getItemCount());
        empty.destroy();

        video("old.mp4", 1_000_000L);
        video("new.mp4", 3_000_000L);
        video("middle.mp4", 2_000_000L);
        MyVideoActivity activity = open().get();
        GridLayoutManager grid = (GridLayoutManager) activity.getBinding().rvAudioSample.getLayoutManager();
        assertEquals(2, grid.getSpanCount());
        assertEquals(RecyclerView.HORIZONTAL, grid.getOrientation());
        // Newest modification time first, not creation order: new was made second.
        assertEquals(List.of("new.mp4", "middle.mp4", "old.mp4"), rows(activity));
        assertNotNull(activity.getBinding().header.previewImage.getDrawable());
    }

    @Test
    public void openPlaysTheVideoElsewhereOrSaysNoAppCan() throws Exception {
        File file = video("clip.mp4", 1_000_000L);
        video("other.mp4", 500_000L);
        MyVideoActivity activity = open().get();
        rows(activity);

        // The first option opens the clip; row 0 is clip.mp4 because it is newer than other.mp4.
        tapOption(activity, 0, R.id.firstOption);
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("video/mp4", view.getType());
        // The URI is the FileProvider form under the external_files root, which maps to this
        // test's folder because setUp clears the provider's cache.
        assertEquals(Uri.parse("content://com.xssmusic.audio.video.mixer.provider/external_files/VideoEditor/clip.mp4"), view.getData());
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // Opening the URI through the content resolver and matching the length shows it resolves
        // to the very file on disk.
        assertEquals(file.length(), app.getContentResolver().openAssetFileDescriptor(view.getData(), "r").getLength());

        // With activity checking on, starting an intent that no activity handles throws, so the
        // second tap takes the no-app path and shows the toast.
        shadowOf(app).checkActivities(true);
        tapOption(activity, 0, R.id.firstOption);
        assertEquals(app.getString(R.string.err_no_app_can_play_video), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void renameRenamesTheFileAndItsRow() throws Exception {
        File file = video("holiday.mp4", 2_000_000L);
        video("other.mp4", 1_000_000L);
        MyVideoActivity activity = open().get();
        rows(activity);

        tapOption(activity, 0, R.id.secondOption);
        AlertDialog rename = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText name = rename.findViewById(R.id.etFileName);
        // The dialog is prefilled with the name without its extension, and the extension is put
        // back on save: "beach" becomes beach.mp4.
        assertEquals("holiday", name.getText().toString());
        name.setText("beach");
        rename.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        assertFalse(file.exists());
        assertTrue(new File(folder, "beach.mp4").exists());
        // The renamed file keeps its place ahead of other.mp4.
        assertEquals(List.of("beach.mp4", "other.mp4"), rows(activity));
    }

    @Test
    public void deleteAsksThenRemovesTheFileAndItsRow() throws Exception {
        video("keep.mp4", 1_000_000L);
        File file = video("drop.mp4", 2_000_000L);
        MyVideoActivity activity = open().get();
        rows(activity);

        // drop.mp4 is the newer file, so it is row 0.
        tapOption(activity, 0, R.id.thirdOption);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.ttl_delete_file_confirmation),
                ((TextView) confirm.findViewById(R.id.tvDialogTitle)).getText().toString());
        // The confirmation dialog's accepting button carries this id.
        confirm.findViewById(R.id.btRecordSelection).performClick();
        idle();

        assertFalse(confirm.isShowing());
        assertFalse(file.exists());
        assertEquals(List.of("keep.mp4"), rows(activity));
    }

    @Test
    public void shareOffersTheVideoToOtherApps() throws Exception {
        video("a.mp4", 2_000_000L);
        video("b.mp4", 1_000_000L);
        MyVideoActivity activity = open().get();
        rows(activity);

        // Row 1 is b.mp4, the older of the two.
        tapOption(activity, 1, R.id.fourthOption);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share intent is wrapped in a chooser; the inner SEND intent rides in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("video/mp4", send.getType());
        assertEquals(Uri.parse("content://com.xssmusic.audio.video.mixer.provider/external_files/VideoEditor/b.mp4"),
                send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void comingBackReloadsTheListWhenTheFolderChanged() throws Exception {
        video("first.mp4", 1_000_000L);
        video("second.mp4", 2_000_000L);
        ActivityController<MyVideoActivity> controller = open();
        assertEquals(List.of("second.mp4", "first.mp4"), rows(controller.get()));

        // The file is added while the screen is stopped, so only the restart and resume path can
        // make it show up, newest first.
        controller.pause().stop();
        video("third.mp4", 3_000_000L);
        controller.restart().start().resume();
        idle();
        assertEquals(List.of("third.mp4", "second.mp4", "first.mp4"), rows(controller.get()));
    }
}
