/*
 * Runnable that finishes a capture by completing the request's future with an ImageOutput built
 * from the request's quality and rotation; the request's Completer must already hold a future.
 */
package unnamed;

public final class CaptureTask implements Runnable {
    public final int kind;
    public final Pipeline pipeline;
    public final CaptureRequest request;

    public CaptureTask(int kind, Pipeline pipeline, CaptureRequest request) {
        this.kind = kind;
        this.pipeline = pipeline;
        this.request = request;
    }

    @Override
    public void run() {
        request.completer.future.complete(new ImageOutput(request.quality, request.rotation));
    }
}
