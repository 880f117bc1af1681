/*
 * Completes a report's TaskCompletionSource when the transport finishes sending it: with the
 * transport's exception on failure, otherwise with the report. For reports flagged at send time,
 * it first starts a DispatchRunnable on a new thread with a shared latch. It then blocks until the
 * latch is counted down or two seconds pass, whichever comes first.
 */
package app.report;

import crash.DispatchRunnable;
import crash.Report;
import crash.ReportExecutors;
import datatransport.TransportCallback;
import tasks.TaskCompletionSource;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class ReportCallback implements TransportCallback {
  public final DataTransportSender sender;

  public final TaskCompletionSource completionSource;

  public final boolean isMaxQualityOfService;

  public final Report report;

  public ReportCallback(DataTransportSender sender, TaskCompletionSource completionSource, boolean isMaxQualityOfService, Report report) {
    this.sender = sender;
    this.completionSource = completionSource;
    this.isMaxQualityOfService = isMaxQualityOfService;
    this.report = report;
  }

  @Override
  public final void onComplete(Exception exception) {
    DataTransportSender dataTransportSender = this.sender;
    TaskCompletionSource task = this.completionSource;
    boolean waitForDispatch = this.isMaxQualityOfService;
    Report report = this.report;
    // Dereferences the sender, so a null sender fails here with NullPointerException before the
    // task is touched.
    dataTransportSender.getClass();
    if (exception != null) {
      task.setException(exception);
      return;
    }
    if (waitForDispatch) {
      CountDownLatch countDownLatch = new CountDownLatch(1);
      new Thread(new DispatchRunnable(4, dataTransportSender, countDownLatch)).start();
      TimeUnit unit = TimeUnit.SECONDS;
      ExecutorService executorService = ReportExecutors.executor;
      // wait up to two seconds, restoring the interrupt status afterwards
      boolean interrupted = false;
      try {
        long nanos = unit.toNanos(2);
        long nanoTime = System.nanoTime() + nanos;
        while (true) {
          try {
            countDownLatch.await(nanos, TimeUnit.NANOSECONDS);
            break;
          } catch (InterruptedException e) {
            // After an interrupt the wait resumes with only the time left of the original two
            // seconds, so repeated interrupts cannot extend it.
            nanos = nanoTime - System.nanoTime();
            interrupted = true;
          }
        }
      } finally {
        if (interrupted) {
          Thread.currentThread().interrupt();
        }
      }
    }
    // Reached on timeout too, so the task succeeds whether or not the dispatch finished.
    task.setResult(report);
  }
}
