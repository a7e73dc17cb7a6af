/*
 * Passes the owner's service and a component name to MeasurementService.onServiceDisconnected. The
 * component name is built from the measurement context and the measurement service class.
 */
package app.core;

import android.content.ComponentName;

public final class StartMeasurementServiceTask implements Runnable {
    public final ServiceConnectionHandler owner;

    public StartMeasurementServiceTask(ServiceConnectionHandler handler) {
        this.owner = handler;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MeasurementService.onServiceDisconnected(this.owner.service, new ComponentName(this.owner.service.measurement.context, "com.google.android.gms.measurement.AppMeasurementService"));
    }
}
