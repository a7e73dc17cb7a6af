/*
 * Builds a loader factory from a pool of throwable lists, plus an empty map from model class to
 * that model's list of data loaders. The pool is handed only to the factory, and the map starts
 * with no entries.
 */
package app.core;

import androidx.core.util.Pools.Pool;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ModelRegistry {
    public final LoaderMap modelRegistry;
    public final MultiLoaderFactory loaderFactory;

    public ModelRegistry(Pool<List<Throwable>> throwableListPool) {
        MultiLoaderFactory multiModelLoaderFactory = new MultiLoaderFactory(throwableListPool);
        this.modelRegistry = new LoaderMap();
        this.loaderFactory = multiModelLoaderFactory;
    }

    public static class LoaderMap {
        public final Map<Class<?>, LoaderList<?>> entries = new HashMap<>();

        /**
         * Wraps the loaders for one model type; the given list is kept by reference.
         */
        public static class LoaderList<Model> {
            public final List<DataLoader<Model, ?>> loaders;

            public LoaderList(List<DataLoader<Model, ?>> loaders) {
                this.loaders = loaders;
            }
        }
    }
}
