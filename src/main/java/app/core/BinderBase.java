/*
 * A final IInterface whose BinderProxy base is built with a null binder and a null descriptor.
 */
package app.core;

import android.os.IInterface;

public final class BinderBase extends BinderProxy implements IInterface {

  protected BinderBase() {
    super(null, null);
  }
}
