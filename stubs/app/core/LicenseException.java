// Stand-in for the Play licensing library's error while a check is started.
package app.core;

public class LicenseException extends RuntimeException {
}
