package app.core;

import java.util.ArrayList;

/** The music API's answer: the sample packs, and a message when the request failed. */
public final class MusicListResponse {

    private ArrayList<AudioPack> items;

    private String message;

    public ArrayList<AudioPack> getItems() {
        return items;
    }

    public String getMessage() {
        return message;
    }
}
