package app.ui.fragment;

import app.repository.AnimalRepository;

import com.rensavex.animals.ringtone.data.model.AnimalResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answer of the server to the AI settings request: the settings, the themes and the surprise-me
 * prompts go to the repository.
 */
public final class AiSettingsCallback implements Callback<AnimalResponse> {
    public final AnimalRepository repository;

    public AiSettingsCallback(AnimalRepository repository) {
        this.repository = repository;
    }

    @Override
    public void onResponse(Call<AnimalResponse> call, Response<AnimalResponse> response) {
        AnimalResponse body = response.body();
        if (response.isSuccessful() && body != null) {
            this.repository.settingsData.postValue(body);
            this.repository.themesData.postValue(body.getThemes());
            this.repository.promptSuggestions.postValue(body.getSurpriseMe());
        }
    }

    @Override
    public void onFailure(Call<AnimalResponse> call, Throwable t) {
    }
}
