// Stand-in for the ads SDK's registered item: a tracked item.
package app.core;

public class RegistryItem extends TrackedItem {
}
