// Stand-in for the SDK's first data loader that its repository reads.
package app.core;

public interface PrimaryDataLoader extends DataLoader<Object, TaskData> {
}
