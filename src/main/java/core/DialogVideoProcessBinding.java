/*
 * Data binding for the dialog_video_process layout: the static table gives each of the five view
 * ids a slot, mapBindings fills an array of six slots from the root, and the private constructor
 * takes the five views from slots 1 to 5 and tags the root with this binding.
 */
package core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xssmusic.audio.video.mixer.R;

/** Binding of the dialog_video_process layout: four option buttons and a close button. */
public class DialogVideoProcessBinding extends ViewDataBinding {
    /**
     * Slots run from 1 to 5, so the array size of 6 passed to mapBindings must stay above the
     * largest slot, or the lookups below go out of range.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.firstOption, 1);
        sViewsWithIds.put(R.id.secondOption, 2);
        sViewsWithIds.put(R.id.thirdOption, 3);
        sViewsWithIds.put(R.id.fourthOption, 4);
        sViewsWithIds.put(R.id.closeOption, 5);
    }

    public final View firstOption;
    public final View secondOption;
    public final View thirdOption;
    public final View fourthOption;
    public final View closeOption;

    public DialogVideoProcessBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private DialogVideoProcessBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        firstOption = (View) bindings[1];
        secondOption = (View) bindings[2];
        thirdOption = (View) bindings[3];
        fourthOption = (View) bindings[4];
        closeOption = (View) bindings[5];
        // Tagging the root under R.id.dataBinding lets data binding find this binding for the view
        // later instead of making a new one.
        root.setTag(R.id.dataBinding, this);
    }
}
