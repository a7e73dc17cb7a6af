package app.core;

import android.util.Size;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/** The recording screen's state, shared by the screen and its camera fragment. */
public class CameraViewModel extends ViewModel {
    public final MutableLiveData<VideoRecordState> recordState = new MutableLiveData<>();
    /** The file the recorder writes; the screen names it tempVideoPath. */
    public final MutableLiveData<String> videoPath = new MutableLiveData<>();
    public final MutableLiveData<String> tempVideoPath = videoPath;
    /** The finished recording, once the recorder has stopped. */
    public final MutableLiveData<String> videoFile = new MutableLiveData<>();
    public final MutableLiveData<Size> previewSizeLive = new MutableLiveData<>();
    public final MutableLiveData<Long> recordingTimeMs = new MutableLiveData<>();
    public final MutableLiveData<Integer> fps = new MutableLiveData<>(30);
    public final MutableLiveData<CameraFacing> cameraFacing = new MutableLiveData<>(CameraFacing.BACK);
    /** When the camera session became ready to record. */
    public final MutableLiveData<Long> recordingStartTime = new MutableLiveData<>();
}
