/*
 * Runs on a worker thread that Resizing.launchPicker creates for it. It posts the build of a
 * non-cancelable, horizontal 0–100 progress dialog to the UI thread. It then starts a DownloadTask
 * for the activity's imageUrl, and that task's progress updates fill the dialog.
 */
package com.rensavex.animals.ringtone;

import android.app.ProgressDialog;

public final class DownloadStarter implements Runnable {
    private final Resizing resizing;

    public DownloadStarter(Resizing resizing) {
        this.resizing = resizing;
    }

    public void run() {
        Resizing resizing = this.resizing;
        resizing.runOnUiThread(new Runnable() {
            public void run() {
                resizing.downloadDialog = new ProgressDialog(resizing, R.style.CutoutIgnoreprogressbar);
                resizing.downloadDialog.setTitle("Downloading Wallpaper");
                resizing.downloadDialog.setIndeterminate(false);
                resizing.downloadDialog.setMax(100);
                resizing.downloadDialog.setProgressStyle(1);
                resizing.downloadDialog.setProgressNumberFormat(null);
                resizing.downloadDialog.setProgressPercentFormat(null);
                resizing.downloadDialog.setCancelable(false);
                resizing.downloadDialog.show();
            }
        });
        // runOnUiThread only queues the dialog setup, so the download can start before
        // downloadDialog is assigned. DownloadTask.onProgressUpdate skips updates while
        // downloadDialog is still null.
        resizing.new DownloadTask(resizing.imageUrl).execute();
    }
}
