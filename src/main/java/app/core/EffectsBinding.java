/*
 * Data-binding class for an effects layout with reverb and echo switches, text labels, play and
 * record buttons, two volume controls and an included toolbar layout. The static block records the
 * include and maps view ids to slots in a 16-entry array, and the constructor hands those slots to
 * the superclass. Dirty state is one flag word guarded by this: invalidateAll marks it and
 * schedules a rebind, and executeBindings clears it and forwards to the toolbar binding.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.s.audiomixingdemo.ui.view.CustomConstraintLayout;
import com.s.audiomixingdemo.ui.view.VolumeControlView;
import com.xssmusic.audio.video.mixer.R;

public class EffectsBinding extends BindingBase {
  public static final ViewDataBinding.IncludedLayouts INCLUDES;

  public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

  /**
   * Starts with every bit set, until the constructor's invalidateAll narrows it to 2. Any nonzero
   * value counts as pending.
   */
  public long mDirtyFlags = -1L;

  public final CustomConstraintLayout rootLayout;

  public EffectsBinding(DataBindingComponent component, View root) {
    // mapBindings walks the root view and fills a 16-slot array using INCLUDES and VIEW_ID_MAP.
    // Slot 0 is the root and slot 1 is the included toolbar binding.
    this(component, root, mapBindings(component, root, 16, INCLUDES, VIEW_ID_MAP));
  }

  private EffectsBinding(DataBindingComponent component, View root, Object[] bindings) {
    // Slot indexes here must match VIEW_ID_MAP in the static block. For example, btPlay is slot 10
    // and is passed first, and btRecordPause is slot 9 and is passed second.
    super(component, root, 1, (MaterialButton) bindings[10], (MaterialButton) bindings[9],
        (Guideline) bindings[6], (Guideline) bindings[11], (TextView) bindings[12], (TextView) bindings[14], (SwitchCompat) bindings[5], (SwitchCompat) bindings[3], (DialogActionBinding) bindings[1], (TextView) bindings[7], (TextView) bindings[4], (TextView) bindings[8], (TextView) bindings[2], (VolumeControlView) bindings[13], (VolumeControlView) bindings[15]);
    this.rootLayout = (CustomConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Link the included toolbar binding back to this one.
    setContainedBinding(toolbarBinding);
    // Tagging the root under R.id.dataBinding lets data binding find this instance from the view
    // later.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Read under the same lock that guards the writes in invalidateAll and executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The toolbar binding is asked outside the lock, and its pending changes also make this
    // binding pending.
    if (toolbarBinding.hasPendingBindings())return true;
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 2 is the only dirty bit this class sets.
      mDirtyFlags = 2;
    }
    toolbarBinding.invalidateAll();
    // requestRebind schedules executeBindings for later instead of running it now.
    requestRebind();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    // The included binding is run from the parent, so the toolbar updates in the same pass.
    toolbarBinding.executePendingBindings();
  }

  static {
    INCLUDES = new ViewDataBinding.IncludedLayouts(16);
    // The layout at index 0 includes layout_toolbar_icon into binding slot 1.
    INCLUDES.setIncludes(0, new String[] {"layout_toolbar_icon"}, new int[] {1}, new int[] {com.xssmusic.audio.video.mixer.R.layout.layout_toolbar_icon});
    // Each id maps to the slot the constructor reads. Slots run from 2 to 15, because 0 and 1 are
    // taken by the root and the include.
    VIEW_ID_MAP.put(R.id.tvReverb, 2);
    VIEW_ID_MAP.put(R.id.sbReverb, 3);
    VIEW_ID_MAP.put(R.id.tvDelay, 4);
    VIEW_ID_MAP.put(R.id.sbEcho, 5);
    VIEW_ID_MAP.put(R.id.guidelineEffect, 6);
    VIEW_ID_MAP.put(R.id.tvAudio, 7);
    VIEW_ID_MAP.put(R.id.tvRecordingTime, 8);
    VIEW_ID_MAP.put(R.id.btRecordPause, 9);
    VIEW_ID_MAP.put(R.id.btPlay, 10);
    VIEW_ID_MAP.put(R.id.guidelineVolume, 11);
    VIEW_ID_MAP.put(R.id.lblMusic, 12);
    VIEW_ID_MAP.put(R.id.volumeMusic, 13);
    VIEW_ID_MAP.put(R.id.lblRecordingVolume, 14);
    VIEW_ID_MAP.put(R.id.volumeRecording, 15);
  }
}
