// Stand-in for the SDK's handler type kept beside an executor.
package app.core;

public class Handler2 {
}
