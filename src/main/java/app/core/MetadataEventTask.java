package app.core;

import java.util.HashMap;

public final class MetadataEventTask implements Runnable {
    public final VideoSizeDispatcher dispatcher;
    public final Format format;

    public MetadataEventTask(VideoSizeDispatcher videoSession, Format format) {
        this.dispatcher = videoSession;
        this.format = format;
    }

    public final void run() {
        VideoEventListener listener = this.dispatcher.listener;
        Format format = this.format;
        // Throws ClassCastException if the listener is not a RecordingViewSource.
        RecordingView newView = (RecordingViewImpl) ((RecordingViewSource) listener).recordingView.get();
        AppSettings appSettings = AppSettings.settings;
        SettingFlag<Boolean> item = SdkSettings.METADATA_EVENTS;
        // Logs only when METADATA_EVENTS is on and both view and format exist.
        if (appSettings.store.get(item).booleanValue() && newView != null && format != null) {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("frameRate", String.valueOf(format.frameRate));
            hashMap.put("bitRate", String.valueOf(format.bitRate));
            int i = format.width;
            int i2 = format.height;
            // Capacity 23 fits two ints of up to 11 characters, such as "-2147483648", plus "x".
            StringBuilder sb = new StringBuilder(23);
            sb.append(i);
            sb.append("x");
            sb.append(i2);
            // For example, 1920 and 1080 give "1920x1080".
            hashMap.put("resolution", sb.toString());
            hashMap.put("videoMime", format.videoMime);
            hashMap.put("videoSampleMime", format.videoSampleMime);
            hashMap.put("videoCodec", format.videoCodec);
            newView.logEvent("onMetadataEvent", hashMap);
        }
    }
}
