/*
 * Holds the views of the recording dialog's layout that a generated subclass passes in: its
 * buttons, guidelines, labels, two switches, the toolbar's included binding and two volume
 * controls. The constructor stores each view under its layout name. It then fills a second set of
 * final fields with the same objects under the names the recording dialog uses, so both sets point
 * to shared views.
 */
package app.core;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.s.audiomixingdemo.ui.view.VolumeControlView;

/** Base binding of the dialog_audio_record layout. */
public abstract class BindingBase extends ViewDataBinding {
    public final MaterialButton btPlay;
    public final MaterialButton btRecordPause;
    public final Guideline guidelineEffect;
    public final Guideline guidelineVolume;
    public final TextView lblMusic;
    public final TextView lblRecordingVolume;
    public final SwitchCompat sbEcho;
    public final SwitchCompat sbReverb;
    public final DialogActionBinding toolbarBinding;
    public final TextView tvAudio;
    public final TextView tvDelay;
    public final TextView tvRecordingTime;
    public final TextView tvReverb;
    public final VolumeControlView volumeMusic;
    public final VolumeControlView volumeRecording;

    public BindingBase(Object bindingComponent, View root, int localFieldCount, MaterialButton btPlay,
            MaterialButton btRecordPause, Guideline guidelineEffect, Guideline guidelineVolume, TextView lblMusic,
            TextView lblRecordingVolume, SwitchCompat sbEcho, SwitchCompat sbReverb, DialogActionBinding toolbarBinding,
            TextView tvAudio, TextView tvDelay, TextView tvRecordingTime, TextView tvReverb,
            VolumeControlView volumeMusic, VolumeControlView volumeRecording) {
        super(bindingComponent, root, localFieldCount);
        this.btPlay = btPlay;
        this.btRecordPause = btRecordPause;
        this.guidelineEffect = guidelineEffect;
        this.guidelineVolume = guidelineVolume;
        this.lblMusic = lblMusic;
        this.lblRecordingVolume = lblRecordingVolume;
        this.sbEcho = sbEcho;
        this.sbReverb = sbReverb;
        this.toolbarBinding = toolbarBinding;
        this.tvAudio = tvAudio;
        this.tvDelay = tvDelay;
        this.tvRecordingTime = tvRecordingTime;
        this.tvReverb = tvReverb;
        this.volumeMusic = volumeMusic;
        this.volumeRecording = volumeRecording;
        // The mapping is toolbar to toolbarBinding, btRecord to btRecordPause, btPause to btPlay,
        // tvTime to tvRecordingTime, switchMusic to sbEcho, switchVoice to sbReverb, voiceSlider
        // to volumeMusic, and micSlider to volumeRecording. Renaming a layout view means changing
        // both names here.
        this.toolbar = toolbarBinding;
        this.btRecord = btRecordPause;
        this.btPause = btPlay;
        this.tvTime = tvRecordingTime;
        this.switchMusic = sbEcho;
        this.switchVoice = sbReverb;
        this.voiceSlider = volumeMusic;
        this.micSlider = volumeRecording;
    }

    /** The views under the names the recording dialog reads them by. */
    public final DialogActionBinding toolbar;
    public final MaterialButton btRecord;
    public final MaterialButton btPause;
    public final TextView tvTime;
    public final SwitchCompat switchMusic;
    public final SwitchCompat switchVoice;
    public final VolumeControlView voiceSlider;
    public final VolumeControlView micSlider;
}
