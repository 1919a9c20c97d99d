/*
 * Immutable lookup set that classifies an ApiException status code as an interruption rather than
 * another failure.
 */
package unnamed;

import java.util.Set;

public final class CredentialErrors {
    /**
     * Play services status codes of a request cut short: network error, internal error,
     * interrupted and timeout.
     */
    public static final Set<Integer> INTERRUPTED_CODES = Set.of(7, 8, 14, 15);
}
