// Stand-in for the SDK's refresh controller.
package app.core;

public interface RefreshController {
    void refresh();
}
