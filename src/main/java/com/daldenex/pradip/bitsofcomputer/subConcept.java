/*
 * Shows the list of sub-topics for one chapter. onCreate reads a title and a chapter number from
 * the launching intent's extras, picks that chapter's string array and hands it to a
 * Conceptadepter on the list view. Tapping row 0 to 25 opens Content with the row and the chapter
 * as extras. An interstitial ad is loaded at creation and reloaded each time it is closed. The
 * toolbar items and the back key both finish the screen and then show that ad if it has loaded,
 * and a floating button opens a plain-text share chooser.
 */
package com.daldenex.pradip.bitsofcomputer;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class subConcept extends Main {

    ListView subconcetpList;
    /**
     * Holds the rows shown by subconcetpList; onCreate sets it from the chapter's string array
     * before the adapter is built.
     */
    String[] subconcepttitle;
    Context context;
    /**
     * Shared by onCreate, the close listener and displayInterstitial; it is created and first
     * loaded in onCreate, so displayInterstitial depends on onCreate having run.
     */
    private InterstitialAd interstitial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_concept);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            // The up arrow this enables sends its tap to onOptionsItemSelected, which closes the
            // screen.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // Built once and made final so the close listener can reuse the same request for every
        // reload.
        final AdRequest adRequest = new AdRequest.Builder().build();

        // 1. INIT
        interstitial = new InterstitialAd(this);
        // 2. unit ad id
        interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        // 3. Load ad
        interstitial.loadAd(adRequest);

        // Prepare an Interstitial Ad Listener
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Load the next interstitial.
                interstitial.loadAd(adRequest);
            }
        });
        FloatingActionButton fab =  findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Implicit ACTION_SEND intent; the chooser lists the apps that accept text/plain
                // under the given label.
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, "Hey this C programming Language app is very nice to cover all concept \n Click here to download: " +
                        "https://play.google.com/store/apps/details?id=com.example.bitsofcomputer");
                sendIntent.setType("text/plain");
                startActivity(Intent.createChooser(sendIntent, "Share using"));
            }
        });
        Intent intent = getIntent();
        Bundle extra = intent.getExtras();
        // getExtras returns null when the intent carries no extras, so this screen must be started
        // with actiTitle and key set; a missing key makes getInt return 0, which selects chapter
        // 0.
        String title = extra.getString("actiTitle");
        setTitle(title);
        // Final so the item-click listener below can capture it; it is passed on unchanged to
        // Content.
        final int chapter;
        chapter = extra.getInt("key");
        // Chapters 0 to 15 each map to the array with the same number; for example, key 7 loads
        // subconcept7.
        if(chapter == 0){
            subconcepttitle = getResources().getStringArray(R.array.subconcept0);

        } else if(chapter == 1){

            subconcepttitle = getResources().getStringArray(R.array.subconcept1);

        } else if(chapter == 2){

            subconcepttitle = getResources().getStringArray(R.array.subconcept2);

        } else if(chapter == 3){

            subconcepttitle = getResources().getStringArray(R.array.subconcept3);

        } else if(chapter == 4){

            subconcepttitle = getResources().getStringArray(R.array.subconcept4);

        } else if(chapter == 5){

            subconcepttitle = getResources().getStringArray(R.array.subconcept5);

        } else if(chapter == 6){

            subconcepttitle = getResources().getStringArray(R.array.subconcept6);

        } else if(chapter == 7){

            subconcepttitle = getResources().getStringArray(R.array.subconcept7);

        } else if(chapter == 8){

            subconcepttitle = getResources().getStringArray(R.array.subconcept8);

        } else if(chapter == 9){

            subconcepttitle = getResources().getStringArray(R.array.subconcept9);

        } else if(chapter == 10){

            subconcepttitle = getResources().getStringArray(R.array.subconcept10);

        } else if(chapter == 11){

            subconcepttitle = getResources().getStringArray(R.array.subconcept11);

        } else if(chapter == 12){

            subconcepttitle = getResources().getStringArray(R.array.subconcept12);

        } else if(chapter == 13){

            subconcepttitle = getResources().getStringArray(R.array.subconcept13);

        } else if(chapter == 14){

            subconcepttitle = getResources().getStringArray(R.array.subconcept14);

        } else if(chapter == 15){

            subconcepttitle = getResources().getStringArray(R.array.subconcept15);

        } else{

            // Any other value, such as 16 or -1, falls back to the chapter 1 array, while chapter
            // itself keeps the out-of-range number that is later sent to Content.
            subconcepttitle = getResources().getStringArray(R.array.subconcept1);

        }
        subconcetpList = findViewById(R.id.subConcetplist);
        // This listener is attached only below API 21; on newer versions the list handles its own
        // touches.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            subconcetpList.setOnTouchListener(new View.OnTouchListener() {

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    int action = event.getAction();
                    switch (action) {
                        // While a finger is down on the list, its ancestors are told not to
                        // intercept, so a scrolling parent cannot take over the gesture.
                        case MotionEvent.ACTION_DOWN:
                            // Disallow the parent to intercept touch events.
                            v.getParent().requestDisallowInterceptTouchEvent(true);
                            break;

                        // Lifting the finger lets the parent intercept again for later gestures.
                        case MotionEvent.ACTION_UP:
                            // Allow the parent to intercept touch events.
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                            break;
                    }

                    // Handle ListView touch events.
                    v.onTouchEvent(event);
                    // Returning true marks the event as consumed. The list has already received it
                    // through the onTouchEvent call above, so its own scrolling and clicks still
                    // work.
                    return true;
                }
            });
        }
        // Every branch above assigns subconcepttitle, so the adapter always receives the array for
        // the chosen or fallback chapter.
        Conceptadepter adepter = new Conceptadepter(this, subconcepttitle);
        subconcetpList.setAdapter(adepter);
        subconcetpList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions 0 to 25 each start Content with "key" set to the position and
                // "chapter" set to this chapter. A row at position 26 or later starts nothing. The
                // ifs are independent, but at most one can match.
                if(position == 0){
                    // Content reads these extras. Key is the tapped row and chapter is the number
                    // taken from this screen's intent; for example, tapping the fourth row in
                    // chapter 2 sends key 3 and chapter 2.
                    Intent intent = new Intent(subConcept.this, Content.class);
                    intent.putExtra("key",position);
                    intent.putExtra("chapter", chapter);
                    startActivity(intent);
                }if(position == 1){
                    Intent intent = new Intent(subConcept.this, Content.class);
                    intent.putExtra("key",position);
                    intent.putExtra("chapter", chapter);
                    startActivity(intent);
                }if(position == 2){
                    Intent intent = new Intent(subConcept.this, Content.class);
                    intent.putExtra("key",position);
                    intent.putExtra("chapter", chapter);
                    startActivity(intent);
                }if(position == 3){
                    Intent intent = new Intent(subConcept.this, Content.class);
                    intent.putExtra("key",position);
                    intent.putExtra("chapter", chapter);
                    startActivity(intent);
                }if(position == 4){
                    Intent intent = new Intent(subConcept.this, Content.class);
                    intent.putExtra("key",position);
                    intent.putExtra("chapter", chapter);
                    startActivity(intent);
                }if(position == 5){
                    Intent intent = new Intent(subConcept.this, Content.class);
                    intent.putExtra("key",position);
                    intent.putExtra("chapter", chapter);
                    startActivity(intent);
                }if(position == 6){
                    Intent intent = new Intent(subConcept.this, Content.class);
                    intent.putExtra("key",position);
                    intent.putExtra("chapter", chapter);
                    startActivity(intent);
                }if(position == 7){
                    Intent intent = new Intent(subConcept.this, Content.class);
                    intent.putExtra("key",position);
                    intent.putExtra("chapter", chapter);
                    startActivity(intent);
                }if(position == 8){
                    Intent intent = new Intent(subConcept.this, Content.class);
                    intent.putExtra("key",position);
                    intent.putExtra("chapter", chapter);
                    startActivity(intent);
                }if(position == 9){
                    Intent intent = new Intent(subConcept.this, Content.class);
                    intent.putExtra("key",position);
                    intent.putExtra("chapter", chapter);
                    startActivity(intent);
                }if(position == 10){
                    Intent intent = new Intent(subConcept.this, Content.class);
                    intent.putExtra("key",position);
                    intent.putExtra("chapter", chapter);
                    startActivity(intent);
                }if(position == 11){
                    Intent intent = new Intent(subConcept.this, Content.class);
                    intent.putExtra("key",position);
                    intent.putExtra("chapter", chapter);
                    startActivity(intent);
                }if(position == 12){
                    Intent intent = new Intent(subConcept.this, Content.class);
                    intent.putExtra("key",position);
                    intent.putExtra("chapter", chapter);
                    startActivity(intent);
                }if(position == 13){
                    Intent intent = new Intent(subConcept.this, Content.class);
                    intent.putExtra("key",position);
                    intent.putExtra("chapter", chapter);
                    startActivity(intent);
                }if(position == 14){
                    Intent intent = new Intent(subConcept.this, Content.class);
                    intent.putExtra("key",position);
                    intent.putExtra("chapter", chapter);
                    startActivity(intent);
                }if(position == 15){
                    Intent intent = new Intent(subConcept.this, Content.class);
                    intent.putExtra("key",position);
                    intent.putExtra("chapter", chapter);
                    startActivity(intent);
                }if(position == 16){
                    Intent intent = new Intent(subConcept.this, Content.class);
                    intent.putExtra("key",position);
                    intent.putExtra("chapter", chapter);
                    startActivity(intent);
                }if(position == 17){
                    Intent intent = new Intent(subConcept.this, Content.class);
                    intent.putExtra("key",position);
                    intent.putExtra("chapter", chapter);
                    startActivity(intent);
                }if(position == 18){
                    Intent intent = new Intent(subConcept.this, Content.class);
                    intent.putExtra("key",position);
                    intent.putExtra("chapter", chapter);
                    startActivity(intent);
                }if(position == 19){
                    Intent intent = new Intent(subConcept.this, Content.class);
                    intent.putExtra("key",position);
                    intent.putExtra("chapter", chapter);
                    startActivity(intent);
                }if(position == 20){
                    Intent intent = new Intent(subConcept.this, Content.class);
                    intent.putExtra("key",position);
                    intent.putExtra("chapter", chapter);
                    startActivity(intent);
                }if(position == 21){
                    Intent intent = new Intent(subConcept.this, Content.class);
                    intent.putExtra("key",position);
                    intent.putExtra("chapter", chapter);
                    startActivity(intent);
                }if(position == 22){
                    Intent intent = new Intent(subConcept.this, Content.class);
                    intent.putExtra("key",position);
                    intent.putExtra("chapter", chapter);
                    startActivity(intent);
                }if(position == 23){
                    Intent intent = new Intent(subConcept.this, Content.class);
                    intent.putExtra("key",position);
                    intent.putExtra("chapter", chapter);
                    startActivity(intent);
                }if(position == 24){
                    Intent intent = new Intent(subConcept.this, Content.class);
                    intent.putExtra("key",position);
                    intent.putExtra("chapter", chapter);
                    startActivity(intent);
                }if(position == 25){
                    Intent intent = new Intent(subConcept.this, Content.class);
                    intent.putExtra("key",position);
                    intent.putExtra("chapter", chapter);
                    startActivity(intent);
                }
            }
        });

    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true shows the menu with whatever items the superclass added.
        super.onCreateOptionsMenu(menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every item, including the toolbar's up arrow, ends this screen. finish only schedules
        // the close, so displayInterstitial still runs after it.
        finish();
        displayInterstitial();
        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onBackPressed() {

        // finishFromChild, which by default calls finish, ends the screen in place of
        // super.onBackPressed; the ad is then offered just as on the menu path.
        this.finishFromChild(this);
        displayInterstitial();
    }

    @Override
    public void displayInterstitial() {
        // Shows the ad only when a load has completed; otherwise the call does nothing and the
        // screen simply closes.
        if (interstitial.isLoaded()) {
            interstitial.show();
        }

    }

}
