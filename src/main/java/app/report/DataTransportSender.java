/*
 * Sends crash reports through a Transport as events at the highest priority, handing each one to a
 * ReportCallback that completes the caller's task. A report sent within two seconds of this
 * object's creation is flagged so the callback waits for a dispatch before completing. Alongside
 * this, availableTokens keeps a token count that moves with elapsed time and with whether the
 * single-thread executor's bounded queue is full.
 */
package app.report;

import transport.Transport;
import crash.Report;
import crashmodel.Payload;
import app.billing.PurchaseChecker;
import datatransport.Priority;
import datatransport.TransportEvent;
import model.LocationFix;
import tasks.TaskCompletionSource;

import android.os.SystemClock;
import android.util.Log;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class DataTransportSender {

    public final int capacity;
    public final double refillRate;
    public final long replenishIntervalMs;
    public final ArrayBlockingQueue queue;
    public final ThreadPoolExecutor executor;
    public final long creationTime;
    public final Transport transport;
    public final PurchaseChecker store;
    public final double maxCapacity;
    public int tokens;
    public long lastRefillTime;

    public DataTransportSender(Transport transport, LocationFix config, PurchaseChecker store) {
        double maxQualityOfService = config.latitude;
        // The config value is scaled by 1000 into milliseconds, so 60 becomes 60000.
        long replenishInterval = config.accuracy * 1000L;
        this.maxCapacity = maxQualityOfService;
        this.refillRate = config.longitude;
        this.replenishIntervalMs = replenishInterval;
        this.transport = transport;
        this.store = store;
        this.creationTime = SystemClock.elapsedRealtime();
        // Truncated to int to size the queue, so a value of 10.9 gives room for 10 waiting tasks;
        // ArrayBlockingQueue rejects a capacity below 1.
        this.capacity = (int) maxCapacity;
        this.queue = new ArrayBlockingQueue<>(capacity);
        this.executor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, queue);
        this.tokens = 0;
        this.lastRefillTime = 0L;
    }

    public final int availableTokens() {
        if (lastRefillTime == 0L) {
            lastRefillTime = System.currentTimeMillis();
        }

        // Counts whole intervals since the last change, and lastRefillTime moves only when the
        // count changes, so partial intervals carry over. With a 60000 ms interval, 150000 ms
        // elapsed, a full queue and 5 tokens, the count is 2 and tokens become 7, capped at 100.
        // With room in the queue they drop to 3 instead, floored at 0.
        int refillCount = (int)((System.currentTimeMillis() - lastRefillTime) / replenishIntervalMs);
        int newTokens;
        if (queue.size() == capacity) {
            newTokens = Math.min(100, tokens + refillCount);
        } else {
            newTokens = Math.max(0, tokens - refillCount);
        }

        if (tokens != newTokens) {
            tokens = newTokens;
            lastRefillTime = System.currentTimeMillis();
        }

        return newTokens;
    }

    public final void sendReport(Report report, TaskCompletionSource onSendCompleteTask) {
        String reportId = report.id;
        String logString = "Sending report through Google DataTransport: " + reportId;
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", logString, null);
        }
        // True only for reports sent less than 2000 ms after construction, measured on the
        // elapsed-realtime clock.
        boolean isMaxQualityOfService = SystemClock.elapsedRealtime() - creationTime < 2000L;
        Priority priority = Priority.HIGHEST;
        Payload payload = report.payload;

        TransportEvent eventModel = new TransportEvent(payload, priority, null);
        ReportCallback transportCallback = new ReportCallback(this, onSendCompleteTask, isMaxQualityOfService, report);
        Transport target = transport;
        target.send(eventModel, transportCallback);
    }
}
