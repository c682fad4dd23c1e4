/*
 * Shows one bundled HTML page in a WebView on a screen that also carries a banner ad, a
 * full-screen ad, a floating share/more menu and an options menu. onCreate wires everything in
 * order: it loads the banner, preloads the full-screen ad (and requests a new one each time one is
 * closed), installs MyWebViewClient and loads the asset page. MyWebViewClient keeps followed links
 * inside the same WebView and turns a load error into a blocking reconnect/close dialog. Back
 * walks the WebView history first, and only when it is empty returns to MainActivity, showing the
 * full-screen ad if one has loaded.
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
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class website4 extends AppCompatActivity {
    /**
     * Set once in onCreate; read by onBackPressed and by MyWebViewClient, which loads every
     * intercepted URL into this field rather than into the view it is handed.
     */
    private WebView webView;
    /**
     * Created in onCreate before requestNewInterstitial is first called, because that method loads
     * straight into this field.
     */
    InterstitialAd mInterstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // web1 must contain adView, webView1, fab_share, fab_more, frame_layout and fab_menu; each
        // lookup below is used without a null check.
        setContentView(R.layout.web1);
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interestitial_ad_unit_id));
        // Once a shown ad is closed a new one is requested, so the next back press at the end of
        // history can find a loaded ad again.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstitial();
            }
        });
        // First request; isLoaded stays false until it completes, so a very early back press just
        // finishes without an ad.
        requestNewInterstitial();
        webView = findViewById(R.id.webView1);
        // The client is installed before the first load so that links followed from the page go
        // through shouldOverrideUrlLoading.
        webView.setWebViewClient(new MyWebViewClient());
        webView.loadUrl("file:///android_asset/BRAIDS2019/website4.html");
        webView.getSettings().setJavaScriptEnabled(true);
        findViewById(R.id.fab_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                // Share goes through a chooser, so the user picks the target app for this
                // plain-text subject and body.
                intent.putExtra(Intent.EXTRA_SUBJECT, "African Braids Styles App for Android ");
                intent.putExtra(Intent.EXTRA_TEXT, "Get African Braids Styles App on Google Play Store. Trending with style! - https://play.google.com/store/apps/details?id=com.zalvetra.tegy");
                startActivity(Intent.createChooser(intent, "Share with friends"));
            }
        });
        findViewById(R.id.fab_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Dialog myDialog = new Dialog(website4.this);
                // Opens the developer listing in whichever app handles ACTION_VIEW for that link.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example+Apps")));
                myDialog.dismiss();
            }
        });
        //prepare the ripple effect framelayout for animation.
        final FrameLayout frameLayout = findViewById(R.id.frame_layout);
        // Background starts fully transparent (alpha 0 of 255), so the overlay is invisible until
        // the menu expands.
        frameLayout.getBackground().setAlpha(0);

        final FloatingActionsMenu fabMenu = findViewById(R.id.fab_menu);

        //set an update method for ripple effect.
        fabMenu.setOnFloatingActionsMenuUpdateListener(new FloatingActionsMenu.OnFloatingActionsMenuUpdateListener() {
            @Override
            public void onMenuExpanded() {
                // 240 of 255 makes the overlay almost opaque, dimming the page behind the expanded
                // menu.
                frameLayout.getBackground().setAlpha(240);
                // While expanded, a touch on the overlay collapses the menu; returning true
                // consumes the event so it is not handled further.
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
                // Dropping the listener means touches on the transparent overlay no longer call
                // collapse on a menu that is already closed.
                frameLayout.setOnTouchListener(null);
            }
        });

        // 5 * 1024 * 1024 = 5,242,880 bytes caps the application cache, kept under the app's cache
        // directory set next.
        webView.getSettings().setAppCacheMaxSize( 5 * 1024 * 1024 ); // 5MB
        webView.getSettings().setAppCachePath( getApplicationContext().getCacheDir().getAbsolutePath() );
        webView.getSettings().setAllowFileAccess( true );
        webView.getSettings().setAppCacheEnabled( true );
        webView.getSettings().setJavaScriptEnabled( true );
        webView.getSettings().setCacheMode( WebSettings.LOAD_DEFAULT );
        // The later setCacheMode call is the one in effect: cached copies are used when present,
        // the network otherwise.
        webView.getSettings().setCacheMode( WebSettings.LOAD_CACHE_ELSE_NETWORK );

    }
    //slide animation
    protected void slideInTransition () {
        // Meant to follow startActivity or finish, replacing the default animation for that window
        // change.
        this.overridePendingTransition(R.anim.slide_in_right, R.anim.fade_back);
    }
    protected void slideOutTransition () {
        this.overridePendingTransition(R.anim.fade_forward, R.anim.slide_out_right);
    }

    /**
     * Keeps page navigation in webView and replaces load failures with a dialog.
     */
    public class MyWebViewClient extends WebViewClient {
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // A blank white page replaces the WebView's own error page before the dialog is shown.
            view.loadData("<html><body bgcolor='#FFFFFF'></body></html>", "text/html", null);
            AlertDialog.Builder builder = new AlertDialog.Builder(website4.this);
            builder.setIcon(R.drawable.connect);
            // Not cancelable, so the user must choose RECONNECT or CLOSE; back or an outside tap
            // cannot dismiss it.
            builder.setCancelable(false);
            builder.setTitle("CONNECTION ERROR");
            builder.setMessage("You have no internet connection");
            builder.setNegativeButton("RECONNECT", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    // Starts a fresh website4 and finishes this one, so onCreate runs again and
                    // reloads the page from the start.
                    Intent intent = new Intent(getApplicationContext(), website4.class);
                    startActivity(intent);
                    finish();
                    // Uses the application context, which outlives this activity, so the toast
                    // still shows after finish.
                    Toast.makeText(getApplicationContext(), "Requires network connection",
                            Toast.LENGTH_LONG).show();

                } });
            builder.setPositiveButton("CLOSE", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    // CLOSE leaves to MainActivity with the slide-out animation and removes this
                    // screen.
                    Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                    startActivity(intent);
                    slideOutTransition();
                    finish();

                } });
            builder.show();
        }
        @Override
        public boolean shouldOverrideUrlLoading( WebView view, String url ) {
            // Each match only shows a loading toast; the URL is loaded below whether or not it
            // matched any of these, so the checks do not change where navigation goes.
            if ( url.equals( "file:///android_asset/BRAIDS2019/website4.html" ) ) {
                Toast.makeText(website4.this, "Please wait ...loading", Toast.LENGTH_LONG).show();

            }
            if ( url.equals( "http://exampleapps.example/BRAIDS2019/website4i.html" ) ) {
                Toast.makeText(website4.this, "Please wait ...loading", Toast.LENGTH_LONG).show();

            }
            if ( url.equals( "http://exampleapps.example/BRAIDS2019/website4ii.html" ) ) {
                Toast.makeText(website4.this, "Please wait ...loading", Toast.LENGTH_LONG).show();

            }
            if ( url.equals( "http://exampleapps.example/BRAIDS2019/website4iii.html" ) ) {
                Toast.makeText(website4.this, "Please wait ...loading", Toast.LENGTH_LONG).show();

            }
            if ( url.equals( "http://exampleapps.example/BRAIDS2019/website4iv.html" ) ) {
                Toast.makeText(website4.this, "Please wait ...loading", Toast.LENGTH_LONG).show();

            }
            if ( url.equals( "http://exampleapps.example/BRAIDS2019/website4v.html" ) ) {
                Toast.makeText(website4.this, "Please wait ...loading", Toast.LENGTH_LONG).show();

            }

            if ( url.equals( "http://exampleapps.example/BRAIDS2019/website4vi.html" ) ) {
                Toast.makeText(website4.this, "Please wait ...loading", Toast.LENGTH_LONG).show();

            }
            if ( url.equals( "http://exampleapps.example/BRAIDS2019/website4vii.html" ) ) {
                Toast.makeText(website4.this, "Please wait ...loading", Toast.LENGTH_LONG).show();

            }
            if ( url.equals( "http://exampleapps.example/BRAIDS2019/website4viii.html" ) ) {
                Toast.makeText(website4.this, "Please wait ...loading", Toast.LENGTH_LONG).show();

            }
            if ( url.equals( "http://exampleapps.example/BRAIDS2019/website4ix.html" ) ) {
                Toast.makeText(website4.this, "Please wait ...loading", Toast.LENGTH_LONG).show();

            }

            // Loads into the field webView, the layout view this client is attached to.
            webView.loadUrl( url );

            // true tells the WebView the URL was handled here, since it was already loaded
            // explicitly just above.
            return true;
        }

    }
    @Override
    public void onBackPressed() {
        // History exists only after the page has navigated at least once inside this WebView.
        if ( webView.canGoBack()) {
            webView.goBack();

        }
        else
        {
            // MainActivity is started first; then the ad, if loaded, is shown, and this screen
            // finishes in both branches.
            startActivity(new Intent(getApplicationContext(), MainActivity.class));
            slideOutTransition();
            // False until the latest requestNewInterstitial load has completed; in that case the
            // screen closes without an ad.
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
                finish();
            } else {
                finish();
            }
        }
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        //Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true is what makes the inflated menu appear.
        return true;
    }@Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //Handle item selection
        int id = item.getItemId();

        // Plain if statements: the ids are distinct, so at most one action runs, and the
        // superclass call below still follows.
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

        return super.onOptionsItemSelected(item);

    }
    /**
     * Returns to MainActivity and finishes so this screen is not left on the back stack.
     */
    public void Home()
    {
        startActivity(new Intent( getApplicationContext(), MainActivity.class));
        slideOutTransition();
        finish();
    }
    //Opens the policy screen
    public void Policy()
    {
        startActivity(new Intent(getApplicationContext(), policy.class));
        slideOutTransition();
        finish();
    }
    //Layout for about Dialog
    public void About()
    {
        // Shows the about layout in a plain dialog; this screen stays open behind it.
        final Dialog myDialog = new Dialog(this);
        myDialog.setContentView(R.layout.about);
        myDialog.setTitle("About");
        myDialog.show();
    }
    //Opens the app's store page for rating
    public void Rate()
    {
        final Dialog myDialog = new Dialog(this);
        // Opens this app's store listing; unlike Home, this screen is not finished.
        startActivity(new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.zalvetra.tegy")));
        myDialog.dismiss();
    }
    //Layout for Exit Dialog
    public void Exit()
    {
        // Builds the exit dialog in code: a table holding one row of three buttons, a text line,
        // then an Exit button, stacked vertically.
        final Dialog myDialog = new Dialog(this);
        myDialog.setTitle("If you love this App!");

        //Create main layout
        LinearLayout mainLayout = new LinearLayout(this);
        mainLayout.setOrientation(LinearLayout.VERTICAL);

        TableLayout tLayout = new TableLayout(this);

        //Create button row
        TableRow row = new TableRow(this);

        // Rate and Check Update open the same store listing; each button launches it and then
        // dismisses the dialog.
        final Button button=new Button(this);
        button.setText("Rate 5 Star");
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0){

                startActivity(new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.zalvetra.tegy")));
                myDialog.dismiss();
            }
        });
        row.addView(button);

        final Button button2=new Button(this);
        button2.setText("Check Update");
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0){

                startActivity(new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.zalvetra.tegy")));
                myDialog.dismiss();
            }
        });
        row.addView(button2);

        final Button button3=new Button(this);
        button3.setText("Contact Us");
        button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0){

                startActivity(new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("http://exampleapps.example")));
                myDialog.dismiss();
            }
        });
        row.addView(button3);
        tLayout.addView(row);

        mainLayout.addView(tLayout);// Add table Layout to main linearlayout

        TextView textAppName = new TextView(this);
        textAppName.setText("This App was developed by Example Apps.For those using this app, Thanks for your support");
        // Left and right padding of 4 pixels and 10 below separate the text from the Exit button.
        textAppName.setPadding(4, 0, 4, 10);
        mainLayout.addView(textAppName);

        final Button exitbutton=new Button(this);
        exitbutton.setText("Exit");
        exitbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0){

                // The dialog is dismissed before finish so it is not still showing when its
                // activity goes away.
                myDialog.dismiss();
                finish();
            }
        });
        mainLayout.addView(exitbutton);

        myDialog.setContentView(mainLayout);
        myDialog.show();
    }
    //interstitial Ad requesting
    private void requestNewInterstitial() {
        // Callers are onCreate and the onAdClosed listener; each call starts a fresh load into
        // mInterstitialAd.
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        mInterstitialAd.loadAd(adRequest);
    }
}
