// Stand-in for the ads SDK's tracked ad item: the publisher it tells the device volume to.
package app.core;

public class TrackedItem {
    public StatePublisher statePublisher = new StatePublisher();

    public static class StatePublisher {
        public float deviceVolume;

        public void setDeviceVolume(float volume) {
            deviceVolume = volume;
        }
    }
}
