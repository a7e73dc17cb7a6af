// Stand-in for the generated builder of the SDK's request options: a built message is copied before it is written again.
package app.core;

public class OptionsBuilder {
    public Object instance = new ClientOptions();
    public boolean isBuilt;

    public void copyOnWrite() {
        ClientOptions built = (ClientOptions) instance;
        ClientOptions copy = new ClientOptions();
        copy.timeout = built.timeout;
        copy.retries = built.retries;
        copy.mode = built.mode;
        instance = copy;
    }

    public Object build() {
        isBuilt = true;
        return instance;
    }
}
