/*
 * Binds the video filter screen. mapBindings places the views for the five ids in sViewsWithIds
 * into a six-slot array by index. The private constructor casts them into this class's fields and
 * into the superclass arguments. It then tags the root with the binding.
 */
package core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.s.audiomixingdemo.custom_lib.video_filter.MovieWrapperView;
import com.xssmusic.audio.video.mixer.R;

/** Binding of the activity_video_filter layout: its buttons, the preview's wrapper and the filter list. */
public class ActivityVideoFilterBinding extends app.core.ActivityVideoFilterBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.btFilterBack, 1);
        sViewsWithIds.put(R.id.btPlay, 2);
        sViewsWithIds.put(R.id.btExport, 3);
        sViewsWithIds.put(R.id.layoutMovieWrapper, 4);
        // The filter list reaches only the superclass, as the RecyclerView argument.
        sViewsWithIds.put(R.id.purchaseList, 5);
    }

    public final Button btFilterBack;
    public final Button btPlay;
    public final Button btExport;
    public final MovieWrapperView layoutMovieWrapper;

    public ActivityVideoFilterBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActivityVideoFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three nulls fill superclass slots that this layout does not map. The wrapper at
        // index 4 goes both to the superclass and to this class's own field.
        super(bindingComponent, root, 0, null, null, null, (MovieWrapperView) bindings[4], (RecyclerView) bindings[5]);
        btFilterBack = (Button) bindings[1];
        btPlay = (Button) bindings[2];
        btExport = (Button) bindings[3];
        layoutMovieWrapper = (MovieWrapperView) bindings[4];
        root.setTag(R.id.dataBinding, this);
    }
}
