// Stand-in for protobuf-lite's ProtobufArrayList: an array list with a shared empty instance.
package app.core;

import java.util.ArrayList;

public final class ProtoArrayList<E> extends ArrayList<E> implements ProtoList<E> {
    public static final ProtoArrayList<Object> EMPTY_LIST = new ProtoArrayList<>();
}
