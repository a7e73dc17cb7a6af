// Stand-in for the ads SDK's URL dispatcher, a ping handler.
package app.core;

public class Dispatcher extends UrlHandler {
    public Dispatcher(Object context) {
        super(context);
    }
}
