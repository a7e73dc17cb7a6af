// Stand-in for the ads SDK's rewarded ad callback: the binder stub that reports to its ad's holder.
package app.core;

public abstract class RewardedAdCallbackImpl extends RewardedCallbackStub {
    public RewardedAdHolder holder;
}
