package app.core;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.io.File;
import java.util.Comparator;
import java.util.List;

import kotlin.jvm.functions.Function0;

/** File, media and collection helpers shared by the screens. */
public final class FileUtils {
    private FileUtils() {
    }

    /** The app's folder of that name under its external files folder, made when missing. */
    public static File getAppFolder(Context context, String name) {
        File folder = new File(context.getExternalFilesDir(null), name);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        return folder;
    }

    /** A content URI of the file that other apps may be granted, through the app's FileProvider. */
    public static Uri getUri(Context context, String path) {
        return FileProvider.getUriForFile(context, context.getPackageName() + ".provider", new File(path));
    }

    public static boolean deleteFile(String path) {
        return new File(path).delete();
    }

    /** Offers the file to other apps through the share sheet. */
    public static void share(Context context, String path) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        String extension = MimeTypeMap.getFileExtensionFromUrl(path);
        String mimeType = extension == null ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        intent.setType(mimeType != null ? mimeType : "*/*");
        intent.putExtra(Intent.EXTRA_STREAM, getUri(context, path));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(intent, new File(path).getName()));
    }

    /** The first frame of a video file, or null when none can be read. */
    public static Bitmap loadBitmap(Context context, String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            return retriever.getFrameAtTime(0);
        } catch (RuntimeException e) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    /** Duration of a media file in milliseconds, 0 when unknown. */
    public static long getDuration(Context context, String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration == null ? 0L : Long.parseLong(duration);
        } catch (RuntimeException e) {
            return 0L;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    public static RequestManager glideWith(Context context) {
        return Glide.with(context);
    }

    public static int compareLongs(long first, long second) {
        return Long.compare(first, second);
    }

    public static <T> void sortWith(List<T> list, Comparator<? super T> comparator) {
        list.sort(comparator);
    }

    public static <T> LazyValue<T> lazy(Function0<? extends T> initializer) {
        return new LazyValue<>(initializer);
    }

    /**
     * Checks a purchase: signedData must carry a valid SHA1withRSA signature under the given
     * base64 public key. A key that cannot be read throws IOException.
     */
    public static boolean verifyPurchase(String base64PublicKey, String signedData, String signature) throws java.io.IOException {
        if (android.text.TextUtils.isEmpty(signedData) || android.text.TextUtils.isEmpty(base64PublicKey)
                || android.text.TextUtils.isEmpty(signature)) {
            return false;
        }
        java.security.PublicKey key;
        try {
            byte[] keyBytes = android.util.Base64.decode(base64PublicKey, android.util.Base64.DEFAULT);
            key = java.security.KeyFactory.getInstance("RSA").generatePublic(new java.security.spec.X509EncodedKeySpec(keyBytes));
        } catch (java.security.GeneralSecurityException | IllegalArgumentException e) {
            throw new java.io.IOException("Invalid key specification: " + e);
        }
        try {
            java.security.Signature verifier = java.security.Signature.getInstance("SHA1withRSA");
            verifier.initVerify(key);
            verifier.update(signedData.getBytes());
            return verifier.verify(android.util.Base64.decode(signature, android.util.Base64.DEFAULT));
        } catch (java.security.GeneralSecurityException | IllegalArgumentException e) {
            return false;
        }
    }

    /** The file of that name in the folder, named like the given path's file. */
    public static File resolveTargetFile(String folderPath, String filePath) {
        return new File(folderPath, new File(filePath).getName());
    }

    /** Where a merge writes its result before it is copied out. */
    public static File getOutputFile(Context context, String name) {
        return new File(getAppFolder(context, "Output"), name);
    }

    public static File getAudioFile(Context context, String name) {
        return new File(getAppFolder(context, "Audio"), name);
    }

    public static File getVideoFile(Context context, String name) {
        return new File(getAppFolder(context, "Video"), name);
    }

    public static String timestamp() {
        return new java.text.SimpleDateFormat("yyyyMMdd_HHmmss_SSS", java.util.Locale.US).format(new java.util.Date());
    }

    public static String newFileName() {
        return "VID_" + timestamp();
    }

    /** The GL filter that draws the given filter type. */
    public static core.GlFilter createGlFilter(FilterType<?> type, Context context) {
        return new core.GlFilter(type);
    }

    public static long toMillis(float seconds) {
        return (long) (seconds * 1000);
    }

    /** The folder of the user's songs: recordings saved over a song land here. */
    public static File getSongsDirectory(Context context) {
        return getAppFolder(context, "Songs");
    }

    /** The folder a recording is written to. */
    public static File getDataDir(Context context) {
        return getAppFolder(context, "Data");
    }

    public static void ensureDir(File dir) {
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    /** Makes sure the folder of a file that a command is about to read or write exists. */
    public static void prepareFile(Context context, String path) {
        File parent = new File(path).getAbsoluteFile().getParentFile();
        if (parent != null) {
            ensureDir(parent);
        }
    }

    /** Milliseconds as mm:ss, e.g. 75000 gives 01:15. */
    public static String formatTime(long millis) {
        long seconds = millis / 1000;
        return String.format(java.util.Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /** Duration of an audio file in seconds, 0 when unknown. */
    public static float getAudioDuration(Context context, String path) {
        return getDuration(context, path) / 1000f;
    }

    /** A file of that name in the app's cache folder, where downloads are kept. */
    public static File cacheFile(Context context, String name) {
        return new File(context.getCacheDir(), name);
    }

    /** A file in the folder of temporary images, cleared by cleanupTempFiles. */
    public static File createImageFile(Context context, String name) {
        return new File(getAppFolder(context, "Temp"), name);
    }

    /** Writes the bitmap as PNG; the file, or null when it cannot be written. */
    public static File saveBitmap(Bitmap bitmap, File file) {
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return file;
        } catch (java.io.IOException e) {
            return null;
        }
    }

    public static void cleanupTempFiles(Context context) {
        File[] files = getAppFolder(context, "Temp").listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }

    /** Copies a finished mix into the songs folder and returns the copy's path. */
    public static String saveToStorage(Context context, String path) {
        File target = resolveTargetFile(getSongsDirectory(context).getAbsolutePath(), path);
        try {
            java.nio.file.Files.copy(new File(path).toPath(), target.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return target.getAbsolutePath();
    }

    /** Starts a coroutine, the context and start left at their defaults where the mask says so. */
    public static kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context,
            kotlinx.coroutines.CoroutineStart start, kotlin.jvm.functions.Function2<? super kotlinx.coroutines.CoroutineScope, ? super kotlin.coroutines.Continuation<? super kotlin.Unit>, ?> block,
            int defaults, Object unused) {
        return kotlinx.coroutines.BuildersKt.launch(scope,
                (defaults & 1) != 0 ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE : context,
                (defaults & 2) != 0 ? kotlinx.coroutines.CoroutineStart.DEFAULT : start, block);
    }

    /** Rethrows the failure a coroutine resumed with. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
