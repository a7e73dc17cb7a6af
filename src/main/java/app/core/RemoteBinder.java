/*
 * Binder interface type that adds no methods beyond IInterface.
 */
package app.core;

import android.os.IInterface;

public interface RemoteBinder extends IInterface {
}
