/*
 * A Chronometer that can be stopped and resumed without losing time: stop saves the milliseconds
 * elapsed since the base, and start moves the base back by that amount so the count carries on
 * from there.
 */
package com.example.camerademog.ui.view;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.Chronometer;

public class PausableChronometer extends Chronometer {
    public long currentTime;

    public long getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(long time) {
        currentTime = time;
        // Moving the base back by time makes the display show that much time already elapsed,
        // whether the chronometer is running or not.
        setBase(SystemClock.elapsedRealtime() - currentTime);
    }

    public PausableChronometer(Context context, AttributeSet attrs) {
        super(context, attrs);
        currentTime = 0;
    }

    @Override
    public void start() {
        setBase(SystemClock.elapsedRealtime() - currentTime);
        super.start();
    }

    @Override
    public void stop() {
        super.stop();
        currentTime = SystemClock.elapsedRealtime() - getBase();
    }
}
