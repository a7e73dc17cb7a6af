// Stand-in for the SDK's collection item type.
package app.core;

public class Item {
}
