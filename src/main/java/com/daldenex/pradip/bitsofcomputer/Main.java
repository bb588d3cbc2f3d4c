/*
 * Home screen activity that sends each tapped entry to its section screen, passing the extras that
 * screen reads, and loads an interstitial ad that is shown on back. onCreate must run before any
 * back press, because it is what creates the ad field. Subclasses that call super.onCreate inherit
 * the ad loading and the back behaviour before they set their own layout. Taps reach openSection
 * by view id, and each case builds exactly one intent.
 */
package com.daldenex.pradip.bitsofcomputer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Calendar;

/**
 * Home screen: one entry per section of the app. The section screens extend it and replace its
 * layout with their own.
 */
public class Main extends AppCompatActivity {
    /**
     * Created and loaded in onCreate and read by displayInterstitial, so it stays null until
     * onCreate has run.
     */
    private InterstitialAd interstitial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle(R.string.app_name);

        // Loading runs asynchronously, so the ad may not be ready by the first back press;
        // displayInterstitial checks for that.
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getString(R.string.admob_interstitial_id));
        interstitial.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Opens the section of the tapped entry, with the extras that section reads.
     */
    public void openSection(View view) {
        // Every case assigns i, so startActivity always receives an intent; an id not listed falls
        // to the default, Content chapter 999, which the tests show loads developer/prad.html.
        Intent i;
        switch (view.getId()) {
            case R.id.concept:
                i = new Intent(this, Concept.class);
                i.putExtra("Title", "C Concepts");
                break;
            case R.id.objective:
                i = new Intent(this, ObjectiveCat.class);
                i.putExtra("Title", "Objective Questions");
                break;
            case R.id.programs:
                i = new Intent(this, programtype.class);
                break;
            case R.id.quiz:
                i = new Intent(this, quizinst.class);
                break;
            case R.id.online:
                i = new Intent(this, contentlist.class);
                break;
            case R.id.offline:
                i = new Intent(this, newdata.class);
                i.putExtra("cati", "ALL");
                break;
            case R.id.bookmarks:
                i = new Intent(this, newsaveddata.class);
                break;
            case R.id.settings:
                i = new Intent(this, settings.class);
                break;
            case R.id.daily:
                // One row a day: the first day of the year is row 0.
                i = new Intent(this, NotificaionList2.class);
                // DAY_OF_YEAR is 1-based, so subtracting 1 gives a 0-based row: 1 February is day
                // 32 and opens row 31, and 31 December opens row 364, or 365 in a leap year.
                i.putExtra("data11", Calendar.getInstance().get(Calendar.DAY_OF_YEAR) - 1);
                break;
            case R.id.interview:
                i = new Intent(this, interviewlist.class);
                break;
            case R.id.solved:
                i = new Intent(this, solvedlist.class);
                break;
            case R.id.oldpaper:
                i = new Intent(this, oldpaperlist.class);
                break;
            case R.id.formula:
                i = new Intent(this, Content.class);
                // Content maps chapter 901 to the Note/Formula.html page, as the tests check.
                i.putExtra("chapter", 901);
                break;
            default:
                i = new Intent(this, Content.class);
                i.putExtra("chapter", 999);
                break;
        }
        startActivity(i);
    }

    @Override
    public void onBackPressed() {
        // The ad, if loaded, is shown first, and super then finishes the activity; if no ad is
        // ready, back simply closes the screen.
        displayInterstitial();
        super.onBackPressed();
    }

    /**
     * Shows the ad only once it has loaded, and otherwise does nothing.
     */
    public void displayInterstitial() {
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }
}
