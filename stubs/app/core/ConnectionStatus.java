// Stand-in for the play services client's connection result.
package app.core;

public class ConnectionStatus {
}
