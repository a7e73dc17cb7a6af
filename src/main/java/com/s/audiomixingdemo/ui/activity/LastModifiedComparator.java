/*
 * Comparator that loadVideoFiles in MyVideoActivity uses to order the video folder listing.
 */
package com.s.audiomixingdemo.ui.activity;

import java.io.File;
import java.util.Comparator;

import app.core.FileUtils;

// Orders files by last modification time, newest first
public final class LastModifiedComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T first, T second) {
        File firstFile = (File) first;
        File secondFile = (File) second;
        // The second file's time is passed first, which gives the newest-first order; both
        // arguments must be File or the casts above throw ClassCastException.
        return FileUtils.compareLongs(secondFile.lastModified(), firstFile.lastModified());
    }
}
