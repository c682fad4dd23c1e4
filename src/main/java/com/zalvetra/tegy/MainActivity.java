/*
 * Builds the home screen: a two-column grid of ten titled images, a banner ad, push-notification
 * setup and an arc menu of floating buttons. onCreate inflates the layout, starts the ad and push
 * libraries, wires the arc menu and then calls initRecyclerViews. initRecyclerViews turns the
 * parallel title and image arrays into AndroidVersion items via prepareData and maps each tapped
 * position to an action. Positions 0 to 7 open separate activities and finish this one, while 8
 * and 9 open store pages. The options menu dispatches to helper methods. Both the Exit item and
 * the back key show the same code-built rating and contact dialog instead of closing right away.
 */
package com.zalvetra.tegy;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.onesignal.OneSignal;
import com.sa90.materialarcmenu.ArcMenu;
import com.sa90.materialarcmenu.StateChangeListener;

import java.util.ArrayList;

@SuppressWarnings({"deprecation", "EmptyMethod"})

public class MainActivity extends AppCompatActivity {

    // Set in onCreate from the layout and used there only to register the open and close listener.
    ArcMenu arcMenuAndroid;

    // Grid labels in display order, where index i is grid position i. Reordering them must be
    // matched in recyclerViewImages and in the switch in initRecyclerViews. This array must not be
    // longer than recyclerViewImages, since prepareData indexes both with the same i.
    private final String[] recyclerViewTitleText = {"Braids Styles", "Ghana Braids Styles", "African Bride Styles", "Female Haircut", "Kids Hair Styles", "Natural Hair Styles", "Weavon Hairstyles", "Wig Hairstyles", "Rate Us", "More App"};

    // Drawables paired by index with the titles, so index 8 pairs "Rate Us" with R.drawable.rate.
    private final int[] recyclerViewImages = {R.drawable.africanbraids, R.drawable.ghanaweaving, R.drawable.africanbride, R.drawable.femalehaircut, R.drawable.kidsstyles, R.drawable.naturalafricanhair, R.drawable.weavon, R.drawable.wigstyles, R.drawable.rate, R.drawable.more};

    @SuppressWarnings("ConstantConditions")
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Must come before the findViewById calls below, which would otherwise return null for
        // every id.
        setContentView(R.layout.activity_main);

        // The ad SDK is initialized before the banner's first load request below.
        MobileAds.initialize(this,"ca-app-pub-0000000000000000~0000000000");

        OneSignal.startInit(this).init();

        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Loads a default request, built with no extra options, into the layout's banner view.
        mAdView.loadAd(adRequest);

        arcMenuAndroid = findViewById(R.id.arcmenu_android_example_layout);

        // Only onMenuOpened does work; onMenuClosed is empty.
        arcMenuAndroid.setStateChangeListener(new StateChangeListener() {
            @Override
            public void onMenuOpened() {
                // Handlers for the two arc buttons are set each time the menu opens, replacing the
                // previous ones on the same views. Before the first open, this code has given
                // these buttons no handler.
                findViewById(R.id.fab_arc_menu_1).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Shows the same about layout as About(), opened here from the arc button.
                        final Dialog dialog = new Dialog(MainActivity.this);
                        dialog.setContentView(R.layout.about);
                        dialog.setTitle("About");
                        dialog.show();
                    }
                });

                findViewById(R.id.fab_arc_menu_4).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Toast.makeText(MainActivity.this, "Share this App", Toast.LENGTH_SHORT).show();
                        // A plain-text share is passed through a chooser, so the user picks the
                        // target app each time.
                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        shareIntent.setType("text/plain");
                        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "African Braids App for Android ");
                        shareIntent.putExtra(Intent.EXTRA_TEXT, "Get African Braids App on Google Play Store. Trending with styles! - https://play.google.com/store/apps/details?id=com.zalvetra.tegy");
                        startActivity(Intent.createChooser(shareIntent, "Share with friends"));
                    }
                });
            }

            @Override
            public void onMenuClosed() {

            }
        });


        // Runs last, after the content view exists, because it looks up the recycler view by id.
        initRecyclerViews();

    }


    // overridePendingTransition only affects the transition just started or finished, so this must
    // be called right after startActivity or finish.
    protected void slideInTransition() {
        overridePendingTransition(R.anim.slide_in_right, R.anim.fade_back);
    }

    // Sets fade_forward as the incoming screen's animation and slide_out_right as the outgoing
    // one.
    protected void slideOutTransition() {
        overridePendingTransition(R.anim.fade_forward, R.anim.slide_out_right);
    }

    private void initRecyclerViews() {
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        // Item changes never resize the recycler view, so it can skip re-measuring itself when the
        // data changes.
        recyclerView.setHasFixedSize(true);
        // Uses two columns, so the ten items fill five rows.
        GridLayoutManager layoutManager = new GridLayoutManager(getApplicationContext(), 2);
        recyclerView.setLayoutManager(layoutManager);

        ArrayList<AndroidVersion> androidVersions = prepareData();
        AndroidDataAdapter adapter = new AndroidDataAdapter(getApplicationContext(), androidVersions);
        recyclerView.setAdapter(adapter);

        // Taps are caught by a touch listener on the recycler view. It reports the adapter
        // position, which equals the array index used in prepareData.
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getApplicationContext(), new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Tapping the fourth cell gives position 3, "Female Haircut", which starts
                // website4.
                switch (position) {
                    case 0:
                        Intent website1 = new Intent(getApplicationContext(), com.zalvetra.tegy.website1.class);
                        startActivity(website1);
                        // The transition is overridden right after startActivity so it applies to
                        // this launch. finish() then removes the grid from the back stack.
                        slideOutTransition();
                        finish();
                        break;
                    case 1:
                        Intent website2 = new Intent(getApplicationContext(), com.zalvetra.tegy.website2.class);
                        startActivity(website2);
                        slideOutTransition();
                        finish();
                        break;
                    case 2:
                        Intent website3 = new Intent(getApplicationContext(), com.zalvetra.tegy.website3.class);
                        startActivity(website3);
                        slideOutTransition();
                        finish();
                        break;
                    case 3:
                        Intent website4 = new Intent(getApplicationContext(), com.zalvetra.tegy.website4.class);
                        startActivity(website4);
                        slideOutTransition();
                        finish();
                        break;
                    case 4:
                        Intent website5 = new Intent(getApplicationContext(), com.zalvetra.tegy.website5.class);
                        startActivity(website5);
                        slideOutTransition();
                        finish();
                        // Only positions 4 to 7 show this loading toast, and it appears after the
                        // new screen has been started.
                        Toast.makeText(MainActivity.this, "Please wait ...loading", Toast.LENGTH_LONG).show();
                        break;
                    case 5:
                        Intent website6 = new Intent(getApplicationContext(), com.zalvetra.tegy.website6.class);
                        startActivity(website6);
                        slideOutTransition();
                        finish();
                        Toast.makeText(MainActivity.this, "Please wait ...loading", Toast.LENGTH_LONG).show();
                        break;
                    case 6:
                        Intent website7 = new Intent(getApplicationContext(), com.zalvetra.tegy.website7.class);
                        startActivity(website7);
                        slideOutTransition();
                        finish();
                        Toast.makeText(MainActivity.this, "Please wait ...loading", Toast.LENGTH_LONG).show();
                        break;
                    case 7:
                        Intent website8 = new Intent(getApplicationContext(), com.zalvetra.tegy.website8.class);
                        startActivity(website8);
                        slideOutTransition();
                        finish();
                        Toast.makeText(MainActivity.this, "Please wait ...loading", Toast.LENGTH_LONG).show();
                        break;
                    case 8:

                        Dialog dialog = new Dialog(MainActivity.this);
                        // Opens this app's store listing with ACTION_VIEW in whichever app handles
                        // the link, then shows a toast.
                        Intent rate = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.zalvetra.tegy"));
                        startActivity(rate);
                        dialog.dismiss();
                        Toast.makeText(MainActivity.this, "Rate 5 Star", Toast.LENGTH_LONG).show();
                        break;
                    case 9:
                        Dialog dialog1 = new Dialog(MainActivity.this);
                        // Opens the developer's store page. This is the last case, so it needs no
                        // break.
                        Intent more = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio"));
                        startActivity(more);
                        dialog1.dismiss();
                        Toast.makeText(MainActivity.this, "Get more exciting apps!", Toast.LENGTH_LONG).show();

                }
            }
        }));
    }

    // Builds one AndroidVersion per title, in order, taking the image at the same index. With ten
    // titles and ten images the list holds ten items.
    private ArrayList<AndroidVersion> prepareData() {

        ArrayList<AndroidVersion> android_version = new ArrayList<>();
        // The loop bound is the title count, so an image array shorter than the title array would
        // throw ArrayIndexOutOfBoundsException here.
        for (int i = 0; i < recyclerViewTitleText.length; i++) {
            AndroidVersion androidVersion = new AndroidVersion();
            androidVersion.setrecyclerViewTitleText(recyclerViewTitleText[i]);
            androidVersion.setrecyclerViewImage(recyclerViewImages[i]);
            android_version.add(androidVersion);
        }
        return android_version;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @SuppressWarnings("SimplifiableIfStatement")
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_about) {
            // Each id is tested with its own if, and every path reaches the superclass call below.
            // The method therefore returns whatever the superclass returns, even for items handled
            // here.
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

    // Starts a fresh instance of this activity and finishes the current one, so the grid, ad and
    // listeners are all rebuilt while the back stack keeps one copy.
    public void Home() {
        startActivity(new Intent(getApplicationContext(), MainActivity.class));
        slideOutTransition();
        finish();
    }


    // Opens the policy screen and finishes this one, without an overridden transition.
    public void Policy() {
        startActivity(new Intent(getApplicationContext(), policy.class));
        finish();
    }

    // Shows the about layout in a plain dialog that the user closes.
    public void About() {

        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.about);
        dialog.setTitle("About");
        dialog.show();
    }

    // Opens this app's store listing via ACTION_VIEW. startActivity throws
    // ActivityNotFoundException if no installed app can handle the link.
    public void Rate() {
        Dialog dialog = new Dialog(this);
        Intent rate = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.zalvetra.tegy"));
        startActivity(rate);
        dialog.dismiss();
    }

    // Builds the leaving dialog entirely in code: a row of rating, update and contact buttons, a
    // thank-you line, then an Exit button. Only Exit finishes the activity; the other buttons
    // start a viewer and dismiss the dialog.
    public void Exit() {
        final Dialog dialog = new Dialog(this);

        dialog.setTitle("If you love this App!");
        // A vertical container stacks the button row, the text line and the Exit button in the
        // order they are added.
        LinearLayout linear = new LinearLayout(this);
        linear.setOrientation(LinearLayout.VERTICAL);

        TableLayout tableLayout = new TableLayout(this);
        TableRow tablerow = new TableRow(this);
        Button ok = new Button(this);
        ok.setText("Rate 5 Star");

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent rate = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.zalvetra.tegy"));
                startActivity(rate);
                // Dismissed after startActivity, so the dialog is gone when the user comes back to
                // this screen.
                dialog.dismiss();
            }
        });
        tablerow.addView(ok);

        Button ok1 = new Button(this);
        ok1.setText("Check Update");

        ok1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The update check opens the same store listing as rating.
                Intent update = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.zalvetra.tegy"));
                startActivity(update);
                dialog.dismiss();
            }
        });
        tablerow.addView(ok1);

        Button ok2 = new Button(this);
        ok2.setText("Contact Us");

        ok2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent contact = new Intent(Intent.ACTION_VIEW, Uri.parse("http://studio.example"));
                startActivity(contact);
                dialog.dismiss();
            }
        });
        tablerow.addView(ok2);
        tableLayout.addView(tablerow);
        linear.addView(tableLayout);
        TextView design = new TextView(this);
        design.setText("This App was developed by Example Studio.For those using this app, Thanks for your support");
        // Padding in pixels: 4 on the left and right and 10 below, separating the text from the
        // Exit button.
        design.setPadding(4, 0, 4, 10);
        linear.addView(design);

        Button exit = new Button(this);
        exit.setText("Exit");
        exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Dismisses the dialog first, then finishes the activity, which is the only way
                // out this dialog offers.
                finish();
            }
        });
        linear.addView(exit);
        // The content is set only after all children have been added, and the dialog is shown
        // after that.
        dialog.setContentView(linear);
        dialog.show();

    }

    // Replaces the default back behavior, and super is never called, so back shows the same dialog
    // as Exit instead of closing. The activity then closes only through that dialog's Exit button
    // or through navigation that calls finish.
    @Override
    public void onBackPressed() {
        final Dialog dialog = new Dialog(this);

        dialog.setTitle("If you love this App!");
        LinearLayout linear = new LinearLayout(this);
        linear.setOrientation(LinearLayout.VERTICAL);

        TableLayout tableLayout = new TableLayout(this);
        TableRow tablerow = new TableRow(this);
        Button ok = new Button(this);
        ok.setText("Rate 5 Star");

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent rate = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.zalvetra.tegy"));
                startActivity(rate);
                dialog.dismiss();
            }
        });
        tablerow.addView(ok);

        Button ok1 = new Button(this);
        ok1.setText("Check Update");

        ok1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent update = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.zalvetra.tegy"));
                startActivity(update);
                dialog.dismiss();
            }
        });
        tablerow.addView(ok1);

        Button ok2 = new Button(this);
        ok2.setText("Contact Us");

        ok2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent contact = new Intent(Intent.ACTION_VIEW, Uri.parse("http://studio.example"));
                startActivity(contact);
                dialog.dismiss();
            }
        });
        tablerow.addView(ok2);
        tableLayout.addView(tablerow);
        linear.addView(tableLayout);
        TextView design = new TextView(this);
        design.setText("This App was developed by Example Studio.For those using this app, Thanks for your support");
        design.setPadding(4, 0, 4, 10);
        linear.addView(design);

        Button exit = new Button(this);
        exit.setText("Exit");
        exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // This is the dialog's only exit path that finishes the activity.
                finish();
            }
        });
        linear.addView(exit);
        dialog.setContentView(linear);
        dialog.show();

    }

}
