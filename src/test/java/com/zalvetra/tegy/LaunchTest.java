/*
 * Finds the package's launcher intent, builds the activity it names through the full Robolectric
 * lifecycle and checks the home RecyclerView cell by cell: titles in order, an image drawable, and
 * a two-column layout read from each cell's top and left edges. The h1000dp qualifier makes the
 * screen tall enough for all ten cells to be laid out as children; a shorter one would give fewer
 * children and fail the count. Last, it looks in ShadowLog for the lines the ad and push classes
 * write.
 */
package com.zalvetra.tegy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the app as a launcher does and prints its home grid; the README's start command runs it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class LaunchTest {

    @Test
    public void launcherEntryOpensHomeGrid() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.zalvetra.tegy");
        assertNotNull(launch);
        // The class name comes from the manifest's launcher entry, so the test follows whichever
        // activity is marked as launcher instead of naming one.
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity home = Robolectric.buildActivity(launcher, launch).setup().get();

        RecyclerView grid = home.findViewById(R.id.recycler_view);
        String[] titles = {"Braids Styles", "Ghana Braids Styles", "African Bride Styles",
                "Female Haircut", "Kids Hair Styles", "Natural Hair Styles", "Weavon Hairstyles",
                "Wig Hairstyles", "Rate Us", "More App"};
        assertEquals(titles.length, grid.getChildCount());
        System.out.println(home.getTitle() + ": home grid");
        for (int i = 0; i < titles.length; i++) {
            View cell = grid.getChildAt(i);
            TextView title = cell.findViewById(R.id.tv_android);
            assertEquals(titles[i], title.getText().toString());
            assertNotNull(((ImageView) cell.findViewById(R.id.img_android)).getDrawable());
            // Two columns: even cells start a row, odd cells sit to their right.
            View rowStart = grid.getChildAt(i - i % 2);
            // For i = 5, rowStart is child 4: both must share a top edge, and since 5 % 2 == 1,
            // cell 5 must lie to its right; for i = 4 the cell is its own rowStart.
            assertEquals(rowStart.getTop(), cell.getTop());
            assertEquals(i % 2 == 1, cell.getLeft() > rowStart.getLeft());
            System.out.println("  row " + (i / 2 + 1) + ", column " + (i % 2 + 1) + ": " + title.getText());
        }
        assertTrue(logged("Ads", "banner request"));
        assertTrue(logged("OneSignal", "init"));
    }

    /**
     * True when any message logged under tag begins with message; prefix matching lets callers
     * ignore trailing detail such as an ad unit id.
     */
    static boolean logged(String tag, String message) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.startsWith(message)) {
                return true;
            }
        }
        return false;
    }
}
