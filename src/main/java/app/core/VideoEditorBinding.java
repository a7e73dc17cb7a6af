/*
 * Finds the video editor's views under a root view and holds them as typed public fields. A static
 * table gives each view id a slot from 1 to 17. The public constructor lets mapBindings fill an
 * 18-entry array from that table. The private one casts each slot into its field and tags the root
 * with the binding.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.s.audiomixingdemo.ui.view.custom_ruler.CustomRuler;
import com.xssmusic.audio.video.mixer.R;

/** The views of the activity_video_editor layout: the video editor's buttons, preview and timeline. */
public class VideoEditorBinding extends ViewDataBinding {
    /**
     * Slot 0 has no id here and is never read, which is why the array is one longer than the 17
     * views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.btBack, 1);
        sViewsWithIds.put(R.id.btMagicFilter, 2);
        sViewsWithIds.put(R.id.btVideoSelector, 3);
        sViewsWithIds.put(R.id.btAudioSelector, 4);
        sViewsWithIds.put(R.id.btPlay, 5);
        sViewsWithIds.put(R.id.btStop, 6);
        sViewsWithIds.put(R.id.btExport, 7);
        sViewsWithIds.put(R.id.layoutMovieWrapper, 8);
        sViewsWithIds.put(R.id.rvVideoEffect, 9);
        sViewsWithIds.put(R.id.pbProgress, 10);
        sViewsWithIds.put(R.id.scrollViewVideo, 11);
        sViewsWithIds.put(R.id.ruler, 12);
        sViewsWithIds.put(R.id.seekBarVideo, 13);
        sViewsWithIds.put(R.id.rvTrackTime, 14);
        sViewsWithIds.put(R.id.rvTrackVideo, 15);
        sViewsWithIds.put(R.id.rvTrackAudio, 16);
        sViewsWithIds.put(R.id.videoView, 17);
    }

    public final Button btBack;
    public final Button btMagicFilter;
    public final Button btVideoSelector;
    public final Button btAudioSelector;
    public final Button btPlay;
    public final Button btStop;
    public final Button btExport;
    public final ConstraintLayout layoutMovieWrapper;
    public final RecyclerView rvVideoEffect;
    public final ProgressBar pbProgress;
    public final HorizontalScrollView scrollViewVideo;
    public final CustomRuler ruler;
    public final SeekBar seekBarVideo;
    public final RecyclerView rvTrackTime;
    public final RecyclerView rvTrackVideo;
    public final RecyclerView rvTrackAudio;
    public final VideoView videoView;

    public VideoEditorBinding(DataBindingComponent bindingComponent, View root) {
        // 18 must exceed the highest slot in the table, or slot 17 would fall outside the array; a
        // view missing from the layout leaves its slot null, so its field is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    private VideoEditorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 0 means the binding watches no observable fields.
        super(bindingComponent, root, 0);
        // Each cast must match the view's class in the layout; a mismatch throws
        // ClassCastException when the binding is built.
        btBack = (Button) bindings[1];
        btMagicFilter = (Button) bindings[2];
        btVideoSelector = (Button) bindings[3];
        btAudioSelector = (Button) bindings[4];
        btPlay = (Button) bindings[5];
        btStop = (Button) bindings[6];
        btExport = (Button) bindings[7];
        layoutMovieWrapper = (ConstraintLayout) bindings[8];
        rvVideoEffect = (RecyclerView) bindings[9];
        pbProgress = (ProgressBar) bindings[10];
        scrollViewVideo = (HorizontalScrollView) bindings[11];
        ruler = (CustomRuler) bindings[12];
        seekBarVideo = (SeekBar) bindings[13];
        rvTrackTime = (RecyclerView) bindings[14];
        rvTrackVideo = (RecyclerView) bindings[15];
        rvTrackAudio = (RecyclerView) bindings[16];
        videoView = (VideoView) bindings[17];
        // Tagging the root lets DataBindingUtil.getBinding return this binding for the view later.
        root.setTag(R.id.dataBinding, this);
    }
}
