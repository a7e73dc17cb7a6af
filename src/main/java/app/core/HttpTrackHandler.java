package app.core;

import java.util.Map;

public final class HttpTrackHandler implements MessageHandler {
  public final TaskDispatcher executorHolder;
  public final ResponseHandler dispatcher;

  @Override
  public final void handle(Object task, Map messageData) {
      TaskDispatcher executor = this.executorHolder;
      ResponseHandler dispatchInterceptor = this.dispatcher;
      AdWebView webViewTask = (AdWebView)task;
      String url = (String)messageData.get("u");
      // A message without a "u" entry only logs a warning and sends nothing.
      if (url == null) {
         SdkUtils.logWarning("URL missing from httpTrack GMSG.");
      } else if (!webViewTask.getSettings().usePingStore) {
         executor.executor.execute(new HttpPingTask(executor, url));
      } else {
         // Otherwise the ping is queued with the current clock time and the ad unit id. The cast
         // requires the view to be an AdWebViewBase.
         PendingPing request = new PendingPing(AppComponents.instance.clock.currentTimeMillis(), ((AdWebViewBase)webViewTask).getAdConfig().adUnitId, url, 2);
         dispatchInterceptor.post(new StorePingTask(dispatchInterceptor, request));
      }

   }

  public HttpTrackHandler(TaskDispatcher executorHolder, ResponseHandler dispatcher) {
     super();
      this.executorHolder = executorHolder;
      this.dispatcher = dispatcher;
   }
}
