// Stand-in for the SDK's track builder type.
package app.core;

public class TrackBuilder {
}
