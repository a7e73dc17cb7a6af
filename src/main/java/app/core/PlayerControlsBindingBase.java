/*
 * Data binding for one sample row holds the row's views and the TrackViewModel the row shows.
 * Subclasses supply setViewModel, which feeds the protected viewModel field that the bound views
 * read from.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.s.audiomixingdemo.ui.view.CustomConstraintLayout;

/** Base binding of the adapter_sample row: lock, play and track image. */
public abstract class PlayerControlsBindingBase extends ViewDataBinding {
    public final ImageView btLock;
    public final ImageView btPlayTrack;
    public final ImageView trackImage;
    public final CustomConstraintLayout rootLayout;
    protected TrackViewModel viewModel;

    public PlayerControlsBindingBase(Object bindingComponent, View root, int localFieldCount, ImageView btLock,
            ImageView btPlayTrack, ImageView trackImage, CustomConstraintLayout rootLayout) {
        // localFieldCount goes straight to ViewDataBinding, which sizes its tracking of observed
        // fields by it.
        super(bindingComponent, root, localFieldCount);
        this.btLock = btLock;
        this.btPlayTrack = btPlayTrack;
        this.trackImage = trackImage;
        this.rootLayout = rootLayout;
    }

    public abstract void setViewModel(TrackViewModel viewModel);
}
