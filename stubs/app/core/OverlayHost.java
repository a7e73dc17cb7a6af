// Stand-in for the ads SDK's host told when an ad overlay is created.
package app.core;

public interface OverlayHost {
    void onOverlayCreated();
}
