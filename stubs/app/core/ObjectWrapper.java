// Stand-in for Play services' wrapped remote object (IObjectWrapper) as the ads binder interfaces name it.
package app.core;

public class ObjectWrapper {
}
