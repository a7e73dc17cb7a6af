// Stand-in for the SDK's worker: holds the state it is set to.
package app.core;

public class Worker {
    public int state;

    public void setState(int state) {
        this.state = state;
    }
}
