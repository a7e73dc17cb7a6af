// Stand-in for Glide's Transition under the name the code uses.
package app.core;

public interface ResourceTransition<R> {
}
