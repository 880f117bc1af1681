package app.callbacks;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Trace;
import android.util.Log;

// Library-only parts of this merged class (Firebase, Remote Config, datatransport, fragment and review-task internals) left out: they need those libraries' internals.
/*
import actions.ActionTask;
import actions.IntentHandler;
import actions.SyncLock;
*/

import app.billing.ActionCallback;
/*
import app.callbacks2.AppContext;
import app.ringtone.util.ReviewManager;

import collection.CacheMap;
*/

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
/*
import com.google.android.gms.internal.measurement.z1_2;
import com.google.firebase.FirebaseCommonRegistrar;
*/
/*
import com.rensavex.animals.ringtone.view.fragments.AiGeneratorFragment;

import components.AiGeneratorActivityBinding;
*/

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.rensavex.animals.ringtone.view.fragments.AiGeneratorFragment;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

/*
import dialogs.CheckBoxState;

import fragment.FragmentBase;
import fragment.FragmentOperation;
*/

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

/*
import navigation.AiWallpaperHelper;

import platform.AppInfoRecord;

import app.ringtone.util.ReviewInfo;

import scheduling.EventDatabaseHolder;

import tasks.Task;

import time.Clock;

import tracing.TracedTask;
*/

/**
 * One class serves many unrelated callbacks: kind picks the branch in the methods that switch on
 * it, and target and payload are cast to whatever that branch expects, so a wrong
 * kind/target/payload pairing fails with ClassCastException only when the callback fires.
 */
public final class MultiTaskCallback implements AcknowledgePurchaseResponseListener, PurchasesResponseListener, OnCompleteListener {
    // Selects which of the callback behaviours below this instance performs.
    public final int kind;
    public final Object target;
    public final Object payload;

    public MultiTaskCallback(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    public MultiTaskCallback(int kind, Object target, String payload) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    /*
    // Stores the outcome of a config fetch in the metadata preferences.
    private Object saveFetchStatus(Task task) {
        remoteconfig.ConfigFetchHandler fetchHandler = (remoteconfig.ConfigFetchHandler) target;
        Date date = (Date) payload;
        fetchHandler.getClass();
        if (task.isSuccessful()) {
            remoteconfig.ConfigStorage storage = fetchHandler.storage;
            // Each status write holds storage.lock.
            synchronized (storage.lock) {
                storage.prefs.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", date.getTime()).apply();
            }
        } else {
            Exception exception = task.getException();
            if (exception != null) {
                if (exception instanceof configerrors.FetchThrottledException) {
                    remoteconfig.ConfigStorage throttledStorage = fetchHandler.storage;
                    synchronized (throttledStorage.lock) {
                        throttledStorage.prefs.edit().putInt("last_fetch_status", 2).apply();
                    }
                } else {
                    remoteconfig.ConfigStorage failedStorage = fetchHandler.storage;
                    synchronized (failedStorage.lock) {
                        failedStorage.prefs.edit().putInt("last_fetch_status", 1).apply();
                    }
                }
            }
        }
        return task;
    }

    @Override
    public final void cancelAnimator() {
        FragmentOperation operation = (FragmentOperation) payload;
        runtime.Intrinsics.checkParameterNotNull("$operation", operation);
        ((Animator) target).end();
        if (Log.isLoggable("FragmentManager", 2)) {
            Log.v("FragmentManager", "Animator from operation " + operation + " has been canceled.");
        }
    }
    */

    /**
     * Fills up to maxEvents: first from the query's own priority, then from each other priority in
     * enum order, asking each only for the slots left. With maxEvents 10 and 7 events found first,
     * the next priority is asked for 3, and the loop stops once none remain.
     */
    /*
    @Override
    public final Object apply(Object obj) {
        SQLiteDatabase database = (SQLiteDatabase) obj;
        persistence.EventStore eventStore = (persistence.EventStore) target;
        persistence.EventLimits limits = eventStore.limits;
        int maxEvents = limits.maxEvents;
        transport.EventQuery query = (transport.EventQuery) payload;
        ArrayList<persistence.EventRecord> records = eventStore.queryEvents(database, query, maxEvents);
        for (priorities.EventPriority priority : priorities.EventPriority.values()) {
            if (priority != query.priority) {
                int size = records.size();
                int remaining = limits.maxEvents - size;
                if (remaining <= 0) {
                    break;
                }
                records.addAll(eventStore.queryEvents(database, query.withPriority(priority), remaining));
            }
        }
        HashMap hashMap = new HashMap();
        // Builds the id filter for the metadata query. Records with ids 4, 9 and 12 give "event_id
        // IN (4,9,12)".
        StringBuilder sb = new StringBuilder("event_id IN (");
        for (int i = 0; i < records.size(); i++) {
            sb.append(((persistence.EventRecord) records.get(i)).id);
            if (i < records.size() - 1) {
                sb.append(',');
            }
        }
        sb.append(')');
        Cursor cursor = database.query("event_metadata", new String[]{"event_id", "name", "value"}, sb.toString(), null, null, null, null);
        try {
            while (cursor.moveToNext()) {
                long rowEventId = cursor.getLong(0);
                Set set = (Set) hashMap.get(Long.valueOf(rowEventId));
                if (set == null) {
                    set = new HashSet();
                    hashMap.put(Long.valueOf(rowEventId), set);
                }
                set.add(new persistence.EventParam(cursor.getString(1), cursor.getString(2)));
            }
        } finally {
            // The cursor is closed even if reading a row throws.
            cursor.close();
        }
        // Attach the collected metadata to each matching event.
        ListIterator listIterator = records.listIterator();
        while (listIterator.hasNext()) {
            persistence.EventRecord eventEntity = (persistence.EventRecord) listIterator.next();
            if (hashMap.containsKey(Long.valueOf(eventEntity.id))) {
                CheckBoxState metricsBuilder = eventEntity.source.newBuilder();
                long eventId = eventEntity.id;
                for (persistence.EventParam param : (Set<persistence.EventParam>) hashMap.get(Long.valueOf(eventId))) {
                    metricsBuilder.add(param.name, param.value);
                }
                transport.EventMetrics build = metricsBuilder.build();
                listIterator.set(new persistence.EventRecord(eventId, eventEntity.timestamp, build));
            }
        }
        return records;
    }
    */

    /**
     * Forwards every event to target first, then payload.
     */
    /*
    @Override
    public final void forwardEvent(events.Event event) {
        ((events.EventListener) target).forwardEvent(event);
        ((events.EventListener) payload).forwardEvent(event);
    }

    @Override
    public final Object execute() {
        switch (kind) {
            case 12:
                // Kind 12 deletes the given event ids. An empty id list skips the statement
                // entirely.
                persistence.EventStore eventStore = (persistence.EventStore) ((EventDatabaseHolder) target).store;
                eventStore.getClass();
                Iterable iterable = (Iterable) payload;
                if (iterable.iterator().hasNext()) {
                    String string = "DELETE FROM events WHERE _id in " + persistence.EventStore.joinIds(iterable);
                    eventStore.openDatabase().compileStatement(string).execute();
                }
                return null;
            default:
                // Every other kind records one error per map entry, using the entry's integer
                // value and its string key.
                EventDatabaseHolder holder = (EventDatabaseHolder) target;
                holder.getClass();
                for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) payload).entrySet()) {
                    ((persistence.EventStore) holder.fallbackStore).recordError(((Integer) entry.getValue()).intValue(), errors.ErrorCode.INVALID_PAYLOD, (String) entry.getKey());
                }
                return null;
        }
    }

    @Override
    public final Object buildDetails(AiGeneratorActivityBinding dependencyResolver) {
        // Kind 5 pairs the payload name with a detail chosen by the ActionTask type: 12 gives the
        // target SDK, 13 the min SDK, 14 the device form factor, and anything else the installer
        // package. A missing value becomes "".
        switch (kind) {
            case 5:
                Context context = (Context) dependencyResolver.get(Context.class);
                String detail;
                switch (((ActionTask) target).type) {
                    case 12:
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        detail = applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
                        break;
                    case 13:
                        ApplicationInfo applicationInfo2 = context.getApplicationInfo();
                        detail = applicationInfo2 != null ? String.valueOf(applicationInfo2.minSdkVersion) : "";
                        break;
                    case 14:
                        int sdkInt = Build.VERSION.SDK_INT;
                        // Features are checked in a fixed order and the first match wins. The
                        // embedded feature only exists from API 26, hence the SDK guard.
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                            detail = "tv";
                            break;
                        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                            detail = "watch";
                            break;
                        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                            detail = "auto";
                            break;
                        } else if (sdkInt >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                            detail = "embedded";
                            break;
                        } else {
                            detail = "";
                            break;
                        }
                    default:
                        // getInstallerPackageName can return null, for example for sideloaded
                        // installs, and that case falls back to "".
                        detail = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                        detail = detail != null ? FirebaseCommonRegistrar.a(detail) : "";
                        break;
                }
                AppInfoRecord info = new AppInfoRecord((String) payload, detail);
                return info;
            default:
                // Every other kind wraps the delegate in a trace section. The finally block ends
                // the section even when the delegate throws.
                String sectionName = (String) payload;
                TracedTask tracedTask = (TracedTask) target;
                try {
                    Trace.beginSection(sectionName);
                    return tracedTask.delegate.buildDetails(dependencyResolver);
                } finally {
                    Trace.endSection();
                }
        }
    }

    @Override
    public final Object onFetchResponse(Task task) {
        // Kind 4 removes the payload key from the cache under the SyncLock. Kind 8 hands
        // processing to the fetch handler with 0L. Kind 9 stores the fetch outcome. Every other
        // kind handles the realtime connection.
        switch (kind) {
            case 4:
                SyncLock lock = (SyncLock) target;
                String key = (String) payload;
                synchronized (lock) {
                    ((CacheMap) lock.cache).remove(key);
                }
                return task;
            case 8:
                HashMap map = (HashMap) payload;
                return ((remoteconfig.ConfigFetchHandler) target).processResponse(task, 0L, map);
            case 9:
                saveFetchStatus(task);
                return task;
            default:
                Task connectionTask = (Task) payload;
                remoteconfig.ConfigHttpFetcher fetcher = (remoteconfig.ConfigHttpFetcher) target;
                Clock clock = fetcher.clock;
                InputStream inputStream = null;
                InputStream errorStream = null;
                Integer responseCode = null;
                try {
                    try {
                        // A failed connection task becomes an IOException, so it takes the same
                        // catch path as stream errors.
                        if (!connectionTask.isSuccessful()) {
                            throw new IOException(connectionTask.getException());
                        }
                        fetcher.connection = (HttpURLConnection) connectionTask.getResult();
                        inputStream = fetcher.connection.getInputStream();
                        errorStream = fetcher.connection.getErrorStream();
                        responseCode = fetcher.connection.getResponseCode();
                        // Only a 200 response moves state to 8, broadcasts the update and starts a
                        // fetch handler on the open connection.
                        if (responseCode == 200) {
                            synchronized (fetcher) {
                                fetcher.state = 8;
                            }
                            fetcher.broadcaster.send(0, remoteconfig.ConfigStorage.STATUS_UPDATE);
                            (fetcher.fetchHandler = fetcher.createFetchHandler(fetcher.connection)).start();
                        }
                    } catch (IOException e) {
                        if (!fetcher.realtimeEnabled) {
                            Log.d("FirebaseRemoteConfig", "Exception connecting to real-time RC backend. Retrying the connection...", e);
                        } else {
                            synchronized (fetcher) {
                                fetcher.state = 8;
                            }
                        }
                    }
                } finally {
                    fetcher.closeStreams(inputStream, errorStream);
                    synchronized (fetcher) {
                        fetcher.isFetching = false;
                    }
                    // Retries only when realtimeEnabled is false and either no response code was
                    // read or the code counts as retryable. For example, a failed connection task
                    // leaves responseCode null, so with realtimeEnabled false this is true.
                    boolean retry = !(fetcher.realtimeEnabled || responseCode != null && !remoteconfig.ConfigHttpFetcher.isRetryableCode(responseCode));
                    if (retry) {
                        clock.getClass();
                        // The last fetch time is recorded only when the attempt will be retried.
                        fetcher.setLastFetchTime(new Date(System.currentTimeMillis()));
                    }
                    if (!retry && responseCode.intValue() != 200) {
                        String format = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d", responseCode);
                        // A 403 uses the server's error body as the message. Other codes use the
                        // formatted status text.
                        String message = responseCode.intValue() == 403 ? remoteconfig.ConfigHttpFetcher.readErrorStream(fetcher.connection.getErrorStream()) : format;
                        new configerrors.FetchException(message, responseCode.intValue(), 0);
                        fetcher.onFetchFailure();
                    } else {
                        fetcher.onFetchSuccess();
                    }
                }
                // Connection and handler are dropped after each attempt, so the next attempt
                // starts without them.
                fetcher.connection = null;
                fetcher.fetchHandler = null;
                return z1_2.m(null);
        }
    }
    */

    @Override
    public final void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // Response code 0 is OK. Only then is the lookup coroutine launched on the IO scope; other
        // codes are ignored.
        if (billingResult.getResponseCode() == 0) {
            kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getDefault();
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SkuLookupCoroutine((List) target, (String) payload, null));
        }
    }

    /**
     * Consumes the first purchase whose products include the payload id. If no purchase matches,
     * the listener gets "empty". If the billing client is null, nothing happens and the listener
     * is not called. A non-OK result does nothing at all.
     */
    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> list) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "purchasesList");
        if (billingResult.getResponseCode() == 0) {
            Object match = null;
            Iterator<Purchase> iterator = list.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                Purchase next = iterator.next();
                if (next.getProducts().contains((String) payload)) {
                    match = next;
                    break;
                }
            }
            Purchase purchase = (Purchase) match;
            ClickActionListener listener = (ClickActionListener) target;
            if (purchase != null) {
                ActionClickHandler handler = new ActionClickHandler(0, listener, purchase);
                ConsumeParams build = ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(build, "build(...)");
                BillingClient billingClient = BillingHelper.billingClient;
                if (billingClient != null) {
                    billingClient.consumeAsync(build, new ActionCallback(4, handler));
                    return;
                }
                return;
            }
            listener.invoke("empty");
        }
    }

    // Kind 2: the review request of the nav-graph AI result screen (app.ui.fragment.AiGeneratorClickListener 1).
    @Override
    public final void onComplete(Task task) {
        // Kind 2: on success the review flow is launched from the fragment's context. On failure
        // it navigates on only while the fragment is attached and has a context, so a detached
        // fragment does nothing.
        switch (kind) {
            case 2:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(task, "request");
                boolean isSuccessful = task.isSuccessful();
                AiGeneratorFragment fragment = (AiGeneratorFragment) payload;
                if (isSuccessful) {
                    ReviewInfo reviewInfo = (ReviewInfo) task.getResult();
                    FragmentActivity appContext = fragment.requireActivity();
                    Task flowTask = ((ReviewManager) target).launchReviewFlow(appContext, reviewInfo);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(flowTask, "launchReviewFlow(...)");
                    /* What follows the review flow, ActionCallback kind 11, is absent from the tree:
                    flowTask.addOnCompleteListener(new ActionCallback(11, fragment));
                    */
                } else if (fragment.isAdded() && fragment.getContext() != null) {
                    // Review could not start: continue to the next screen with the same arguments.
                    try {
                        Bundle bundle = new Bundle();
                        BaseBundle arguments = fragment.getArguments();
                        // Missing fragment arguments pass null values rather than skipping the
                        // keys.
                        bundle.putString("imageUrl", arguments != null ? arguments.getString("imageUrl") : null);
                        BaseBundle arguments2 = fragment.getArguments();
                        bundle.putString("prompt", arguments2 != null ? arguments2.getString("prompt") : null);
                        NavHostFragment.findNavController(fragment).navigate(2131361851, bundle);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return;
            /* Kind 3 and the default are library task callbacks (intent handling, the store review flow from an activity) left out: they need those libraries' internals.
            case 3:
                ((IntentHandler) target).handle((Intent) payload);
                return;
            // The default kind launches the review flow from the payload activity. A failed
            // request is ignored.
            default:
                runtime.Intrinsics.checkParameterNotNull("task", task);
                if (task.isSuccessful()) {
                    ReviewInfo reviewInfo2 = (ReviewInfo) task.getResult();
                    Task reviewFlow = ((ReviewManager) target).launchReviewFlow((Activity) payload, reviewInfo2);
                    runtime.Intrinsics.checkExpressionNotNull("launchReviewFlow(...)", reviewFlow);
                    reviewFlow.addOnCompleteListener(new ActionTask(17));
                }
                return;
            */
        }
    }

    /*

    @Override
    public final Task chainResult(Object obj) {
        remoteconfig.ConfigValue configValue = (remoteconfig.ConfigValue) target;
        remoteconfig.ConfigSnapshot snapshot = (remoteconfig.ConfigSnapshot) payload;
        Void ignored = (Void) obj;
        synchronized (configValue) {
            configValue.pending = z1_2.m(snapshot);
        }
        return z1_2.m(snapshot);
    }
    */
}
