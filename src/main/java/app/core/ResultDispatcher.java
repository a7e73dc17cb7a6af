/*
 * Runnable that completes a request: it takes the Request stored as the holder's listener, sets
 * its result from the request state, and then notifies every registered listener.
 */
package app.core;

import kotlin.collections.CollectionsKt;

public final class ResultDispatcher implements Runnable {
  public final ListenerHolder task;
  public final int count;
  public final long startTime;
  public final long endTime;

  public ResultDispatcher(ListenerHolder task, int count, long startTime, long endTime) {
    this.task = task;
    this.count = count;
    this.startTime = startTime;
    this.endTime = endTime;
  }

  @Override
  public final void run() {
    Request request = (Request) this.task.listener;
    Request.RequestState state = request.state;
    // Empty results give a null result; otherwise the first entry is used, and any later ones are
    // ignored.
    request.setResult(state.results.isEmpty() ? null : CollectionsKt.first(state.results));

    for (RequestListener l : request.listeners) {
      l.onComplete();
    }
  }
}
