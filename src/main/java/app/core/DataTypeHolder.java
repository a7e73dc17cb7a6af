/*
 * Keeps no state; the constructor accepts a DataType and discards it.
 */
package app.core;

public final class DataTypeHolder {

    public DataTypeHolder(DataType type) {
    }
}
