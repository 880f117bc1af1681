/*
 * Retries the catalogue request when the user taps the error dialog's retry button, and hands the
 * new call's response to an AdRequest.
 */
package repository;

import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatActivity;

import app.holder.AdRequest;
import app.repository.AnimalRepository;

/**
 * "Retry" on the catalogue error dialog: requests the animals catalogue again.
 */
public final class RetryClickListener implements DialogInterface.OnClickListener {
    public final AppCompatActivity activity;
    public final AnimalRepository repository;

    public RetryClickListener(AppCompatActivity activity, AnimalRepository repository) {
        this.activity = activity;
        this.repository = repository;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Each tap enqueues a new asynchronous call on the repository's animalApi, and its
        // callback is built from 11, the repository and the activity.
        repository.animalApi.getAnimals().enqueue(new AdRequest(11, repository, activity));
    }
}
