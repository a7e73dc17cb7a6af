/*
 * An AbstractCallback that ignores every event passed to it, including null.
 */
package app.core;

import javax.annotation.Nullable;

public final class NoOpEventCallback extends AbstractCallback {
    @Override
    public final void onEvent(@Nullable Event event) {
    }
}
