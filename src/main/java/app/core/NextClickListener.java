package app.core;

import android.app.AlertDialog;
import android.view.View;

import com.xssmusic.audio.video.mixer.R;

import java.io.File;

import core.PlayState;

/**
 * Next: ends the recording, then asks what to make of the mix (a song, a ringtone or a video) and
 * sets that kind, which starts the mix.
 */
public final class NextClickListener implements View.OnClickListener {
    public static final MediaKind[] KINDS = {MediaKind.Song.INSTANCE, MediaKind.Ringtone.INSTANCE, MediaKind.Video.INSTANCE};
    public final AudioRecordDialog dialog;

    public NextClickListener(AudioRecordDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        ((RecorderState) dialog.stateHolderLazy.getValue()).stop();
        MixerViewModel viewModel = dialog.getViewModel();
        if (viewModel.playState.getValue() instanceof PlayState.Playing) {
            viewModel.playState.setValue(PlayState.Stopped.INSTANCE);
        }
        String recording = viewModel.audioPath.getValue();
        if (recording == null || !new File(recording).isFile()) {
            AppUtilsKt.showToast(dialog.requireContext(), dialog.getString(R.string.lbl_record_first));
            return;
        }
        new AlertDialog.Builder(dialog.requireContext())
                .setTitle(R.string.lbl_save_as)
                .setItems(R.array.record_result_kinds, (d, which) -> {
                    // The kind starts the mix, which closes an earlier mix's progress; this one's shows next.
                    viewModel.mediaKind.setValue(KINDS[which]);
                    dialog.mergeListener.onStart();
                })
                .show();
    }
}
