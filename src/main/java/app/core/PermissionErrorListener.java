/*
 * Exposes the activity package's permission error handler as one shared Dexter listener constant.
 */
package app.core;

import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.s.audiomixingdemo.ui.activity.PermissionErrorHandler;

/** The shared Dexter error listener. */
public final class PermissionErrorListener {
    public static final PermissionRequestErrorListener INSTANCE = PermissionErrorHandler.INSTANCE;

    /**
     * The constructor is private, so callers read INSTANCE rather than make instances.
     */
    private PermissionErrorListener() {
    }
}
