// Stand-in for the protobuf-lite field-type marker a generated message names in its info objects.
package app.core;

public final class ProtoFieldTypes {
    public static final Object fieldType = new Object();
}
