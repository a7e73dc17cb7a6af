// Stand-in for the SDK's service helper.
package app.core;

public class ServiceHelper {
}
