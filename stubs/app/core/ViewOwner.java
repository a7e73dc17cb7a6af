// Stand-in for the SDK's stats owner: its service settings (no setting is on).
package app.core;

public class ViewOwner {
    public final Service service = new Service();

    public static class Service {
        public final Settings settings = new Settings();
    }

    public static class Settings {
        public boolean isEnabled(String path, FlagKey key) {
            return false;
        }
    }
}
