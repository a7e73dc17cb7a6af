// Stand-in for the ads SDK's source of a reward: its type and amount.
package app.core;

public interface RewardSource {
    String getType();

    int getAmount();
}
