/*
 * Robolectric tests for DispatchTask, where the constructor arguments and kind pick which
 * behaviour a task object has. Deferred work goes into the queued list through queued::add used as
 * an executor and runs only when runQueued is called, so each test can check state both before and
 * after delivery. Callback reports land in the reports list, and gl is a single-thread executor
 * used as the GL thread.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.ImageFormat;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;
import com.google.firebase.messaging.FirebaseMessagingService;
import java.security.GeneralSecurityException;
import java.util.*;
import java.util.concurrent.*;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.collections.EmptyList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.AudioDeviceInfoBuilder;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowTrace;

@RunWith(RobolectricTestRunner.class)
public class DispatchTaskTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Collects everything any callback reports, in arrival order; tests assert on its contents and
     * indices.
     */
    private final List<Object> reports = new ArrayList<>();
    /**
     * Runnables captured by executors built from queued::add; nothing in it runs until runQueued.
     */
    private final List<Runnable> queued = new ArrayList<>();
    /**
     * One thread only, so every task submitted here sees the same Thread, which initialization
     * records as the GL thread.
     */
    private final ExecutorService gl = Executors.newSingleThreadExecutor();

    /**
     * Runs queued tasks in insertion order and returns reports for direct assertions; it does not
     * clear queued, so a second call would run them again.
     */
    private List<Object> runQueued() {
        queued.forEach(Runnable::run);
        return reports;
    }

    /**
     * Gives the Completer a future that points back at it, since the runnables complete
     * completer.future and would throw NullPointerException if it were unset.
     */
    private static Completer completer() {
        Completer completer = new Completer();
        completer.future = new ResolverFuture(completer);
        return completer;
    }

    @Test
    public void signInFailureReachesCallbackOnExecutor() {
        // Both executor and callback collect into the test's lists, so failures are held until
        // runQueued.
        BeginSignInController begin = new BeginSignInController(queued::add, reports::add);
        // Status 15 is expected to become an InterruptedFailure and 16 a NoCredentialsFailure,
        // each message prefixed by the flow name; the null signal counts as not canceled.
        new DispatchTask(3, begin, new CancellationSignal()).onFailure(new ApiException(new Status(15), "timeout"));
        new DispatchTask(4, new GetSignInIntentController(queued::add, reports::add), null)
                .onFailure(new ApiException(new Status(16), "canceled"));
        // Nothing is delivered yet, because onFailure only queues a runnable on the controller's
        // executor.
        assertTrue(reports.isEmpty());
        runQueued();
        assertTrue(reports.get(0) instanceof InterruptedFailure);
        assertEquals("During begin sign in, failure response from one tap: timeout", ((Exception)reports.get(0)).getMessage());
        assertTrue(reports.get(1) instanceof NoCredentialsFailure);
        assertEquals("During get sign-in intent, failure response from one tap: canceled", ((Exception)reports.get(1)).getMessage());

        // With the signal already canceled, onFailure is expected to queue nothing at all.
        CancellationSignal signal = new CancellationSignal();
        signal.cancel();
        queued.clear();
        new DispatchTask(3, begin, signal).onFailure(new Exception("late"));
        assertTrue(queued.isEmpty());
    }

    @Test
    public void scoresCandidateAgainstRequest() {
        // The request name has spaces and a capital, and time 100 is the expiry cutoff for every
        // candidate below.
        DispatchTask task = new DispatchTask(0, context, new CredentialRequest(" Alice ", 100));
        String app = context.getPackageName();
        assertEquals(1, task.score(new CredentialCandidate("alice", app, 200)));
        // A null package passes the non-strict match, and the raw name normalizes to alice.
        assertEquals(1, task.score(new CredentialCandidate(" Alice ", null, 200)));
        assertEquals(0, task.score(new CredentialCandidate("bob", app, 200)));
        // Another app's package fails the match even with the right name.
        assertEquals(0, task.score(new CredentialCandidate("alice", "other.app", 200)));
        // Expiry equal to the request time counts as expired, so the score drops to 0.
        assertEquals(0, task.score(new CredentialCandidate("alice", app, 100)));
    }

    @Test
    public void acceptHandsPairToTarget() {
        ResultSink sink = new ResultSink(null, 0, 0);
        // The task unpacks the Pair and passes both halves together with the same sink object.
        new DispatchTask(0, new Pair("a", "b"), sink).accept((SinkTarget)(first, second, s) -> reports.addAll(List.of(first, second, s)));
        assertEquals(List.of("a", "b", sink), reports);
    }

    @Test
    public void assignResultRoutesByTrackType() {
        CredentialRequest request = new CredentialRequest("r", 0);
        Holder holder = new Holder(new PeriodId(), new TimelineSnapshot());
        Item item = new Item(new SessionTracker());
        // Track type 2 is expected to fill pendingVideo, 1 pendingAudio and 3 pendingText, each
        // with the sink's request and reason.
        new DispatchTask(0, holder, new ResultSink(request, 5, 2)).assignResult(item);
        new DispatchTask(0, holder, new ResultSink(request, 6, 1)).assignResult(item);
        // A new PeriodId with the same timeline forms a different key, so text gets a session id
        // different from the one video and audio share.
        new DispatchTask(0, new Holder(new PeriodId(), holder.timeline), new ResultSink(request, 7, 3)).assignResult(item);
        assertSame(request, item.pendingVideo.request);
        assertEquals(5, item.pendingVideo.reason);
        assertEquals(6, item.pendingAudio.reason);
        assertEquals(item.pendingVideo.sessionId, item.pendingAudio.sessionId);
        assertNotEquals(item.pendingVideo.sessionId, item.pendingText.sessionId);

        Item untouched = new Item(new SessionTracker());
        // Track type 4 fills no slot, and a Holder with null ids is expected to leave the item
        // untouched too.
        new DispatchTask(0, holder, new ResultSink(request, 0, 4)).assignResult(untouched);
        new DispatchTask(0, new Holder(null, null), new ResultSink(request, 0, 0)).assignResult(untouched);
        assertEquals(Arrays.asList(null, null, null), Arrays.asList(untouched.pendingVideo, untouched.pendingAudio, untouched.pendingText));
    }

    @Test
    public void attachRunsCallbackOnRunnerExecutor() {
        Item item = new Item(new SessionTracker());
        Wrapper wrapper = new Wrapper();
        // The attached callback is wrapped so delivery goes through the Runner's executor, here
        // the queued list.
        new DispatchTask(0, new Runner(queued::add), wrapper).attach(item, reports::add);
        item.callbacks.get(wrapper).onReport("done");
        assertTrue(reports.isEmpty());
        assertEquals(List.of("done"), runQueued());
    }

    /**
     * Builds a snapshot task with JPEG quality 80 and no rotation; apply reaches the pipeline
     * through the request's owner, so a null request yields an already failed FailedResult.
     */
    private static FutureResult snapshot(PendingRequest request) {
        Bucket config = new Bucket();
        config.put(Option.JPEG_QUALITY, 80);
        ShotContext shot = new ShotContext(new ConfigHolder(new Session(request)));
        return new DispatchTask(0, shot, new ArrayList<>(List.of(new Option(config)))).apply(null);
    }

    @Test
    public void snapshotCompletesWithImageOrFails() throws Exception {
        // Rotation is absent from the config, so the image is expected to carry 0.
        PendingRequest request = new PendingRequest(new Pipeline(gl, new GlRenderer(null)), null, null, null);
        ImageOutput image = (ImageOutput)snapshot(request).get(5, TimeUnit.SECONDS);
        assertEquals(List.of(80, 0), List.of(image.quality, image.rotation));

        // After shutdown the executor rejects the capture, and the error path fails the future
        // with RejectedExecutionException.
        gl.shutdown();
        Exception refused = assertThrows(ExecutionException.class, () -> snapshot(request).get(5, TimeUnit.SECONDS));
        assertTrue(refused.getCause() instanceof RejectedExecutionException);

        FutureResult failed = snapshot(null);
        assertTrue(failed instanceof FailedResult);
        assertEquals("Failed to take picture: pipeline is not ready.", assertThrows(ExecutionException.class, failed::get).getCause().getMessage());
    }

    @Test
    public void onResultClearsFlagAndKeepsResult() {
        Flag flag = new Flag(true);
        ConfigHolder holder = new ConfigHolder(null);
        Result result = new Result("x");
        // onResult is expected both to clear the pending flag and to store the result on the
        // holder.
        new DispatchTask(0, flag, holder).onResult(result);
        assertFalse(flag.pending);
        assertSame(result, holder.latest);
    }

    @Test
    public void initSurfaceInitializesRendererOrStartsEncoder() throws Exception {
        CallbackSpec spec = new CallbackSpec();
        Pipeline pipeline = new Pipeline(gl, new GlRenderer(null));
        TaskQueue queue = new TaskQueue(gl, new GlRenderer(null));
        // A Pipeline owner and a plain TaskQueue owner go through the same renderer initialization
        // on the gl thread.
        for (DispatchTask task : List.of(new DispatchTask(pipeline, spec), new DispatchTask(queue, spec))) {
            Completer completer = completer();
            assertEquals("Init GlRenderer", task.initSurface(completer));
            completer.future.get(5, TimeUnit.SECONDS);
            GlRenderer processor = ((TaskQueue)task.first).processor;
            assertTrue(processor.initialized);
            assertSame(spec, processor.spec);
            // Reading the thread through a gl task shows that initialization recorded that thread,
            // not the test thread.
            assertSame(gl.submit(Thread::currentThread).get(), processor.glThread);
        }

        EncoderBridge bridge = new EncoderBridge(queued::add);
        EncodingSession session = new EncodingSession(bridge, new MediaSpec(), new SourceState());
        Completer completer = completer();
        // Kind 18 enqueues a pending request on the session's source state and passes the encoder
        // start to the bridge's executor, so the completer stays open until runQueued.
        assertEquals("audioEncodingFuture", new DispatchTask(18, session, new SessionHolder()).initSurface(completer));
        assertSame(session, session.sourceState.queue.get(0).owner);
        assertFalse(completer.future.isDone());
        runQueued();
        assertSame(session.spec, bridge.started);
        assertTrue(completer.future.isDone());

        ModeHolder holder = new ModeHolder(null);
        AtomicReference<Completer> reference = new AtomicReference<>();
        // For a ModeHolder the task stores the completer in the reference and returns a label
        // built from the holder's identity hash.
        assertEquals("SurfaceRequest-surface-recreation(" + holder.hashCode() + ")", new DispatchTask(0, holder, reference).initSurface(completer));
        assertSame(completer, reference.get());
    }

    @Test
    public void applyModeSwitchesOnGlThreadOnlyOnChange() throws Exception {
        Pipeline pipeline = new Pipeline(gl, new GlRenderer("surface"));
        GlRenderer processor = pipeline.processor;
        DispatchTask yuv = new DispatchTask(0, pipeline, new ModeHolder(new OutputFormat(ImageFormat.YUV_420_888)));
        DispatchTask jpeg = new DispatchTask(0, pipeline, new ModeHolder(new OutputFormat(ImageFormat.JPEG)));
        // Before initialization applyMode fails the initialized check.
        assertThrows(IllegalStateException.class, () -> yuv.applyMode(new Mode(true)));
        Completer completer = completer();
        new DispatchTask(pipeline, new CallbackSpec()).initSurface(completer);
        completer.future.get(5, TimeUnit.SECONDS);
        // After initialization it still fails when called off the gl thread.
        assertThrows(IllegalStateException.class, () -> yuv.applyMode(new Mode(true)));

        // Not asking for YUV keeps the DEFAULT mode, so no program is built.
        gl.submit(() -> yuv.applyMode(new Mode(false))).get();
        assertNull(processor.program);
        // Asking for YUV with a YUV-capable format changes the mode and rebuilds the program.
        gl.submit(() -> yuv.applyMode(new Mode(true))).get();
        assertEquals("YUV program for surface", processor.program);
        // A JPEG format can't give YUV, so the mode falls back to DEFAULT and the program is
        // rebuilt again.
        gl.submit(() -> jpeg.applyMode(new Mode(true))).get();
        assertEquals("DEFAULT program for surface", processor.program);
    }

    @Test
    public void handleIntentPassesMessageToService() {
        FirebaseMessagingService service = new FirebaseMessagingService() {
            @Override
            public void onMessageReceived(Bundle message) {
                reports.add(message.getString("body"));
            }
        };
        // The message argument is null; the body comes from the Intent extras given at
        // construction.
        new DispatchTask(0, service, new Intent().putExtra("body", "hello")).handleIntent(null);
        assertEquals(List.of("hello"), reports);
    }

    @Test
    public void createPrimitiveBuildsClassOfVariant() throws Exception {
        Primitive primitive = new Primitive(new Bytes(new byte[] {1, 2}));
        // Variants 0 to 3 pick KeyKind0 to KeyKind3, and -1 is expected to give KeyKind3, which is
        // why the list starts with it at index variant + 1.
        List<Class<?>> expected = List.of(KeyKind3.class, KeyKind0.class, KeyKind1.class, KeyKind2.class, KeyKind3.class);
        for (int variant = -1; variant <= 3; variant++) {
            KeyKind0 key = (KeyKind0)new DispatchTask(0, new KeyHolder(), new KeyTemplate(variant)).createPrimitive(primitive);
            assertEquals(expected.get(variant + 1), key.getClass());
            assertSame(primitive.value, key.key);
        }
        // An empty key makes the KeyKind0 constructor throw, which the holder reports as
        // GeneralSecurityException.
        assertThrows(GeneralSecurityException.class,
                () -> new DispatchTask(0, new KeyHolder(), new KeyTemplate(1)).createPrimitive(new Primitive(new Bytes(new byte[0]))));
    }

    @Test
    public void storesRemoveEntriesAndNotifyListeners() {
        Bucket entries = new Bucket();
        entries.putAll(Map.of("a", 1, "b", 2));
        Store store = new Store(entries);
        Message message = new Message();
        // removeEntry drops the task's key from the store and returns the same message object.
        assertSame(message, new DispatchTask(0, store, "a").removeEntry(message));
        assertEquals(Map.of("b", 2), entries);

        Store2 store2 = new Store2();
        // Each call passes the given source to the listener unchanged, whatever the task's own
        // store or kind.
        new DispatchTask(16, store, (Listener)reports::add).notifyListener(store2);
        new DispatchTask(0, store2, (Listener)reports::add).notifyListener(store);
        assertEquals(List.of(store, store2), reports);
    }

    @Test
    public void flushEventsDeletesIdsAndAddsDroppedCounts() {
        // An in-memory database, so every run starts with empty tables.
        EventStore store = new EventStore(":memory:");
        EventBuffer buffer = new EventBuffer(store, store);
        store.getDb().execSQL("INSERT INTO events (_id) VALUES (1), (2), (3)");
        // An empty id list deletes nothing; the second call deletes ids 1 and 3, leaving only 2.
        new DispatchTask(23, buffer, new ArrayList<>()).flushEvents();
        new DispatchTask(23, buffer, new ArrayList<>(List.of(1L, 3L))).flushEvents();
        assertEquals("2", store.getDb().compileStatement("SELECT group_concat(_id) FROM events").simpleQueryForString());

        HashMap<String, Integer> dropped = new HashMap<>(Map.of("net", 2));
        // Kind 0 records each source's count under the INVALID_PAYLOD reason, and two calls add 2
        // and 2 into 4.
        new DispatchTask(0, buffer, dropped).flushEvents();
        new DispatchTask(0, buffer, dropped).flushEvents();
        assertEquals(4, store.getDb().compileStatement(
                "SELECT count FROM dropped_events WHERE source = 'net' AND reason = 'INVALID_PAYLOD'").simpleQueryForLong());
    }

    @Test
    public void provideAsksFactoryInTraceOrNamesContextValue() {
        Request request = new Request(Map.of(Context.class, context));
        // Kind 2 calls the factory inside a trace section named by the string.
        assertSame(context, new DispatchTask(2, "make", new Holder2(r -> r.get(Context.class))).provide(request));
        Holder2 failing = new Holder2(r -> {
            throw new IllegalStateException("no");
        });
        // The section is closed even when the factory throws, which the empty current-sections
        // check confirms.
        assertThrows(IllegalStateException.class, () -> new DispatchTask(2, "fail", failing).provide(request));
        assertTrue(ShadowTrace.getCurrentSections().isEmpty());
        assertEquals(List.of("make", "fail"), new ArrayList<>(ShadowTrace.getPreviousSections()));

        // Kind 0 resolves a Context from the request and pairs the given name with the resolver's
        // output.
        NamedValue value = (NamedValue)new DispatchTask(0, "package", (Resolver2)Context::getPackageName).provide(request);
        assertEquals(List.of("package", context.getPackageName()), List.of(value.name, value.value));
    }

    @Test
    public void purchaseResultConvertsProductsAndSkus() {
        List<PhaseItem> phases = new ArrayList<>();
        List<PricingPhase> phaseRecords = new ArrayList<>();
        // Recurrence codes 1 to 3 are expected to map onto RecurrenceMode in declared order.
        for (int recurrence = 1; recurrence <= 3; recurrence++) {
            phases.add(new PhaseItem(recurrence, recurrence, 5, "P1M", "$5", "USD"));
            phaseRecords.add(new PricingPhase(recurrence, RecurrenceMode.values()[recurrence - 1], 5, "P1M", "$5", "USD"));
        }
        Offer offer = new Offer("base", "offer", "token", new ArrayList<>(List.of("tag")), new Phases(phases), new Commitment(6, 12));
        // Same id as sub, so the later sub replaces it in productsById.
        ProductItem old = new ProductItem("p1", "", "", "inapp", "", null, null);
        ProductItem sub = new ProductItem("p1", "desc", "Sub", "subs", "Title",
                new ArrayList<>(Arrays.asList(new PriceInfo(990000, "$0.99", "USD"), null)), new ArrayList<>(List.of(offer)));
        // A type other than subs is expected to convert to INAPP, with null lists staying null.
        ProductItem other = new ProductItem("p2", "d", "n", "other", "t", null, null);
        Reporter reporter = new Reporter(new HashMap<>());
        DispatchTask task = new DispatchTask(0, reporter, (Callbacks)reports::add);
        task.processPurchaseResult(new Purchase("order", "token"),
                new Response(0, new ArrayList<>(List.of(old, sub, other)), new ArrayList<>(List.of(new SkuItem("s1"))), false));

        PurchaseResult result = (PurchaseResult)reports.get(0);
        assertEquals(List.of("order", "token"), List.of(result.receipt().orderId, result.receipt().purchaseToken));
        assertEquals(Map.of("p1", sub, "p2", other), reporter.productsById);
        PriceRecord price = new PriceRecord(990000, "$0.99", "USD");
        OfferRecord offerRecord = new OfferRecord("base", "offer", "token", List.of("tag"), phaseRecords, new CommitmentRecord(6, 12));
        assertEquals(new ProductRecord("desc", "Sub", "p1", ProductType.SUBS, "Title", price, List.of(price), List.of(offerRecord)),
                result.products().get(1));
        assertEquals(new ProductRecord("d", "n", "p2", ProductType.INAPP, "t", null, null, null), result.products().get(2));
        assertEquals(List.of(new SkuRecord("s1")), result.skus());

        // Null product and sku lists are expected to give the shared Kotlin empty list instead of
        // null.
        task.processPurchaseResult(new Purchase("o2", "t2"), new Response(0, null, null, false));
        assertSame(EmptyList.INSTANCE, ((PurchaseResult)reports.get(1)).products());
        assertSame(EmptyList.INSTANCE, ((PurchaseResult)reports.get(1)).skus());
    }

    @Test
    public void audioDeviceChangesReachCallbackUntilUnregistered() {
        AudioDeviceInfo speaker = AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_BUILTIN_SPEAKER).build();
        // The Handler is on the main looper, so device callbacks run only when that looper is
        // idled.
        Unregisterer unregisterer = new DispatchTask(0, context, new HandlerHolder(new Handler(Looper.getMainLooper())))
                .registerAudioCallback((devices, added) -> reports.add(added + " " + devices.length));
        shadowOf(context.getSystemService(AudioManager.class)).addOutputDevice(speaker, true);
        ShadowLooper.idleMainLooper();
        shadowOf(unregisterer.manager).removeOutputDevice(speaker, true);
        ShadowLooper.idleMainLooper();
        // Registration first reports an added call with no devices, then the speaker being added
        // and removed.
        assertEquals(List.of("true 0", "true 1", "false 1"), reports);

        // After unregistering, adding the speaker again reaches no callback.
        unregisterer.unregister();
        shadowOf(unregisterer.manager).addOutputDevice(speaker, true);
        ShadowLooper.idleMainLooper();
        assertEquals(3, reports.size());
    }
}
