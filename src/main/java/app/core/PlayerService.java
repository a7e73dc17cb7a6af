package app.core;

import android.os.IInterface;

/**
 * Extends IInterface, so implementations can be exposed through a Binder.
 */
public interface PlayerService extends IInterface {
    Player createPlayer(ObjectWrapper wrapper,
                        PlayerConfig config,
                        int variant);
}
