/*
 * Holds the views of the audio editor screen as public final fields, so code that owns the binding
 * reaches each view directly instead of looking it up by id. A concrete subclass finds the views
 * and passes them all to the one constructor. That constructor hands the component, root and local
 * field count to ViewDataBinding, then stores each view once.
 */
package app.core;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.s.audiomixingdemo.ui.view.CustomConstraintLayout;
import com.s.audiomixingdemo.ui.view.custom_ruler.CustomRuler;

/** Base binding of the activity_audio_editor layout. */
public abstract class TrackEditorBindingBase extends ViewDataBinding {
    /**
     * These fields are set only in the constructor and cannot be swapped later; each holds exactly
     * the view the subclass passed, null included.
     */
    public final CustomRuler audioRuler;
    public final MaterialButton btBack;
    public final MaterialButton btPlayStop;
    public final MaterialButton btReset2;
    public final MaterialButton btSample;
    /**
     * btTrack1 to btTrack6 and rvTrack1 to rvTrack6 form two numbered sets of six; this class ties
     * no button to a list, so any pairing lives with the code that uses them.
     */
    public final MaterialButton btTrack1;
    public final MaterialButton btTrack2;
    public final MaterialButton btTrack3;
    public final MaterialButton btTrack4;
    public final MaterialButton btTrack5;
    public final MaterialButton btTrack6;
    public final CustomConstraintLayout rootLayout;
    public final HorizontalScrollView horizontalScrollView;
    public final ImageView ivCurrentSample;
    /**
     * ivInfo is typed as a MaterialButton, so callers get button methods on it.
     */
    public final MaterialButton ivInfo;
    public final RecyclerView myRecyclerView;
    public final ProgressBar pbProgress;
    public final RecyclerView rvTrack1;
    public final RecyclerView rvTrack2;
    public final RecyclerView rvTrack3;
    public final RecyclerView rvTrack4;
    public final RecyclerView rvTrack5;
    public final RecyclerView rvTrack6;
    public final SeekBar seekBarTopTracker;
    public final SeekBar seekBarTracker;
    public final View viewTrack;

    /**
     * Arguments follow the field order; many share a type, so swapping two of them still compiles
     * and silently binds the wrong view.
     */
    public TrackEditorBindingBase(Object bindingComponent, View root, int localFieldCount, CustomRuler audioRuler,
            MaterialButton btBack, MaterialButton btPlayStop, MaterialButton btReset2, MaterialButton btSample,
            MaterialButton btTrack1, MaterialButton btTrack2, MaterialButton btTrack3, MaterialButton btTrack4,
            MaterialButton btTrack5, MaterialButton btTrack6, CustomConstraintLayout rootLayout,
            HorizontalScrollView horizontalScrollView, ImageView ivCurrentSample, MaterialButton ivInfo,
            RecyclerView myRecyclerView, ProgressBar pbProgress, RecyclerView rvTrack1, RecyclerView rvTrack2,
            RecyclerView rvTrack3, RecyclerView rvTrack4, RecyclerView rvTrack5, RecyclerView rvTrack6,
            SeekBar seekBarTopTracker, SeekBar seekBarTracker, View viewTrack) {
        // The super call must come first; localFieldCount tells ViewDataBinding how many
        // observable fields it tracks.
        super(bindingComponent, root, localFieldCount);
        this.audioRuler = audioRuler;
        this.btBack = btBack;
        this.btPlayStop = btPlayStop;
        this.btReset2 = btReset2;
        this.btSample = btSample;
        this.btTrack1 = btTrack1;
        this.btTrack2 = btTrack2;
        this.btTrack3 = btTrack3;
        this.btTrack4 = btTrack4;
        this.btTrack5 = btTrack5;
        this.btTrack6 = btTrack6;
        this.rootLayout = rootLayout;
        this.horizontalScrollView = horizontalScrollView;
        this.ivCurrentSample = ivCurrentSample;
        this.ivInfo = ivInfo;
        this.myRecyclerView = myRecyclerView;
        this.pbProgress = pbProgress;
        this.rvTrack1 = rvTrack1;
        this.rvTrack2 = rvTrack2;
        this.rvTrack3 = rvTrack3;
        this.rvTrack4 = rvTrack4;
        this.rvTrack5 = rvTrack5;
        this.rvTrack6 = rvTrack6;
        this.seekBarTopTracker = seekBarTopTracker;
        this.seekBarTracker = seekBarTracker;
        this.viewTrack = viewTrack;
    }
}
