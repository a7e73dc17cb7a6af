/*
 * Builds the song-list screen's binding from an inflated root: a static table maps views to slots
 * of a binding array, the private constructor passes those slots to the base class, and the
 * included toolbar binding is adopted as a child.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.xssmusic.audio.video.mixer.R;

/** Binding of the activity_audio_sample layout; the header is the included layout_toolbar_icon. */
public class ActivityAudioSampleBinding2 extends ActivityAudioSampleBinding {
    /**
     * Four slots: 0 is the root, 1 the included toolbar, 2 the list and 3 the banner container.
     */
    private static final IncludedLayouts INCLUDES = new IncludedLayouts(4);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        INCLUDES.setIncludes(0, new String[]{"layout_toolbar_icon"}, new int[]{1}, new int[]{R.layout.layout_toolbar_icon});
        sViewsWithIds.put(R.id.rvAudioSample, 2);
        sViewsWithIds.put(R.id.adViewContainer, 3);
    }

    public ActivityAudioSampleBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, sViewsWithIds));
    }

    private ActivityAudioSampleBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LayoutToolbarIconBinding) bindings[1], (RecyclerView) bindings[2],
                (FrameLayout) bindings[3]);
        // With no variables of its own, this binding sends its pending, invalidate and execute
        // calls to the header alone.
        setContainedBinding(header);
        root.setTag(R.id.dataBinding, this);
    }

    @Override
    public boolean hasPendingBindings() {
        return header.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        header.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        executeBindingsOn(header);
    }
}
