// Stand-in for ExoPlayer's vsync sampler.
package app.core;

public final class VsyncSampler {
    public static final VsyncSampler INSTANCE = new VsyncSampler();
}
