package repository;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Holds the outcome of setting a wallpaper on the resize screen: true when it was set, false when
 * it failed, null once the result sheet has shown it.
 */
public final class WallpaperViewModel extends ViewModel {
    public final MutableLiveData<Boolean> wallpaperResult = new MutableLiveData<>();
}
