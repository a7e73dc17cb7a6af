/*
 * Handles a long press on a track row. When the adapter is locked, it reports the row position to
 * the adapter's click listener; otherwise it starts dragging the row view.
 */
package app.core;

import android.content.ClipData;
import android.os.Build;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DragStartListener implements View.OnLongClickListener {
    public final TrackAdapter.TrackViewHolder holder;

    public DragStartListener(TrackAdapter.TrackViewHolder trackViewHolder) {
        this.holder = trackViewHolder;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        if (this.holder.adapter.showLock) {
            MySongsClickListener mySongsClickListener = this.holder.adapter.mAudioClickListener;
            if (mySongsClickListener == null) {
                // The click listener must be set before any long press in lock mode, or this
                // throws.
                Intrinsics.throwUninitializedPropertyAccessException("mAudioClickListener");
                throw null;
            }
            mySongsClickListener.onItemLongClick(this.holder.getAdapterPosition());
        } else {
            // The clip carries no data; the row view itself goes in as local state so a drop
            // target can tell what was dragged.
            ClipData clipData = ClipData.newPlainText("", "");
            View.DragShadowBuilder dragShadowBuilder = new View.DragShadowBuilder(view);
            // startDragAndDrop exists from API 24; older devices use startDrag with the same
            // arguments.
            if (Build.VERSION.SDK_INT >= 24) {
                if (view != null) {
                    view.startDragAndDrop(clipData, dragShadowBuilder, view, 0);
                }
            } else if (view != null) {
                view.startDrag(clipData, dragShadowBuilder, view, 0);
            }
        }
        // Returning true consumes the long press in both branches.
        return true;
    }
}
