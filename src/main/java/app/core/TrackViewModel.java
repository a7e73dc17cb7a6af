package app.core;

import androidx.lifecycle.ViewModel;

/** A sample track shown in a row: the address of its image. */
public class TrackViewModel extends ViewModel {
    public String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }
}
