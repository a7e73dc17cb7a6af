// Stand-in for the ads SDK's callback event type.
package app.core;

public class Event {
}
