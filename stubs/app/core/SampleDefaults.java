// Stand-in for ExoPlayer's sample-queue allocator type.
package app.core;

public class SampleDefaults {
}
