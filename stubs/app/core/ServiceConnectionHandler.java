// Stand-in for the measurement SDK's service connection: its service.
package app.core;

public class ServiceConnectionHandler {
    public MeasurementService service;
}
