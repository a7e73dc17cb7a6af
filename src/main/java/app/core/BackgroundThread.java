/*
 * Thread whose run passes the stored path to a fresh UrlHandler created with null.
 */
package app.core;

public final class BackgroundThread extends Thread {
    public final String path;

    public BackgroundThread(String path) {
        this.path = path;
    }

    @Override
    public final void run() {
        UrlHandler helper = new UrlHandler(null);
        helper.handle(path);
    }
}
