// Stand-in for the Google Mobile Ads SDK's start-up status.
package app.core;

public interface InitEvent {
}
