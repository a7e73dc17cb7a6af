// Stand-in for the measurement SDK's session tracker: its service.
package app.core;

public class SessionTracker {
    public MeasurementService service;
}
