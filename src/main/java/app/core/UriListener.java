/*
 * Binder-style callback that receives a list of URIs and, separately, a file name.
 */
package app.core;

import android.net.Uri;
import android.os.IInterface;

import java.util.List;

public interface UriListener extends IInterface {
    void onUris(List<Uri> uris);
    void onFileName(String fileName);
}
