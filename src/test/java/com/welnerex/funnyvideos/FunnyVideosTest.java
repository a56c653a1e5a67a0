/*
 * Drives the app through Robolectric the way a user would, starting from the launcher activity and
 * moving through the start screen, the category menu and the video grid. Screens are reached by
 * tapping a view and then building the activity that the captured intent names, so each step
 * follows the app's own navigation. The interstitial's close is posted to the main looper, so the
 * tests idle that looper to choose when a deferred start may happen. The ad checks rely on one
 * interstitial load per screen visit.
 */
package com.welnerex.funnyvideos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Walks the app as a user does, from the manifest's launcher through the three screens.
 */
@RunWith(RobolectricTestRunner.class)
public class FunnyVideosTest {
    /** The grid's entries in array order, by the name of their caption, cover and link. */
    private static final String[] KEYS = {"cf", "dak", "fiz", "fbk", "gt", "gfv", "cvm", "fcc", "fc", "lfc", "tbf"};

    private static final int[] CATEGORIES = {R.id.funnykidsvideos, R.id.funnyromanticvideos, R.id.funnycommvideos,
            R.id.funnycatvideos, R.id.funnydogvideos, R.id.funnyanimalvideos, R.id.funnyweddingvideos, R.id.funnysportsvideos};

    /**
     * Asks the package manager for the launch intent, loads its component class by name and runs
     * it through create, start and resume, so a change to the launcher entry in the manifest
     * changes which screen every test starts on.
     */
    private static Activity launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(launcher, intent).setup().get();
    }

    /** Taps a view and lets the interstitial, if one was shown, close. */
    private static Intent tap(Activity activity, View view) {
        // Idling after the click lets a posted ad close run and start its activity. When nothing
        // was started, the method returns null.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // Fails early when the captured intent names a different screen, before anything is built
        // from it.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static void assertBannerRequested(Activity activity) {
        // The banner reports loaded only after loadAd has been called on it, so this proves the
        // screen requested a banner.
        assertTrue(((AdView) activity.findViewById(R.id.adView)).isLoaded());
    }

    /** The first tap shows the ready interstitial and starts the intent once it closes; the next starts it at once. */
    private static void assertOpensAfterAdThenAtOnce(Activity activity, Runnable tap, Intent expected) {
        // The ready ad is shown and used up, and its close waits in the looper, so nothing may
        // have started yet.
        tap.run();
        assertNull(shadowOf(activity).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        // Intent has no value equality, so the two intents are compared through their URI form.
        assertEquals(expected.toUri(0), shadowOf(activity).getNextStartedActivity().toUri(0));

        // The ad is no longer loaded, so the start must happen before any idling.
        tap.run();
        assertEquals(expected.toUri(0), shadowOf(activity).getNextStartedActivity().toUri(0));
        shadowOf(Looper.getMainLooper()).idle();
        // This catches a late close that would start the same screen a second time.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    private static AllFunnyVideos openGrid() throws Exception {
        Activity main = launch();
        AllFunnyVideos grid = open(AllFunnyVideos.class, tap(main, main.findViewById(R.id.allfunnyvideos)));
        assertBannerRequested(grid);
        return grid;
    }

    @Test
    public void launcherOpensStartScreenWithButtonsAndBanner() throws Exception {
        Activity main = launch();
        assertTrue(main instanceof MainActivity);
        // The button labels are checked as English text, so this expects the default locale's
        // strings.
        assertEquals("All Funny Videos", ((Button) main.findViewById(R.id.allfunnyvideos)).getText().toString());
        assertEquals("Categories", ((Button) main.findViewById(R.id.catfunnyvideos)).getText().toString());
        assertBannerRequested(main);
    }

    @Test
    public void allVideosButtonOpensGrid() throws Exception {
        Activity main = launch();
        View button = main.findViewById(R.id.allfunnyvideos);
        assertOpensAfterAdThenAtOnce(main, button::performClick, new Intent(main, AllFunnyVideos.class));
    }

    @Test
    public void categoriesButtonOpensMenu() throws Exception {
        Activity main = launch();
        View button = main.findViewById(R.id.catfunnyvideos);
        assertOpensAfterAdThenAtOnce(main, button::performClick, new Intent(main, CatFunnyVideos.class));
    }

    @Test
    public void gridShowsElevenVideosInOrder() throws Exception {
        AllFunnyVideos grid = openGrid();
        GridView gridView = grid.findViewById(R.id.gridview);
        ListAdapter adapter = gridView.getAdapter();
        // KEYS has 11 entries, so the adapter must report exactly 11 cells.
        assertEquals(KEYS.length, adapter.getCount());
        View cell = null;
        for (int i = 0; i < KEYS.length; i++) {
            // Each cell after the first reuses the one before, as a scrolling grid does.
            cell = adapter.getView(i, cell, gridView);
            // The caption and cover are looked up by the key's name. A key with no such resource
            // yields id 0, and getString then fails.
            int caption = grid.getResources().getIdentifier(KEYS[i], "string", grid.getPackageName());
            int cover = grid.getResources().getIdentifier(KEYS[i], "drawable", grid.getPackageName());
            assertEquals(grid.getString(caption), ((TextView) cell.findViewById(R.id.textview_book_name)).getText().toString());
            ImageView image = cell.findViewById(R.id.imageview_cover_art);
            // The shadow records the resource id the drawable was inflated from, so the check
            // matches the resource itself and not its pixels.
            assertEquals(cover, shadowOf(image.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void tapOnCellOpensItsLinkAfterTheAdThenAtOnce() throws Exception {
        // The grid's own intent is kept so that each loop pass builds a new grid.
        Intent toGrid = openGrid().getIntent();
        for (int i = 0; i < KEYS.length; i++) {
            // Each visit to the grid requests a new interstitial, so each cell can take the ad path.
            Activity grid = open(AllFunnyVideos.class, toGrid);
            GridView gridView = grid.findViewById(R.id.gridview);
            int position = i;
            // Each key fills the path of its video link. For example, the first key, "cf", gives a
            // path ending in cf.mp4 with a dl=0 query.
            Uri link = Uri.parse("https://videos.example/" + KEYS[i] + ".mp4?dl=0");
            assertOpensAfterAdThenAtOnce(grid, () -> gridView.performItemClick(null, position, 0),
                    new Intent(Intent.ACTION_VIEW, link));
        }
    }

    @Test
    public void tapOnPositionWithNoCaseDoesNothingAndKeepsTheAd() throws Exception {
        AllFunnyVideos grid = openGrid();
        GridView gridView = grid.findViewById(R.id.gridview);

        // Position 11 is one past the last cell, so it should start nothing, even after idling.
        gridView.performItemClick(null, KEYS.length, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(grid).getNextStartedActivity());

        // No start right after this tap means the ad was still loaded and shown, so the
        // out-of-range tap did not use it up.
        gridView.performItemClick(null, 0, 0);
        assertNull(shadowOf(grid).getNextStartedActivity());
    }

    @Test
    public void everyCategoryOpensGrid() throws Exception {
        Activity main = launch();
        // Tapping once, with idling, yields the intent that reaches the menu, and that intent is
        // reused to rebuild the menu for each category.
        Intent toMenu = tap(main, main.findViewById(R.id.catfunnyvideos));
        for (int id : CATEGORIES) {
            // Each visit to the menu requests a new interstitial, so each button can take the ad path.
            CatFunnyVideos menu = open(CatFunnyVideos.class, toMenu);
            assertBannerRequested(menu);
            View button = menu.findViewById(id);
            assertOpensAfterAdThenAtOnce(menu, button::performClick, new Intent(menu, AllFunnyVideos.class));
        }
    }
}
