/*
 * Drives MainActivity through Robolectric by tapping grid cells with synthetic touches, clicking
 * arc menu items, pressing back and selecting options items. It then reads the result from
 * shadows: the next started intent, the finishing flag, the latest toast and the latest dialog.
 * Toasts and dialogs are global shadow state, so checks read only the latest one or compare with a
 * count taken just before the action. WebsiteTest reuses the static helpers.
 */
package com.zalvetra.tegy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.sa90.materialarcmenu.ArcMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * h1000dp keeps all ten cells laid out, which tapCell needs because findViewByPosition gives null
 * for a cell that is not on screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class MainActivityTest {

    static final String STORE = "https://play.google.com/store/apps/details?id=com.zalvetra.tegy";

    private static MainActivity home() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Sends a DOWN and, 50 ms later, an UP at the cell's centre, which the grid's GestureDetector
     * reports as a single tap on the UP. A cell that is not laid out gives null here and fails
     * with a NullPointerException.
     */
    private static void tapCell(Activity activity, int position) {
        RecyclerView grid = activity.findViewById(R.id.recycler_view);
        View cell = grid.getLayoutManager().findViewByPosition(position);
        float x = cell.getLeft() + cell.getWidth() / 2f;
        float y = cell.getTop() + cell.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        grid.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        grid.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /**
     * The shadow removes the intent it returns, so calls never see the same intent twice; null
     * when none is left.
     */
    static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Depth-first search for the first Button whose text matches exactly; a relabelled button
     * gives null, and the caller's performClick then throws.
     */
    static Button button(View root, String text) {
        if (root instanceof Button && ((Button) root).getText().toString().equals(text)) {
            return (Button) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                Button found = button(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Only the most recent dialog is checked, so call this right after the action that should open
     * one.
     */
    static Dialog latestDialog(String title) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(title, shadowOf(dialog).getTitle().toString());
        return dialog;
    }

    /**
     * Pressing Exit in the back dialog must both dismiss the dialog and finish the activity.
     */
    static void exitThroughLoveDialog(Activity activity) {
        Dialog dialog = latestDialog("If you love this App!");
        button(dialog.getWindow().getDecorView(), "Exit").performClick();
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void styleCellsOpenTheirScreenAndFinishHome() {
        // Cells 0 to 7 open website1 to website8; each round needs a fresh activity because every
        // tap finishes home.
        for (int i = 0; i < 8; i++) {
            MainActivity home = home();
            int toasts = ShadowToast.shownToastCount();
            tapCell(home, i);
            assertEquals("com.zalvetra.tegy.website" + (i + 1), nextStarted(home).getComponent().getClassName());
            assertTrue(home.isFinishing());
            // Only cells 4 to 7 show the loading toast: for i = 5 the count must be toasts + 1,
            // for i = 2 it must stay at toasts.
            assertEquals(i >= 4 ? toasts + 1 : toasts, ShadowToast.shownToastCount());
            if (i >= 4) {
                assertEquals("Please wait ...loading", ShadowToast.getTextOfLatestToast());
            }
        }
    }

    @Test
    public void rateAndMoreCellsOpenStoreAndKeepHome() {
        MainActivity home = home();
        tapCell(home, 8);
        Intent rate = nextStarted(home);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(STORE, rate.getDataString());
        assertEquals("Rate 5 Star", ShadowToast.getTextOfLatestToast());

        tapCell(home, 9);
        assertEquals("https://play.google.com/store/apps/developer?id=Example+Studio", nextStarted(home).getDataString());
        assertEquals("Get more exciting apps!", ShadowToast.getTextOfLatestToast());
        // Neither store link finishes home, unlike the style cells.
        assertFalse(home.isFinishing());
    }

    @Test
    public void openedArcMenuShowsAboutAndShares() {
        MainActivity home = home();
        ArcMenu arcMenu = home.findViewById(R.id.arcmenu_android_example_layout);
        View about = home.findViewById(R.id.fab_arc_menu_1);
        assertFalse(about.isShown());
        // ArcMenu adds its toggle button as the last child, so this click opens the menu and shows
        // its items.
        arcMenu.getChildAt(arcMenu.getChildCount() - 1).performClick();
        assertTrue(about.isShown());

        about.performClick();
        latestDialog("About");

        home.findViewById(R.id.fab_arc_menu_4).performClick();
        assertEquals("Share this App", ShadowToast.getTextOfLatestToast());
        Intent chooser = nextStarted(home);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
    }

    @Test
    public void backShowsLoveDialogWhoseButtonsLinkOrExit() {
        MainActivity home = home();
        home.onBackPressed();
        Dialog dialog = latestDialog("If you love this App!");
        button(dialog.getWindow().getDecorView(), "Contact Us").performClick();
        Intent contact = nextStarted(home);
        assertEquals(Intent.ACTION_VIEW, contact.getAction());
        assertEquals("http://studio.example", contact.getDataString());
        // Contact Us opens the link and closes the dialog but keeps home running, so back can show
        // the dialog again.
        assertFalse(dialog.isShowing());
        assertFalse(home.isFinishing());

        home.onBackPressed();
        exitThroughLoveDialog(home);
    }

    /**
     * Lets the activity fill a fresh Robolectric menu from its options, then delivers the item
     * with this id to onOptionsItemSelected.
     */
    static void selectMenuItem(Activity activity, int id) {
        RoboMenu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        activity.onOptionsItemSelected(menu.findItem(id));
    }

    @Test
    public void optionsMenuItemsDoTheirActions() {
        MainActivity home = home();
        selectMenuItem(home, R.id.action_about);
        latestDialog("About");
        selectMenuItem(home, R.id.action_rate);
        assertEquals(STORE, nextStarted(home).getDataString());
        selectMenuItem(home, R.id.action_exit);
        // Exit only opens the back dialog; the activity finishes once Exit is pressed inside it.
        assertFalse(home.isFinishing());
        exitThroughLoveDialog(home);

        home = home();
        selectMenuItem(home, R.id.action_home);
        assertEquals(MainActivity.class.getName(), nextStarted(home).getComponent().getClassName());
        assertTrue(home.isFinishing());

        home = home();
        selectMenuItem(home, R.id.action_policy);
        assertEquals(policy.class.getName(), nextStarted(home).getComponent().getClassName());
        assertTrue(home.isFinishing());
    }
}
