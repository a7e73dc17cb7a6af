/*
 * Binder callback through which a remote side reports completion, error codes, id arrays, raw
 * payloads, status values, and wrapped session or player objects together with package names.
 */
package app.core;

import android.os.IInterface;

public interface RemoteCallback extends IInterface {
    void onComplete();

    void onError(int err);

    void onIds(int[] ids);

    void onPayload(byte[] data);

    void onPlayerInfo(WrappedObject info, String packageName, String featureId);

    void onSession(WrappedObject session, String packageName);

    void onStatus(int status);
}
