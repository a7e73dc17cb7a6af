package app.core;

/** One cell of the editor's video row, as the import fills it; written back to its item on notify. */
public final class Slot {
    public final AudioSampleData item;
    public boolean isEmpty;
    public String videoPath;
    public float startTime;
    public boolean hasVideo;
    public String iconRes;

    public Slot(AudioSampleData item) {
        this.item = item;
        this.isEmpty = item.isEmpty();
        this.videoPath = item.getFilePath();
        this.startTime = item.getStartTime();
        this.hasVideo = item.isLoaded();
        this.iconRes = item.getThumbnail();
    }

    public void setIconRes(String iconRes) {
        this.iconRes = iconRes;
    }

    void writeBack() {
        item.setEmpty(isEmpty);
        item.setFilePath(videoPath);
        item.setStartTime(startTime);
        item.setLoaded(hasVideo);
        item.setThumbnail(iconRes);
    }
}
