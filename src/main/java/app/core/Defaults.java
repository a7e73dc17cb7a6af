/*
 * Holds one shared DefaultSet, created when the class loads.
 */
package app.core;

public final class Defaults {

    public static final DefaultSet DEFAULT = new DefaultSet();
}
