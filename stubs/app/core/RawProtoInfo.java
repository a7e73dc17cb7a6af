// Stand-in for protobuf-lite's RawMessageInfo: the default instance, its info string and objects.
package app.core;

public final class RawProtoInfo {
    public final Object defaultInstance;
    public final String info;
    public final Object[] objects;

    public RawProtoInfo(Object defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
