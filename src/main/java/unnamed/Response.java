/*
 * Untyped carrier of two objects, a kind and a flag; run requires second to be a Runnable, or it
 * throws ClassCastException.
 */
package unnamed;

public final class Response implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final boolean flag;

    public Response(int kind, Object first, Object second, boolean flag) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flag = flag;
    }

    /**
     * Passes the run on to the callback held as second.
     */
    @Override
    public void run() {
        ((Runnable)second).run();
    }
}
