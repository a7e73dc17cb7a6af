/*
 * Handles the songs screen's row actions, each keyed by the row's index into activity.songFiles.
 * Playing stops any row the adapter marks as playing, starts the activity's player on the file and
 * attaches a PlayerStateListener for that row. Create-video passes the path to VideoEditorActivity
 * as "audioFile", and share hands it to FileUtils. Delete stops that row's playback if needed,
 * then removes the file, the list entry and the adapter row together.
 */
package app.core;

import android.Manifest;
import android.content.Intent;

import com.google.android.exoplayer2.Player;
import com.karumi.dexter.Dexter;
import com.s.audiomixingdemo.ui.activity.MySongsActivity;
import com.s.audiomixingdemo.ui.activity.VideoEditorActivity;

import java.io.File;

/** The row actions of the songs screen: play, stop, record over, make a video, share, delete. */
public final class ItemClickListener implements MySongsClickListener {
    public final MySongsActivity activity;

    public ItemClickListener(MySongsActivity activity) {
        this.activity = activity;
    }

    private String pathAt(int position) {
        return activity.songFiles.get(position).getAbsolutePath();
    }

    @Override
    public void onPlay(int position) {
        // A negative playingPosition means no row is playing, so only a real earlier row is
        // stopped before the new one starts.
        int previous = activity.songAdapter.playingPosition;
        if (previous >= 0) {
            activity.stopPlaybackAt(previous);
        }
        VideoPlayer player = activity.getPlayer();
        player.play(pathAt(position));
        PlayerStateListener listener = new PlayerStateListener(activity, position);
        // The legacy player prepares synchronously, so it is ready now; its end is reported later.
        player.setEventListener(listener);
        listener.onPlaybackStateChanged(Player.STATE_READY);
    }

    @Override
    public void onStop(int position) {
        activity.stopPlaybackAt(position);
    }

    /** Asks for the microphone and storage; MySongsPermissionListener then opens the recording dialog. */
    @Override
    public void onRecord(int position) {
        Dexter.withContext(activity)
                .withPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(new MySongsPermissionListener(activity))
                .check();
    }

    @Override
    public void onCreateVideo(int position) {
        activity.startActivity(new Intent(activity, VideoEditorActivity.class).putExtra("audioFile", pathAt(position)));
    }

    @Override
    public void onShare(int position) {
        FileUtils.share(activity, pathAt(position));
    }

    @Override
    public void onDelete(int position) {
        if (activity.songAdapter.playingPosition == position) {
            activity.stopPlaybackAt(position);
        }
        File file = activity.songFiles.get(position);
        // The row goes if the file was deleted or was already gone; if the delete fails and the
        // file still exists, the list and adapter stay as they were.
        if (file.delete() || !file.exists()) {
            activity.songFiles.remove(position);
            activity.songAdapter.notifyItemRemoved(position);
        }
    }
}
