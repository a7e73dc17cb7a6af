// Stand-in for the ads SDK's rewarded ad callback binder interface.
package app.core;

import android.os.IInterface;

public interface RewardedAdCallback extends IInterface {
    void onRewardedAdOpened();

    void onRewardedAdClosed();

    void onUserEarnedReward(IRewardItem item);
}
