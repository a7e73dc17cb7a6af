// Stand-in for the protobuf-lite builder of a generated message.
package app.core;

public final class ProtoBuilder {
}
