// Stand-in for the SDK's permission-reading owner: the context it holds.
package app.core;

import android.content.Context;

public class PermissionOwner {
    public Context holder;
}
