// Stand-in for Play services' AbstractSafeParcelable under the name the code uses.
package app.core;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public abstract class AbstractParcelable extends AbstractSafeParcelable {
}
