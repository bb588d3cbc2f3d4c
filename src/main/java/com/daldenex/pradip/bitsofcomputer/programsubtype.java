/*
 * Lists the programs of one topic. The launching intent gives a "key" naming the topic and a
 * "progTitle" for the screen title. The key picks one of the string arrays progarmlist0 to
 * progarmlist12, and a Progarmadepter shows that array. Tapping a row opens pcontent with the
 * topic as its chapter. Like pcontent, this screen keeps an interstitial ad loaded and shows it
 * when left by menu or back.
 */
package com.daldenex.pradip.bitsofcomputer;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class programsubtype extends Main {
    ListView progamsublistt;
    Context context;
   String [] subconcepttitle;
    /**
     * Created in onCreate and read by displayInterstitial, so the exit handlers depend on onCreate
     * having run.
     */
    private InterstitialAd interstitial;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_programsubtype);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        final AdRequest adRequest = new AdRequest.Builder().build();
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getString(R.string.admob_interstitial_id));
        interstitial.loadAd(adRequest);
        // A shown interstitial cannot be shown again, so a new one is requested each time one
        // closes.
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                interstitial.loadAd(adRequest);
            }
        });
        Bundle bundle = getIntent().getExtras( );
        String title=bundle.getString("progTitle");
       setTitle(title);
        // The incoming "key" is the topic's row index in programtype. It is final because the
        // click listener below captures it.
        final int chapter= bundle.getInt("key");
        Resources res =getResources();
        // Only keys 0 to 12 assign an array. Any other key leaves subconcepttitle null when it
        // reaches the adapter.
        if (chapter==0)
        {
            subconcepttitle=res.getStringArray(R.array.progarmlist0);
        }
        else if (chapter==1)
        {
            subconcepttitle=res.getStringArray(R.array.progarmlist1);
        }
        else if (chapter==2)
        {
            subconcepttitle=res.getStringArray(R.array.progarmlist2);
        }
        else if (chapter==3)
        {
            subconcepttitle=res.getStringArray(R.array.progarmlist3);
        }
        else if (chapter==4)
        {
            subconcepttitle=res.getStringArray(R.array.progarmlist4);
        }
        else if (chapter==5)
        {
            subconcepttitle=res.getStringArray(R.array.progarmlist5);
        }
        else if (chapter==6)
        {
            subconcepttitle=res.getStringArray(R.array.progarmlist6);
        }
        else if (chapter==7)
        {
            subconcepttitle=res.getStringArray(R.array.progarmlist7);
        }
        else if (chapter==8)
        {
            subconcepttitle=res.getStringArray(R.array.progarmlist8);
        }
        else if (chapter==9)
        {
            subconcepttitle=res.getStringArray(R.array.progarmlist9);
        }
        else if (chapter==10)
        {
            subconcepttitle=res.getStringArray(R.array.progarmlist10);
        }
        else if (chapter==11)
        {
            subconcepttitle=res.getStringArray(R.array.progarmlist11);
        }
        else if (chapter==12)
        {
            subconcepttitle=res.getStringArray(R.array.progarmlist12);
        }
        progamsublistt=findViewById(R.id.programasubtype);
        // The adapter is built after the chain above so that it receives the array the key
        // selected.
        Progarmadepter adapter=new Progarmadepter(programsubtype.this,subconcepttitle);
        progamsublistt.setAdapter(adapter);
        progamsublistt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                 // The row position becomes pcontent's file number and chapter becomes its folder.
                 // Each progarmlistN must therefore list items in the same order as the numbered
                 // HTML files. For example, the third row of progarmlist4 opens prac/4/2.html.
                 Intent intent=new Intent(programsubtype.this,pcontent.class);
                intent.putExtra("key",position);
                intent.putExtra("chapter",chapter);
                startActivity(intent);
            }
        });


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, the up arrow included, closes this list and then offers the
        // interstitial.
        finish();
        displayInterstitial();
        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onBackPressed()
    {
        // Back goes through finishFromChild instead of super.onBackPressed, then shows the
        // interstitial if one is loaded.
        finishFromChild(this);
        displayInterstitial();
    }
    @Override
    public void displayInterstitial()
    {
        // isLoaded guards the show, so while the ad is still loading or has failed, the screen
        // just closes.
        if (interstitial.isLoaded())
        {
            interstitial.show();
        }

    }

}
