package core;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.core.PlayerState;

/** The filter screen's state: preview playing or paused, export state, player state. */
public class EditorViewModel extends ViewModel {
    public final MutableLiveData<PlayState> playState = new MutableLiveData<>();
    public final MutableLiveData<MergeState> mergeState = new MutableLiveData<>();
    public final MutableLiveData<PlayerState> playerState = new MutableLiveData<>();
}
