// Stand-in for the SDK recording screen's VideoSession type.
package app.core;

public class VideoSession {
}
