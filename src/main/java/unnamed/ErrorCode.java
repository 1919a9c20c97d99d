/*
 * Reasons recorded for dropped events; the constant's name is what gets stored as text.
 */
package unnamed;

public enum ErrorCode {
    INVALID_PAYLOD
}
