/*
 * Binds the camera screen's frame and two buttons: ids map to slots 1 to 3 of a four-entry array,
 * with slot 0 the root, and the private constructor casts each slot into its field.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xssmusic.audio.video.mixer.R;

/** Binding of the activity_video_capture layout: the camera's frame and the save and switch buttons. */
public class ActivityVideoCaptureBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.flCamera, 1);
        sViewsWithIds.put(R.id.btSwitchCamera, 2);
        sViewsWithIds.put(R.id.btSave, 3);
    }

    public final FrameLayout flCamera;
    public final Button btSwitchCamera;
    public final Button btSave;

    public ActivityVideoCaptureBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivityVideoCaptureBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // A slot's type must match its view in the layout; a field cast to the wrong view type
        // fails here with a ClassCastException.
        flCamera = (FrameLayout) bindings[1];
        btSwitchCamera = (Button) bindings[2];
        btSave = (Button) bindings[3];
        root.setTag(R.id.dataBinding, this);
    }
}
