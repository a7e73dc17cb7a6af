package app.core;

import com.google.android.exoplayer2.upstream.Allocation;
import com.google.android.exoplayer2.upstream.Allocator;
import com.google.android.exoplayer2.util.Util;

import java.util.Arrays;

/**
 * Pool of Allocation objects of one fixed size. Released ones stay available until trim drops
 * those above the target footprint.
 */
public final class DefaultAllocator implements Allocator {

  public final boolean trimOnReset;
  public final int individualAllocationSize;
  public final Allocation[] scratchAllocations;

  public int allocatedCount;
  public int availableCount;
  public Allocation[] availableAllocations;

  public DefaultAllocator(
      boolean trimOnReset,
      int individualAllocationSize) {
    Preconditions.checkArgument(individualAllocationSize > 0);
    Preconditions.checkArgument(true);
    this.trimOnReset = trimOnReset;
    this.individualAllocationSize = individualAllocationSize;
    this.availableCount = 0;
    // Starts with room for 100 available allocations; release grows the array when needed.
    this.availableAllocations = new Allocation[100];
    this.scratchAllocations = new Allocation[1];
  }

  /**
   * Sets the target buffer size for the allocator. When the target is lowered, the allocator
   * trims itself right away.
   *
   * @param targetBufferSize The target size in bytes.
   */
  public synchronized void setTargetFootprint(int targetBufferSize) {
    boolean targetWasLowered = targetBufferSize < targetFootprint;
    targetFootprint = targetBufferSize;
    if (targetWasLowered) {
      trim();
    }
  }

  
  /**
   * Trims the allocator, releasing any available buffers above what the target footprint still
   * needs.
   */
  public synchronized void trim() {
    // Example: a footprint of 1000 with a size of 256 needs 4 allocations. With 3 in use, 1
    // available one is kept.
    int targetAllocationCount =
        Util.ceilDivide(
            targetFootprint, individualAllocationSize);
    int targetAvailableCount =
        Math.max(0, targetAllocationCount - allocatedCount);
    if (targetAvailableCount >= availableCount) {
      // We don't currently need to release anything.
      return;
    }
    // Dropped slots are nulled so the released allocations can be garbage-collected.
    Arrays.fill(availableAllocations, targetAvailableCount, availableCount, null);
    availableCount = targetAvailableCount;
  }
  
  

  public synchronized void release(Allocation[] allocations) {
    // Grows to double the length, or to exactly what is needed if that is larger.
    if (availableCount + allocations.length >= availableAllocations.length) {
      availableAllocations =
          Arrays.copyOf(
              availableAllocations,
              Math.max(availableAllocations.length * 2, availableCount + allocations.length));
    }
    for (Allocation allocation : allocations) {
      availableAllocations[availableCount++] = allocation;
    }
    allocatedCount -= allocations.length;
    // Wakes any threads waiting on this allocator for allocations to be freed.
    notifyAll();
  }

  /**
   * Defaults to 0, so a trim before any target is set keeps nothing available.
   */
  public int targetFootprint;
  
  /** Hands out an available allocation, or a new one when none is left. */
  @Override
  public synchronized Allocation allocate() {
    allocatedCount++;
    if (availableCount > 0) {
      Allocation allocation = availableAllocations[--availableCount];
      availableAllocations[availableCount] = null;
      return allocation;
    }
    return new Allocation(new byte[individualAllocationSize], 0);
  }

  @Override
  public synchronized void release(Allocation allocation) {
    scratchAllocations[0] = allocation;
    release(scratchAllocations);
  }

  @Override
  public synchronized int getTotalBytesAllocated() {
    return allocatedCount * individualAllocationSize;
  }

  @Override
  public int getIndividualAllocationLength() {
    return individualAllocationSize;
  }
}
