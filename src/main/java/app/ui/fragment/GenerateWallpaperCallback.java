/*
 * Handles the server's reply to a wallpaper generation request. A successful reply that has a body
 * and a non-null image URL runs onSuccess and then posts the body to repository.wallpaperData.
 * Every other reply, and any transport failure, runs onError and shows a short toast.
 */
package app.ui.fragment;

import android.content.Context;
import android.widget.Toast;

import app.repository.AnimalRepository;

import com.rensavex.animals.ringtone.data.model.AiWallpaperResponse;

import kotlin.jvm.functions.Function0;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answer of the server to a wallpaper generation: a wallpaper goes to repository.wallpaperData
 * (the AI wallpaper screen opens it), anything else runs onError and shows the server's message.
 */
public final class GenerateWallpaperCallback implements Callback<AiWallpaperResponse> {
    public final AnimalRepository repository;
    public final Context context;
    public final Function0 onSuccess;
    public final Function0 onError;

    public GenerateWallpaperCallback(AnimalRepository repository, Context context, Function0 onSuccess, Function0 onError) {
        this.repository = repository;
        this.context = context;
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    @Override
    public void onResponse(Call<AiWallpaperResponse> call, Response<AiWallpaperResponse> response) {
        AiWallpaperResponse body = response.body();
        // All three checks are needed: a 2xx reply can still lack a body or an image URL, and both
        // of those cases fall through to the error path.
        if (response.isSuccessful() && body != null && body.getImageUrl() != null) {
            this.onSuccess.invoke();
            this.repository.wallpaperData.postValue(body);
            return;
        }
        this.onError.invoke();
        // On a non-2xx status Retrofit's body() is null, so the fixed message appears. The
        // server's error text is shown only for a 2xx reply whose body has no image URL.
        Toast.makeText(this.context, body != null && body.getError() != null ? body.getError() : "Something went wrong", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure(Call<AiWallpaperResponse> call, Throwable t) {
        this.onError.invoke();
        Toast.makeText(this.context, "Something went wrong", Toast.LENGTH_SHORT).show();
    }
}
