/*
 * Data binding for a player-controls layout that shows a track image from a TrackViewModel. Views
 * are located once through mapBindings and VIEW_IDS and passed to the base class. setViewModel and
 * invalidateAll set bits in dirtyFlags and request a rebind. executeBindings takes and clears
 * those bits, then loads the view model's image URL into the track image.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.s.audiomixingdemo.ui.view.CustomConstraintLayout;
import com.xssmusic.audio.video.mixer.R;

public class PlayerControlsBinding extends PlayerControlsBindingBase {

    // view id -> index in the mapped bindings array
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    
    static {
        VIEW_IDS.put(R.id.btPlayTrack, 2);
        VIEW_IDS.put(R.id.btLock, 3);
    }
    /**
     * Starts as -1, every bit set, so bindings count as pending even before invalidateAll runs in
     * the constructor.
     */
    public long dirtyFlags = -1;
    
    public PlayerControlsBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: 2 and 3 come from VIEW_IDS, and 0 and 1 are filled by mapBindings from the
        // layout's binding tags, with 0 being the root layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }
    
    private PlayerControlsBinding(DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {
        // Argument order is the reverse of index order: slots 3, 2 and 1 are passed first, and
        // slot 0 comes last as the root CustomConstraintLayout.
        super(bindingComponent, root, 0, (ImageView) bindings[3], (ImageView) bindings[2],
                (ImageView) bindings[1], (CustomConstraintLayout) bindings[0]);
        // Clears the binding tags that mapBindings relied on, so these views carry no leftover
        // tag.
        this.trackImage.setTag(null);
        this.rootLayout.setTag(null);
        // Storing the binding on the root lets DataBindingUtil find this binding from the view
        // later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a rebind is still owed.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public void setViewModel(TrackViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x1 marks a view model change and invalidateAll uses 0x2. executeBindings reacts
            // to either through mask 0x3.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing pending bits with 0x2. Because executeBindings
            // tests 0x3, the image still reloads.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and resetting under the lock means changes that arrive during the rebind set
            // fresh flags for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String vmImageUrl = null;
        TrackViewModel vm = this.viewModel;
        if ((dirtyFlags & 0x3L) != 0) {
                // With no view model the URL stays null, and the image is still loaded with that
                // null URL plus the fallback drawable.
                if (vm != null) {
                    vmImageUrl = vm.getImageUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // 2131230968 is the fallback drawable resource
            ImageBindingAdapters.loadImage(this.trackImage, vmImageUrl, AppCompatResources.getDrawable(this.trackImage.getContext(), 2131230968));
        }
    }
}
