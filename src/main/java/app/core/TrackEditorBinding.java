/*
 * Data binding for a track-editor screen with no bound variables: it only locates views and hands
 * them to its base class. mapBindings walks the root using VIEW_IDS to fill a 26-slot array, and
 * the constructor casts each slot to its view type. The dirty-flag methods keep the usual rebind
 * bookkeeping, although executeBindings sets no view values.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.s.audiomixingdemo.ui.view.CustomConstraintLayout;
import com.s.audiomixingdemo.ui.view.custom_ruler.CustomRuler;
import com.xssmusic.audio.video.mixer.R;

public class TrackEditorBinding extends TrackEditorBindingBase {
    // view id -> index in the mapped bindings array
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    
    static {
        // Indices 1 through 25 each name a single view; index 0 is left for the root layout.
        VIEW_IDS.put(R.id.btBack, 1);
        VIEW_IDS.put(R.id.my_recycler_view, 2);
        VIEW_IDS.put(R.id.ivCurrentSample, 3);
        VIEW_IDS.put(R.id.btTrack1, 4);
        VIEW_IDS.put(R.id.btTrack2, 5);
        VIEW_IDS.put(R.id.btTrack3, 6);
        VIEW_IDS.put(R.id.btTrack4, 7);
        VIEW_IDS.put(R.id.btTrack5, 8);
        VIEW_IDS.put(R.id.btTrack6, 9);
        VIEW_IDS.put(R.id.horizontalScrollView, 10);
        VIEW_IDS.put(R.id.audioRuler, 11);
        VIEW_IDS.put(R.id.seekBarTopTracker, 12);
        VIEW_IDS.put(R.id.rvTrack1, 13);
        VIEW_IDS.put(R.id.rvTrack2, 14);
        VIEW_IDS.put(R.id.rvTrack3, 15);
        VIEW_IDS.put(R.id.rvTrack4, 16);
        VIEW_IDS.put(R.id.rvTrack5, 17);
        VIEW_IDS.put(R.id.rvTrack6, 18);
        VIEW_IDS.put(R.id.seekBarTracker, 19);
        VIEW_IDS.put(R.id.pbProgress, 20);
        // Slot 21 is the only entry passed on as a plain View instead of a specific widget type.
        VIEW_IDS.put(R.id.viewTrack, 21);
        VIEW_IDS.put(R.id.ivInfo, 22);
        VIEW_IDS.put(R.id.btPlayStop, 23);
        VIEW_IDS.put(R.id.btReset2, 24);
        VIEW_IDS.put(R.id.btSample, 25);
    }
    /**
     * -1 sets every bit, so hasPendingBindings reports true until the first executeBindings.
     */
    public long dirtyFlags = -1;
    
    public TrackEditorBinding(DataBindingComponent bindingComponent, View root) {
        // 26 is the highest index in VIEW_IDS (25) plus one, leaving slot 0 for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, null, VIEW_IDS));
    }
    
    private TrackEditorBinding(DataBindingComponent bindingComponent, View root,
                               Object[] bindings) {
        // Arguments follow the base class's parameter order, not index order: the ruler from slot
        // 11 comes first, the root layout from slot 0 sits in the middle, and the view from slot
        // 21 comes last. Changing VIEW_IDS means updating these casts to match.
        super(bindingComponent, root, 0, (CustomRuler) bindings[11], (MaterialButton) bindings[1],
                (MaterialButton) bindings[23], (MaterialButton) bindings[24],
                (MaterialButton) bindings[25], (MaterialButton) bindings[4],
                (MaterialButton) bindings[5], (MaterialButton) bindings[6],
                (MaterialButton) bindings[7], (MaterialButton) bindings[8],
                (MaterialButton) bindings[9], (CustomConstraintLayout) bindings[0],
                (HorizontalScrollView) bindings[10], (ImageView) bindings[3], (MaterialButton) bindings[22],
                (RecyclerView) bindings[2], (ProgressBar) bindings[20], (RecyclerView) bindings[13],
                (RecyclerView) bindings[14], (RecyclerView) bindings[15], (RecyclerView) bindings[16],
                (RecyclerView) bindings[17], (RecyclerView) bindings[18], (SeekBar) bindings[12],
                (SeekBar) bindings[19], (View) bindings[21]);
        // Clears the tag left on the root from inflation, which mapBindings used to place it in
        // slot 0.
        this.rootLayout.setTag(null);
        // Lets this binding be looked up later from its root view.
        root.setTag(R.id.dataBinding, this);
        // Sets flag 0x1 and asks for a rebind, so the binding is settled at least once.
        invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value works as a pending marker, since executeBindings reads no bits.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    
    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears the flags. With no variables there is nothing to copy into views, and
            // hasPendingBindings turns false afterwards.
            this.dirtyFlags = 0;
        }
    }
}
