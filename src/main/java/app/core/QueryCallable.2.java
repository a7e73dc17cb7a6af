package app.core;

import java.util.concurrent.Callable;

public final class QueryCallable implements Callable {
    public final Holder owner;
    public final Payload query;

    public QueryCallable(Holder entityInsertionRunnableWriter, Payload supportSQLiteQuery) {
        this.owner = entityInsertionRunnableWriter;
        this.query = supportSQLiteQuery;
    }

    @Override
    public final Object call() {
        // Readiness must be ensured before getStore is used. The query runs on whichever thread
        // invokes call().
        this.owner.service.ensureReady();
        return this.owner.service.getStore().query(this.query.key);
    }
}
