// Stand-in for the SDK's data type marker.
package app.core;

public class DataType {
}
