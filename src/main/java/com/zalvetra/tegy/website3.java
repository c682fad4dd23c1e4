/*
 * Shows a bundled HTML page in a WebView with a banner ad, a floating action menu and an options
 * menu. onCreate wires these up. The inner MyWebViewClient keeps every link inside the same
 * WebView and replaces a failed load with a blocking dialog. Back walks the WebView history first
 * and then returns to MainActivity. There is no interstitial here, so leaving this screen only
 * starts MainActivity and finishes.
 */
package com.zalvetra.tegy;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import com.getbase.floatingactionbutton.FloatingActionsMenu;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class website3 extends AppCompatActivity {

    /**
     * Assigned in onCreate and read later by onBackPressed and MyWebViewClient.
     */
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web1);
        //ad

        AdView mAdView = findViewById(R.id.adView);
        // The banner's ad unit comes from the layout, so an empty default request is all that is
        // built here.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        webView = findViewById(R.id.webView1);
        // The client is attached before loadUrl so the first page's links and errors already go
        // through MyWebViewClient.
        webView.setWebViewClient(new MyWebViewClient());
        webView.loadUrl("file:///android_asset/BRAIDS2019/website3.html");

        webView.getSettings().setJavaScriptEnabled(true);

        //float action button

        findViewById(R.id.fab_share).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Builds a plain-text share with subject and body, and lets the system chooser
                // pick the target app.
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "African Braids Styles App for Android ");
                sendIntent.putExtra(Intent.EXTRA_TEXT, "Get African Braids Styles App on Google Play Store. Trending with style! - https://play.google.com/store/apps/details?id=com.zalvetra.tegy");
                startActivity(Intent.createChooser(sendIntent, "Share with friends"));
            }


        });


        findViewById(R.id.fab_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Dialog dialog = new Dialog(website3.this);

                Intent local = new Intent();
                local.setAction(android.content.Intent.ACTION_VIEW);
                // ACTION_VIEW hands this https URI to whatever app resolves it, such as a browser
                // or the store app.
                local.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio"));
                startActivity(local);
                dialog.dismiss();
            }
        });

        final FrameLayout frameLayout = findViewById(R.id.frame_layout);
        // Alpha 0 out of 255 keeps the overlay invisible until the floating menu opens.
        frameLayout.getBackground().setAlpha(0);

        final FloatingActionsMenu fabMenu = findViewById(R.id.fab_menu);
        // The overlay dims the page and intercepts touches only while the menu is expanded.
        fabMenu.setOnFloatingActionsMenuUpdateListener(new FloatingActionsMenu.OnFloatingActionsMenuUpdateListener() {
            @Override
            public void onMenuExpanded() {
                // An alpha of 240 out of 255 is about 94% opaque.
                frameLayout.getBackground().setAlpha(240);
                // Returning true consumes the touch, so tapping outside the menu only collapses it
                // and does not reach the page.
                frameLayout.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        fabMenu.collapse();
                        return true;
                    }
                });
            }

            @Override
            public void onMenuCollapsed() {
                frameLayout.getBackground().setAlpha(0);
                // Clearing the listener lets touches reach the WebView again.
                frameLayout.setOnTouchListener(null);
            }
        });


        WebSettings webSettings = webView.getSettings();
        // 1024 × 1024 × 5 = 5,242,880 bytes, a 5 MiB app cache kept in the app's cache directory.
        webView.getSettings().setAppCacheMaxSize(1024 * 1024 * 5);
        webView.getSettings().setAppCachePath(getApplicationContext().getCacheDir().getAbsolutePath());
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setJavaScriptEnabled(true);
        //set cache
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        // Set after LOAD_DEFAULT on the same settings, so this mode wins: use any cached copy,
        // even a stale one, and fetch from the network only when none exists.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);

    }


    /**
     * Each of these must be called directly after startActivity or finish for its animation pair
     * to apply.
     */
    protected void slideInTransition() {
        overridePendingTransition(R.anim.slide_in_right, R.anim.fade_back);
    }

    protected void slideOutTransition() {
        overridePendingTransition(R.anim.fade_forward, R.anim.slide_out_right);
    }


    @Override
    public void onBackPressed() {
        // Back pops WebView history before it leaves the activity. Each in-page step back also
        // sets the slide-out animation.
        if (webView.canGoBack()) {
            webView.goBack();
            slideOutTransition();
        } else {
            // When history is empty, MainActivity opens with the slide-in animation and this
            // activity ends.
            startActivity(new Intent(getApplicationContext(), MainActivity.class));
            slideInTransition();
            finish();
        }
    }


    /**
     * This is an inner class so the callbacks can use the activity's context, webView, finish and
     * transition helpers.
     */
    public class MyWebViewClient extends WebViewClient


    {
        @Override
        public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {

            // Blanks the WebView with a white page so the built-in error page doesn't show behind
            // the dialog.
            webView.loadData("<html><body bgcolor='#FFFFFF'></body></html>", "text/html", null);

            // The dialog is not cancelable, so Back or an outside tap won't close it and the user
            // must pick RECONNECT or CLOSE.
            AlertDialog.Builder builder = new AlertDialog.Builder(website3.this);
            // Set the Icon for the Dialog
            builder.setIcon(R.drawable.connect);
            // Set if the Dialog is cancelable or not
            builder.setCancelable(false);
            // Set Dialog Title
            builder.setTitle("CONNECTION ERROR");
            // Set Dialog Message
            builder.setMessage("You have no internet connection");

            builder.setNegativeButton("RECONNECT", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    // Restarting this same activity runs onCreate again, which reloads the bundled
                    // page from scratch.
                    Intent i = new Intent(getApplicationContext(), website3.class);
                    startActivity(i);
                    finish();
                    // The toast uses the application context, so it outlives the finished
                    // activity.
                    Toast.makeText(getApplicationContext(), "Requires network connection", Toast.LENGTH_LONG).show();
                }
            });

            builder.setPositiveButton("CLOSE", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface arg0, int arg1) {
                    // CLOSE returns to MainActivity with the slide-out animation and ends this
                    // screen.
                    Intent i = new Intent(getApplicationContext(), MainActivity.class);
                    startActivity(i);
                    slideOutTransition();
                    finish();
                }
            });

            // Display the Alert Dialog on app interface
            builder.show();


        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // These checks only decide whether to show the loading toast; URLs not listed load
            // just the same.
            if (url.equals("file:///android_asset/BRAIDS2019/website3.html")) {
                Toast.makeText(website3.this, "Please wait ...loading", Toast.LENGTH_LONG).show();
            }

            if (url.equals("http://example-studio.example/BRAIDS2019/website3i.html")) {
                Toast.makeText(website3.this, "Please wait ...loading", Toast.LENGTH_LONG).show();
            }

            if (url.equals("http://example-studio.example/BRAIDS2019/website3ii.html")) {
                Toast.makeText(website3.this, "Please wait ...loading", Toast.LENGTH_LONG).show();
            }

            if (url.equals("http://example-studio.example/BRAIDS2019/website3iii.html")) {
                Toast.makeText(website3.this, "Please wait ...loading", Toast.LENGTH_LONG).show();
            }

            if (url.equals("http://example-studio.example/BRAIDS2019/website3iv.html")) {
                Toast.makeText(website3.this, "Please wait ...loading", Toast.LENGTH_LONG).show();
            }

            if (url.equals("http://example-studio.example/BRAIDS2019/website3v.html")) {
                Toast.makeText(website3.this, "Please wait ...loading", Toast.LENGTH_LONG).show();
            }

            if (url.equals("http://example-studio.example/BRAIDS2019/website3vi.html")) {
                Toast.makeText(website3.this, "Please wait ...loading", Toast.LENGTH_LONG).show();
            }

            if (url.equals("http://example-studio.example/BRAIDS2019/website3vii.html")) {
                Toast.makeText(website3.this, "Please wait ...loading", Toast.LENGTH_LONG).show();
            }

            if (url.equals("http://example-studio.example/BRAIDS2019/website3viii.html")) {
                Toast.makeText(website3.this, "Please wait ...loading", Toast.LENGTH_LONG).show();
            }

            if (url.equals("http://example-studio.example/BRAIDS2019/website3ix.html")) {
                Toast.makeText(website3.this, "Please wait ...loading", Toast.LENGTH_LONG).show();
            }

            // Every URL, local or remote, opens in this WebView; returning true tells the WebView
            // the app already handled it.
            webView.loadUrl(url);
            return true;
        }


    }


    //=====================MENU FUNCTIONS===================================
    //-------------------OPTION MENU ITEMS----------------------
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    //-------------------OPTION MENU ITEMS KNOW WHAT TO DO WHEN THEY ARE CLICKED----------------------
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each id is tested in its own if, and a menu item can match only one of them.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_about) {
            About();
        }
        if (id == R.id.action_home) {
            Home();
        }
        if (id == R.id.action_rate) {
            Rate();
        }
        if (id == R.id.action_exit) {
            Exit();
        }
        if (id == R.id.action_policy) {
            Policy();
        }

        // The superclass result is returned even after one of the actions above has run.
        return super.onOptionsItemSelected(item);
    }

    //====HomeMenu Operations======
    public void Home() {

        // Opens MainActivity and finishes this one, so this screen is dropped from the back stack.
        Intent a = new Intent(getApplicationContext(), MainActivity.class);
        startActivity(a);
        slideOutTransition();
        finish();


    }

    //====Policy Menu Operations======
    public void Policy() {

        // Same as Home, but the target is the policy screen.
        Intent a = new Intent(getApplicationContext(), policy.class);
        startActivity(a);
        slideOutTransition();
        finish();


    }

    //====About Menu Operations======
    public void About() {
        // The body comes from the about layout; only the title is set in code.
        final Dialog dialog = new Dialog(this);

        dialog.setContentView(R.layout.about);
        dialog.setTitle("About");


        dialog.show();
    }

    //====Rate Menu Operations======
    public void Rate() {
        final Dialog dialog = new Dialog(this);

        Intent local = new Intent();
        local.setAction(android.content.Intent.ACTION_VIEW);
        // Opens the app's store listing through ACTION_VIEW.
        local.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.zalvetra.tegy"));
        startActivity(local);
        dialog.dismiss();


    }

    //====Exit Menu Operations======
    public void Exit() {
        // The exit dialog is built entirely in code as a vertical stack: a row of buttons, a
        // thank-you text, then Exit.
        final Dialog dialog = new Dialog(this);
        dialog.setTitle("If you love this App!");

        LinearLayout dl = new LinearLayout(this);
        //To add multiple items to the display area
        dl.setOrientation(LinearLayout.VERTICAL);

        // The three buttons share one TableRow, so they sit side by side.
        TableLayout tableLayout = new TableLayout(this);
        TableRow trl = new TableRow(this);
        //=====start creating buttons
        Button button1 = new Button(this);
        button1.setText("Rate 5 Star");
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent local = new Intent();
                local.setAction(android.content.Intent.ACTION_VIEW);
                local.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.zalvetra.tegy"));
                startActivity(local);
                dialog.dismiss();
            }
        });
        trl.addView(button1);
        Button button2 = new Button(this);
        button2.setText("Check Update");
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent local = new Intent();
                local.setAction(android.content.Intent.ACTION_VIEW);
                local.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.zalvetra.tegy"));
                startActivity(local);
                dialog.dismiss();
            }
        });
        trl.addView(button2);
        Button button3 = new Button(this);
        button3.setText("Contact Us");
        button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent local = new Intent();
                local.setAction(android.content.Intent.ACTION_VIEW);
                local.setData(Uri.parse("http://example-studio.example"));
                startActivity(local);
                dialog.dismiss();
            }
        });
        trl.addView(button3);
        tableLayout.addView(trl);
        dl.addView(tableLayout);
        TextView ly = new TextView(this);
        ly.setText("This App was developed by Example Studio.For those using this app, Thanks for your support");
        // Padding is in pixels: 4 on the left and right and 10 below, which spaces the text from
        // the Exit button.
        ly.setPadding(4, 0, 4, 10);
        dl.addView(ly);

        //========start button
        // create the button
        Button b = new Button(this);
        // The dialog is dismissed before finish so it isn't left attached to a finished activity.
        b.setText("Exit");
        b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This ends only this activity; the dialog is closed first so its window goes too.
                dialog.dismiss();
                finish();
            }
        });
        dl.addView(b);
        //======end button

        dialog.setContentView(dl);
        dialog.show();

    }

    //-------------------------------------------------------MENUS END HERE-----------------------------------------------------------

}
