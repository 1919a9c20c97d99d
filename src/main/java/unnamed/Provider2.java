/*
 * Runnable with two shapes whose untyped fields mean different things by kind; the constructor
 * chosen fixes what first, second and third hold, and run casts them back.
 */
package unnamed;

/**
 * Kind 1 starts the encoder, then runs the response. Kind 0 initializes the owner's processor on
 * the GL thread, then completes the completer.
 */
public final class Provider2 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * This shape is always kind 0: the owner queue, the renderer spec and the completer.
     */
    public Provider2(TaskQueue owner, CallbackSpec spec, Completer completer) {
        this.kind = 0;
        this.first = owner;
        this.second = spec;
        this.third = completer;
    }

    /**
     * Kind must be 1 for these fields, since every other kind takes the default branch, which
     * casts first to TaskQueue.
     */
    public Provider2(int kind, EncoderBridge bridge, MediaSpec spec, Response response) {
        this.kind = kind;
        this.first = bridge;
        this.second = spec;
        this.third = response;
    }

    @Override
    public void run() {
        switch(this.kind) {
            case 1:
                ((EncoderBridge)this.first).started = (MediaSpec)this.second;
                ((Response)this.third).run();
                return;
            // The renderer fields are set before the future completes, so anyone waiting on it
            // sees an initialized renderer.
            default:
                GlRenderer processor = ((TaskQueue)this.first).processor;
                processor.spec = (CallbackSpec)this.second;
                // Records the running thread as the GL thread that later checks compare against,
                // so this must run on the GL executor.
                processor.glThread = Thread.currentThread();
                processor.initialized = true;
                ((Completer)this.third).future.complete(null);
        }
    }
}
