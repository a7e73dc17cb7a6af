package app.core;

import java.util.Objects;
import java.util.concurrent.Executor;

/**
 * Handles a cache-removal request: takes the cached entry for the key, reports a hit, then asks
 * the pool to drop the entry's URL.
 */
public final class PoolRemover implements JsFunction {
    public final AdCacheController cache;
    public final ComponentFactory eventSink;
    public final KeyProvider keyProvider;

    public PoolRemover(AdCacheController cache, KeyProvider keyProvider, ComponentFactory eventSink) {
        this.cache = cache;
        this.keyProvider = keyProvider;
        this.eventSink = eventSink;
    }

    @Override // app.core.JsFunction
    public final AsyncResult apply(Object obj) {
        AsyncResult result;
        AdCacheController cacheController = this.cache;
        KeyProvider provider = this.keyProvider;
        ComponentFactory factory = this.eventSink;
        CacheRequest request = (CacheRequest) obj;
        // Throws NullPointerException here if no cache controller was supplied.
        cacheController.getClass();
        CacheKey key = request.key;
        RequestInfo requestInfo = request.requestInfo;
        CachedEntry entry = null;
        if (key != null) {
            CacheStore store = (CacheStore) cacheController.store;
            // Lookup, stats, status reset and cleanUp all run under the store's lock, so the take
            // and the reset are seen as one step.
            synchronized (store) {
                CacheSlot slot = store.entries.get(key);
                if (slot != null) {
                    entry = slot.take();
                    // A slot that yields no entry counts as expired, not as a miss.
                    if (entry == null) {
                        store.stats.expiredCount++;
                    }
                    SlotState state = slot.handle;
                    // The copy is taken before the reset below, so the hit event reports the
                    // values the slot held before it was cleared.
                    PoolStatus snapshot = state.status.copy();
                    PoolStatus status = state.status;
                    status.flagged = false;
                    status.count = 0;
                    if (entry != null) {
                        CacheHitInfoBuilder hitBuilder = CacheHitInfo.newBuilder();
                        CacheDetailsBuilder detailsBuilder = CacheDetails.newBuilder();
                        detailsBuilder.setSource(CacheSource.IN_MEMORY);
                        PoolStatsBuilder statsBuilder = PoolStats.newBuilder();
                        boolean flagged = snapshot.flagged;
                        // A built builder must copy its instance before each setter, or the change
                        // would alter the already built message.
                        if (statsBuilder.isBuilt) {
                            statsBuilder.copyOnWrite();
                            statsBuilder.isBuilt = false;
                        }
                        PoolStats.setFlagged(statsBuilder.instance, flagged);
                        int count = snapshot.count;
                        if (statsBuilder.isBuilt) {
                            statsBuilder.copyOnWrite();
                            statsBuilder.isBuilt = false;
                        }
                        PoolStats.setCount(statsBuilder.instance, count);
                        detailsBuilder.setPoolStats(statsBuilder);
                        hitBuilder.setDetails(detailsBuilder);
                        entry.ad.listener.dispatch(new ProtoEvent(hitBuilder.build()));
                    }
                    store.cleanUp();
                } else {
                    store.stats.missCount++;
                    store.cleanUp();
                }
            }
        }
        // A null key skips the store entirely and resolves to null.
        if (key == null) {
            result = FutureUtils.immediateFuture(null);
        } else {
            // Removal runs only for a real hit that carries request info; otherwise the result is
            // returned with no pool call.
            if (entry != null && requestInfo != null) {
                PoolManager poolManager = ((PoolComponent) factory.create(provider.config).build()).poolManager();
                TaskGraph taskGraph = poolManager.taskGraph;
                AdPool pool = poolManager.pool;
                Objects.requireNonNull(pool);
                AsyncResult removal;
                // A null or empty pool key fails the removal with code 2 instead of calling the
                // pool.
                if (TextChecks.isNullOrEmpty(requestInfo.poolKey)) {
                    PoolException error = new PoolException(2, "Pool key missing from removeUrl call.");
                    removal = new FailedFuture<>(error);
                } else {
                    JsFunction transform = PoolResults.TRANSFORM;
                    removal = pool.removeUrl(requestInfo, new PoolRequestMapper(pool), new PoolResponseMapper(pool), transform);
                }
                TrackedTask task = taskGraph.createTask(TaskStage.NOTIFY_CACHE_HIT, removal).start();
                PoolRemovalCallback callback = new PoolRemovalCallback(poolManager);
                Executor executor = poolManager.executor;
                task.addListener(new CallbackRunner<>(task, callback), executor);
                FutureUtils.addCallback(task, cacheController.removalCallback, cacheController.executor);
            }
            // Resolves at once, without waiting for the removal task; a miss returns a null entry.
            result = FutureUtils.immediateFuture(new CacheResult<>(key, requestInfo, entry));
        }
        return result;
    }
}
