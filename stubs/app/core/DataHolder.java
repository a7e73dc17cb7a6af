// Stand-in for Glide's DataRewinder under the names the code uses.
package app.core;

public interface DataHolder {
    Object get();

    void release();

    interface DataHolderFactory {
        Class<?> getDataClass();

        DataHolder create(Object data);
    }
}
