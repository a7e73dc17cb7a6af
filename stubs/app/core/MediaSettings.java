// Stand-in for the ads SDK's video options type.
package app.core;

public class MediaSettings {
}
