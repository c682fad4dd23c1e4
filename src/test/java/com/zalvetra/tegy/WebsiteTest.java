/*
 * Opens each website screen through Robolectric and checks it against the shadow WebView: the
 * bundled asset URL it loaded, its cache mode, what its WebViewClient does with link taps and load
 * errors, and how back walks history before going home. Ad behaviour is read from the log lines
 * the ad classes write, through LaunchTest.logged after ShadowLog.clear(), so an earlier screen's
 * lines don't count. Menu and dialog checks reuse MainActivityTest's helpers.
 */
package com.zalvetra.tegy;

import static com.zalvetra.tegy.LaunchTest.logged;
import static com.zalvetra.tegy.MainActivityTest.exitThroughLoveDialog;
import static com.zalvetra.tegy.MainActivityTest.nextStarted;
import static com.zalvetra.tegy.MainActivityTest.selectMenuItem;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.getbase.floatingactionbutton.FloatingActionsMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;

@RunWith(RobolectricTestRunner.class)
public class WebsiteTest {

    /**
     * Asset URL prefix; assertShowsBundledPage reads the same folder directly through the
     * AssetManager.
     */
    private static final String PAGES = "file:///android_asset/BRAIDS2019/";

    private static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    private static WebView webView(Activity activity) {
        return activity.findViewById(R.id.webView1);
    }

    private static WebViewClient client(Activity activity) {
        return shadowOf(webView(activity)).getWebViewClient();
    }

    /**
     * The shadow WebView only records the URL, so the asset is also opened and must hold at least
     * one byte; a URL for a missing file would otherwise pass.
     */
    private static void assertShowsBundledPage(Activity activity, String page) throws Exception {
        assertEquals(PAGES + page, shadowOf(webView(activity)).getLastLoadedUrl());
        InputStream asset = activity.getAssets().open("BRAIDS2019/" + page);
        assertTrue(asset.read() != -1);
        asset.close();
    }

    @Test
    public void eachScreenShowsItsStartPageWithItsAds() throws Exception {
        Class<?>[] screens = {website1.class, website2.class, website3.class, website4.class,
                website5.class, website6.class, website7.class, website8.class};
        // screens[i] must load website(i + 1).html, so website3 (i = 2) loads website3.html.
        for (int i = 0; i < screens.length; i++) {
            ShadowLog.clear();
            Activity screen = open(screens[i].asSubclass(Activity.class));
            assertShowsBundledPage(screen, "website" + (i + 1) + ".html");
            assertEquals(WebSettings.LOAD_CACHE_ELSE_NETWORK, webView(screen).getSettings().getCacheMode());
            assertTrue(logged("Ads", "banner request"));
            // Only website2 and website4 (i = 1 and 3) request an interstitial; the prefix
            // requires the ad unit id to be set before loadAd, or the line would end in null.
            assertEquals(i == 1 || i == 3, logged("Ads", "interstitial request ca-app-pub-"));
        }
    }

    @Test
    public void linkTapsLoadInTheWebViewAndListedOnesToast() {
        website2 screen = open(website2.class);
        String listed = "http://example-studio.example/BRAIDS2019/website2iii.html";
        // Calling the client directly acts as a link tap; true means the screen handled the URL
        // itself, and the last loaded URL shows it went to loadUrl.
        assertTrue(client(screen).shouldOverrideUrlLoading(webView(screen), listed));
        assertEquals(listed, shadowOf(webView(screen)).getLastLoadedUrl());
        assertEquals("Please wait ...loading", ShadowToast.getTextOfLatestToast());

        int toasts = ShadowToast.shownToastCount();
        String other = "http://example-studio.example/BRAIDS2019/website2x.html";
        assertTrue(client(screen).shouldOverrideUrlLoading(webView(screen), other));
        assertEquals(other, shadowOf(webView(screen)).getLastLoadedUrl());
        // A URL not on the screen's list loads the same way but adds no toast, so the count stays
        // unchanged.
        assertEquals(toasts, ShadowToast.shownToastCount());
    }

    /**
     * Feeds the client a host lookup error, then expects inline HTML with a white background in
     * place of the page and a non-cancelable CONNECTION ERROR dialog, so back can't dismiss it.
     */
    private static AlertDialog connectionError(Activity screen) {
        client(screen).onReceivedError(webView(screen), WebViewClient.ERROR_HOST_LOOKUP, "offline", "http://exampleapps.example/");
        assertTrue(shadowOf(webView(screen)).getLastLoadData().data.contains("bgcolor='#FFFFFF'"));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("CONNECTION ERROR", shadowOf(dialog).getTitle().toString());
        assertFalse(shadowOf(dialog).isCancelable());
        return dialog;
    }

    @Test
    public void loadErrorAsksToReconnectOrClose() {
        website6 screen = open(website6.class);
        connectionError(screen).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Runs anything the click posted to the main looper before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The negative button restarts this same screen with a toast, the positive one goes home;
        // both finish the current screen.
        assertEquals(website6.class.getName(), nextStarted(screen).getComponent().getClassName());
        assertEquals("Requires network connection", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());

        screen = open(website6.class);
        connectionError(screen).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainActivity.class.getName(), nextStarted(screen).getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void floatingMenuDimsPageAndShares() {
        website3 screen = open(website3.class);
        FloatingActionsMenu menu = screen.findViewById(R.id.fab_menu);
        View overlay = screen.findViewById(R.id.frame_layout);
        // The overlay starts transparent; expanding sets its background alpha to 240, and any
        // touch on it collapses the menu, resets alpha to 0 and removes the touch listener.
        assertEquals(0, overlay.getBackground().getAlpha());
        menu.expand();
        assertEquals(240, overlay.getBackground().getAlpha());
        long now = SystemClock.uptimeMillis();
        overlay.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        assertFalse(menu.isExpanded());
        assertEquals(0, overlay.getBackground().getAlpha());
        assertNull(shadowOf(overlay).getOnTouchListener());

        screen.findViewById(R.id.fab_share).performClick();
        Intent chooser = nextStarted(screen);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("text/plain", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getType());
        screen.findViewById(R.id.fab_more).performClick();
        Intent more = nextStarted(screen);
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertEquals("https://play.google.com/store/apps/developer?id=Example+Studio", more.getDataString());
    }

    @Test
    public void backWalksHistoryThenShowsInterstitialAndGoesHome() {
        website2 screen = open(website2.class);
        // Robolectric's WebView keeps no history of its own: record the start page and one link.
        shadowOf(webView(screen)).pushEntryToHistory(PAGES + "website2.html");
        shadowOf(webView(screen)).pushEntryToHistory("http://example-studio.example/BRAIDS2019/website2i.html");
        // With two history entries, the first back press must call goBack once and keep the
        // screen; the second must show the interstitial and then start MainActivity.
        screen.onBackPressed();
        assertEquals(1, shadowOf(webView(screen)).getGoBackInvocations());
        assertFalse(screen.isFinishing());

        // Clearing the log means the interstitial line can only come from this press.
        ShadowLog.clear();
        screen.onBackPressed();
        assertTrue(logged("Ads", "interstitial shown"));
        assertEquals(MainActivity.class.getName(), nextStarted(screen).getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void exitMenuItemClosesItsDialogWithTheScreen() {
        Class<?>[] screens = {website2.class, website3.class, website4.class, website5.class};
        for (Class<?> screenClass : screens) {
            Activity screen = open(screenClass.asSubclass(Activity.class));
            selectMenuItem(screen, R.id.action_exit);
            exitThroughLoveDialog(screen);
        }
    }

    @Test
    public void policyMenuItemOpensPrivacyPolicy() throws Exception {
        website4 screen = open(website4.class);
        selectMenuItem(screen, R.id.action_policy);
        Intent intent = nextStarted(screen);
        assertTrue(screen.isFinishing());
        // The intent from the policy item starts a policy activity, which must load policy.html.
        Activity policyScreen = Robolectric.buildActivity(policy.class, intent).setup().get();
        assertShowsBundledPage(policyScreen, "policy.html");
    }
}
