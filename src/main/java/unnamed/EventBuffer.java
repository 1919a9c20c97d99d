/*
 * Pairs the event store with the store used for metrics; both may be the same EventStore.
 */
package unnamed;

public final class EventBuffer {
    public final EventStore store;
    public final EventStore metricsStore;

    public EventBuffer(EventStore store, EventStore metricsStore) {
        this.store = store;
        this.metricsStore = metricsStore;
    }
}
