/*
 * Filters the visible animal list as the search text changes. Each change is stored in
 * activity.pendingName and in the search preferences under searchQuery, and any playing preview is
 * stopped and released. Every category fragment is then looked up by its tag, and if it is
 * visible, the new text goes to the filter method on the activity's own fragment field. Submitting
 * does nothing beyond logging. Queries reach a list only if the tag used here matches the tag the
 * tab listener used when adding that fragment.
 */
package app.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.util.Log;
import android.widget.SearchView;

import androidx.fragment.app.Fragment;

import animal.fragments.AllAnimalsFragment;
import animal.fragments.BirdsFragment;
import animal.fragments.DinosaurFragment;
import animal.fragments.FarmAnimalsFragment;
import animal.fragments.InsectsFragment;
import animal.fragments.LandAnimalsFragment;
import animal.fragments.PetAnimalsFragment;
import animal.fragments.ReptileFragment;
import animal.fragments.SeaFragment;
import animal.fragments.WaterAnimalsFragment;
import animal.fragments.WildAnimalFragment;
import app.animals.ui.RingtoneAdapter;

import com.rensavex.animals.ringtone.MainActivity;

public final class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final MainActivity activity;

    public SearchQueryListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        MainActivity activity = this.activity;

        activity.pendingName = newText;

        SharedPreferences.Editor editor = activity.getApplication().getSharedPreferences("search", Context.MODE_PRIVATE).edit();
        editor.putString("searchQuery", activity.pendingName);
        // apply() writes asynchronously, so the saved query may reach disk after this method
        // returns.
        editor.apply();

        Log.d("searchViewxchgklh", "onQueryTextChange: " + activity.pendingName);

        MediaPlayer mediaPlayer = RingtoneAdapter.mediaPlayer;
        // A player that exists but is not playing is left alone. A playing one is stopped, reset
        // and released, and the static field is set to null so nothing calls into the released
        // object. Unlike the tab listeners, this listener does not touch playingPosition.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            RingtoneAdapter.mediaPlayer.stop();
            RingtoneAdapter.mediaPlayer.reset();
            RingtoneAdapter.mediaPlayer.release();
            RingtoneAdapter.mediaPlayer = null;
            activity.ringtoneManager.notifyDataSetChanged();
        }

        // findFragmentByTag returns null for a tag that was never added, so each lookup is
        // null-checked below. The casts are outside any try, so a fragment of another type under
        // one of these tags would throw ClassCastException out of this method.
        Fragment allAnimalsFragment = (AllAnimalsFragment) activity.getSupportFragmentManager().findFragmentByTag("all_animals_fragment");
        Fragment birdsFragment = (BirdsFragment) activity.getSupportFragmentManager().findFragmentByTag("birds_fragment");
        Fragment dinosaurFragment = (DinosaurFragment) activity.getSupportFragmentManager().findFragmentByTag("dinosaur_fragment");
        Fragment farmAnimalsFragment = (FarmAnimalsFragment) activity.getSupportFragmentManager().findFragmentByTag("farmanimals_fragment");
        Fragment insectsFragment = (InsectsFragment) activity.getSupportFragmentManager().findFragmentByTag("insects_fragment");
        Fragment landAnimalsFragment = (LandAnimalsFragment) activity.getSupportFragmentManager().findFragmentByTag("landanimals_fragment");
        Fragment petAnimalsFragment = (PetAnimalsFragment) activity.getSupportFragmentManager().findFragmentByTag("petanimal_fragment");
        Fragment reptileFragment = (ReptileFragment) activity.getSupportFragmentManager().findFragmentByTag("reptile_fragment");
        Fragment seaFragment = (SeaFragment) activity.getSupportFragmentManager().findFragmentByTag("sea_fragment");
        Fragment waterAnimalsFragment = (WaterAnimalsFragment) activity.getSupportFragmentManager().findFragmentByTag("wateranimals_fragment");
        Fragment wildAnimalsFragment = (WildAnimalFragment) activity.getSupportFragmentManager().findFragmentByTag("wildanimal_fragment");

        // The filter runs on activity.allAnimalsFragment rather than on the instance just found.
        // The two are the same object when AllAnimalsTabClickListener added it, since that
        // listener passes this field under this tag.
        if (allAnimalsFragment != null && allAnimalsFragment.isVisible()) {
            try {
                // Each filter call has its own try, so an exception in one list is printed and the
                // remaining fragments are still checked.
                activity.allAnimalsFragment.filterAnimals(newText);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Every fragment is checked on its own, so if more than one were visible, each would be
        // filtered.
        if (birdsFragment != null && birdsFragment.isVisible()) {
            try {
                activity.birdsFragment.filterBirds(newText);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (dinosaurFragment != null && dinosaurFragment.isVisible()) {
            try {
                // The method name differs per fragment class, so a new category needs its own
                // lookup and call here.
                activity.dinosaurFragment.filterDinosaurs(newText);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (farmAnimalsFragment != null && farmAnimalsFragment.isVisible()) {
            try {
                activity.farmAnimalsFragment.filterAnimals(newText);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (insectsFragment != null && insectsFragment.isVisible()) {
            try {
                activity.insectsFragment.filterInsects(newText);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (landAnimalsFragment != null && landAnimalsFragment.isVisible()) {
            try {
                activity.landAnimalsFragment.filterBySearch(newText);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (petAnimalsFragment != null && petAnimalsFragment.isVisible()) {
            try {
                activity.petAnimalsFragment.filterBySearch(newText);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (reptileFragment != null && reptileFragment.isVisible()) {
            try {
                activity.reptileFragment.filterItems(newText);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (seaFragment != null && seaFragment.isVisible()) {
            try {
                activity.seaFragment.filterItems(newText);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (waterAnimalsFragment != null && waterAnimalsFragment.isVisible()) {
            try {
                activity.waterAnimalsFragment.filterItems(newText);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (wildAnimalsFragment != null && wildAnimalsFragment.isVisible()) {
            try {
                activity.wildAnimalsFragment.filterAnimals(newText);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Returning true tells the SearchView the change was handled.
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        Log.d("searchViewxchgklh", "onQueryTextSubmit: ");
        return true;
    }
}
