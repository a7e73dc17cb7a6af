// Stand-in for the Play licensing library's device limiter: it names no device.
package app.core;

public class DeviceFingerprint {
}
