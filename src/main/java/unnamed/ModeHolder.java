/*
 * Holds the output format that decides whether YUV can be used.
 */
package unnamed;

public final class ModeHolder {
    public final OutputFormat outputFormat;

    public ModeHolder(OutputFormat outputFormat) {
        this.outputFormat = outputFormat;
    }
}
