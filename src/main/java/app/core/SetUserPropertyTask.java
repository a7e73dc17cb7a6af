/*
 * A Runnable that applies a user property through its owning MeasurementService and then flushes
 * the service. Its fields are captured at construction and read only in run.
 */
package app.core;

public final class SetUserPropertyTask implements Runnable {
    public final MeasurementService owner;
    public final boolean bindingv2;
    public final UserAttributeParcel userAttributeParcel;
    public final Payload workRequest;

    public SetUserPropertyTask(MeasurementService measurementService, boolean bindingv2, UserAttributeParcel userAttributeParcel, Payload payload) {
        this.owner = measurementService;
        this.bindingv2 = bindingv2;
        this.userAttributeParcel = userAttributeParcel;
        this.workRequest = payload;
    }

    @Override
    public final void run() {
        MeasurementService measurementService = this.owner;
        UserPropertyEvent userPropertyEvent = measurementService.userProperty;
        // With no userProperty set on the service, the data is logged as discarded and nothing is
        // flushed.
        if (userPropertyEvent == null) {
            measurementService.getLogger().logSink.log("Discarding data. Failed to set user property");
            return;
        }
        // When bindingv2 is true the attribute parcel is withheld and null is passed in its place.
        measurementService.setUserPropertyInternal(userPropertyEvent, this.bindingv2 ? null : this.userAttributeParcel, this.workRequest);
        this.owner.flush();
    }
}
