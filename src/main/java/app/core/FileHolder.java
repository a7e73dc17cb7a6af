/*
 * Bundles a request with its cache, temp and output files, plus a byte array that starts null.
 */
package app.core;

import java.io.File;

public final class FileHolder {
   public byte[] data;
   public final HttpRequest request;
   public final File cacheFile;
   public final File tempFile;
   public final File outputFile;

   /**
    * Parameters come as cache, output, then temp, unlike the field order.
    */
   public FileHolder(HttpRequest request, File cacheFile, File outputFile, File tempFile) {
      super();
      this.request = request;
      this.cacheFile = cacheFile;
      this.tempFile = tempFile;
      this.outputFile = outputFile;
   }
}
