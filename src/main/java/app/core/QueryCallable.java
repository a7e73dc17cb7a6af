package app.core;

import java.util.concurrent.Callable;

public final class QueryCallable implements Callable {

    public final ServiceClient client;
    public final String query;
    public final String format;
    public final String token;

    public QueryCallable(ServiceClient client, String query, String format, String token) {
        this.client = client;
        this.query = query;
        this.format = format;
        this.token = token;
    }

    @Override
    public final Object call() {
        // Opens the helper on every call before asking it for the database.
        client.helper.open();
        return client.helper.getDatabase().query(query, format, token);
    }
}
