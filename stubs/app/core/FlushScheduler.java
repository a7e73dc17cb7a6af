// Stand-in for the SDK's flush scheduler: the session whose buffer it flushes.
package app.core;

public class FlushScheduler {
    public Session session;

    public static class Session {
        public Buffer buffer;
    }

    public interface Buffer {
        void flush();
    }
}
