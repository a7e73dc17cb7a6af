// Stand-in for the message type of a generated protobuf-lite field.
package app.core;

public final class ProtoPayload {
}
