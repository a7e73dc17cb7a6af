/*
 * Drives a SeekBar and a SeekCallback from a CountDownTimer with 100 ms ticks lasting a track time
 * taken from resources. Each tick turns elapsed time into progress, step events and a pixel
 * offset, and finishing reports the end.
 */
package app.core;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.SeekBar;
import com.xssmusic.audio.video.mixer.R;

public final class MediaSeekTimer {

   public int divisor;
   public CountDownTimer countDownTimer;

   public final int msPerSecond;
   public final float seekRate;
   public final int thumbWidth;
   public final Context context;
   public final SeekBar seekBar;
   public final SeekCallback seekCallback;
   public final LazyValue<Integer> divisorLazy;


   public MediaSeekTimer(Context context, int thumbWidth, SeekBar seekBar, float seekRate, SeekCallback seekCallback) {
      this.context = context;
      this.thumbWidth = thumbWidth;
      this.seekBar = seekBar;
      this.seekRate = seekRate;
      this.seekCallback = seekCallback;
      this.msPerSecond = 1000;
      // The provider reads divisor when invoked, so divisor must be assigned before getDivisor is
      // first called; 1000 / 100 gives 10.
      this.divisorLazy = Coroutines.lazyValue(new ValueProvider<Integer>() {
         @Override
         public Integer invoke() {
            return msPerSecond / divisor;
         }
      });

      this.divisor = context.getResources().getInteger(R.integer.count_down_timer);
      startTimer(Coroutines.toMillis(getTrackTime()));
   }


   public final void startTimer(long duration) {
      // Cancels the earlier timer so it stops updating the SeekBar before being replaced.
      CountDownTimer countDownTimer = this.countDownTimer;
      if (countDownTimer != null) {
         countDownTimer.cancel();
      }

      this.countDownTimer = new CountDownTimer(duration, 100) {

         public void onFinish() {
            // Uses the same scale as onTick: 9000 times 10 over 1000 gives 90, equal to 9000 /
            // 100.
            seekBar.setProgress((int) (Coroutines.toMillis(getTrackTime()) * getDivisor() / 1000));
            seekCallback.onSeekEnd();
            seekCallback.onCompleted();
         }

         public void onTick(long millisUntilFinished) {
            long trackTime = Coroutines.toMillis(getTrackTime());
            // Elapsed time over divisor: track 9000, 8000 remaining, divisor 100 gives progress
            // 10.
            int millis = (int) ((trackTime - millisUntilFinished) / divisor);
            seekCallback.onProgress(millis);
            seekBar.setProgress(millis);

            float divideStep = seekRate * getDivisor();
            int step = millis / (int) divideStep;
            // Steps fire only at multiples of seekRate times getDivisor; with seekRate 3 that is
            // 30, so progress 10 fires nothing and 30 fires step 1.
            if ((int) (millis % divideStep) == 0) {
               seekCallback.onTrackStep(step, 0L, false);
            }
            int offset = (int) (((double) millis / (double) seekBar.getMax()) * seekBar.getWidth());
            int thumbPadding = thumbWidth / 2;
            if (offset > thumbPadding) {
               seekCallback.onSeekOffset(offset - thumbPadding);
            }
         }
      };
   }

   public final float getTrackTime() {
      float trackerTime = context.getResources().getInteger(R.integer.tracker_time);
      float rate = seekRate;
      // Rounds down to a multiple of seekRate: 10 with rate 3 gives 3 times 3, so 9.
      return (int) (trackerTime / rate) * rate;
   }


   public final int getDivisor() {
      return divisorLazy.getValue();
   }

   public interface SeekCallback {
      void onTrackStep(int step, long time, boolean flag);

      void onProgress(int progress);

      void onSeekOffset(int offset);

      void onSeekEnd();

      void onCompleted();
   }
}
