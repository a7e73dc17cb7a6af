package app.core;

public final class RequestStatesProvider implements ValueProvider {
    public RequestStatesProvider() {
    }

    /**
     * Each call returns a new set of the three response-processing events.
     */
    @Override
    public final Object get() {
        return new RequestStateSet(
                RequestEvent.REQUEST_WILL_PROCESS_RESPONSE,
                RequestEvent.REQUEST_DID_PROCESS_RESPONSE,
                RequestEvent.REQUEST_FAILED_TO_PROCESS_RESPONSE);
    }
}
