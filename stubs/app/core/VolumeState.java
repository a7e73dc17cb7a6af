// Stand-in for the ads SDK's volume state: the device volume and the registry it is sent to.
package app.core;

public class VolumeState {
    public float deviceVolume;
    public ItemRegistry registry;
}
