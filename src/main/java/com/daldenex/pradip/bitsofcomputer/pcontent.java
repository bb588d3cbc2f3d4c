/*
 * Shows one practice program page from the app's assets in a WebView, picked by the "chapter" and
 * "key" ints in the launching intent, and titles the screen by chapter. It also loads a banner ad
 * and an interstitial ad. Leaving through the menu or the back button finishes the screen and then
 * shows the interstitial if one has loaded. Closing an interstitial requests a new one, so a later
 * exit can show it too.
 */
package com.daldenex.pradip.bitsofcomputer;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class pcontent extends Main {
    private InterstitialAd interstitial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pcontent);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        final AdView mAdView = findViewById(R.id.adView2);
        final AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getString(R.string.admob_interstitial_id));
        interstitial.loadAd(adRequest);
        // A shown interstitial is spent, so a fresh one is requested each time one closes.
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                interstitial.loadAd(adRequest);
            }
        });
        Bundle b=getIntent().getExtras();
        // Bundle.getInt gives 0 for a missing extra, so an intent without "chapter" or "key" opens
        // prac/0/0.html.
        final int key=b.getInt("key");
        final int chapter=b.getInt("chapter");

        WebView Wbp=findViewById(R.id.Wbp);
        // The preference check just below always overwrites this setting.
        Wbp.getSettings().setBuiltInZoomControls(true);
        SharedPreferences status=getSharedPreferences("Status", MODE_PRIVATE);
        // The "True" flag in the Status preferences turns zoom controls on, and it defaults to
        // off.
        boolean zoom=status.getBoolean("True", false);
        if(zoom)
        {
            Wbp.getSettings().setBuiltInZoomControls(true);
        }
        else
        {
            Wbp.getSettings().setBuiltInZoomControls(false);
        }

        if(chapter==0)
        {

            Wbp.loadUrl("file:///android_asset/prac/"+chapter+"/"+key+".html");
            setTitle("Basic C program");
        }
        if(chapter==1)
        {

            Wbp.loadUrl("file:///android_asset/prac/"+chapter+"/"+key+".html");
            setTitle("If else");
        }
        if(chapter==2)
        {

            Wbp.loadUrl("file:///android_asset/prac/"+chapter+"/"+key+".html");
            setTitle("Switch");
        }
        if(chapter==3)
        {

            Wbp.loadUrl("file:///android_asset/prac/"+chapter+"/"+key+".html");
            setTitle("While loop");
        }
        if(chapter==4)
        {

            Wbp.loadUrl("file:///android_asset/prac/"+chapter+"/"+key+".html");
            setTitle("For loop");
        }
        if(chapter==5)
        {

            Wbp.loadUrl("file:///android_asset/prac/"+chapter+"/"+key+".html");
            setTitle("Pattern");
        }
        if(chapter==6)
        {

            Wbp.loadUrl("file:///android_asset/prac/"+chapter+"/"+key+".html");
            setTitle("Series");
        }
        if(chapter==7)
        {

            Wbp.loadUrl("file:///android_asset/prac/"+chapter+"/"+key+".html");
            setTitle("Array and String");
        }
        if(chapter==8)
        {

            Wbp.loadUrl("file:///android_asset/prac/"+chapter+"/"+key+".html");
            setTitle("Pointer");
        }
        if(chapter==9)
        {

            Wbp.loadUrl("file:///android_asset/prac/"+chapter+"/"+key+".html");
            setTitle("Function");
        }
        if(chapter==10)
        {

            Wbp.loadUrl("file:///android_asset/prac/"+chapter+"/"+key+".html");
            setTitle("Structure Union");
        }
        if(chapter==11)
        {

            Wbp.loadUrl("file:///android_asset/prac/"+chapter+"/"+key+".html");
            setTitle("File");
        }

        if(chapter==12)
        {

            Wbp.loadUrl("file:///android_asset/prac/"+chapter+"/"+key+".html");
            setTitle("More programs");
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item, the home-as-up arrow included, finishes the screen and then tries to show
        // the interstitial.
        finish();
        displayInterstitial();
        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onBackPressed()
    {
        // Finishes through finishFromChild instead of super.onBackPressed, then offers the
        // interstitial.
        finishFromChild(this);
        displayInterstitial();
    }
    @Override
    public void displayInterstitial()
    {
        // The show is skipped while no ad has finished loading, so leaving never waits for one.
        if (interstitial.isLoaded())
        {
            interstitial.show();
        }

    }

}
