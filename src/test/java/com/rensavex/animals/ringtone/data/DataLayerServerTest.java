/*
 * Runs the repository against the server from SharedServer.get(). One test fetches the catalogue
 * with Retrofit, hands the response to AdRequest.onResponse, then polls the Room DAO until the
 * rows land before reading them back by category and by id. The other test turns the server off
 * and checks that the same callback shows the error dialog. setUp builds a fresh activity and
 * repository for each test and opens the database on that activity, so every later read goes
 * through the database opened there. The await helper turns the Kotlin suspend DAO and repository
 * calls into blocking Java calls.
 */
package com.rensavex.animals.ringtone.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.rensavex.animals.ringtone.data.model.Animal;
import com.rensavex.animals.ringtone.server.SharedServer;
import com.rensavex.animals.ringtone.server.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import api.AnimalsResponse;
import app.holder.AdRequest;
import app.repository.AnimalRepository;
import dao.AnimalDatabaseDao;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Call;
import retrofit2.Response;

/**
 * The data layer against the server stand-in: the catalogue synced into Room through the app's own
 * catalogue callback and read back by category, and the server-error path with the server down.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataLayerServerTest {
    /**
     * Reassigned from SharedServer.get() in each setUp; serverDownShowsTheServerErrorDialog calls
     * setAvailable(false) on it.
     */
    private static StandInServer server;
    private AnimalRepository repository;
    private AppCompatActivity activity;

    @Before
    public void setUp() throws Exception {
        server = SharedServer.get();
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        repository = new AnimalRepository();
        // Opens the database against this activity before any test reads through getDatabase or
        // the repository.
        repository.initDatabase(activity);
    }

    /**
     * Runs a suspend lambda to completion on the calling thread. The lambda receives the scope and
     * the Continuation, and passing that Continuation to a suspend DAO method is how Java calls
     * it. T lets each call site name the result type, for example <Integer> for animalCount.
     */
    private static <T> T await(kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super T>, ?> block)
            throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    @Test
    public void catalogueIsSyncedIntoTheDatabaseAndReadBackByCategory() throws Exception {
        Call<AnimalsResponse> call = repository.animalApi.getAnimals();
        Response<AnimalsResponse> response = call.execute();
        // The response is fed straight to AdRequest.onResponse, so the sync under test is the
        // app's own callback and not a copy of its logic.
        new AdRequest(11, repository, activity).onResponse(call, response);
        AnimalDatabaseDao dao = repository.getDatabase();
        // One 10-second deadline covers both polling loops. The count is polled every 50 ms until
        // it reaches 20 or time runs out, and the assertion after the loop reports the real count
        // on timeout.
        long deadline = System.currentTimeMillis() + 10_000;
        while (DataLayerServerTest.<Integer>await((s, c) -> dao.animalCount(c)) < 20 && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
        }
        assertEquals(Integer.valueOf(20), DataLayerServerTest.<Integer>await((s, c) -> dao.animalCount(c)));
        // Category 1 holds two animals, the first being Parrot with three wallpapers, so the
        // stored wallpaper relation is checked as well.
        List<Animal> birds = DataLayerServerTest.<List<Animal>>await((s, c) -> repository.getAnimals(1, c));
        assertEquals(2, birds.size());
        assertEquals("Parrot", birds.get(0).getAnimal_name());
        assertEquals(1, birds.get(0).getCategory_id());
        assertEquals(3, birds.get(0).getWallpapers().size());
        assertEquals("Lion", repository.getAnimalLocally(3).getAnimal_name());
        // the sync stamps its time (the 24-hour rule reads it back)
        android.content.SharedPreferences prefs = activity.getSharedPreferences("AppPreferences", Context.MODE_PRIVATE);
        // The preference write can land after the rows, so it is polled against the same deadline
        // rather than read once.
        while (prefs.getLong("last_database_update", 0) == 0 && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
        }
        assertTrue(prefs.getLong("last_database_update", 0) > 0);
        // the sound and wallpaper the catalogue names are served
        assertEquals(200, new OkHttpClient().newCall(new Request.Builder().url(birds.get(0).getAudio()).build()).execute().code());
        assertEquals(200, new OkHttpClient().newCall(new Request.Builder().url(birds.get(0).getWallpapers().get(0).getImage()).build()).execute().code());
    }

    @Test
    public void serverDownShowsTheServerErrorDialog() throws Exception {
        // With the server unavailable the call still returns a Response with code 500 instead of
        // throwing, so onResponse is the path that must show the dialog.
        server.setAvailable(false);
        Call<AnimalsResponse> call = repository.animalApi.getAnimals();
        Response<AnimalsResponse> response = call.execute();
        assertEquals(500, response.code());
        new AdRequest(11, repository, activity).onResponse(call, response);
        // getLatestDialog returns the most recently created dialog; its txtDetails text must begin
        // with Oops!.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        assertTrue(((TextView) dialog.findViewById(com.rensavex.animals.ringtone.R.id.txtDetails)).getText().toString().startsWith("Oops!"));
    }
}
