/*
 * Pairs a period id with a timeline snapshot; together they form the key SessionTracker uses for
 * session ids.
 */
package unnamed;

public final class Holder {
    public final PeriodId periodId;
    public final TimelineSnapshot timeline;

    public Holder(PeriodId periodId, TimelineSnapshot timeline) {
        this.periodId = periodId;
        this.timeline = timeline;
    }
}
