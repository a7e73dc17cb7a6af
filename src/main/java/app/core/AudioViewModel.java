package app.core;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/** The backing track the recording screen plays. */
public class AudioViewModel extends ViewModel {
    public final MutableLiveData<String> audioFile = new MutableLiveData<>();
}
