// Stand-in for the measurement SDK's app measurement: its logger.
package app.core;

public class AppMeasurementImpl {
    public final MeasurementLogger logger = new MeasurementLogger();
}
