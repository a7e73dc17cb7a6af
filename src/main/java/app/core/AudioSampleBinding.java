/*
 * Binds one File to a list item view: the file's name goes to a TextView, and a bitmap loaded from
 * its path is shown in an ImageView through Glide. setFile and invalidateAll only mark bits in
 * mDirtyFlags and request a rebind. executeBindings later reads and clears those bits under the
 * lock and then updates the views. Bit 1 marks a new file and bit 2 a full refresh.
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
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.button.MaterialButton;
import com.s.audiomixingdemo.ui.view.CustomConstraintLayout;
import com.xssmusic.audio.video.mixer.R;

import java.io.File;

public class AudioSampleBinding extends AdapterMyVideoBinding {

    /**
     * Maps view ids that have no binding expression to their slots in the bindings array passed to
     * the constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static
    {
      sViewsWithIds.put(R.id.video_view, 3);
      sViewsWithIds.put(R.id.btPlaySample, 4);
    }

    public AudioSampleBinding(DataBindingComponent bindingComponent, View root)
    {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private AudioSampleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
      super(bindingComponent, root, 0,
              (MaterialButton) bindings[4]
              , (CustomConstraintLayout) bindings[0]
              , (TextView) bindings[2]
              , (ImageView) bindings[1]
              , (PlayerView) bindings[3]
              );

      // These tags are cleared because mapBindings has already used them to locate the views.
      this.rootLayout.setTag(null);
      this.tvFileName.setTag(null);
      this.ivThumbnail.setTag(null);
      root.setTag(R.id.dataBinding, this);

      this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings()
    {
      synchronized(this)
      {
        return this.mDirtyFlags != 0;
      }
    }

    @Override
    public void setFile(File file)
    {
      this.mFile = file;
      synchronized(this)
      {
        this.mDirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(2);
      this.requestRebind();
    }

    @Override
    public void invalidateAll()
    {
      synchronized(this)
      {
        // Replaces the flags rather than ORing into them; bit 2 alone still makes executeBindings
        // refresh both views.
        this.mDirtyFlags = 2L;
      }

      this.requestRebind();
    }

    @Override
    public void executeBindings()
    {
      long dirtyFlags;
      synchronized(this)
      {
        dirtyFlags = this.mDirtyFlags;
        this.mDirtyFlags = 0L;
      }

      File audioFile = this.mFile;
      // Addition binds tighter than &, so this tests dirtyFlags & 3: either a new file or a full
      // refresh redraws both views.
      if ((dirtyFlags & 1 + 2) != 0)
      {
        FileBindingAdapters.setFileName(this.tvFileName, audioFile);
        // Set the image for the thumbnail extracted from the file
        ImageView imageView = this.ivThumbnail;
        Checks.checkParameterNotNull(imageView, "imageView");
        // A null file still reaches setFileName but leaves the thumbnail as it was.
        if (audioFile != null)
        {
          try {
            Context context = imageView.getContext();
            Checks.checkExpressionNotNull(context, "imageView.context");
            String absolutePath = audioFile.getAbsolutePath();
            Checks.checkExpressionNotNull(absolutePath, "file.absolutePath");
            // Exceptions from loading the bitmap or starting the Glide request are caught below,
            // so the file name stays bound either way.
            Bitmap bitmap = FileUtils.loadBitmap(context, absolutePath);
            Checks.checkExpressionNotNull(((RequestBuilder)
                    FileUtils.glideWith(imageView.getContext())
                            .asBitmap().load(bitmap)).into(imageView), "GlideApp.with(imageView.\u2026         .into(imageView)");
          }
          catch (Exception exception)
          {
          }
        }
      }

    }
  }
