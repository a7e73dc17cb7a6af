package app.core;

/** Posted on the licence helper's handler with each check message; it ends the progress indicator. */
public class MessagePoster implements Runnable {
    public final LicenseHelper helper;

    public MessagePoster(LicenseHelper helper) {
        this.helper = helper;
    }

    @Override
    public void run() {
        helper.activity.setProgressBarIndeterminateVisibility(false);
    }
}
