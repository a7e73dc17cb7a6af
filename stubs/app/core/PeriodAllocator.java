// Stand-in for ExoPlayer's Allocator type a period is created with.
package app.core;

public interface PeriodAllocator {
}
