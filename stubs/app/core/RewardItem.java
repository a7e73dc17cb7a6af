// Stand-in for the ads SDK's reward item.
package app.core;

public class RewardItem {
}
