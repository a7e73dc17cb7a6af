// Stand-in for the ads SDK's rewarded ad holder: the ad and the listener its errors go to.
package app.core;

public class RewardedAdHolder {
    public Object ad;
    public Listener listener;

    public interface Listener {
        void onError(Object ad, int code);
    }
}
