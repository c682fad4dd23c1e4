/*
 * Shows a bundled HTML page, chosen from the running class's simple name, in a WebView on a screen
 * with a banner ad, a floating share/more menu and an options menu. onCreate loads the banner,
 * installs MyWebViewClient, loads the page and sets up the menu overlay and cache settings.
 * MyWebViewClient loads followed links into the same WebView and turns a load error into a
 * blocking reconnect/close dialog. Back steps through WebView history first, and only when none is
 * left returns to MainActivity.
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

public class website5 extends AppCompatActivity {
	/**
	 * Set once in onCreate; read by onBackPressed and by MyWebViewClient, which loads intercepted
	 * URLs into this field.
	 */
	private WebView webView;

	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shares the web1 layout; every view looked up below must exist in it, since none is
        // null-checked.
        setContentView(R.layout.web1);
		AdView mAdView = findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder()
				.build();
		mAdView.loadAd(adRequest);
		webView = findViewById(R.id.webView1);
		webView.setWebViewClient(new MyWebViewClient());
		// The file name follows the runtime class: website5 gives website5.html, and a subclass
		// with another simple name loads its own asset file.
		webView.loadUrl("file:///android_asset/BRAIDS2019/" + getClass().getSimpleName() + ".html");
		webView.getSettings().setJavaScriptEnabled(true);
		// Share goes through a chooser so the user picks the target app for this plain-text
		// subject and body.
		findViewById(R.id.fab_share).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Intent.ACTION_SEND);
				intent.setType("text/plain");
				intent.putExtra(Intent.EXTRA_SUBJECT, "African Braids Styles App for Android ");
				intent.putExtra(Intent.EXTRA_TEXT, "Get African Braids Styles App on Google Play Store. Trending with style! - https://play.google.com/store/apps/details?id=com.zalvetra.tegy");
				startActivity(Intent.createChooser(intent, "Share with friends"));
			}
		});
		findViewById(R.id.fab_more).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				final Dialog myDialog = new Dialog(website5.this);
				// Opens the developer listing in whichever app handles ACTION_VIEW for that link.
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example+Apps")));
				myDialog.dismiss();
			}
		});
		//prepare the ripple effect framelayout for animation.
		final FrameLayout frameLayout = findViewById(R.id.frame_layout);
		// Overlay starts fully transparent (alpha 0 of 255) until the menu expands.
		frameLayout.getBackground().setAlpha(0);

		final FloatingActionsMenu fabMenu = findViewById(R.id.fab_menu);

		//set an update method for ripple effect.
		fabMenu.setOnFloatingActionsMenuUpdateListener(new FloatingActionsMenu.OnFloatingActionsMenuUpdateListener() {
			@Override
			public void onMenuExpanded() {
				// 240 of 255 nearly hides the page behind the expanded menu.
				frameLayout.getBackground().setAlpha(240);
				// While expanded, a touch on the overlay collapses the menu, and returning true
				// consumes that touch.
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
				// With the menu closed, touches on the overlay no longer trigger collapse.
				frameLayout.setOnTouchListener(null);
			}
		});

		// 5 * 1024 * 1024 = 5,242,880 bytes caps the application cache, kept in the app's cache
		// directory set next.
		webView.getSettings().setAppCacheMaxSize( 5 * 1024 * 1024 ); // 5MB
		webView.getSettings().setAppCachePath( getApplicationContext().getCacheDir().getAbsolutePath() );
		webView.getSettings().setAllowFileAccess( true );
		webView.getSettings().setAppCacheEnabled( true );
		webView.getSettings().setJavaScriptEnabled( true );
		webView.getSettings().setCacheMode( WebSettings.LOAD_DEFAULT );
		// This later setCacheMode call is the one in effect: cache first, network only when
		// nothing is cached.
		webView.getSettings().setCacheMode( WebSettings.LOAD_CACHE_ELSE_NETWORK );

    }
	//slide animation
	protected void slideInTransition () {
		// Meant to follow startActivity or finish, replacing the default window animation.
		this.overridePendingTransition(R.anim.slide_in_right, R.anim.fade_back);
	}
	protected void slideOutTransition () {
		this.overridePendingTransition(R.anim.fade_forward, R.anim.slide_out_right);
	}

	public class MyWebViewClient extends WebViewClient {
		@Override
		public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
			// A blank white page hides the WebView's own error page behind the dialog.
			view.loadData("<html><body bgcolor='#FFFFFF'></body></html>", "text/html", null);
			AlertDialog.Builder builder = new AlertDialog.Builder(website5.this);
			builder.setIcon(R.drawable.connect);
			// Not cancelable: only RECONNECT or CLOSE closes it.
			builder.setCancelable(false);
			builder.setTitle("CONNECTION ERROR");
			builder.setMessage("You have no internet connection");
			builder.setNegativeButton("RECONNECT", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					// getClass restarts whichever concrete activity is running, in line with the
					// class-derived page path.
					Intent intent = new Intent(getApplicationContext(), website5.this.getClass());
					startActivity(intent);
					finish();
					// Application context keeps the toast valid after this activity has finished.
					Toast.makeText(getApplicationContext(), "Requires network connection",
							Toast.LENGTH_LONG).show();

				} });
			builder.setPositiveButton("CLOSE", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {
					// CLOSE returns to MainActivity with the slide-out animation and ends this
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
			// Matches here only trigger a loading toast; every URL, matched or not, is loaded into
			// webView below.
			if ( url.equals( "file:///android_asset/BRAIDS2019/website5.html" ) ) {
				Toast.makeText(website5.this, "Please wait ...loading", Toast.LENGTH_LONG).show();

			}
			if ( url.equals( "http://exampleapps.example/BRAIDS2019/website5i.html" ) ) {
				Toast.makeText(website5.this, "Please wait ...loading", Toast.LENGTH_LONG).show();

			}
			if ( url.equals( "http://exampleapps.example/BRAIDS2019/website5ii.html" ) ) {
				Toast.makeText(website5.this, "Please wait ...loading", Toast.LENGTH_LONG).show();

			}
			if ( url.equals( "http://exampleapps.example/BRAIDS2019/website5iii.html" ) ) {
				Toast.makeText(website5.this, "Please wait ...loading", Toast.LENGTH_LONG).show();

			}
			if ( url.equals( "http://exampleapps.example/BRAIDS2019/website5iv.html" ) ) {
				Toast.makeText(website5.this, "Please wait ...loading", Toast.LENGTH_LONG).show();

			}
			if ( url.equals( "http://exampleapps.example/BRAIDS2019/website5v.html" ) ) {
				Toast.makeText(website5.this, "Please wait ...loading", Toast.LENGTH_LONG).show();

			}

			if ( url.equals( "http://exampleapps.example/BRAIDS2019/website5vi.html" ) ) {
				Toast.makeText(website5.this, "Please wait ...loading", Toast.LENGTH_LONG).show();

			}
			if ( url.equals( "http://exampleapps.example/BRAIDS2019/website5vii.html" ) ) {
				Toast.makeText(website5.this, "Please wait ...loading", Toast.LENGTH_LONG).show();

			}
			if ( url.equals( "http://exampleapps.example/BRAIDS2019/website5viii.html" ) ) {
				Toast.makeText(website5.this, "Please wait ...loading", Toast.LENGTH_LONG).show();

			}
			if ( url.equals( "http://exampleapps.example/BRAIDS2019/website5ix.html" ) ) {
				Toast.makeText(website5.this, "Please wait ...loading", Toast.LENGTH_LONG).show();

			}

			// Uses the webView field, not the view argument; in this activity they refer to the
			// same view.
			webView.loadUrl( url );

			// true marks the URL as handled, since it was loaded explicitly just above.
			return true;
		}

	}
	@Override
    public void onBackPressed() {
        // History exists only after at least one navigation inside this WebView.
        if ( webView.canGoBack()) {
            webView.goBack();
			slideOutTransition();
        }
        else
        {
            startActivity(new Intent(getApplicationContext(), MainActivity.class));
			// slideInTransition here, while Home, Policy and CLOSE use slideOutTransition.
			slideInTransition();
            finish();
        }
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        //Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true makes the inflated menu show.
        return true;
    }@Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //Handle item selection
        int id = item.getItemId();

        // Plain if statements with distinct ids: at most one action runs, and the superclass call
        // below still follows.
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
     * Returns to MainActivity and finishes so this screen is not kept on the back stack.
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
        // Same pattern as Home, but the policy screen is the destination.
        startActivity(new Intent(getApplicationContext(), policy.class));
		slideOutTransition();
		finish();
    }
    //Layout for about Dialog
    public void About()
    {
        // Shows the about layout in a dialog while this screen stays open underneath.
        final Dialog myDialog = new Dialog(this);
        myDialog.setContentView(R.layout.about);
        myDialog.setTitle("About");
        myDialog.show();
    }
    //Opens the app's store page for rating
    public void Rate()
    {
        final Dialog myDialog = new Dialog(this);
        // Opens this app's store listing without finishing this screen.
        startActivity(new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.zalvetra.tegy")));
        myDialog.dismiss();
    }
    //Layout for Exit Dialog
    public void Exit()
    {
        // Builds the exit dialog in code: a one-row table of three buttons, a text line and an
        // Exit button, stacked vertically.
        final Dialog myDialog = new Dialog(this);
        myDialog.setTitle("If you love this App!");

        //Create main layout
        LinearLayout mainLayout = new LinearLayout(this);
        mainLayout.setOrientation(LinearLayout.VERTICAL);

        TableLayout tLayout = new TableLayout(this);

        //Create button row
        TableRow row = new TableRow(this);

        // Rate and Check Update open the same listing; each button dismisses the dialog after
        // launching it.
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
        // 4 pixels of padding left and right and 10 below separate the text from the Exit button.
        textAppName.setPadding(4, 0, 4, 10);
        mainLayout.addView(textAppName);

        final Button exitbutton=new Button(this);
        exitbutton.setText("Exit");
        exitbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0){

                // Dismissing before finish keeps the dialog from still showing once its activity
                // is gone.
                myDialog.dismiss();
                finish();
            }
        });
        mainLayout.addView(exitbutton);

        myDialog.setContentView(mainLayout);
        myDialog.show();
    }
}
