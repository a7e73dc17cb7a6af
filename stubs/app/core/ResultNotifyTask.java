// Stand-in for the SDK's result notification task: the owner whose callback takes the result.
package app.core;

public class ResultNotifyTask {
    public final Owner owner;
    public final Object result;

    public ResultNotifyTask(Owner owner, Object result) {
        this.owner = owner;
        this.result = result;
    }

    public static class Owner {
        public Callback callback;
    }

    public interface Callback {
        void onResult(Object result);
    }
}
