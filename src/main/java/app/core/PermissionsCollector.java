/*
 * On call, collects the names of this app's requested permissions that are currently granted and
 * returns them as a list.
 */
package app.core;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class PermissionsCollector implements Callable {
    public final PermissionOwner owner;

    public PermissionsCollector(PermissionOwner owner) {
        this.owner = owner;
    }

    @Override
    public final Object call() {
        Context context = ContextResolver.resolve(this.owner.holder);
        // The list comes back empty when the package info cannot be found or either permission
        // array is null.
        ArrayList arrayList = new ArrayList();
        try {
            // Without GET_PERMISSIONS, requestedPermissions is not filled.
            PackageInfo packageInfo = PackageCache.from(context).getPackageInfo(context.getApplicationInfo().packageName, PackageManager.GET_PERMISSIONS);
            if (packageInfo.requestedPermissions != null) {
                if (packageInfo.requestedPermissionsFlags != null) {
                    int i = 0;
                    while (true) {
                        String[] strArr = packageInfo.requestedPermissions;
                        // Loop bounds come from requestedPermissions; the flags array is indexed
                        // in step, one flag per name.
                        if (i >= strArr.length) {
                            break;
                        }
                        // Keep only the permissions that are currently granted.
                        if ((packageInfo.requestedPermissionsFlags[i] & 2) != 0) {
                            arrayList.add(strArr[i]);
                        }
                        i++;
                    }
                }
            }
            return arrayList;
        } catch (PackageManager.NameNotFoundException unused) {
            return arrayList;
        }
    }
}
