/*
 * Data-binding class for the mixer panel. It maps layout views into the base binding's fields and
 * tracks pending work in a dirty-flag bit mask. setFile and invalidateAll mark bits and request a
 * rebind. executeBindings later clears the mask under the lock. It then fills the duration text,
 * thumbnail and file name from the current file.
 */
package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.RequestBuilder;
import com.google.android.material.button.MaterialButton;
import com.s.audiomixingdemo.ui.view.CustomConstraintLayout;
import com.s.audiomixingdemo.visulizer_view.WaveVisualizer;
import com.s.audiomixingdemo.visulizer_view.WaveVisualizerOld;
import com.xssmusic.audio.video.mixer.R;

import java.io.File;

public class MixerPanelBinding extends BaseMixerBinding {

    /**
     * Bit 1 means the file changed and bit 2 means everything is invalid. Starting at -1 makes a
     * fresh binding count as pending until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    /**
     * Maps layout ids to slots 4 to 10 of the bindings array built by mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btPlayMyAudio, 4);
        sViewsWithIds.put(R.id.btAudioRecord, 5);
        sViewsWithIds.put(R.id.btCreateVideo, 6);
        sViewsWithIds.put(R.id.btShare, 7);
        sViewsWithIds.put(R.id.btDelete, 8);
        sViewsWithIds.put(R.id.waveVisualizerPanel, 9);
        sViewsWithIds.put(R.id.waveVisualizer, 10);
    }

    public MixerPanelBinding(DataBindingComponent bindingComponent, View root) {
        // An array of 11 slots is built. Slots from sViewsWithIds are filled by id, and the rest
        // come from the layout's binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    /**
     * The casts must match the view types at each slot, or construction fails with
     * ClassCastException.
     */
    private MixerPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialButton) bindings[5],
                (MaterialButton) bindings[6],
                (MaterialButton) bindings[8],
                (MaterialButton) bindings[4],
                (MaterialButton) bindings[7],
                (CustomConstraintLayout) bindings[0],
                (TextView) bindings[2],
                (ImageView) bindings[1],
                (TextView) bindings[3],
                (WaveVisualizerOld) bindings[10],
                (WaveVisualizer) bindings[9]);
        // The tags used to locate these views are cleared once they are bound to fields.
        this.playerLayout.setTag(null);
        this.durationText.setTag(null);
        this.thumnail.setTag(null);
        this.fileNameText.setTag(null);
        // The binding is stored on the root view so it can be looked up from the view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Reads the mask under the same lock that writers use, so a concurrent setFile is seen.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The field is written before the flag is set, so a rebind triggered by the flag sees the new
     * file.
     */
    @Override
    public void setFile(File file) {
        this.mFile = file;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops any file bit already set. Bit 2 alone still
            // passes the mask test in executeBindings.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        File file = null;
        // The mask is swapped to zero atomically, so flags set during binding wait for the next
        // pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        file = mFile;

        // Mask 3 covers both the file bit and the invalidate-all bit.
        if ((dirtyFlags & 3) != 0) {
            TextView textView = durationText;
            if (file != null) {
                try {
                    Context context = textView.getContext();
                    String absolutePath = file.getAbsolutePath();
                    // The value from getDuration is divided by 1000 and truncated to int before
                    // formatting.
                    textView.setText(AppUtilsKt.formatDuration((int) (FileUtils.getDuration(context, absolutePath) / 1000)));
                } catch (Exception e) {
                    // Any failure reading the file shows "0:00" instead of leaving stale text.
                    textView.setText("0:00");
                }
            }
            ImageView imageView = thumnail;
            if (file != null) {
                try {
                    Context context = imageView.getContext();
                    String absolutePath = file.getAbsolutePath();
                    Bitmap bitmap = FileUtils.loadBitmap(context, absolutePath);
                    ((RequestBuilder) FileUtils.glideWith(imageView.getContext()).asBitmap().load(bitmap)).into(imageView);
                } catch (Exception e) {
                    // The thumbnail is left unchanged when it can't be loaded.
                }
            }
            // Called even when the file is null, unlike the two blocks above, which leave their
            // views unchanged in that case.
            FileBindingAdapters.setFileName(fileNameText, file);
        }
    }
}
