/*
 * Acts as one callback object for many unrelated interfaces. Each instance carries an integer kind
 * and two untyped payloads, and each interface method casts those payloads to the types it needs.
 * Methods that serve more than one purpose (onFailure, flushEvents, notifyListener, provide,
 * initSurface) switch on kind. The others ignore kind and rely on the caller having built the
 * instance with matching payloads. Calling a method on an instance built for another purpose fails
 * with a ClassCastException at the first cast.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Trace;

import com.google.firebase.messaging.FirebaseMessagingService;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

// The kind field selects which of the shared interface methods this instance serves.
public final class DispatchTask implements Scorer, Assigner, Accepter, Mapper, Notifier, Surfacer, Attacher, Provider, Remover, Listener, Flusher, Processor, Resolver {
    /**
     * Values handled here are 2, 3, 7, 9, 16, 18 and 23. Each switch sends any other value to its
     * default branch, so an unexpected kind quietly takes the fallback path rather than failing.
     */
    public final int kind;
    /**
     * Primary payload, usually the owner the method acts on, such as a controller, pipeline, store
     * or buffer. It is never reassigned after construction.
     */
    public final Object first;
    /**
     * Secondary payload: a cancellation signal, spec, id list, map, listener or similar, depending
     * on kind.
     */
    public final Object second;

    /**
     * Fixes kind 9, so initSurface takes the TaskQueue branch and submits the renderer setup to
     * this queue.
     */
    public DispatchTask(TaskQueue queue, CallbackSpec spec) {
        this.kind = 9;
        this.first = queue;
        this.second = spec;
    }

    /**
     * Fixes kind 7, so initSurface takes the Pipeline branch. The work submitted is the same as
     * for kind 9; only the target changes.
     */
    public DispatchTask(Pipeline pipeline, CallbackSpec spec) {
        this.kind = 7;
        this.first = pipeline;
        this.second = spec;
    }

    @Override
    public void onFailure(Exception error) {
        switch(this.kind) {
            case 3: {
                BeginSignInController beginController = (BeginSignInController)this.first;
                CancellationSignal beginSignal = (CancellationSignal)this.second;
                String beginType;
                if (error instanceof ApiException && CredentialErrors.INTERRUPTED_CODES.contains(((ApiException)error).status.statusCode)) {
                    beginType = "GET_INTERRUPTED";
                } else {
                    beginType = "GET_NO_CREDENTIALS";
                }

                // If getMessage returns null, StringBuilder appends the text "null", so the
                // failure message is never null.
                StringBuilder beginBuilder = new StringBuilder();
                beginBuilder.append("During begin sign in, failure response from one tap: ");
                beginBuilder.append(error.getMessage());
                String beginMessage = beginBuilder.toString();
                FailureResponse beginFailure = null;
                // A type with no matching case falls back to GenericFailure.
                switch(beginType) {
                    case "GET_NO_CREDENTIALS":
                        beginFailure = new NoCredentialsFailure(beginMessage);
                        break;
                    case "GET_CANCELED_TAG":
                        beginFailure = new CanceledFailure(beginMessage);
                        break;
                    case "GET_INTERRUPTED":
                        beginFailure = new InterruptedFailure(beginMessage);
                        break;
                }

                if (beginFailure == null) {
                    beginFailure = new GenericFailure(beginMessage);
                }
                // A canceled signal suppresses delivery entirely. Otherwise the failure is posted
                // to the controller's executor instead of running on the calling thread.
                if (!CancellationHelper.isCanceled(beginSignal)) {
                    beginController.getExecutor().execute(new BeginSignInRunnable(beginController, beginFailure, 0));
                }

                return;
            }
            default: {
                GetSignInIntentController intentController = (GetSignInIntentController)this.first;
                CancellationSignal intentSignal = (CancellationSignal)this.second;
                String intentType;
                // Same classification as the begin-sign-in branch. For example, an IOException
                // becomes GET_NO_CREDENTIALS and then a NoCredentialsFailure.
                if (error instanceof ApiException && CredentialErrors.INTERRUPTED_CODES.contains(((ApiException)error).status.statusCode)) {
                    intentType = "GET_INTERRUPTED";
                } else {
                    intentType = "GET_NO_CREDENTIALS";
                }

                StringBuilder intentBuilder = new StringBuilder();
                intentBuilder.append("During get sign-in intent, failure response from one tap: ");
                intentBuilder.append(error.getMessage());
                String intentMessage = intentBuilder.toString();
                FailureResponse intentFailure = null;
                switch(intentType) {
                    case "GET_NO_CREDENTIALS":
                        intentFailure = new NoCredentialsFailure(intentMessage);
                        break;
                    case "GET_CANCELED_TAG":
                        intentFailure = new CanceledFailure(intentMessage);
                        break;
                    case "GET_INTERRUPTED":
                        intentFailure = new InterruptedFailure(intentMessage);
                        break;
                }

                if (intentFailure == null) {
                    intentFailure = new GenericFailure(intentMessage);
                }
                // As above, nothing reaches the controller once the signal is canceled.
                if (!CancellationHelper.isCanceled(intentSignal)) {
                    intentController.getExecutor().execute(new SignInIntentRunnable(intentController, intentFailure, 0));
                }

                return;
            }
        }
    }

    @Override
    public int score(Object candidate) {
        Context context = (Context)this.first;
        CredentialRequest request = (CredentialRequest)this.second;
        CredentialCandidate option = (CredentialCandidate)candidate;
        String name = option.name;
        return !name.equals(request.name) && !name.equals(RequestNames.normalize(request)) ? 0 : (!option.matches(context, request, false) ? 0 : (option.isValid(request) ? 1 : 0));
    }

    @Override
    public void accept(Object target) {
        Pair pair = (Pair)this.first;
        ResultSink sink = (ResultSink)this.second;
        ((SinkTarget)target).dispatch(pair.first, pair.second, sink);
    }

    @Override
    public FutureResult apply(Object input) {
        ShotContext shotContext = (ShotContext)this.first;
        ArrayList options = (ArrayList)this.second;
        ConfigHolder holder = shotContext.holder;
        Integer quality = (Integer)((Option)options.get(0)).config.retrieve(Option.JPEG_QUALITY, 100);
        // Guards against retrieve returning null before the Integer is unboxed.
        Objects.requireNonNull(quality);
        int qualityValue = quality;
        Integer rotation = (Integer)((Option)options.get(0)).config.retrieve(Option.ROTATION, 0);
        Objects.requireNonNull(rotation);
        int rotationValue = rotation;
        PendingRequest request = holder.session.pendingRequest;
        // Without a pending request there is no pipeline to submit to, so the method returns an
        // already-failed result instead of a future.
        if (request != null) {
            Pipeline pipeline = (Pipeline)request.owner;
            // The completer and future are linked both ways, so completing through the completer
            // resolves the future that is returned.
            Completer completer = new Completer();
            completer.cancellationFuture = new PendingFuture();
            ResolverFuture future = new ResolverFuture(completer);
            completer.future = future;
            completer.tag = ImageOutput.class;

            try {
                CaptureRequest captureRequest = new CaptureRequest(qualityValue, rotationValue, completer);
                pipeline.submit(new CaptureTask(10, pipeline, captureRequest), new ErrorHandler(27, completer));
                // The tag is replaced by this label only after submit returns without throwing.
                completer.tag = "DefaultSurfaceProcessor#snapshot";
            } catch (Exception e) {
                future.setException(e);
            }

            return FutureUtils.wrap(future);
        }
        Exception failure = new Exception("Failed to take picture: pipeline is not ready.");
        return new FailedResult(1, failure);
    }

    @Override
    public void assignResult(Object target) {
        Holder holder = (Holder)this.first;
        ResultSink sink = (ResultSink)this.second;
        Item item = (Item)target;
        PeriodId periodId = holder.periodId;
        if (periodId != null) {
            CredentialRequest request = sink.request;
            int reason = sink.selectionReason;
            SessionTracker tracker = item.sessionTracker;
            TimelineSnapshot timeline = holder.timeline;
            String sessionId = tracker.sessionIdFor(timeline, periodId);
            PendingFormat pending = new PendingFormat(request, reason, sessionId);
            // Track types 0 and 2 share the video slot, 1 goes to audio and 3 to text. Any other
            // type builds the format but stores nothing. Each assignment replaces the previous
            // pending value.
            switch(sink.trackType) {
                case 0:
                case 2:
                    item.pendingVideo = pending;
                    return;
                case 1:
                    item.pendingAudio = pending;
                    return;
                case 3:
                    item.pendingText = pending;
                    return;
                default:
                    return;
            }
        }
    }

    @Override
    public void applyMode(Mode mode) {
        Pipeline pipeline = (Pipeline)this.first;
        ScreenMode screenMode;
        if (((ModeHolder)this.second).outputFormat.isYuvCapable() && mode.prefersYuv) {
            screenMode = ScreenMode.YUV;
        } else {
            screenMode = ScreenMode.DEFAULT;
        }

        GlRenderer processor = pipeline.processor;
        // Both checks run before any renderer state is touched, so the renderer must be
        // initialized and this call must be on its GL thread.
        Surfaces.checkInitialized(processor.initialized, true);
        Surfaces.checkGlThread(processor.glThread);
        // The program is rebuilt only when the mode actually changes, so applying the same mode
        // twice costs nothing.
        if (processor.mode != screenMode) {
            processor.mode = screenMode;
            processor.rebuildProgram(processor.target);
        }

    }

    @Override
    public void handleIntent(Message message) {
        ((FirebaseMessagingService)this.first).handleIntent((Intent)this.second);
    }

    @Override
    public void attach(Object target, Callback callback) {
        Runner runner = (Runner)this.first;
        Wrapper wrapper = (Wrapper)this.second;
        ReportCallback reportCallback = new ReportCallback(callback, runner.callbackExecutor);
        ((Item)target).register(wrapper, reportCallback);
    }

    /**
     * Maps the template variant to the class of primitive requested. Variants 0, 1 and 2 each have
     * their own class, and any other value falls to KeyKind3. The key holder then builds the
     * primitive from the given bytes, and any GeneralSecurityException from it propagates.
     */
    public Object createPrimitive(Primitive primitive) throws GeneralSecurityException {
        KeyHolder keyHolder = (KeyHolder)this.first;
        KeyTemplate template = (KeyTemplate)this.second;
        Bytes value = primitive.value;
        Class primitiveClass;
        switch(template.variant) {
            case 0:
                primitiveClass = KeyKind0.class;
                break;
            case 1:
                primitiveClass = KeyKind1.class;
                break;
            case 2:
                primitiveClass = KeyKind2.class;
                break;
            default:
                primitiveClass = KeyKind3.class;
                break;
        }

        return keyHolder.getPrimitive(value, primitiveClass);
    }

    @Override
    public Object removeEntry(Message message) {
        Store store = (Store)this.first;
        String key = (String)this.second;
        synchronized(store) {
            store.entries.remove(key);
            return message;
        }
    }

    @Override
    public Object flushEvents() {
        Object data = this.second;
        EventBuffer buffer = (EventBuffer)this.first;
        switch(this.kind) {
            case 23: {
                ArrayList ids = (ArrayList)data;
                EventStore store = buffer.store;
                // The delete is compiled only when the id list has at least one element, so an
                // empty list never touches the database.
                if (ids.iterator().hasNext()) {
                    String sql = "DELETE FROM events WHERE _id in ".concat(EventStore.toIdList(ids));
                    store.getDb().compileStatement(sql).execute();
                }

                return null;
            }
            default:
                // Records each dropped-event count against its source key.
                for (Map.Entry entry : (Set<Map.Entry>)((HashMap)data).entrySet()) {
                    EventStore metricsStore = buffer.metricsStore;
                    // Each Integer count is widened to long for recordDropped.
                    long count = ((Integer)entry.getValue()).intValue();
                    String source = (String)entry.getKey();
                    metricsStore.recordDropped(count, ErrorCode.INVALID_PAYLOD, source);
                }

                return null;
        }
    }

    @Override
    public void notifyListener(Source source) {
        switch(this.kind) {
            case 16: {
                Store store = (Store)this.first;
                ((Listener)this.second).notifyListener(store);
                return;
            }
            default: {
                Store2 store2 = (Store2)this.first;
                ((Listener)this.second).notifyListener(store2);
                return;
            }
        }
    }

    @Override
    public Object provide(Request request) {
        String name = (String)this.first;
        switch(this.kind) {
            case 2: {
                Holder2 holder = (Holder2)this.second;
                try {
                    // endSection runs in finally, so the trace section is closed even when the
                    // factory throws.
                    Trace.beginSection(name);
                    return holder.factory.provide(request);
                } finally {
                    Trace.endSection();
                }
            }
            default: {
                // Reads the Context out of the request and lets the stored resolver turn it into
                // the value.
                String value = ((Resolver2)this.second).extract((Context)request.get(Context.class));
                return new NamedValue(name, value);
            }
        }
    }

    /**
     * Caches every product by id in the reporter, where a later duplicate id overwrites an earlier
     * one. It then converts the purchase, products and SKUs into plain records and sends one
     * combined result to the callbacks.
     */
    public void processPurchaseResult(Purchase purchase, Response response) {
        Reporter reporter = (Reporter)this.first;
        Callbacks callbacks = (Callbacks)this.second;
        List products = (List)response.first;
        if (products != null) {
            for (ProductItem product : (List<ProductItem>)products) {
                reporter.productsById.put(product.productId, product);
            }
        }

        Receipt receipt = Receipts.toReceipt(purchase);
        EmptyList empty = EmptyList.INSTANCE;
        List productRecords;
        if (products != null) {
            // collectionSizeOrDefault presizes the list to the collection's size, or to 10 if the
            // size is unknown.
            ArrayList records = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(products, 10));
            productRecords = records;
            for (ProductItem product : (List<ProductItem>)products) {
                String description = product.description;
                String name = product.name;
                String productId = product.productId;
                String typeName = product.productType;
                // The type defaults to INAPP. Only the exact string "subs" yields SUBS, so an
                // unrecognized string such as "other" is also reported as INAPP.
                boolean isInApp = typeName.equals("inapp");
                ProductType type = ProductType.INAPP;
                if (!isInApp && typeName.equals("subs")) {
                    type = ProductType.SUBS;
                }

                String title = product.title;
                PriceInfo price = product.oneTimePrice();
                PriceRecord priceRecord;
                // A product without a one-time price gets a null price record rather than an empty
                // one.
                if (price == null) {
                    priceRecord = null;
                } else {
                    priceRecord = new PriceRecord(price.amountMicros, price.formatted, price.currency);
                }

                ArrayList oneTimePrices = product.oneTimePrices;
                ArrayList oneTimeRecords;
                // A null list stays null, which keeps it distinct from an empty list. Null
                // elements inside it are dropped rather than stored.
                if (oneTimePrices != null) {
                    oneTimeRecords = new ArrayList<>();
                    for (Object element : oneTimePrices) {
                        PriceInfo offerPrice = (PriceInfo)element;
                        PriceRecord offerRecord;
                        if (offerPrice == null) {
                            offerRecord = null;
                        } else {
                            offerRecord = new PriceRecord(offerPrice.amountMicros, offerPrice.formatted, offerPrice.currency);
                        }

                        if (offerRecord != null) {
                            oneTimeRecords.add(offerRecord);
                        }
                    }
                } else {
                    oneTimeRecords = null;
                }

                ArrayList subscriptionOffers = product.subscriptionOffers;
                ArrayList offerRecords;
                // A product without subscription offers keeps offerRecords null, the same as for
                // one-time prices.
                if (subscriptionOffers != null) {
                    offerRecords = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(subscriptionOffers, 10));
                    for (Object element : subscriptionOffers) {
                        Offer offer = (Offer)element;
                        String basePlanId = offer.basePlanId;
                        String offerId = offer.offerId;
                        String offerToken = offer.offerToken;
                        ArrayList tags = offer.tags;
                        ArrayList phases = (ArrayList)offer.phases.items;
                        ArrayList phaseRecords = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(phases, 10));
                        for (Object phaseElement : phases) {
                            PhaseItem phase = (PhaseItem)phaseElement;
                            long cycleCount = phase.billingCycleCount;
                            int recurrence = phase.recurrenceMode;
                            // Recurrence 1 maps to INFINITE_RECURRING and 2 to FINITE_RECURRING.
                            // Any other value maps to NON_RECURRING; for example, 3 gives
                            // NON_RECURRING.
                            RecurrenceMode mode = recurrence != 1 ? recurrence != 2 ? RecurrenceMode.NON_RECURRING : RecurrenceMode.FINITE_RECURRING
                                    : RecurrenceMode.INFINITE_RECURRING;
                            long amountMicros = phase.priceAmountMicros;
                            String billingPeriod = phase.billingPeriod;
                            String formattedPrice = phase.formattedPrice;
                            String currencyCode = phase.priceCurrencyCode;
                            phaseRecords.add(new PricingPhase(cycleCount, mode, amountMicros, billingPeriod, formattedPrice, currencyCode));
                        }

                        Commitment commitment = offer.commitment;
                        CommitmentRecord commitmentRecord;
                        // An offer without a commitment yields a null commitment record.
                        if (commitment == null) {
                            commitmentRecord = null;
                        } else {
                            long commitmentPayments = commitment.commitmentPayments;
                            int subsequentPayments = commitment.subsequentPayments;
                            commitmentRecord = new CommitmentRecord(commitmentPayments, subsequentPayments);
                        }

                        offerRecords.add(new OfferRecord(basePlanId, offerId, offerToken, tags, phaseRecords, commitmentRecord));
                    }
                } else {
                    offerRecords = null;
                }

                records.add(new ProductRecord(description, name, productId, type, title, priceRecord, oneTimeRecords, offerRecords));
            }
        } else {
            // A null product list is reported as the shared empty list, so consumers never see
            // null here.
            productRecords = empty;
        }

        Iterable skus = (List)response.second;
        List skuRecords;
        if (skus != null) {
            ArrayList records = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(skus, 10));
            skuRecords = records;
            for (SkuItem sku : (Iterable<SkuItem>)skus) {
                String skuId = sku.productId;
                // A SKU with a null product id throws here, which aborts the whole result before
                // anything is sent.
                records.add(new SkuRecord(Objects.requireNonNull(skuId)));
            }
        } else {
            skuRecords = empty;
        }

        // The result is sent only once, after all conversions have finished.
        ResultDispatcher.send(new PurchaseResult(receipt, productRecords, skuRecords), callbacks);
    }

    /**
     * Clears the pending flag before forwarding, so the flag is already false while the holder
     * handles the result.
     */
    public void onResult(Result result) {
        Flag flag = (Flag)this.first;
        ConfigHolder holder = (ConfigHolder)this.second;
        flag.pending = false;
        holder.onResult(result);
    }

    /**
     * Registers the callback for audio device changes, delivered through the stored handler. It
     * returns an Unregisterer built from the manager and the exact adapter instance that was
     * registered.
     */
    public Unregisterer registerAudioCallback(AudioCallback callback) {
        Context context = (Context)this.first;
        Handler handler = ((HandlerHolder)this.second).handler;
        Objects.requireNonNull(context);
        Objects.requireNonNull(handler);
        Object systemService = context.getSystemService(Context.AUDIO_SERVICE);
        // Throws if the audio service is unavailable, before any cast or registration happens.
        Objects.requireNonNull(systemService);
        AudioManager manager = (AudioManager)systemService;
        AudioCallbackAdapter adapter = new AudioCallbackAdapter(3, callback);
        manager.registerAudioDeviceCallback(adapter, handler);
        return new Unregisterer(0, manager, adapter);
    }

    @Override
    public Object initSurface(Completer completer) {
        Object data = this.second;
        Object owner = this.first;
        switch(this.kind) {
            case 7: {
                Pipeline pipeline = (Pipeline)owner;
                CallbackSpec pipelineSpec = (CallbackSpec)data;
                pipeline.submit(new Provider2(pipeline, pipelineSpec, completer), new NoopCallback(2));
                return "Init GlRenderer";
            }
            case 9: {
                TaskQueue queue = (TaskQueue)owner;
                CallbackSpec queueSpec = (CallbackSpec)data;
                queue.submit(new Provider2(queue, queueSpec, completer), new NoopCallback(2));
                return "Init GlRenderer";
            }
            // Kind 18 first posts the encoder start to the bridge's executor. It then queues a
            // pending request carrying the same completer and callback on the source state, using
            // the same spec.
            case 18: {
                EncodingSession session = (EncodingSession)owner;
                SessionHolder holder = (SessionHolder)data;
                Callback1 encodeCallback = new Callback1(3, session, completer);
                EncoderBridge bridge = session.bridge;
                MediaSpec spec = session.spec;
                Response startResponse = new Response(22, session, encodeCallback, false);
                bridge.executor.execute(new Provider2(1, bridge, spec, startResponse));
                session.sourceState.enqueue(new PendingRequest(session, completer, encodeCallback, holder), spec);
                return "audioEncodingFuture";
            }
            // The completer is stored in the AtomicReference so that other code holding the
            // reference can complete it later. The label identifies the holder by its hash code.
            default: {
                ModeHolder modeHolder = (ModeHolder)owner;
                ((AtomicReference)data).set(completer);
                StringBuilder builder = new StringBuilder();
                builder.append("SurfaceRequest-surface-recreation(");
                builder.append(modeHolder.hashCode());
                builder.append(")");
                return builder.toString();
            }
        }
    }

    /**
     * Accepts any kind. The caller must pair it with payloads of the types the matching method
     * casts to.
     */
    public DispatchTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
