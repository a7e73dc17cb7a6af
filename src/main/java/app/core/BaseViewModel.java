package app.core;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/** Loading and error state shared by the view models that call the network. */
public abstract class BaseViewModel extends ViewModel {

    public final MutableLiveData<Boolean> loadingState = new MutableLiveData<>(Boolean.FALSE);

    public final MutableLiveData<NetworkError> errorEvent = new MutableLiveData<>();

    public final void onRequestStarted() {
        loadingState.setValue(Boolean.TRUE);
    }

    public final void onRequestFinished() {
        loadingState.setValue(Boolean.FALSE);
    }
}
