// Stand-in for Glide's resource-holding type that ResourcesHolder implements.
package app.core;

public interface ResourceSource {
}
