package com.rensavex.animals.ringtone.nav;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.rensavex.animals.ringtone.R;
import com.rensavex.animals.ringtone.server.SharedServer;
import com.rensavex.animals.ringtone.server.Storage;
import com.rensavex.animals.ringtone.view.activities.MainActivity;
import com.rensavex.animals.ringtone.view.activities.WallpaperResizeAcitivity;
import com.rensavex.animals.ringtone.view.fragments.AiGeneratorFragment;
import com.rensavex.animals.ringtone.view.fragments.AiHostScreenFragment;
import com.rensavex.animals.ringtone.view.fragments.DownloadedImageFragment;
import com.rensavex.animals.ringtone.view.fragments.FavouritesFragment;
import com.rensavex.animals.ringtone.view.fragments.OnBoardingFragment;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import app.ui.fragment.MyCreativeFragment;
import app.ui.fragment.WallpaperFragment;
import com.rensavex.animals.ringtone.view.fragments.AIWallpaperFragment;

/**
 * The navigation-fragment screens of the graph res/xml/nav_graph.xml, each job started from the
 * handler that opens it. Nothing in the app hosts the graph, so the test hosts it in a NavHostFragment.
 */
@RunWith(RobolectricTestRunner.class)
public class NavGraphTest {
    private AppCompatActivity host;
    private NavHostFragment navHost;
    private NavController nav;

    @BeforeClass
    public static void server() throws Exception {
        SharedServer.get();
    }

    @Before
    public void hostGraph() {
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        navHost = NavHostFragment.create(R.xml.nav_graph);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, navHost).setPrimaryNavigationFragment(navHost).commitNow();
        nav = navHost.getNavController();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
    }

    private Fragment screen() {
        return navHost.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private Fragment child(Fragment parent, int containerId) {
        return parent.getChildFragmentManager().findFragmentById(containerId) != null
                ? parent.getChildFragmentManager().findFragmentById(containerId)
                : parent.getParentFragmentManager().findFragmentById(containerId);
    }

    private Intent nextScreen() {
        return shadowOf(host).getNextStartedActivity();
    }

    @Test
    public void onboardingTabsSwapTheListAndTheLinkOpensTheAiHub() {
        OnBoardingFragment onboarding = (OnBoardingFragment) screen();
        assertTrue(child(onboarding, R.id.frame_layout) instanceof app.ui.fragment.OnBoardingFragment);

        onboarding.binding.tabWallpapers.performClick();
        idle();
        assertTrue(child(onboarding, R.id.frame_layout) instanceof WallpaperFragment);

        onboarding.binding.tabRingtones.performClick();
        idle();
        assertTrue(child(onboarding, R.id.frame_layout) instanceof app.ui.fragment.OnBoardingFragment);

        onboarding.binding.linkText.performClick();
        idle();
        assertEquals(R.id.aiHostScreenFragment, nav.getCurrentDestination().getId());
    }

    @Test
    public void aiHubCardsSwitchBetweenThePromptAndMyCreations() {
        nav.navigate(R.id.aiHostScreenFragment);
        idle();
        AiHostScreenFragment hub = (AiHostScreenFragment) screen();
        assertTrue(child(hub, R.id.view_pager) instanceof AIWallpaperFragment);

        hub.requireView().findViewById(R.id.ai_host_second_card).performClick();
        idle();
        assertTrue(child(hub, R.id.view_pager) instanceof MyCreativeFragment);

        hub.requireView().findViewById(R.id.ai_host_first_card).performClick();
        idle();
        assertTrue(child(hub, R.id.view_pager) instanceof AIWallpaperFragment);
    }

    @Test
    public void savedImageIsShownSharedAndBackOpensTheMainScreen() throws Exception {
        Storage.forgetFileProviderRoots();
        File saved = new File(host.getFilesDir(), "saved.png");
        try (FileOutputStream out = new FileOutputStream(saved)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Bundle args = new Bundle();
        args.putString("wallpaper_uri", saved.getPath());
        nav.navigate(R.id.downloadedImageFragment, args);
        idle();
        DownloadedImageFragment image = (DownloadedImageFragment) screen();
        assertTrue(image.binding.imageView.getDrawable() instanceof BitmapDrawable);

        image.binding.saveButton.performClick();
        Intent chooser = nextScreen();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(host.getPackageName() + ".fileprovider", stream.getAuthority());

        image.binding.backButton.performClick();
        idle();
        assertEquals(MainActivity.class.getName(), nextScreen().getComponent().getClassName());
    }

    @Test
    public void emptyFavouritesAreToldAndBackLeavesThem() {
        nav.navigate(R.id.favouritesFragment);
        idle();
        FavouritesFragment favourites = (FavouritesFragment) screen();
        assertEquals(host.getString(2131952224), ShadowToast.getTextOfLatestToast());

        favourites.binding.backButton.performClick();
        idle();
        assertEquals(R.id.onBoardingFragment, nav.getCurrentDestination().getId());
    }

    @Test
    public void applyOnTheGeneratedImageOpensTheResizeScreenWithIt() {
        Bundle args = new Bundle();
        args.putString("imageUrl", "https://service.example/ai/cat.png");
        args.putString("prompt", "a cat in space");
        nav.navigate(R.id.aiGeneratorFragment, args);
        idle();
        AiGeneratorFragment result = (AiGeneratorFragment) screen();

        result.binding.downloadCard.performClick();
        for (int i = 0; i < 50 && shadowOf(host).peekNextStartedActivity() == null; i++) {
            idle();
        }
        Intent apply = nextScreen();
        assertNotNull(apply);
        assertEquals(WallpaperResizeAcitivity.class.getName(), apply.getComponent().getClassName());
        assertEquals("https://service.example/ai/cat.png", apply.getStringExtra("imageUrl"));
        assertEquals("a cat in space", apply.getStringExtra("prompt"));
    }
}
