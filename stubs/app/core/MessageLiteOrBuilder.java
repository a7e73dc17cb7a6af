// Stand-in for protobuf-lite's MessageLiteOrBuilder.
package app.core;

public interface MessageLiteOrBuilder {
}
