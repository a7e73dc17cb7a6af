/*
 * Serves as the single shared listener for permission request errors. It logs a fixed
 * "ErrorPermission" message and drops the error details; the home screen passes it to Dexter.
 */
package com.s.audiomixingdemo.ui.activity;

import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;

import app.core.AppLog;

public final class PermissionErrorHandler implements PermissionRequestErrorListener {
    public static final PermissionErrorHandler INSTANCE;

    static {
        INSTANCE = new PermissionErrorHandler();
    }

    @Override
    public final void onError(DexterError dexterError) {
        AppLog.logger.log("ErrorPermission", new Object[0]);
    }

}
