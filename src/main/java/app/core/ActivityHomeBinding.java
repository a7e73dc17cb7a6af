/*
 * Binds the home screen's seven views from an inflated root: a static id table gives each view a
 * slot, mapBindings fills an array by that table, and the private constructor casts each slot into
 * its typed field.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.xssmusic.audio.video.mixer.R;

/** Binding of the activity_home layout: the home screen's buttons and the banner container. */
public class ActivityHomeBinding extends ViewDataBinding {
    /**
     * Slot 0 is the root, so the ids take slots 1 to 7 and the array needs 8 entries.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.promoButton, 1);
        sViewsWithIds.put(R.id.purchaseButton, 2);
        sViewsWithIds.put(R.id.ivRemoveAds, 3);
        sViewsWithIds.put(R.id.adViewContainer, 4);
        sViewsWithIds.put(R.id.audioSampleButton, 5);
        sViewsWithIds.put(R.id.mySongsButton, 6);
        sViewsWithIds.put(R.id.myVideoButton, 7);
    }

    public final MaterialButton promoButton;
    public final MaterialButton purchaseButton;
    public final ImageView ivRemoveAds;
    public final FrameLayout adViewContainer;
    public final MaterialButton audioSampleButton;
    public final MaterialButton mySongsButton;
    public final MaterialButton myVideoButton;

    public ActivityHomeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ActivityHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast reads the slot its id was given above; changing one side without the other
        // puts the wrong view, or a ClassCastException, in a field.
        this.promoButton = (MaterialButton) bindings[1];
        this.purchaseButton = (MaterialButton) bindings[2];
        this.ivRemoveAds = (ImageView) bindings[3];
        this.adViewContainer = (FrameLayout) bindings[4];
        this.audioSampleButton = (MaterialButton) bindings[5];
        this.mySongsButton = (MaterialButton) bindings[6];
        this.myVideoButton = (MaterialButton) bindings[7];
        // The tag on the root lets later lookups of this root return this same binding.
        root.setTag(R.id.dataBinding, this);
    }
}
