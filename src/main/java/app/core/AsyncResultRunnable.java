/*
 * Runnable that, when run, takes the measurement service from the owner's host, checks it, builds
 * a payload and submits a ResultRequest. The request carries the shared result reference and the
 * two strings and flag captured at construction, so the caller reads the outcome through that
 * reference.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

public final class AsyncResultRunnable implements Runnable {

  public final SessionManager2 owner;
  public final AtomicReference resultReference;
  public final String argumentOne;
  public final String argumentTwo;
  public final boolean flagValue;

  public AsyncResultRunnable(SessionManager2 owner, AtomicReference resultReference,
      String argumentOne, String argumentTwo, boolean flagValue) {
    this.owner = owner;
    this.resultReference = resultReference;
    this.argumentOne = argumentOne;
    this.argumentTwo = argumentTwo;
    this.flagValue = flagValue;
  }

  @Override
  public final void run() {
    MeasurementService measurementService = owner.host.getMeasurementService();
    AtomicReference resultReference = this.resultReference;
    String argumentOne = this.argumentOne;
    String argumentTwo = this.argumentTwo;
    boolean flagValue = this.flagValue;
    // Both checks run before createPayload and submit, so whatever they enforce holds before any
    // request is made.
    measurementService.checkThread();
    measurementService.checkReady();
    Payload payload = measurementService.createPayload(false);
    measurementService.submit(new ResultRequest(measurementService, resultReference,
        null,
        argumentOne, argumentTwo, flagValue, payload));
  }
}
