// Stand-in for the Play services task implementation's result side: keeps the outcome it is given.
package app.core;

public class TaskResultHolder {
    public Object result;
    public Exception exception;
    public boolean canceled;
    public boolean complete;

    public synchronized void setResult(Object value) {
        result = value;
        complete = true;
    }

    public synchronized void setException(Exception error) {
        exception = error;
        complete = true;
    }

    public synchronized void setCanceled() {
        canceled = true;
        complete = true;
    }
}
