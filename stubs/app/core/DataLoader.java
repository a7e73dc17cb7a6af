// Stand-in for Glide's ModelLoader under the name the code uses.
package app.core;

public interface DataLoader<Model, Data> {
}
