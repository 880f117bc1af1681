package com.rensavex.animals.ringtone.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.rensavex.animals.ringtone.data.database.RecentPromptDatabase;
import com.rensavex.animals.ringtone.data.model.AiWallpaperResponse;
import com.rensavex.animals.ringtone.data.model.Animal;
import com.rensavex.animals.ringtone.data.model.AnimalResponse;
import com.rensavex.animals.ringtone.data.model.FavAnimal;
import com.rensavex.animals.ringtone.data.model.RecentPrompt;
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

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.AnimalsResponse;
import app.holder.AdRequest;
import app.repository.AnimalRepository;
import dao.AnimalDatabaseDao;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import network.ApiClient;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Response;
import webview.features.AdapterDelegate;

import static org.robolectric.Shadows.shadowOf;

/**
 * The data layer against the server stand-in: the catalogue synced into Room through the app's own
 * catalogue callback and read back by category, favourites, recent prompts, AI generation and token
 * reports through the app's Retrofit interfaces, and the server-error path with the server down.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataLayerServerTest {
    private static StandInServer server;
    private AnimalRepository repository;
    private AppCompatActivity activity;

    @Before
    public void setUp() throws Exception {
        server = SharedServer.get();
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        repository = new AnimalRepository();
        repository.initDatabase(activity);
    }

    private static <T> T await(kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super T>, ?> block)
            throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    @Test
    public void catalogueIsSyncedIntoTheDatabaseAndReadBackByCategory() throws Exception {
        Call<AnimalsResponse> call = repository.animalApi.getAnimals();
        Response<AnimalsResponse> response = call.execute();
        new AdRequest(11, repository, activity).onResponse(call, response);
        AnimalDatabaseDao dao = repository.getDatabase();
        long deadline = System.currentTimeMillis() + 10_000;
        while (DataLayerServerTest.<Integer>await((s, c) -> dao.animalCount(c)) < 20 && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
        }
        assertEquals(Integer.valueOf(20), DataLayerServerTest.<Integer>await((s, c) -> dao.animalCount(c)));
        List<Animal> birds = DataLayerServerTest.<List<Animal>>await((s, c) -> repository.getAnimals(1, c));
        assertEquals(2, birds.size());
        assertEquals("Parrot", birds.get(0).getAnimal_name());
        assertEquals(1, birds.get(0).getCategory_id());
        assertEquals(3, birds.get(0).getWallpapers().size());
        assertEquals("Lion", repository.getAnimalLocally(3).getAnimal_name());
        // the sync stamps its time (the 24-hour rule reads it back)
        android.content.SharedPreferences prefs = activity.getSharedPreferences("AppPreferences", Context.MODE_PRIVATE);
        while (prefs.getLong("last_database_update", 0) == 0 && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
        }
        assertTrue(prefs.getLong("last_database_update", 0) > 0);
        // the sound and wallpaper the catalogue names are served
        assertEquals(200, new OkHttpClient().newCall(new Request.Builder().url(birds.get(0).getAudio()).build()).execute().code());
        assertEquals(200, new OkHttpClient().newCall(new Request.Builder().url(birds.get(0).getWallpapers().get(0).getImage()).build()).execute().code());
    }

    @Test
    public void favouriteIsSavedReadAndRemoved() throws Exception {
        AnimalDatabaseDao dao = repository.getDatabase();
        FavAnimal lion = new FavAnimal(3, "Lion", "a.wav", "c.png", "w", Arrays.asList(), 3);
        assertFalse(repository.isFavorite(3));
        await((s, c) -> dao.insertFavAnimal(lion, c));
        assertTrue(repository.isFavorite(3));
        await((s, c) -> dao.deleteFavAnimal(lion, c));
        assertFalse(repository.isFavorite(3));
    }

    @Test
    public void recentPromptsAreListedNewestFirst() throws Exception {
        dao.PromptDao prompts = RecentPromptDatabase.instance.dao();
        await((s, c) -> prompts.deleteAll(c));
        await((s, c) -> prompts.insertPrompt("a lion at night", c));
        await((s, c) -> prompts.insertPrompt("an owl in the rain", c));
        List<RecentPrompt> list = DataLayerServerTest.<List<RecentPrompt>>await((s, c) -> prompts.getRecentPrompts(c));
        assertEquals(2, list.size());
        assertEquals("an owl in the rain", list.get(0).getPromptText());
        assertEquals("a lion at night", list.get(1).getPromptText());
    }

    @Test
    public void generationAndTokenReportsAreAnsweredByTheServer() throws Exception {
        MediaType text = MediaType.parse("text/plain");
        Response<AiWallpaperResponse> generated = repository.aiApi.generateWallpaper(RequestBody.create(text, "a red fox"),
                RequestBody.create(text, ""), RequestBody.create(text, "false"), RequestBody.create(text, "Neon"),
                RequestBody.create(text, "generate")).execute();
        AiWallpaperResponse body = generated.body();
        assertEquals("", body.getError());
        byte[] png = new OkHttpClient().newCall(new Request.Builder().url(body.getImageUrl()).build()).execute().body().bytes();
        assertEquals('P', png[1]);
        AnimalResponse settings = repository.aiApi.getSettings().execute().body();
        assertEquals(4, settings.getThemes().size());
        assertFalse(settings.getSurpriseMe().isEmpty());

        Map<String, Object> report = new HashMap<>();
        report.put("purchase_id", "subscription-1");
        report.put("type", "subs");
        report.put("tokens", "200");
        assertTrue(ApiClient.getService().reportPurchase(report).execute().isSuccessful());
        Map<String, Object> sync = new HashMap<>();
        sync.put("purchase_ids", Arrays.asList("subscription-1"));
        sync.put("device_id", "device-1");
        Call<ResponseBody> syncCall = ApiClient.getService().postPurchases(sync);
        // the app's own token callback parses the reply into the repository's coins
        new AdapterDelegate(15, repository).onResponse(syncCall, syncCall.execute());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Integer.valueOf(200), repository.coins.getValue());

        Map<String, Object> coins = new HashMap<>();
        coins.put("purchase_id", "coins-1");
        coins.put("old_purchase_id", "null");
        coins.put("tokens", "50");
        coins.put("device_id", "device-1");
        assertTrue(ApiClient.getService().purchaseCoins(coins).execute().body().string().contains("250"));
    }

    @Test
    public void serverDownShowsTheServerErrorDialog() throws Exception {
        server.setAvailable(false);
        Call<AnimalsResponse> call = repository.animalApi.getAnimals();
        Response<AnimalsResponse> response = call.execute();
        assertEquals(500, response.code());
        new AdRequest(11, repository, activity).onResponse(call, response);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        assertTrue(((TextView) dialog.findViewById(com.rensavex.animals.ringtone.R.id.txtDetails)).getText().toString().startsWith("Oops!"));
    }
}
