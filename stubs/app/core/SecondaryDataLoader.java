// Stand-in for the SDK's second data loader that its repository reads.
package app.core;

public interface SecondaryDataLoader extends DataLoader<Object, TaskData> {
}
