// Stand-in for protobuf-lite's GeneratedMessageLite (the served protobuf-javalite has another method shape).
package app.core;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class GeneratedMessageLite<MessageType, BuilderType> {
    public static final Map<Class<?>, Object> defaultInstances = new ConcurrentHashMap<>();

    public static void registerDefaultInstance(Class<?> messageClass, Object defaultInstance) {
        defaultInstances.put(messageClass, defaultInstance);
    }

    public abstract Object dynamicMethod(int method, Object arg0, Object arg1);

    public static class Builder {
        public final Object instance;
        public boolean isBuilt;

        public Builder(Object instance) {
            this.instance = instance;
        }

        /**
         * Empty here, whereas protobuf-lite copies the built message before a builder change
         * touches it.
         */
        public void copyOnWrite() {
        }

        public Object build() {
            isBuilt = true;
            return instance;
        }
    }
}
