/*
 * Holds one shared ServiceHelper, created when the class is initialized.
 */
package app.core;

public final class ServiceHolder {

    public static final ServiceHelper helper = new ServiceHelper();
    
}
