// Stand-in for the ads SDK's volume observer owner.
package app.core;

public class ObserverOwner {
}
