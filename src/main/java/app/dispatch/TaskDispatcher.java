/*
 * Runs one of many unrelated deferred actions from a single Runnable. The integer kind, fixed at
 * construction, picks a branch of run(), and that branch casts target to the type it needs. The
 * branches cover view refreshes, a consent-form timeout and load, delegating a constraint-tracked
 * background worker, measurement lifecycle, initialization and upload scheduling, trigger
 * registration, a wake-lock timeout and a completion callback. The dispatcher keeps no state of
 * its own beyond its two final fields, so every effect lands on the target or on objects reached
 * from it. A kind whose target has the wrong type only fails when run() casts it.
 */
package app.dispatch;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import callbacks.ConsentRequest;

import checks.Guard;

import com.google.android.gms.internal.ads.H1_2;

import consent.CachedProvider;
import consent.ConsentComponent;
import consent.ConsentStatus;
import consent.FormBuilder;
import consent.FormConfig;
import consent.FormController;
import consent.FormErrorInfo;
import consent.FormLoader;
import consent.LoadCallback;
import consent.MainThread;
import consent.SingleArgFactory;

import consentui.ConsentResultCallback;

import constraints.ConstraintsTracker;

import events.IndexedCallback;

import factories.CompositeFactory;

import futures.ListenableTask;
import futures.ListenerRunnable;

import handlers.RelayHandler;

import holders.InstanceHolder;

import hooks.HostReference;

import java.util.Collections;
import java.util.Objects;

import app.listeners.SplashResultHandler;

import markers.InitToken;

import measurement.AppSnapshot;
import measurement.BackgroundTransition;
import measurement.ClientTask;
import measurement.ConfigFlag;
import measurement.ConfigSource;
import measurement.ConnectionEvent;
import measurement.DelayedCheck;
import measurement.EventLogger;
import measurement.LifecycleManager;
import measurement.LocalStore;
import measurement.MeasurementConfig;
import measurement.MeasurementFlags;
import measurement.MeasurementHost;
import measurement.MeasurementUtils;
import measurement.PersistedState;
import measurement.PersistedValues;
import measurement.PolicyComponent;
import measurement.ServiceClient;
import measurement.ServiceConnector;
import measurement.ServiceTask;
import measurement.SessionComponent;
import measurement.SessionTimer;
import measurement.StoredLong;
import measurement.TriggerManager;
import measurement.TriggerTask;
import measurement.UploadController;
import measurement.UploadTrigger;
import measurement.WorkerScheduler;
import measurement.WriterComponent;

import model.WorkSpecEntry;

import power.WakeLockHolder;

import providers.DelegateProvider;

import runtime.WorkRuntime;

import tasks.CompletionCallback;
import tasks.CompletionListener;

import text.TextConcat;

import work.FailureResult;
import work.RetryResult;
import work.ValueHolder;
import work.WorkLogger;

/**
 * Runnable that performs one of several deferred actions, selected by {@link #kind}
 * and applied to {@link #target}.
 */
public final class TaskDispatcher implements Runnable {
    /**
     * Selects the branch in run(): values 0 through 12 each have their own case, and any other
     * value, including negatives, falls to the default branch.
     */
    public final int kind;
    /**
     * The object the selected branch acts on; its runtime type must match the cast in that branch
     * or run() throws ClassCastException.
     */
    public final Object target;

    /**
     * Nothing here ties kind to the type of target, so a bad pairing surfaces only when run()
     * executes.
     */
    public TaskDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Fixes kind 5, so run() calls scheduleUploads on this trigger's controller; a null trigger is
     * rejected here rather than when the task runs.
     */
    public TaskDispatcher(UploadTrigger target, boolean flag) {
        this.kind = 5;
        Objects.requireNonNull(target);
        this.target = target;
    }

    /**
     * Fixes kind 6, so run() reports a disconnect of the measurement service through the
     * connector's client; null is rejected up front.
     */
    public TaskDispatcher(ServiceConnector target) {
        this.kind = 6;
        Objects.requireNonNull(target);
        this.target = target;
    }

    /**
     * Fixes kind 9, the full upload-controller initialization in run(); only the controller is
     * kept as target.
     */
    public TaskDispatcher(UploadController target, InitToken callback) {
        this.kind = 9;
        Objects.requireNonNull(target);
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // The pending resolver is cleared before drawableStateChanged, so the state the
                // view recomputes is computed with that field already null.
                HoverListView view = (HoverListView) this.target;
                view.pendingHoverResolver = null;
                view.drawableStateChanged();
                return;
            case 1:
                // The toolbar may not have a menu view yet, and the menu view may lack a
                // presenter; either null makes this branch do nothing.
                ActionMenuView menuView = ((Toolbar) this.target).mMenuView;
                if (menuView != null) {
                    OverflowPresenter menu = menuView.mPresenter;
                    if (menu != null) {
                        menu.showOverflowMenu();
                    }
                }
                return;
            case 2:
                // Kind 2 acts as a load timeout with error code 4: getAndSet(null) takes the
                // stored callback atomically, so if the load already finished or another path
                // claimed it first, the callback is null and no failure is reported.
                FormErrorInfo error = new FormErrorInfo(4, "Web view timed out.");
                LoadCallback callback = (LoadCallback) ((FormLoader) this.target).pendingCallback.getAndSet(null);
                if (callback != null) {
                    callback.onFailure(error.toError());
                }
                return;
            case 3:
                // Kind 3 shows the consent form for the activity held by the request's owner,
                // reporting every outcome through one ConsentResultCallback.
                ConsentRequest request = (ConsentRequest) this.target;
                ValueHolder owner = (ValueHolder) request.owner;
                Activity activity = (Activity) owner.value;
                SplashResultHandler handler = (SplashResultHandler) request.handler;
                ConsentResultCallback result = new ConsentResultCallback(owner, handler);
                // If the cached consent status is already resolved, the result completes with a
                // null error and no form or loader is built.
                if (((ConsentStatus) ((CachedProvider) ConsentComponent.forContext(activity).statusProvider).get()).isResolved()) {
                    result.onComplete(null);
                    return;
                }
                FormController factory = (FormController) ((CachedProvider) ConsentComponent.forContext(activity)
                                .controllerProvider)
                                .get();
                // Both main-thread checks come before the controller's form reference is read, so
                // this branch must run on the main thread.
                MainThread.check();
                // Success goes through the indexed callback with selector 20, which carries the
                // activity and the result; failures are relayed straight to the same result.
                IndexedCallback successCallback =
                        new IndexedCallback(20, activity, result);
                RelayHandler failureCallback = new RelayHandler(result);
                factory.getClass();
                MainThread.check();
                FormConfig form = (FormConfig) factory.formRef.get();
                // With no form available the failure callback gets error code 3 and the loader
                // graph below is never assembled.
                if (form == null) {
                    failureCallback.deliver(
                            new FormErrorInfo(3, "No available form can be built.").toError());
                    return;
                }
                FormBuilder builder = (FormBuilder) factory.builderProvider.get();
                builder.getClass();
                // From here the loader's dependencies are wired from the builder's component
                // bindings: a cached form task, the executor, the loading state and the handler
                // provider.
                ConsentComponent bindings = builder.component;
                InstanceHolder formDeps = (InstanceHolder) bindings.contextHolder;
                CachedProvider formTask = CachedProvider.of(new SingleArgFactory(formDeps, 1));
                InstanceHolder formHolder = new InstanceHolder(form);
                // The delegate provider starts unbound so the presenter factory can take it as a
                // dependency before the loader's own supplier exists; it is bound at the end,
                // which resolves the mutual reference between presenter and loader.
                DelegateProvider holder = new DelegateProvider();
                InstanceHolder contextDeps = (InstanceHolder) bindings.contextHolder;
                CachedProvider executorProvider = (CachedProvider) bindings.executorProvider;
                ValueHolder loadingState = (ValueHolder) bindings.state;
                CachedProvider handlerProvider = (CachedProvider) bindings.handlerProvider;
                CompositeFactory supplier = new CompositeFactory(
                        contextDeps,
                        formTask,
                        executorProvider,
                        loadingState,
                        holder,
                        handlerProvider,
                        10);
                // The presenter callback with selector 21 pairs the form task with the composite
                // factory that holds the still-unbound provider.
                IndexedCallback presenterCallback = new IndexedCallback(21, formTask, supplier);
                CachedProvider loaderProvider = (CachedProvider) bindings.loaderProvider;
                CachedProvider formSupplier = CachedProvider.of(
                        new CompositeFactory(
                                contextDeps,
                                loaderProvider,
                                formTask,
                                handlerProvider,
                                formHolder,
                                presenterCallback,
                                9));
                // The delegate may only be bound once.
                if ((CachedProvider) holder.delegate != null) {
                    throw new IllegalStateException();
                }
                // Once bound, holder.get() resolves through formSupplier, and the resulting loader
                // starts loading with the success and failure callbacks built above.
                holder.delegate = formSupplier;
                ((FormLoader) holder.get()).load(successCallback, failureCallback);
                return;
            case 4:
                // Kind 4 runs a worker that delegates to another worker class. Each early exit
                // sets the worker's future: Failure when the class name, the delegate or the work
                // spec is missing, and Retry when constraints are unmet.
                ConstraintTrackingWorker worker = (ConstraintTrackingWorker) this.target;
                String moduleName =
                        worker.getInputData()
                                .getString(
                                        "androidx"
                                    + ".work.impl.workers"
                                    + ".ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
                // TextUtils.isEmpty treats a missing key (null) and an empty name the same way,
                // and both end in Failure.
                if (TextUtils.isEmpty(moduleName)) {
                    WorkLogger.get()
                            .error(
                                    ConstraintTrackingWorker.TAG,
                                    "No worker to delegate to.");
                    FailureResult failureResult = new FailureResult();
                    worker.mFuture.set(failureResult);
                    return;
                }
                worker.mDelegate =
                        worker.getWorkerFactory()
                                .createWorkerWithDefaultFallback(
                                        worker.getApplicationContext(),
                                        moduleName,
                                        worker.mWorkerParameters);
                // The factory may return null for a name it cannot build; this also ends in
                // Failure, logged at debug level rather than error level.
                if (worker.mDelegate == null) {
                    WorkLogger.get()
                            .debug(
                                    ConstraintTrackingWorker.TAG,
                                    "No worker to delegate to.");
                    FailureResult failureResult = new FailureResult();
                    worker.mFuture.set(failureResult);
                    return;
                }
                // The spec is looked up by this worker's id string; a missing row fails the work
                // without any log entry.
                WorkSpecEntry workSpec =
                        WorkRuntime.getInstance(worker.getApplicationContext())
                                .workDatabase.workSpecDao()
                                .getWorkSpec(worker.getId().toString());
                if (workSpec == null) {
                    FailureResult failureResult = new FailureResult();
                    worker.mFuture.set(failureResult);
                    return;
                }
                ConstraintsTracker constraints =
                        new ConstraintsTracker(
                                worker.getApplicationContext(),
                                worker.getTaskExecutor(),
                                worker);
                // The tracker is given only this worker's spec, so the check below concerns this
                // work item alone.
                constraints.replace(Collections.singletonList(workSpec));
                if (!constraints.areAllConstraintsMet(worker.getId().toString())) {
                    WorkLogger.get()
                            .debug(
                                    ConstraintTrackingWorker.TAG,
                                    TextConcat.wrap(
                                            "Constraints not met for delegate ",
                                            moduleName,
                                            ". Requesting retry."));
                    // Retry rather than Failure lets the work be scheduled again once constraints
                    // may hold.
                    RetryResult retryResult = new RetryResult();
                    worker.mFuture.set(retryResult);
                    return;
                }
                WorkLogger.get()
                        .debug(
                                ConstraintTrackingWorker.TAG,
                                TextConcat.join("Constraints met for delegate ", moduleName));
                try {
                    // The delegate's future is observed by a listener runnable with selector 27,
                    // which runs on the background executor when the delegate finishes.
                    ListenableTask innerFuture = worker.mDelegate.startWork();
                    innerFuture.addListener(
                            new ListenerRunnable(worker, innerFuture, 27, false),
                            worker.getBackgroundExecutor());
                    return;
                } catch (Throwable exception) {
                    WorkLogger log = WorkLogger.get();
                    String str = ConstraintTrackingWorker.TAG;
                    Throwable[] thArr = {exception};
                    log.debug(
                            str,
                            TextConcat.wrap(
                                    "Delegated worker ",
                                    moduleName,
                                    " threw exception in startWork."),
                            thArr);
                    // The lock is held while reading mAreConstraintsUnmet, so the choice between
                    // Failure and Retry uses a consistent value of that flag.
                    Object obj = worker.mLock;
                    synchronized (obj) {
                        if (!worker.mAreConstraintsUnmet) {
                            FailureResult result2 = new FailureResult();
                            worker.mFuture.set(result2);
                            return;
                        }
                        WorkLogger.get()
                                .debug(
                                        ConstraintTrackingWorker.TAG,
                                        "Constraints were unmet, Retrying.");
                        RetryResult result3 = new RetryResult();
                        worker.mFuture.set(result3);
                        return;
                    }
                }
            case 5:
                // Kind 5 only triggers upload scheduling on the trigger's controller.
                UploadTrigger trigger = (UploadTrigger) this.target;
                trigger.controller.scheduleUploads();
                return;
            case 6:
                // Kind 6 builds the measurement service's component name from the host context and
                // passes it to the client's disconnect handler.
                ServiceClient client = ((ServiceConnector) this.target).client;
                Context context = ((MeasurementHost) client.host).context;
                client.onServiceDisconnected(new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementService"));
                return;
            case 7:
                // Kind 7 posts a service task with selector 0 to the host's worker scheduler,
                // which is verified before use.
                ServiceClient client2 = ((ServiceConnector) ((ConnectionEvent) this.target).connector).client;
                WorkerScheduler resultReceiver = ((MeasurementHost) client2.host).workerScheduler;
                MeasurementHost.verifyComponent(resultReceiver);
                resultReceiver.post(new ServiceTask(client2, 0));
                return;
            case 8:
                // Kind 8 handles the app moving to the background: it persists the backgrounded
                // flag, marks the lifecycle manager, updates the session tracker on the client
                // side, may send an app snapshot and may schedule a batch upload.
                BackgroundTransition state = (BackgroundTransition) this.target;
                LifecycleManager manager = (LifecycleManager) state.source.lifecycle;
                // The worker-thread check runs before both the persisted flag and inBackground
                // change.
                manager.checkOnWorkerThread();
                MeasurementHost app = (MeasurementHost) manager.host;
                EventLogger log2 = app.logger;
                MeasurementHost.verifyComponent(log2);
                log2.info.log("Application going to the background");
                PersistedState flags =
                        app.persistedState;
                MeasurementHost.verifyStore(flags);
                flags.backgrounded.set(true);
                manager.checkOnWorkerThread();
                manager.inBackground = true;
                MeasurementConfig config = app.config;
                // The session tracker calls are skipped when the config reports service side.
                if (!config.isServiceSide()) {
                    long millis = state.elapsedMillis;
                    H1_2 helper = manager.sessionTracker;
                    helper.a(false, false, millis);
                    ((SessionTimer) helper.z).cancel();
                }
                EventLogger log3 = app.logger;
                MeasurementHost.verifyComponent(log3);
                Long ts = state.timestampMillis;
                log3.debug.logValue("Application backgrounded at: timestamp_millis", ts);
                TriggerManager transport = app.triggerManager;
                MeasurementHost.verifyModule(transport);
                transport.checkOnWorkerThread();
                transport.checkInitialized();
                MeasurementHost app2 = (MeasurementHost) transport.host;
                ServiceClient network = app2.serviceClient();
                network.checkOnWorkerThread();
                network.checkInitialized();
                sendAppSnapshot:
                {
                    // With no remote service the version check is skipped and the snapshot is
                    // always sent; breaking out of the labelled block skips only the snapshot, and
                    // the batch-upload step still runs.
                    if (network.hasRemoteService()) {
                        MeasurementUtils prefs = ((MeasurementHost) network.host).utils;
                        MeasurementHost.verifyStore(prefs);
                        // Skipped when the remote service is older than version 242600.
                        if (prefs.getServiceVersion() < 242600) {
                            break sendAppSnapshot;
                        }
                    }
                    ServiceClient network2 = app2.serviceClient();
                    network2.checkOnWorkerThread();
                    network2.checkInitialized();
                    // The snapshot is built with true and enqueued on the same client as a client
                    // task with selector 2.
                    AppSnapshot snapshot =
                            network2.buildAppSnapshot(true);
                    network2.enqueue(new ClientTask(network2, snapshot, 2));
                }
                if (config.isEnabled(null, MeasurementFlags.BATCH_UPLOAD_ENABLED)) {
                    MeasurementUtils prefs2 = app.utils;
                    MeasurementHost.verifyStore(prefs2);
                    Context appContext = app.context;
                    long latency;
                    // A package with an override always uses 1000 ms; otherwise the latency is the
                    // per-package flag value, so with the flag at 5000 the uploader is scheduled
                    // with 5000.
                    if (prefs2.hasOverride(appContext.getPackageName(), config.overrides)) {
                        latency = 1000L;
                    } else {
                        latency = config.getLong(appContext.getPackageName(), MeasurementFlags.BATCH_UPLOAD_LATENCY);
                    }
                    MeasurementHost.verifyComponent(log3);
                    Long minLatency = latency;
                    log3.verbose.logValue("[sgtm] Scheduling batch upload with minimum latency in millis", minLatency);
                    MeasurementHost.verifyTask(app.batchUploader);
                    app.batchUploader.schedule(latency);
                }
                return;
            case 9:
                // Kind 9 initializes the upload controller. Each component is created and
                // initialized before it is stored on the controller, and the config gets its
                // source, which must not be null.
                UploadController controller = (UploadController) this.target;
                controller.workerScheduler().checkOnWorkerThread();
                controller.delegateHandler = new RelayHandler(controller);
                LocalStore commands = new LocalStore(controller);
                commands.initialize();
                controller.localStore = commands;
                MeasurementConfig config2 = controller.config();
                ConfigSource source = controller.configSource;
                Guard.checkNotNull(source);
                config2.source = source;
                PersistedValues database = new PersistedValues(controller);
                database.initialize();
                controller.persistedValues = database;
                SessionComponent session = new SessionComponent(controller);
                session.initialize();
                controller.sessions = session;
                PolicyComponent policy = new PolicyComponent(controller, 1);
                policy.initialize();
                controller.policy = policy;
                WriterComponent writer = new WriterComponent(controller);
                writer.initialize();
                controller.writer = writer;
                controller.trigger = new UploadTrigger(controller);
                // A mismatch between initialized and expected component counts is only logged;
                // initialization goes on and the initialized flag is still set.
                if (controller.initializedCount != controller.expectedCount) {
                    EventLogger log5 = controller.logger();
                    Integer init = controller.initializedCount;
                    Integer fail = controller.expectedCount;
                    log5.error.logValues(init, fail, "Not all upload components initialized");
                }
                controller.initialized.set(true);
                EventLogger log6 = controller.logger();
                log6.verbose.log("UploadController is now fully initialized");
                controller.workerScheduler().checkOnWorkerThread();
                LocalStore commands2 = controller.localStore;
                UploadController.checkRegistered(commands2);
                // Maintenance on the local store runs before the stale trigger URI cleanup, and
                // both run before uploads are scheduled.
                commands2.runMaintenance();
                LocalStore commands3 = controller.localStore;
                UploadController.checkRegistered(commands3);
                commands3.checkOnWorkerThread();
                commands3.checkInitialized();
                if (commands3.isDatabaseAvailable()) {
                    ConfigFlag interval = MeasurementFlags.TRIGGER_URI_MAX_AGE;
                    // A max age of 0 disables the cleanup.
                    if (((Long) interval.get(null)).longValue() != 0L) {
                        SQLiteDatabase database2 = commands3.getDatabase();
                        MeasurementHost appInfo = (MeasurementHost) commands3.host;
                        // getClass() on the clock only forces a null check; the time itself comes
                        // from System.currentTimeMillis.
                        appInfo.clock.getClass();
                        long now = System.currentTimeMillis();
                        // The absolute difference removes rows too far in the past or the future:
                        // with now 10000 and max age 3000, timestamps 6000 and 14000 are deleted,
                        // while 8000 is kept.
                        int deleted =
                                database2.delete("trigger_uris", "abs(timestamp_millis - ?) > cast(? as integer)", new String[]{String.valueOf(now), String.valueOf(interval.get(null))});
                        if (deleted > 0) {
                            EventLogger log7 = appInfo.logger;
                            MeasurementHost.verifyComponent(log7);
                            Integer count = deleted;
                            log7.verbose.logValue("Deleted stale trigger uris. rowsDeleted", count);
                        }
                    }
                }
                // The init timestamp is written only while it still holds 0, so a value set
                // earlier is never overwritten.
                if (controller.persistedValues.initTimestamp.get() == 0L) {
                    StoredLong lastTimestamp = controller.persistedValues.initTimestamp;
                    controller.clock().getClass();
                    long now2 = System.currentTimeMillis();
                    lastTimestamp.set(now2);
                }
                // Uploads are scheduled last, after every component is stored and the cleanup has
                // run.
                controller.scheduleUploads();
                return;
            case 10:
                // Kind 10 schedules a batch upload with the delay from the default batch delay
                // flag.
                MeasurementHost app3 = (MeasurementHost) ((HostReference) this.target).host;
                MeasurementHost.verifyTask(app3.batchUploader);
                Long l2 = (Long) MeasurementFlags.DEFAULT_BATCH_DELAY.get(null);
                app3.batchUploader.schedule(l2);
                return;
            case 11:
                MeasurementHost app4 = (MeasurementHost) this.target;
                MeasurementUtils prefs3 = app4.utils;
                MeasurementHost.verifyStore(prefs3);
                prefs3.checkOnWorkerThread();
                // Only an eligibility status of 1 registers the trigger; any other value just logs
                // a warning.
                if (prefs3.eligibilityStatus() == 1L) {
                    TriggerManager transport2 = app4.triggerManager;
                    MeasurementHost.verifyModule(transport2);
                    transport2.checkOnWorkerThread();
                    // Any check still pending is cancelled before the new trigger task starts, so
                    // that check and the new task never both run.
                    DelayedCheck schedule = transport2.pendingCheck;
                    if (schedule != null) {
                        schedule.cancel();
                    }
                    MeasurementHost.verifyModule(transport2);
                    TriggerTask delay = new TriggerTask(transport2, 3);
                    // Trigger task with selector 3 runs on its own new thread, not on the worker
                    // scheduler.
                    new Thread(delay).start();
                    return;
                }
                EventLogger log9 = app4.logger;
                MeasurementHost.verifyComponent(log9);
                log9.warning.log("registerTrigger called but app not eligible");
                return;
            case 12:
                // Kind 12 force-releases a wake lock on timeout, holding the lock's monitor so no
                // other thread can acquire or release it in between.
                WakeLockHolder mutex = (WakeLockHolder) this.target;
                Object monitor = mutex.lock;
                synchronized (monitor) {
                    if (mutex.isHeld()) {
                        String hashCode = String.valueOf(mutex.lockName);
                        Log.e("WakeLock", hashCode.concat(" ** IS FORCE-RELEASED ON TIMEOUT **"));
                        mutex.release();
                        // If one release leaves the lock held, the count is reset to 1 and
                        // releaseAll is called to drop it completely.
                        if (mutex.isHeld()) {
                            mutex.count = 1;
                            mutex.releaseAll();
                        }
                    }
                }
                return;
            default:
                // Reached for any kind outside 0 through 12. The callback is read and invoked
                // under the listener's lock, and a null callback means nothing happens.
                CompletionListener connection = (CompletionListener) this.target;
                synchronized (connection.lock) {
                    CompletionCallback pending = (CompletionCallback) connection.callback;
                    if (pending != null) {
                        pending.onComplete();
                    }
                }
                return;
        }
    }
}
