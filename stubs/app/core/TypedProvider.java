// Stand-in for Dagger's typed provider as the ad format provider names it.
package app.core;

public interface TypedProvider<T> {
}
