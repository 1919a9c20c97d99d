/*
 * Ordered list of pricing phases, held by reference.
 */
package unnamed;

import java.util.List;

public final class Phases {
    public final List<PhaseItem> items;

    public Phases(List<PhaseItem> items) {
        this.items = items;
    }
}
