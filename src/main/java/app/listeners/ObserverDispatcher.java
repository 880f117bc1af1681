/*
 * Routes each value passed to this androidx Observer into one of eighteen screen updates: cases 0
 * to 16 plus a default. The integer fixed at construction picks the update, and the object stored
 * beside it is the screen or adapter that update acts on. Ten branches take a search string, keep
 * the animals whose lowercased names contain it ignoring case, and swap between a list and an
 * empty-state text depending on whether anything matched. Two hand the string to a filter on an
 * adapter. The other six take a list or settings and then build or refresh an adapter, switch
 * progress and content views, or fill form fields. The target is cast on every call to the type
 * its branch expects, so kind and target must be paired by whoever constructs the dispatcher.
 */
package app.listeners;

import app.ui.fragment.WaterBirdsFragment;
import app.ui.fragment.WildAnimalsFragment;
import app.ui.fragment.BirdsFragment;
import app.ui.fragment.FragmentHost;
import app.ui.fragment.LandAnimalFragment;
import app.ui.fragment.PetAnimalFragment;
import app.ui.fragment.ReptileAnimalFragment;
import app.ui.fragment.OnBoardingFragment;
import app.ui.fragment.WallpaperFragment;
import app.ui.fragment.AnimalListFragment;
import app.ui.fragment.AnimalCategoryFragment;
import app.ui.fragment.AnimalGroupFragment;
import app.ringtone.ui.ThemeAdapter;
import app.ringtone.ui.ResultFilter;
import app.ringtone.ui.AnimalAdapter;
import app.ringtone.ui.FavAnimalAdapter;
import app.ringtone.ui.WallpaperAdapter;
import app.ringtone.ui.RingtoneAdapter2;
import app.overlay.CallScreen;
import app.dispatch.ResetRingtoneBinding;
import databinding.AiWallpaperBinding;
import listbinding.AnimalListBinding;
import app.ui.include.EmptyStateBinding;
import screens.FavouritesBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.rensavex.animals.ringtone.data.model.Animal;
import com.rensavex.animals.ringtone.data.model.Settings;
import com.rensavex.animals.ringtone.data.model.Wallpaper;
import com.rensavex.animals.ringtone.view.activities.FavourtiesActivity;
import com.rensavex.animals.ringtone.view.fragments.AIWallpaperFragment;
import com.rensavex.animals.ringtone.view.fragments.AdvanceSettingsBottomSheetFragment;
import com.rensavex.animals.ringtone.view.fragments.FavouritesFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * The two final fields are its only state, so each call depends only on the emitted value and on
 * the target's fields at that moment.
 */
public final class ObserverDispatcher implements Observer {
    /**
     * Selects the branch in onChanged. Values 0 to 16 pick a named case, and every other value,
     * negative ones included, falls through to the wild-animals search.
     */
    public final int kind;
    /**
     * Stored as Object and cast on each emission, so a target of the wrong type for kind fails
     * with ClassCastException only when the first value arrives, not at construction.
     */
    public final Object target;

    /**
     * Accepts any pair without checking either argument; matching the target's type to kind rests
     * entirely with the caller.
     */
    public ObserverDispatcher(int i3, Object obj) {
        this.kind = i3;
        this.target = obj;
    }

    /**
     * The runtime type of value depends on kind (List, String or Settings) and is cast without a
     * check. Every branch works only through the target's views and fields and returns nothing.
     */
    @Override
    public final void onChanged(Object value) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                List favourites = (List) value;
                int defaultCode = FavourtiesActivity.DEFAULT_CODE;
                boolean isEmpty = favourites.isEmpty();
                Object activity = target;
                // An empty list shows the noFavorities text and hides rvFavourites, and a
                // non-empty one does the reverse; 0 is View.VISIBLE and 8 is View.GONE.
                if (isEmpty) {
                    TextView textView = (TextView) ((lists.FavouritesBinding) ((FavourtiesActivity) activity).binding).emptyState;
                    // checkNotNullExpressionValue throws with the given name if the binding
                    // returned null for this view, so the failure points at the view rather than
                    // at setVisibility.
                    Intrinsics.checkNotNullExpressionValue(textView, "noFavorities");
                    textView.setVisibility(0);
                    RecyclerView recyclerView = (RecyclerView) ((lists.FavouritesBinding) ((FavourtiesActivity) activity).binding).recyclerView;
                    Intrinsics.checkNotNullExpressionValue(recyclerView, "rvFavourites");
                    recyclerView.setVisibility(8);
                } else {
                    TextView textView = (TextView) ((lists.FavouritesBinding) ((FavourtiesActivity) activity).binding).emptyState;
                    Intrinsics.checkNotNullExpressionValue(textView, "noFavorities");
                    textView.setVisibility(8);
                    RecyclerView recyclerView = (RecyclerView) ((lists.FavouritesBinding) ((FavourtiesActivity) activity).binding).recyclerView;
                    Intrinsics.checkNotNullExpressionValue(recyclerView, "rvFavourites");
                    recyclerView.setVisibility(0);
                }
                // A new adapter is built on every emission, even for an empty list, and replaces
                // the activity's previous one, so any state the old adapter held is dropped.
                RecyclerView favouritesList = (RecyclerView) ((lists.FavouritesBinding) ((FavourtiesActivity) activity).binding).recyclerView;
                Intrinsics.checkNotNullExpressionValue(favouritesList, "rvFavourites");
                // The activity fills three constructor parameters. They are followed by the list
                // view and the activity's two permission launchers as they stand when this runs.
                FavAnimalAdapter favAnimalAdapter = new FavAnimalAdapter(favourites, (FavourtiesActivity) activity, (FavourtiesActivity) activity, (FavourtiesActivity) activity, favouritesList, ((FavourtiesActivity) activity).secondPermissionLauncher, ((FavourtiesActivity) activity).permissionLauncher);
                ((FavourtiesActivity) activity).adapter = favAnimalAdapter;
                ((RecyclerView) ((lists.FavouritesBinding) ((FavourtiesActivity) activity).binding).recyclerView).setAdapter(favAnimalAdapter);
                return;
            case 1:
                // A fresh filter wrapping the adapter is made for each query string and applied at
                // once. Its second argument is 0 here and 1 in the next case; that and the adapter
                // type are the only differences between the two branches.
                new ResultFilter((AnimalAdapter) target, 0).filter((String) value);
                return;
            case 2:
                new ResultFilter((FavAnimalAdapter) target, 1).filter((String) value);
                return;
            case 3:
                // Themes for the AI wallpaper screen. A null or empty list returns at once,
                // leaving the progress bar showing and any earlier adapter in place.
                List themes = (List) value;
                Log.d("whatFDta", "onViewCreated: " + themes);
                if (themes == null || themes.isEmpty()) {
                    return;
                }
                Log.d("uohnkb", "onViewCreated: ");
                // Switches from the loading state to the content state before the theme list is
                // built.
                AIWallpaperFragment aiWallpaperFragment = (AIWallpaperFragment) target;
                ((AiWallpaperBinding) aiWallpaperFragment.binding).progressBar.setVisibility(8);
                ((AiWallpaperBinding) aiWallpaperFragment.binding).contentView.setVisibility(0);
                ((AiWallpaperBinding) aiWallpaperFragment.binding).statusView.setVisibility(0);
                // The adapter is rebuilt on every non-empty emission and stored on the fragment,
                // replacing the previous one.
                aiWallpaperFragment.promptAdapter = new ThemeAdapter(aiWallpaperFragment.requireContext(), themes);
                AiWallpaperBinding aiWallpaperBinding = (AiWallpaperBinding) aiWallpaperFragment.binding;
                aiWallpaperFragment.requireContext();
                // Orientation 0 is LinearLayoutManager.HORIZONTAL and false means not reversed, so
                // themes scroll sideways in list order.
                aiWallpaperBinding.rvThemes.setLayoutManager(new LinearLayoutManager(aiWallpaperFragment.requireContext(), 0, false));
                // The adapter gets its fragment reference before it is attached to rvThemes, so
                // the reference is already in place when rows are first bound.
                ThemeAdapter themeAdapter = aiWallpaperFragment.promptAdapter;
                if (themeAdapter != null) {
                    themeAdapter.fragment = aiWallpaperFragment;
                }
                ((AiWallpaperBinding) aiWallpaperFragment.binding).rvThemes.setAdapter(themeAdapter);
                return;
            case 4:
                // Copies the stored settings into the bottom sheet's controls: the negative prompt
                // into the text input and the advance-resolution flag into the switch. Each
                // emission overwrites whatever the user has typed or toggled since, and a null
                // settings value fails at the first getter.
                Settings settings = (Settings) value;
                AdvanceSettingsBottomSheetFragment advanceSettingsBottomSheetFragment = (AdvanceSettingsBottomSheetFragment) target;
                String negativePrompt = settings.getNegativePrompt();
                ((EditText) ((ResetRingtoneBinding) advanceSettingsBottomSheetFragment.binding).negativePromptInput).setText(negativePrompt);
                ((SwitchMaterial) ((ResetRingtoneBinding) advanceSettingsBottomSheetFragment.binding).advanceSwitch).setChecked(settings.getAdvanceResolution());
                return;
            case 5:
                // Birds screen search. When the fragment's animals list is still null nothing
                // changes, so a query typed before the list loads leaves the previous visibility
                // as it was.
                String birdsQuery = (String) value;
                BirdsFragment birdsFragment = (BirdsFragment) target;
                ArrayList<Animal> birds = birdsFragment.animals;
                if (birds != null) {
                    ArrayList birdsMatches = new ArrayList();
                    // Example: for names "Eagle" and "Owl" and the query "EA", "eagle" contains
                    // "EA" ignoring case but "owl" does not. One item matches, so the list stays
                    // shown.
                    for (Object item : birds) {
                        // Names are lowercased with the device's default locale and compared
                        // with the query ignoring case, as the adapter's own filter matches.
                        String lowerCase = ((Animal) item).getAnimal_name().toLowerCase(Locale.getDefault());
                        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                        // This check sits inside the loop, so a null query throws only when there
                        // is at least one animal. With an empty list it is never reached, and the
                        // empty text is shown.
                        Intrinsics.checkNotNull(birdsQuery);
                        if (StringsKt.contains(lowerCase, birdsQuery, true)) {
                            birdsMatches.add(item);
                        }
                    }
                    // The matches only decide which of the two views is visible: none gives the
                    // empty text, and one or more gives the list.
                    if (birdsMatches.isEmpty()) {
                        ((TextView) ((EmptyStateBinding) ((AnimalListBinding) birdsFragment.binding).emptyState).emptyText).setVisibility(0);
                        ((RecyclerView) ((AnimalListBinding) birdsFragment.binding).recyclerView).setVisibility(8);
                    } else {
                        ((TextView) ((EmptyStateBinding) ((AnimalListBinding) birdsFragment.binding).emptyState).emptyText).setVisibility(8);
                        ((RecyclerView) ((AnimalListBinding) birdsFragment.binding).recyclerView).setVisibility(0);
                    }
                }
                return;
            case 6:
                // The same search as the birds branch, run against the host's animals and its own
                // binding. The later search branches repeat it for their screens and differ only
                // in which fragment and list field they read.
                String hostQuery = (String) value;
                FragmentHost fragmentHost = (FragmentHost) target;
                ArrayList<Animal> hostAnimals = fragmentHost.animals;
                if (hostAnimals != null) {
                    ArrayList hostMatches = new ArrayList();
                    for (Object item : hostAnimals) {
                        String lowerCase = ((Animal) item).getAnimal_name().toLowerCase(Locale.getDefault());
                        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                        Intrinsics.checkNotNull(hostQuery);
                        if (StringsKt.contains(lowerCase, hostQuery, true)) {
                            hostMatches.add(item);
                        }
                    }
                    // An empty match list shows the text from the included empty-state layout and
                    // hides the list. Otherwise the list is made visible again, which undoes an
                    // earlier empty result.
                    if (hostMatches.isEmpty()) {
                        ((TextView) ((EmptyStateBinding) ((AnimalListBinding) fragmentHost.binding).emptyState).emptyText).setVisibility(0);
                        ((RecyclerView) ((AnimalListBinding) fragmentHost.binding).recyclerView).setVisibility(8);
                    } else {
                        ((TextView) ((EmptyStateBinding) ((AnimalListBinding) fragmentHost.binding).emptyState).emptyText).setVisibility(8);
                        ((RecyclerView) ((AnimalListBinding) fragmentHost.binding).recyclerView).setVisibility(0);
                    }
                }
                return;
            case 7:
                // Category screen search. The query is read as a String, so any other value type
                // emitted here throws ClassCastException before filtering starts.
                String categoryQuery = (String) value;
                AnimalCategoryFragment categoryFragment = (AnimalCategoryFragment) target;
                ArrayList<Animal> categoryAnimals = categoryFragment.animals;
                if (categoryAnimals != null) {
                    ArrayList categoryMatches = new ArrayList();
                    for (Object item : categoryAnimals) {
                        String lowerCase = ((Animal) item).getAnimal_name().toLowerCase(Locale.getDefault());
                        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                        Intrinsics.checkNotNull(categoryQuery);
                        if (StringsKt.contains(lowerCase, categoryQuery, true)) {
                            categoryMatches.add(item);
                        }
                    }
                    if (categoryMatches.isEmpty()) {
                        ((TextView) ((EmptyStateBinding) ((AnimalListBinding) categoryFragment.binding).emptyState).emptyText).setVisibility(0);
                        ((RecyclerView) ((AnimalListBinding) categoryFragment.binding).recyclerView).setVisibility(8);
                    } else {
                        ((TextView) ((EmptyStateBinding) ((AnimalListBinding) categoryFragment.binding).emptyState).emptyText).setVisibility(8);
                        ((RecyclerView) ((AnimalListBinding) categoryFragment.binding).recyclerView).setVisibility(0);
                    }
                }
                return;
            case 8:
                // Favourites for the fragment. An empty list shows a short toast (length 0 is
                // Toast.LENGTH_SHORT), but the fragment's existing adapter is attached either way,
                // taken as it already stands on the fragment.
                List favouriteAnimals = (List) value;
                if (favouriteAnimals.isEmpty()) {
                    // string resource shown for an empty favourites list
                    Toast.makeText(((FavouritesFragment) target).requireContext(), ((FavouritesFragment) target).getString(2131952224), 0).show();
                }
                favouriteAnimals.size();
                ((RecyclerView) ((FavouritesBinding) ((FavouritesFragment) target).binding).recyclerView).setAdapter(((FavouritesFragment) target).adapter);
                return;
            case 9:
                // Group screen search, following the same steps and null rules as the branches
                // above.
                String groupQuery = (String) value;
                AnimalGroupFragment groupFragment = (AnimalGroupFragment) target;
                ArrayList<Animal> groupAnimals = groupFragment.animals;
                if (groupAnimals != null) {
                    ArrayList groupMatches = new ArrayList();
                    for (Object item : groupAnimals) {
                        String lowerCase = ((Animal) item).getAnimal_name().toLowerCase(Locale.getDefault());
                        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                        Intrinsics.checkNotNull(groupQuery);
                        if (StringsKt.contains(lowerCase, groupQuery, true)) {
                            groupMatches.add(item);
                        }
                    }
                    if (groupMatches.isEmpty()) {
                        ((TextView) ((EmptyStateBinding) ((AnimalListBinding) groupFragment.binding).emptyState).emptyText).setVisibility(0);
                        ((RecyclerView) ((AnimalListBinding) groupFragment.binding).recyclerView).setVisibility(8);
                    } else {
                        ((TextView) ((EmptyStateBinding) ((AnimalListBinding) groupFragment.binding).emptyState).emptyText).setVisibility(8);
                        ((RecyclerView) ((AnimalListBinding) groupFragment.binding).recyclerView).setVisibility(0);
                    }
                }
                return;
            case 10:
                // Land animals search, using the same case-insensitive containment test on each
                // name.
                String landQuery = (String) value;
                LandAnimalFragment landAnimalFragment = (LandAnimalFragment) target;
                ArrayList<Animal> landAnimals = landAnimalFragment.animals;
                if (landAnimals != null) {
                    ArrayList landMatches = new ArrayList();
                    for (Object item : landAnimals) {
                        String lowerCase = ((Animal) item).getAnimal_name().toLowerCase(Locale.getDefault());
                        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                        Intrinsics.checkNotNull(landQuery);
                        if (StringsKt.contains(lowerCase, landQuery, true)) {
                            landMatches.add(item);
                        }
                    }
                    if (landMatches.isEmpty()) {
                        ((TextView) ((EmptyStateBinding) ((AnimalListBinding) landAnimalFragment.binding).emptyState).emptyText).setVisibility(0);
                        ((RecyclerView) ((AnimalListBinding) landAnimalFragment.binding).recyclerView).setVisibility(8);
                    } else {
                        ((TextView) ((EmptyStateBinding) ((AnimalListBinding) landAnimalFragment.binding).emptyState).emptyText).setVisibility(8);
                        ((RecyclerView) ((AnimalListBinding) landAnimalFragment.binding).recyclerView).setVisibility(0);
                    }
                }
                return;
            case 11:
                // Pet animals search. A null list skips everything, and an empty list shows the
                // empty text.
                String petQuery = (String) value;
                PetAnimalFragment petAnimalFragment = (PetAnimalFragment) target;
                ArrayList<Animal> petAnimals = petAnimalFragment.animals;
                if (petAnimals != null) {
                    ArrayList petMatches = new ArrayList();
                    for (Object item : petAnimals) {
                        String lowerCase = ((Animal) item).getAnimal_name().toLowerCase(Locale.getDefault());
                        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                        Intrinsics.checkNotNull(petQuery);
                        if (StringsKt.contains(lowerCase, petQuery, true)) {
                            petMatches.add(item);
                        }
                    }
                    if (petMatches.isEmpty()) {
                        ((TextView) ((EmptyStateBinding) ((AnimalListBinding) petAnimalFragment.binding).emptyState).emptyText).setVisibility(0);
                        ((RecyclerView) ((AnimalListBinding) petAnimalFragment.binding).recyclerView).setVisibility(8);
                    } else {
                        ((TextView) ((EmptyStateBinding) ((AnimalListBinding) petAnimalFragment.binding).emptyState).emptyText).setVisibility(8);
                        ((RecyclerView) ((AnimalListBinding) petAnimalFragment.binding).recyclerView).setVisibility(0);
                    }
                }
                return;
            case 12:
                // Reptile animals search, with the same behaviour as the other list screens.
                String reptileQuery = (String) value;
                ReptileAnimalFragment reptileAnimalFragment = (ReptileAnimalFragment) target;
                ArrayList<Animal> reptileAnimals = reptileAnimalFragment.animals;
                if (reptileAnimals != null) {
                    ArrayList reptileMatches = new ArrayList();
                    for (Object item : reptileAnimals) {
                        String lowerCase = ((Animal) item).getAnimal_name().toLowerCase(Locale.getDefault());
                        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                        Intrinsics.checkNotNull(reptileQuery);
                        if (StringsKt.contains(lowerCase, reptileQuery, true)) {
                            reptileMatches.add(item);
                        }
                    }
                    if (reptileMatches.isEmpty()) {
                        ((TextView) ((EmptyStateBinding) ((AnimalListBinding) reptileAnimalFragment.binding).emptyState).emptyText).setVisibility(0);
                        ((RecyclerView) ((AnimalListBinding) reptileAnimalFragment.binding).recyclerView).setVisibility(8);
                    } else {
                        ((TextView) ((EmptyStateBinding) ((AnimalListBinding) reptileAnimalFragment.binding).emptyState).emptyText).setVisibility(8);
                        ((RecyclerView) ((AnimalListBinding) reptileAnimalFragment.binding).recyclerView).setVisibility(0);
                    }
                }
                return;
            case 13:
                // Ringtones for onboarding. As in the themes branch, a null or empty list returns
                // before any view is touched, so the progress bar keeps showing.
                List ringtones = (List) value;
                Log.d("whatFDta", "onViewCreated: " + ringtones);
                if (ringtones == null || ringtones.isEmpty()) {
                    return;
                }
                OnBoardingFragment onBoardingFragment = (OnBoardingFragment) target;
                // The binding is nullable here, unlike in the other branches, so each use of it is
                // guarded. If it is null, the adapter is still created and stored, but nothing is
                // displayed.
                CallScreen callScreen = onBoardingFragment.binding;
                if (callScreen != null) {
                    ((ProgressBar) callScreen.secondary).setVisibility(8);
                }
                // requireActivity throws IllegalStateException if the fragment is not attached,
                // and the cast needs the host activity to be an AppCompatActivity.
                RingtoneAdapter2 ringtoneAdapter2 = new RingtoneAdapter2((androidx.appcompat.app.AppCompatActivity) onBoardingFragment.requireActivity(), ringtones);
                onBoardingFragment.adapter = ringtoneAdapter2;
                CallScreen callScreen2 = onBoardingFragment.binding;
                if (callScreen2 != null) {
                    ((RecyclerView) callScreen2.tertiary).setAdapter(ringtoneAdapter2);
                }
                return;
            case 14:
                List allAnimals = (List) value;
                // A null list only logs and leaves the progress bar visible. An empty list hides
                // the bar and gives the adapter an empty list.
                if (allAnimals != null) {
                    WallpaperFragment wallpaperFragment = (WallpaperFragment) target;
                    View progressBar = wallpaperFragment.progressBar;
                    // progressBar is a lateinit field: it must be assigned before the first
                    // emission, otherwise UninitializedPropertyAccessException is thrown.
                    if (progressBar == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("progressBar");
                        throw null;
                    }
                    progressBar.setVisibility(8);
                    // The wallpapers of every animal are flattened into one list in animal order,
                    // kept only when is_from_ai is true, then shuffled. Example: animals A [w1
                    // (AI), w2] and B [w3 (AI)] give the flat list [w1, w2, w3] and the AI list
                    // [w1, w3], so the adapter receives those two in random order.
                    ArrayList wallpapers = new ArrayList();
                    for (Animal animal : (List<Animal>) allAnimals) {
                        CollectionsKt.addAll(wallpapers, animal.getWallpapers());
                    }
                    ArrayList aiWallpapers = new ArrayList();
                    for (Object next : wallpapers) {
                        if (((Wallpaper) next).is_from_ai()) {
                            aiWallpapers.add(next);
                        }
                    }
                    // Shuffling works on a copy, so aiWallpapers keeps its order.
                    // Collections.shuffle without an explicit Random picks a new order on each
                    // emission.
                    List shuffled = CollectionsKt.toMutableList((Iterable) aiWallpapers);
                    Collections.shuffle(shuffled);
                    WallpaperAdapter wallpaperAdapter = wallpaperFragment.adapter;
                    // The adapter must exist before data arrives; the exception thrown otherwise
                    // carries the name userAiArtAdapter.
                    if (wallpaperAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("userAiArtAdapter");
                        throw null;
                    }
                    // The list is replaced wholesale and a full refresh is requested, because no
                    // per-item change is computed.
                    wallpaperAdapter.wallpapers = shuffled;
                    wallpaperAdapter.notifyDataSetChanged();
                } else {
                    Log.d("Animals", "No animals available");
                }
                return;
            case 15:
                // Animal list screen search. Note that the name, not any other Animal field, is
                // the only thing matched against the query.
                String listQuery = (String) value;
                AnimalListFragment animalListFragment = (AnimalListFragment) target;
                ArrayList<Animal> listAnimals = animalListFragment.animals;
                if (listAnimals != null) {
                    ArrayList listMatches = new ArrayList();
                    for (Object item : listAnimals) {
                        String lowerCase = ((Animal) item).getAnimal_name().toLowerCase(Locale.getDefault());
                        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                        Intrinsics.checkNotNull(listQuery);
                        if (StringsKt.contains(lowerCase, listQuery, true)) {
                            listMatches.add(item);
                        }
                    }
                    if (listMatches.isEmpty()) {
                        ((TextView) ((EmptyStateBinding) ((AnimalListBinding) animalListFragment.binding).emptyState).emptyText).setVisibility(0);
                        ((RecyclerView) ((AnimalListBinding) animalListFragment.binding).recyclerView).setVisibility(8);
                    } else {
                        ((TextView) ((EmptyStateBinding) ((AnimalListBinding) animalListFragment.binding).emptyState).emptyText).setVisibility(8);
                        ((RecyclerView) ((AnimalListBinding) animalListFragment.binding).recyclerView).setVisibility(0);
                    }
                }
                return;
            case 16:
                // Reads animalList rather than animals; it is the only search branch whose
                // fragment field has a different name.
                String waterQuery = (String) value;
                WaterBirdsFragment waterBirdsFragment = (WaterBirdsFragment) target;
                ArrayList<Animal> waterBirds = waterBirdsFragment.animalList;
                if (waterBirds != null) {
                    ArrayList waterMatches = new ArrayList();
                    for (Object item : waterBirds) {
                        String lowerCase = ((Animal) item).getAnimal_name().toLowerCase(Locale.getDefault());
                        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                        Intrinsics.checkNotNull(waterQuery);
                        if (StringsKt.contains(lowerCase, waterQuery, true)) {
                            waterMatches.add(item);
                        }
                    }
                    if (waterMatches.isEmpty()) {
                        ((TextView) ((EmptyStateBinding) ((AnimalListBinding) waterBirdsFragment.binding).emptyState).emptyText).setVisibility(0);
                        ((RecyclerView) ((AnimalListBinding) waterBirdsFragment.binding).recyclerView).setVisibility(8);
                    } else {
                        ((TextView) ((EmptyStateBinding) ((AnimalListBinding) waterBirdsFragment.binding).emptyState).emptyText).setVisibility(8);
                        ((RecyclerView) ((AnimalListBinding) waterBirdsFragment.binding).recyclerView).setVisibility(0);
                    }
                }
                return;
            // Every kind not matched above, including values below 0 or above 16, runs this
            // wild-animals search. An unexpected kind therefore fails with ClassCastException
            // unless target is a WildAnimalsFragment.
            default:
                String wildQuery = (String) value;
                WildAnimalsFragment wildAnimalsFragment = (WildAnimalsFragment) target;
                ArrayList<Animal> wildAnimals = wildAnimalsFragment.animals;
                if (wildAnimals != null) {
                    ArrayList wildMatches = new ArrayList();
                    for (Object item : wildAnimals) {
                        String lowerCase = ((Animal) item).getAnimal_name().toLowerCase(Locale.getDefault());
                        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                        Intrinsics.checkNotNull(wildQuery);
                        if (StringsKt.contains(lowerCase, wildQuery, true)) {
                            wildMatches.add(item);
                        }
                    }
                    if (wildMatches.isEmpty()) {
                        ((TextView) ((EmptyStateBinding) ((AnimalListBinding) wildAnimalsFragment.binding).emptyState).emptyText).setVisibility(0);
                        ((RecyclerView) ((AnimalListBinding) wildAnimalsFragment.binding).recyclerView).setVisibility(8);
                    } else {
                        ((TextView) ((EmptyStateBinding) ((AnimalListBinding) wildAnimalsFragment.binding).emptyState).emptyText).setVisibility(8);
                        ((RecyclerView) ((AnimalListBinding) wildAnimalsFragment.binding).recyclerView).setVisibility(0);
                    }
                }
                return;
        }
    }
}
