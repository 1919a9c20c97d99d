/*
 * Single-method sink that receives a report object of any type.
 */
package unnamed;

public interface Callback {
    void onReport(Object report);
}
