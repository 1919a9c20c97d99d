/*
 * Hands out stable string ids for timeline and period pairs.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class SessionTracker {
    private final Map<List<Object>, String> sessionIds = new HashMap<>();

    /**
     * Each distinct timeline and period pair gets its own id, kept for later calls.
     */
    public String sessionIdFor(TimelineSnapshot timeline, PeriodId periodId) {
        // Ids count up from the map size: the first pair gets session-0 and the next new pair
        // session-1. Keys compare element by element, so identity types such as PeriodId match
        // only the same instance.
        return sessionIds.computeIfAbsent(Arrays.asList(timeline, periodId), key -> "session-" + sessionIds.size());
    }
}
