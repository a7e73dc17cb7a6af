// Stand-in for protobuf-lite's Internal.EnumLite marker.
package app.core;

public interface NumberedEnum {
}
