// Stand-in for the Play services package-manager wrapper: hands on to the context's PackageManager.
package app.core;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class PackageCache {
    public final Context context;

    public PackageCache(Context context) {
        this.context = context;
    }

    public static PackageCache from(Context context) {
        return new PackageCache(context);
    }

    public PackageInfo getPackageInfo(String packageName, int flags) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(packageName, flags);
    }
}
