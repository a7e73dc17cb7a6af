/*
 * Opens a volume dialog for one audio track of AudioEditorActivity. On click it reads the track's
 * stored volume from the view model. It builds a callback that writes each new volume back to the
 * volume list and to the ExoPlayer at the same index. It then inflates a custom dialog and
 * attaches listeners to its slider and its apply and cancel buttons. The shared VolumeDialogState
 * holds the open dialog, so a click while that dialog is showing does nothing.
 */
package app.core;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;
import com.s.audiomixingdemo.ui.activity.AudioEditorActivity;
import com.xssmusic.audio.video.mixer.R;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener that shows a dialog with a slider to adjust the volume of a specific audio track.
 */
public final class VolumeDialogClickListener implements View.OnClickListener {

    public final AudioEditorActivity activity;
    /**
     * Index into both the volume list and the player list, so it must be in range for each.
     */
    public final int position;

    public VolumeDialogClickListener(AudioEditorActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    /**
     * Show dialog to adjust the track volume
     */
    @Override
    public final void onClick(View v) {
        VolumeDialogState state = (VolumeDialogState) activity.volumeDialogState.getValue();
        Activity activityRef = activity;
        String text = activityRef.getString(R.string.lbl_audio_track_volume);
        ArrayList<Float> volumes = activity.musicViewModel.volumes.getValue();
        // A missing volume list gives null here, which checkNotNull rejects, so a stored volume
        // for this position is required.
        Float currentVolume = volumes != null ? volumes.get(position) : null;
        Intrinsics.checkNotNull(currentVolume);
        Intrinsics.checkNotNullExpressionValue(currentVolume, "mViewModel.mediaVolume.value?.get(position)!!");
        float initialVolume = currentVolume.floatValue();
        
        // Volume and player lists share the same index, so a change updates the stored volume in
        // place and the matching player.
        VolumeListener volumeCallback = new VolumeListener() {
            @Override
            public void onChange(float newVolume) {
                ArrayList<Float> trackVolumes = activity.musicViewModel.volumes.getValue();
                if (trackVolumes != null) {
                    // set replaces the value in place and keeps the list size, so indices stay
                    // aligned with the player list.
                    trackVolumes.set(position, newVolume);
                }
                ArrayList<SimpleExoPlayer> players = activity.musicViewModel.exoPlayers.getValue();
                if (players != null) {
                    SimpleExoPlayer player = players.get(position);
                    // A null player slot is skipped, while the stored volume is still updated.
                    if (player != null) {
                        player.setVolume(newVolume);
                    }
                }
            }
        };

        // The LiveData must already hold a state, or this throws before any dialog is built.
        Objects.requireNonNull(state);
        Intrinsics.checkNotNullParameter(activityRef, "context");
        Dialog dialogRef = state.dialog;
        // A dialog that exists but was dismissed counts as not showing, so a new one is built and
        // replaces it in the state.
        boolean isDialogShowing = dialogRef != null && dialogRef.isShowing();
        
        if(!isDialogShowing) {
            android.view.LayoutInflater inflater = activityRef.getLayoutInflater();
            Intrinsics.checkNotNullExpressionValue(inflater, "context.layoutInflater");
            View customView = inflater.inflate(R.layout.dialog_volume, null);
            DialogBuilder dialogBuilder = new DialogBuilder(activityRef, R.style.AppThemeDialog);
            AppDialog dialog = dialogBuilder.create();
            Intrinsics.checkNotNullExpressionValue(dialog, "dialogBuilder.create()");
            dialog.setView(customView);
            dialog.create();
            
            // Any of these lookups may return null, so each use below is null-checked.
            Slider volumeSlider = (Slider) dialog.findViewById(R.id.sliderVolume);
            TextView titleTextView = (TextView) dialog.findViewById(R.id.tvTitle);
            Button positiveButton = (MaterialButton) dialog.findViewById(R.id.btOk);
            Button negativeButton = (MaterialButton) dialog.findViewById(R.id.btCancel);
            
            if(titleTextView != null) {
                titleTextView.setText(text);
            }
            
            if(state.cancelHidden && negativeButton != null) {
                // GONE, so the hidden cancel button takes no space.
                negativeButton.setVisibility(View.GONE);
            }
            
            if(positiveButton != null) {
                positiveButton.setOnClickListener(new ApplyClickListener(state, volumeCallback, volumeSlider, dialog));
            }
            
            if(negativeButton != null) {
                negativeButton.setOnClickListener(new CancelClickListener(dialog));
            }
            
            if(volumeSlider != null) {
                volumeSlider.addOnChangeListener(new SliderChangeListener(state, volumeCallback));
            }
            
            // Unlike the buttons, a missing slider is not tolerated and throws before the dialog
            // is shown.
            Intrinsics.checkNotNull(volumeSlider);
            // The slider works in hundredths of the stored volume, so 0.5 shows as 50.
            volumeSlider.setValue(initialVolume * 100);
            
            dialog.show();
            // Stored only after show(), so the next click's check sees this dialog as showing.
            state.dialog = dialog;
        }
    }

}
