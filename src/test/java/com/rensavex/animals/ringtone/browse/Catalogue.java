package com.rensavex.animals.ringtone.browse;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.util.function.BooleanSupplier;

import api.AnimalsResponse;
import app.holder.AdRequest;
import app.repository.AnimalRepository;
import app.repository.ViewModelHolder;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** The server stand-in's catalogue, synced into the app's database the way the splash does it. */
final class Catalogue {
    private Catalogue() {
    }

    /** Fetches the catalogue through the app's AnimalApi and its AdRequest(11) callback into Room. */
    static AnimalsResponse sync(Activity activity) throws Exception {
        // The repository comes from ViewModelHolder, so the rows are written to the same database
        // that the screens read.
        AnimalRepository repository = ViewModelHolder.getManger(activity);
        // The first call is synchronous and only counts the animals; the catalogue it returns is
        // also what sync hands back to the caller.
        AnimalsResponse catalogue = repository.animalApi.getAnimals().execute().body();
        int size = 0;
        for (AnimalsResponse.CategoryItem category : catalogue.getCategories()) {
            size += category.getAnimals().size();
        }
        int expected = size;
        // The second call is made asynchronously with AdRequest(11, …) as its callback, and that
        // callback writes the rows into Room.
        repository.animalApi.getAnimals().enqueue(new AdRequest(11, repository, activity));
        // If the count does not match within the time limit, sync still returns, and the caller's
        // assertions then fail.
        waitFor(() -> count(repository) == expected);
        return catalogue;
    }

    private static int count(AnimalRepository repository) {
        try {
            // animalCount is a suspend function, so the lambda passes it the continuation supplied
            // by runBlocking, and the test thread blocks until the count is available.
            return BuildersKt.<Integer>runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> repository.getDatabase().animalCount(c));
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The 10-second limit is in real time; on timeout the loop simply ends, and the caller's
        // assertions report the failure.
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            // idle() runs only the tasks that are already due and does not move the clock forward,
            // while the sleep gives background threads time to post their results.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Runs the main looper once more, so that whatever was posted as the condition became true
        // has also been applied before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
