// Stand-in for the ads SDK's reward item binder interface.
package app.core;

import android.os.IInterface;

public interface IRewardItem extends IInterface {
    String getRewardType();

    int getAmount();
}
