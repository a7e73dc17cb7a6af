/*
 * Declares the typed views of one saved-file row and the file it shows; the subclass built from
 * the layout supplies the views through the constructor and stores the row's file through setFile.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.button.MaterialButton;
import com.s.audiomixingdemo.ui.view.CustomConstraintLayout;

import java.io.File;

/** Base binding of the adapter_my_video row: thumbnail, name and more button of one file. */
public abstract class AdapterMyVideoBinding extends ViewDataBinding {
    public final MaterialButton ivMore;
    public final CustomConstraintLayout rootLayout;
    public final TextView tvFileName;
    public final ImageView ivThumbnail;
    public final PlayerView videoView;
    /**
     * Null until a subclass sets it, so getFile returns null on a row that has not been given a
     * file.
     */
    protected File mFile;

    public AdapterMyVideoBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton ivMore,
            CustomConstraintLayout rootLayout, TextView tvFileName, ImageView ivThumbnail, PlayerView videoView) {
        super(bindingComponent, root, localFieldCount);
        this.ivMore = ivMore;
        this.rootLayout = rootLayout;
        this.tvFileName = tvFileName;
        this.ivThumbnail = ivThumbnail;
        this.videoView = videoView;
    }

    public File getFile() {
        return mFile;
    }

    public abstract void setFile(File file);
}
