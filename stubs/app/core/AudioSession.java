// Stand-in for the SDK recording screen's AudioSession type.
package app.core;

public class AudioSession {
}
