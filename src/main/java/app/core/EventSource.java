/*
 * Describes a source that exposes a TransferListener and a buffered position, and accepts
 * listeners paired with a Handler. The nested ListenerList keeps those pairs in a copy-on-write
 * list.
 */
package app.core;

import android.os.Handler;

import com.google.android.exoplayer2.upstream.TransferListener;

import java.util.concurrent.CopyOnWriteArrayList;

public interface EventSource {

  TransferListener getStream();
  long getBufferedPosition();

  void addListener(Handler handler, Listener listener);

  void removeListener(Listener listener);

  interface Listener {

    final class ListenerList {

      /**
       * Copy-on-write lets removal happen while other threads iterate over an older snapshot.
       */
      public final CopyOnWriteArrayList<ListenerHolder> listeners = new CopyOnWriteArrayList<>();

      /**
       * Matches by identity and removes every holder for that listener, so duplicates are all
       * dropped. Each holder is flagged released first, so code still holding it from an earlier
       * snapshot can tell it is no longer active.
       */
      public void removeListener(Listener listener) {

        for (ListenerHolder listenerHolder : listeners) {
          if (listenerHolder.listener == listener) {
            listenerHolder.released = true;
            listeners.remove(listenerHolder);
          }
        }
      }

      public static final class ListenerHolder {
        /**
         * Set by removeListener, so a dispatch already in progress can skip this holder.
         */
        public boolean released;
        public final Handler handler;
        public final Listener listener;

        public ListenerHolder(Handler handler,  Listener listener) {
          this.handler = handler;
          this.listener = listener;
        }
      }
    }
  }
}
