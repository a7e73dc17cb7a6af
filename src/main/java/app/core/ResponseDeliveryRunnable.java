/*
 * Delivers one response to its request on whatever thread runs it. It marks the request delivered,
 * then passes the result to the request or the error to the error listener. Next it either adds an
 * intermediate marker or finishes the request, and last it runs the optional follow-up.
 */
package app.core;

public final class ResponseDeliveryRunnable implements Runnable {

  public void run() {

    request.markDelivered();

    if (response.error == null) {
      request.deliverResponse(response.result);
    } else {
      ErrorListener errorListener;
      // The listener is read under the request's lock but called outside it.
      synchronized (request.lock) {
        errorListener = request.errorListener;
      }
      if (errorListener != null) {
        errorListener.onError(response.error);
      }
    }

    // An intermediate response only adds a marker and leaves the request unfinished.
    if (response.intermediate) {
      request.addMarker("intermediate-response");
    } else {
      request.finish("done");
    }

    if (afterDelivery != null) {
      afterDelivery.run();
    }
  }

  public ResponseDeliveryRunnable(Request request, Response response,
      Runnable afterDelivery) {
    this.request = request;
    this.response = response;
    this.afterDelivery = afterDelivery;
  }

  public final Request request;

  public final Response response;

  public final Runnable afterDelivery;
}
