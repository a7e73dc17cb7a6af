// Stand-in for protobuf-lite's Internal.ProtobufList.
package app.core;

import java.util.List;

public interface ProtoList<E> extends List<E> {
}
