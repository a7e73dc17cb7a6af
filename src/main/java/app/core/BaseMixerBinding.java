/*
 * Holds the views of the songs row that a generated subclass passes in: its buttons, player
 * layout, texts, thumbnail and two wave visualizers. The constructor also fills tvTrackTitle and
 * audioPlayer with the same objects as fileNameText and waveVisualizerPanel. Either name therefore
 * reaches one and the same view. The bound file is kept in mFile, which subclasses set through
 * setFile and callers read through getFile.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.s.audiomixingdemo.ui.view.CustomConstraintLayout;
import com.s.audiomixingdemo.visulizer_view.WaveVisualizer;
import com.s.audiomixingdemo.visulizer_view.WaveVisualizerOld;

import java.io.File;

/** Base binding of the adapter_my_songs row. */
public abstract class BaseMixerBinding extends ViewDataBinding {
    public final MaterialButton btAudioRecord;
    public final MaterialButton btCreateVideo;
    public final MaterialButton btDelete;
    public final MaterialButton btPlayMyAudio;
    public final MaterialButton btShare;
    public final CustomConstraintLayout playerLayout;
    public final TextView durationText;
    public final ImageView thumnail;
    public final TextView fileNameText;
    public final WaveVisualizerOld waveVisualizer;
    public final WaveVisualizer waveVisualizerPanel;
    /**
     * Null until a subclass's setFile stores a file.
     */
    protected File mFile;

    public BaseMixerBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton btAudioRecord,
            MaterialButton btCreateVideo, MaterialButton btDelete, MaterialButton btPlayMyAudio, MaterialButton btShare,
            CustomConstraintLayout playerLayout, TextView durationText, ImageView thumnail, TextView fileNameText,
            WaveVisualizerOld waveVisualizer, WaveVisualizer waveVisualizerPanel) {
        super(bindingComponent, root, localFieldCount);
        this.btAudioRecord = btAudioRecord;
        this.btCreateVideo = btCreateVideo;
        this.btDelete = btDelete;
        this.btPlayMyAudio = btPlayMyAudio;
        this.btShare = btShare;
        this.playerLayout = playerLayout;
        this.durationText = durationText;
        this.thumnail = thumnail;
        this.fileNameText = fileNameText;
        this.waveVisualizer = waveVisualizer;
        this.waveVisualizerPanel = waveVisualizerPanel;
        // These aliases are final, so they must be assigned here. They point to the very same
        // views, not to copies.
        this.tvTrackTitle = fileNameText;
        this.audioPlayer = waveVisualizerPanel;
    }

    /** The title and visualizer under the names the songs list reads them by. */
    public final TextView tvTrackTitle;
    public final WaveVisualizer audioPlayer;

    public File getFile() {
        return mFile;
    }

    /**
     * Each subclass decides how a new file is stored and shown.
     */
    public abstract void setFile(File file);
}
