/*
 * Collects pending requests in arrival order in a plain list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SourceState {
    public final List<PendingRequest> queue = new ArrayList<>();

    public void enqueue(PendingRequest request, MediaSpec spec) {
        queue.add(request);
    }
}
