package com.rensavex.animals.ringtone.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.rensavex.animals.ringtone.R;
import com.rensavex.animals.ringtone.data.model.Animal;
import com.rensavex.animals.ringtone.data.model.AnimalSharedPreferences;
import com.rensavex.animals.ringtone.server.SharedServer;
import com.rensavex.animals.ringtone.view.activities.AnimalDetailActivity;
import com.rensavex.animals.ringtone.view.activities.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import api.AnimalsResponse;
import app.ringtone.ui.AnimalAdapter;
import app.ringtone.ui.PlayerViewHolder;

/**
 * The home screen on the server stand-in's catalogue: each category tab lists its animals, the
 * search narrows the list or shows the empty state, and a row opens the animal's detail screen.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    private AnimalsResponse catalogue;
    private ActivityController<MainActivity> controller;
    private MainActivity home;

    @BeforeClass
    public static void startServer() throws Exception {
        SharedServer.get();
    }

    @Before
    public void openHome() throws Exception {
        // The activity is only built at first: its context is used for the sync, so the database
        // is full before setup() runs the activity's onCreate.
        controller = Robolectric.buildActivity(MainActivity.class);
        catalogue = Catalogue.sync(controller.get());
        home = controller.setup().get();
        // The fragments fill their lists asynchronously, so the test waits until the visible list
        // shows at least one animal.
        Catalogue.waitFor(() -> !names(shownList()).isEmpty());
    }

    @After
    public void closeHome() {
        // the query lives on in the shared repository (uiEvents): clear it as the user would
        home.binding.searchView.setQuery("", false);
        // Runs the work posted by clearing the query before the activity is destroyed.
        shadowOf(Looper.getMainLooper()).idle();
        controller.pause().stop().destroy();
    }

    /** The list of the tab on screen (the one fragment that is not hidden). */
    private RecyclerView shownList() {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            // Returns the first fragment that is not hidden and has a view, or null if there is
            // none.
            if (!f.isHidden() && f.getView() != null) {
                return f.getView().findViewById(R.id.recyclerView);
            }
        }
        return null;
    }

    /** The animal names a list shows (ad slots left out). */
    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (Animal a : ((AnimalAdapter) list.getAdapter()).getAnimalsListFiltered()) {
            // Rows with id -1 are ad slots, so they are skipped.
            if (a.getId() != -1) {
                names.add(a.getAnimal_name());
            }
        }
        return names;
    }

    private List<String> catalogueNames(String category) {
        List<String> names = new ArrayList<>();
        for (AnimalsResponse.CategoryItem c : catalogue.getCategories()) {
            // A null category collects the animals of every category, which is what the first tab
            // is expected to show.
            if (category == null || category.equals(c.getName())) {
                for (Animal a : c.getAnimals()) {
                    names.add(a.getAnimal_name());
                }
            }
        }
        return names;
    }

    @Test
    public void eachTabListsItsCategoryAnimals() {
        int tabs = home.binding.tabLayout.getTabCount();
        // There are eleven tabs: the first lists every animal, and each of the others lists one
        // category.
        assertEquals(11, tabs);
        for (int i = 0; i < tabs; i++) {
            home.binding.tabLayout.getTabAt(i).select();
            shadowOf(Looper.getMainLooper()).idle();
            String title = ((TextView) home.binding.tabLayout.getTabAt(i).getCustomView().findViewById(R.id.ttl_str1)).getText().toString();
            // the first tab lists every animal; the others the category their title names
            List<String> expected = catalogueNames(i == 0 ? null : title);
            assertFalse(title, expected.isEmpty());
            // The names are compared as sets, so order and repeats do not matter; for example,
            // [Owl, Cow] and [Cow, Owl] are equal.
            assertEquals(title, new TreeSet<>(expected), new TreeSet<>(names(shownList())));
        }
    }

    @Test
    public void searchNarrowsTheListAndAnUnknownNameShowsTheEmptyState() {
        RecyclerView list = shownList();
        // The empty-state text sits next to the list, so it is looked up through the list's
        // parent.
        View empty = ((View) list.getParent()).findViewById(R.id.emptyText);
        // setIconified(false) opens the search field before a query is typed.
        home.binding.searchView.setIconified(false);
        home.binding.searchView.setQuery("ow", false);
        shadowOf(Looper.getMainLooper()).idle();
        // The query "ow" matches anywhere in a name, so both Owl and Cow are kept, in the order
        // the list shows them.
        assertEquals(List.of("Owl", "Cow"), names(list));
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, empty.getVisibility());
        home.binding.searchView.setQuery("OW", false); // case does not matter, to the list or to the empty state
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("Owl", "Cow"), names(list));
        assertEquals(View.VISIBLE, list.getVisibility());

        home.binding.searchView.setQuery("zebra", false);
        shadowOf(Looper.getMainLooper()).idle();
        // "zebra" matches nothing: the filtered list is empty, the list is hidden and the empty
        // text is shown.
        assertEquals(List.of(), names(list));
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(View.VISIBLE, empty.getVisibility());

        // the close button clears the query, then closes the search: the title and the settings icon come back
        View close = home.binding.searchView.findViewById(androidx.appcompat.R.id.search_close_btn);
        close.performClick();
        // The first click clears the query and the second closes the search.
        close.performClick();
        assertEquals(View.VISIBLE, home.binding.tvTitle.getVisibility());
        // The icon of ivSearch goes back to ic_settings, which the test checks through the
        // drawable's resource id.
        assertEquals(R.drawable.ic_settings, shadowOf(home.binding.ivSearch.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void aRowOpensTheAnimalDetail() {
        // Selects the tab at index 7, whose row at adapter position 1 is Owl.
        home.binding.tabLayout.getTabAt(7).select();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = shownList();
        // The list is measured and laid out so that view holders exist; the height of 5000 pixels
        // ensures position 1 is laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        PlayerViewHolder row = (PlayerViewHolder) list.findViewHolderForAdapterPosition(1);
        assertEquals("Owl", row.binding.title.getText().toString());
        row.binding.playButton.performClick();

        // The play button starts AnimalDetailActivity through an intent, which is then used to
        // build the detail screen.
        Intent next = shadowOf(home).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(AnimalDetailActivity.class.getName(), next.getComponent().getClassName());
        AnimalDetailActivity detail = Robolectric.buildActivity(AnimalDetailActivity.class, next).setup().get();
        assertEquals("Owl", detail.binding.animalName.getText().toString());
        // The row has also stored Owl's id, 2, in the preferences, and the detail screen reads it
        // from there.
        assertEquals(2, new AnimalSharedPreferences(home).getAnimalId());
    }
}
