// Stand-in for the GL filter of the video filter library (a shader program); it draws nothing.
package app.core;

/** A filter the GL preview and the GL transcoder would draw each frame through. */
public class VideoFilter {
}
