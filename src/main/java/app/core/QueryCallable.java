/*
 * Callable with two modes, chosen by the constructor: a client query built from query, format and
 * token strings, or a store lookup by the payload's key through the owner's service. Each
 * constructor sets only its own fields and leaves the rest null.
 */
package app.core;

import java.util.concurrent.Callable;

public final class QueryCallable implements Callable {

    public final ServiceClient client;
    public final String query;
    public final String format;
    public final String token;
    public final Holder owner;
    public final Payload payload;

    public QueryCallable(ServiceClient client, String query, String format, String token) {
        this.client = client;
        this.query = query;
        this.format = format;
        this.token = token;
        this.owner = null;
        this.payload = null;
    }

    public QueryCallable(Holder entityInsertionRunnableWriter, Payload supportSQLiteQuery) {
        this.owner = entityInsertionRunnableWriter;
        this.payload = supportSQLiteQuery;
        this.client = null;
        this.query = null;
        this.format = null;
        this.token = null;
    }

    @Override
    public final Object call() {
        // A non-null owner selects the store lookup; the string constructor always leaves owner
        // null.
        if (owner != null) {
            // The service must be ready before getStore is called.
            this.owner.service.ensureReady();
            return this.owner.service.getStore().query(this.payload.key);
        }
        // The helper is opened first, so getDatabase returns a usable database.
        client.helper.open();
        return client.helper.getDatabase().query(query, format, token);
    }
}
