// Stand-in for the SDK's result item type.
package app.core;

public class ResultItem {
}
