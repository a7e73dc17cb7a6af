/*
 * Lists the entries of the app's VideoEditor folder in a horizontal two-row grid and opens an
 * action dialog for the tapped video. onCreate sets up the grid, fills the shared files list from
 * loadVideoFiles and calls setupSampleLayout, whose one-shot layout listener builds the
 * VideoAdapter once the list has a height. Each item gets half the list height, so the two rows
 * fill it. onResume reloads the folder and refreshes the adapter only when the listing changed,
 * and the ad callback reruns the layout check. A tap is handled through the ProcessDialogHolder
 * read from processDialogHolder, which records the last dialog shown.
 */
package com.s.audiomixingdemo.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.xssmusic.audio.video.mixer.R;

import java.io.File;
import java.util.ArrayList;

import app.core.ActivityAudioSampleBinding;
import app.core.AdsActivity;
import app.core.AppDialog;
import androidx.databinding.DataBindingUtil;
import app.core.DialogBuilder;
import app.core.DialogClickListener;
import core.DialogDismissListener;
import core.DialogVideoProcessBinding;
import app.core.FileUtils;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import app.core.LazyValue;
import app.core.Listener;
import core.ProcessDialogHolder;
import app.core.SubscriptionListener2;
import app.core.VideoAdapter;
import app.core.VideoFileActions;

public final class MyVideoActivity extends AdsActivity {
    public static final int NO_FLAGS = 0x0;
    /**
     * Wraps ProcessDialogHolderFactory; getValue supplies the holder whose dialog field records
     * the last dialog shown, so later taps can check whether it is still on screen.
     */
    public final LazyValue processDialogHolder;
    /**
     * Set in onCreate; getBinding and the inline checks throw an uninitialized-property exception
     * if it is read before then.
     */
    public ActivityAudioSampleBinding binding;
    public VideoAdapter adapter;
    /**
     * The list the adapter is built from; onCreate and onResume refill it in place instead of
     * replacing the object.
     */
    public ArrayList<File> files=new ArrayList<>();
    /**
     * Half the list height from the last layout that built an adapter; it starts at 0, so a list
     * under 2 pixels tall (height / 2 == 0) gets no adapter on that pass.
     */
    public int itemHalfHeight;
    public MyVideoActivity() {
        processDialogHolder = FileUtils.lazy(ProcessDialogHolderFactory.INSTANCE);
    }
    /**
     * Starts this screen from any context with a plain intent and no extras; a null context is
     * rejected before the intent is built.
     */
    public static final void launch(Context context){
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent(context, MyVideoActivity.class);
        context.startActivity(intent);
    }
    public final ActivityAudioSampleBinding getBinding(){
        ActivityAudioSampleBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        return currentBinding;
    }
    /**
     * Registers a layout listener on the grid that runs once, after the next layout pass, and
     * builds a new adapter only when the computed half height differs from the stored one; each
     * call registers a fresh one-shot check.
     */
    public final void setupSampleLayout(){
        ActivityAudioSampleBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        ViewGroup sampleList = currentBinding.rvAudioSample;
        Intrinsics.checkNotNullExpressionValue(sampleList, "binding.rvAudioSample");
        final ViewTreeObserver vto = sampleList.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                ViewGroup list = MyVideoActivity.this.getBinding().rvAudioSample;
                Intrinsics.checkNotNullExpressionValue(list, "binding.rvAudioSample");
                ViewTreeObserver observer = list.getViewTreeObserver();
                // Removing the listener first makes it fire once per setupSampleLayout call; left
                // in place it would rerun on every layout pass.
                observer.removeOnGlobalLayoutListener(this);

                list = MyVideoActivity.this.getBinding().rvAudioSample;
                Intrinsics.checkNotNullExpressionValue(list, "binding.rvAudioSample");
                // Two rows share the list height, so each gets half: a 901-pixel list gives 450
                // after integer division, and that value goes to VideoAdapter.
                int halfHeight = list.getHeight() / 2;
                // The adapter is rebuilt only when the item height changes
                if (MyVideoActivity.this.itemHalfHeight == halfHeight) {
                    return;
                }

                MyVideoActivity.this.itemHalfHeight = halfHeight;
                // A new adapter replaces any earlier one, so the click listener below is attached
                // again on each rebuild.
                MyVideoActivity.this.adapter = new VideoAdapter(MyVideoActivity.this.files, halfHeight);
                RecyclerView recyclerView = MyVideoActivity.this.getBinding().rvAudioSample;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rvAudioSample");
                recyclerView.setAdapter(MyVideoActivity.this.getAdapter());
                MyVideoActivity.this.getAdapter().myClickListener = new SubscriptionListener2() {
                    @Override
                    public void onItemClick(int position, View view) {
                        // The adapter position indexes straight into files, so files must hold the
                        // order the adapter shows.
                        Object selected = MyVideoActivity.this.files.get(position);
                        Intrinsics.checkNotNullExpressionValue(selected, "sortedFile.get(position)");
                        File file = (File) selected;
                        String filePath = file.getAbsolutePath();
                        ProcessDialogHolder processDialogHolder = (ProcessDialogHolder) MyVideoActivity.this.processDialogHolder.getValue();
                        MyVideoActivity context = MyVideoActivity.this;
                        // Chosen options are routed to this VideoFileActions, which gets the
                        // file's absolute path and its list position.
                        VideoFileActions listener = new VideoFileActions(context, filePath, position);
                        // Only one process dialog is shown at a time
                        Dialog shownDialog = processDialogHolder.dialog;
                        // A dialog is built when none was ever shown or the last one is no longer
                        // showing; a tap while it is open does nothing.
                        if (shownDialog == null || !shownDialog.isShowing()) {
                            LayoutInflater layoutInflater = context.getLayoutInflater();
                            Intrinsics.checkNotNullExpressionValue(layoutInflater, "context.layoutInflater");
                            // Inflated with no parent and not attached; setView below places its
                            // root in the dialog.
                            ViewDataBinding inflated = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_video_process, null, false);
                            Intrinsics.checkNotNullExpressionValue(inflated, "DataBindingUtil.inflate(…video_process,null,false)");
                            DialogVideoProcessBinding dialogBinding = (DialogVideoProcessBinding) inflated;
                            AppDialog dialog = new DialogBuilder(context, R.style.AppThemeDialogWhite).create();
                            Intrinsics.checkNotNullExpressionValue(dialog, "dialogBuilder.create()");
                            dialog.setView(dialogBinding.getRoot());
                            dialog.create();
                            // The four options pass indices 0 to 3 with the same listener and
                            // dialog; the close option uses DialogDismissListener instead.
                            dialogBinding.firstOption.setOnClickListener(new DialogClickListener(0, listener, dialog));
                            dialogBinding.secondOption.setOnClickListener(new DialogClickListener(1, listener, dialog));
                            dialogBinding.thirdOption.setOnClickListener(new DialogClickListener(2, listener, dialog));
                            dialogBinding.fourthOption.setOnClickListener(new DialogClickListener(3, listener, dialog));
                            dialogBinding.closeOption.setOnClickListener(new DialogDismissListener(dialog));
                            dialog.show();
                            // Storing the dialog lets the next tap's isShowing check find it.
                            processDialogHolder.dialog = dialog;
                        }
                    }
                };
            }
        });
    }
    /**
     * Throws until the first layout callback has built an adapter.
     */
    public final VideoAdapter getAdapter() {
        VideoAdapter currentAdapter = this.adapter;
        if (currentAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
        }

        return currentAdapter;
    }

    /**
     * Every entry of the VideoEditor folder, subfolders included, goes into the list; listFiles
     * returns null when the path is not a readable directory, which yields an empty list, and only
     * lists of two or more are sorted.
     */
    public final ArrayList<File> loadVideoFiles() {
        Intrinsics.checkNotNullParameter(MyVideoActivity.this, "context");
        File[] videoFiles = FileUtils.getAppFolder(MyVideoActivity.this, "VideoEditor").listFiles();
        ArrayList list = new ArrayList<>();
        if (videoFiles != null) {
            ArraysKt.toCollection(videoFiles, list);
        }
        // Newest files first
        if (list.size() > 1) {
            FileUtils.sortWith(list, new LastModifiedComparator<>());
        }
        return list;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ViewDataBinding inflated = DataBindingUtil.setContentView(MyVideoActivity.this, R.layout.activity_audio_sample);
        Intrinsics.checkNotNullExpressionValue(inflated, "DataBindingUtil.setConte…ut.activity_audio_sample)");
        this.binding = (ActivityAudioSampleBinding) inflated;
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        ImageView headerIcon = binding.header.previewImage;
        headerIcon.setImageDrawable(getDrawable(R.drawable.ic_video));
        ActivityAudioSampleBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        // The RecyclerView's own size does not depend on its adapter content, so content changes
        // need not re-measure the list.
        currentBinding.rvAudioSample.setHasFixedSize(true);
        // Two spans, orientation 0 (HORIZONTAL), not reversed: items fill two rows and scroll
        // sideways, which is why each item gets half the list height.
        GridLayoutManager layoutManager = new GridLayoutManager(this,2,0,false);
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        RecyclerView sampleList = currentBinding.rvAudioSample;
        Intrinsics.checkNotNullExpressionValue(sampleList, "binding.rvAudioSample");
        sampleList.setLayoutManager(layoutManager);

        // The listener fires only after a layout pass, which cannot happen while onCreate runs, so
        // files is filled on the next lines before the adapter is built from it.
        this.setupSampleLayout();
        this.files.clear();
        this.files.addAll(this.loadVideoFiles());
        // When the ad callback starts, the layout check is registered again, so the half height is
        // measured anew and the adapter rebuilt only if it changed; onStop does nothing.
        Listener adListener = new Listener() {
            @Override
            public void onStart() {
                MyVideoActivity.this.setupSampleLayout();
            }

            @Override
            public void onStop() {
            }
        };
        Intrinsics.checkNotNullParameter(adListener, "adCallback");
        // adCallback is inherited from AdsActivity.
        adCallback = adListener;
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        FrameLayout adContainer = currentBinding.adViewContainer;
        Intrinsics.checkNotNullExpressionValue(adContainer, "binding.adViewContainer");
        // The banner goes into adViewContainer inside this screen's layout.
        loadBanner(adContainer);
    }
    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first one right after onCreate, when no adapter
        // exists yet.
        ArrayList<File> tempFile = this.loadVideoFiles();
        // ArrayList.equals compares Files by path in order, so a new, deleted or reordered file
        // triggers a refresh, but a file whose content changed while keeping its place does not.
        if (this.adapter != null && !Intrinsics.areEqual(this.files, tempFile)) {
            this.files.clear();
            this.files.addAll(tempFile);
            RecyclerView.Adapter currentAdapter = this.adapter;
            if (currentAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            }

            // The adapter is told its whole data set changed after files has been refilled in
            // place.
            currentAdapter.notifyDataSetChanged();
        }

    }
}
