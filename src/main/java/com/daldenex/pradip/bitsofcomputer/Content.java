/*
 * Shows one lesson or question page from the app's bundled HTML assets in a WebView, chosen by
 * integer extras in the launching intent. onCreate sets up the toolbar, a banner ad and an
 * interstitial, and applies the saved zoom choice. It then matches the chapter extra against fixed
 * values and loads the page and title for that chapter and key. Leaving through the options menu
 * or the back button finishes the activity and then shows the interstitial if one has finished
 * loading. After each close, the same ad request loads the next interstitial.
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

public class Content extends Main {
    /**
     * Created in each onCreate and read both by the close listener and by displayInterstitial.
     */
    private InterstitialAd interstitial;
    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar is read right after setSupportActionBar, so it returns the toolbar
        // set here. The up arrow it enables is an options item, so tapping it reaches
        // onOptionsItemSelected and closes the page.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        final AdView adView = findViewById(R.id.adView2);
        // One request object serves the banner, the first interstitial load and every reload in
        // the close listener below. Because the anonymous listener captures it, it must stay final
        // or effectively final.
        final AdRequest adRequest = new AdRequest.Builder().build();
        // Start loading the ad in the background.
        adView.loadAd(adRequest);

        // A new InterstitialAd is built in each onCreate, so every opening of this page starts its
        // own load.
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getString(R.string.admob_interstitial_id));
        interstitial.loadAd(adRequest);
        // The listener is attached after the first loadAd call. onAdClosed then starts a fresh
        // load each time an ad is dismissed, so a later displayInterstitial can find a loaded ad
        // again.
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Load the next interstitial.
                interstitial.loadAd(adRequest);
            }
        });
        // Bundle.getInt returns 0 for a missing key, so any extra the caller did not send reads as
        // 0. With neither chapter nor key sent, the chapter 0 branch loads chapter0/cl01.html.
        // Apart from chapter, only one of key, inter, ossolve or oldpaper matters for a given
        // chapter.
        Bundle extras = getIntent().getExtras();
        int key = extras.getInt("key");
        int chapter = extras.getInt("chapter");
        int ossolve = extras.getInt("ossolve");
        int oldpaper = extras.getInt("oldpaper");
        int inter = extras.getInt("inter");

        // Built-in zoom is switched on here, then set again from the preference below, and chapter
        // 201 forces it on once more.
        final WebView Wb1 = findViewById(R.id.Wb);
        Wb1.getSettings().setBuiltInZoomControls(true);
        // The boolean "True" in "Status" decides zoom controls, defaulting to off, and overrides
        // the setting made just above.
        SharedPreferences status = getSharedPreferences("Status", MODE_PRIVATE);

        // The preference is read once per onCreate, so a change to it takes effect the next time
        // this page opens.
        boolean zoom = status.getBoolean("True", false);
        if (zoom) {
            Wb1.getSettings().setBuiltInZoomControls(true);
        } else {
            Wb1.getSettings().setBuiltInZoomControls(false);
        }

        // The chapter tests are separate if statements rather than an else-if chain, but each
        // compares against a distinct constant, so at most one block runs. A chapter that matches
        // none of them loads nothing and leaves the default title.
        if(chapter==999) {
            Wb1.loadUrl("file:///android_asset/developer/prad.html");
            setTitle("Developers Thought");
        }
        if(chapter==901) {
            Wb1.loadUrl("file:///android_asset/Note/Formula.html");
            setTitle("IMPORTANT FORMULA");
        }
        // In chapter 0 the file number is key plus one after cl0, so key 9 loads cl010.html. Any
        // key outside 0 to 11 falls back to cl012.html without setting a title.
        if(chapter==0) {
            if (key == 0) {
                Wb1.loadUrl("file:///android_asset/chapter0/cl01.html");
                setTitle("Real Life Example");
            }else if (key == 1) {
                Wb1.loadUrl("file:///android_asset/chapter0/cl02.html");
                setTitle("Algorithm");
            }else  if (key == 2) {
                Wb1.loadUrl("file:///android_asset/chapter0/cl03.html");
                setTitle("ALGORITHM Example");
            }else if (key == 3) {
                Wb1.loadUrl("file:///android_asset/chapter0/cl04.html");
                setTitle("ADVANTAGES AND DISADVANTAGES");
            }else if (key == 4) {
                Wb1.loadUrl("file:///android_asset/chapter0/cl05.html");
                setTitle("STEPS TO PREPARE AN ALGORITHM");
            }else if (key == 5) {
                Wb1.loadUrl("file:///android_asset/chapter0/cl06.html");
                setTitle("EXAMPLES OF ALGORITHM");
            }else if (key == 6) {
                Wb1.loadUrl("file:///android_asset/chapter0/cl07.html");
                setTitle("FLOWCHART");
            }else if (key == 7) {
                Wb1.loadUrl("file:///android_asset/chapter0/cl08.html");
                setTitle("FLOWCHART:Advantages and Disadvantages");
            }else if (key == 8) {
                Wb1.loadUrl("file:///android_asset/chapter0/cl09.html");
                setTitle("EXAMPLES OF FLOWCHARTS");
            }else if (key == 9) {
                Wb1.loadUrl("file:///android_asset/chapter0/cl010.html");
                setTitle("STEPS TO PREPARE FLOWCHART");
            }else if (key == 10) {
                Wb1.loadUrl("file:///android_asset/chapter0/cl011.html");
                setTitle("TYPE OF ALGORITHMS AND FLOWCHART");
            }else if (key == 11) {
                Wb1.loadUrl("file:///android_asset/chapter0/cl012.html");
                setTitle("COMPARISON CHART");
            } else {
                Wb1.loadUrl("file:///android_asset/chapter0/cl012.html");
            }
        }
        // Chapter 1 uses the same key-plus-one numbering after cl, so key 10 loads cl11.html. Key
        // 12 reloads cl12.html with the key appended to the title, giving "Setup for C program
        // 12". Any other key loads chapters/os21.html with no title set.
        if(chapter==1) {
            if (key == 0) {
                Wb1.loadUrl("file:///android_asset/chapter1/cl1.html");
                setTitle("OVERVIEW OF C LANGUAGE");
            } else if (key == 1) {
                Wb1.loadUrl("file:///android_asset/chapter1/cl2.html");
                setTitle("FEATURES OF C LANGUAGE");
            } else if (key == 2) {
                Wb1.loadUrl("file:///android_asset/chapter1/cl3.html");
                setTitle("ADVANTAGES OF C");
            } else if (key == 3) {
                Wb1.loadUrl("file:///android_asset/chapter1/cl4.html");
                setTitle("MIDDLE LEVEL");
            } else if (key == 4) {
                Wb1.loadUrl("file:///android_asset/chapter1/cl5.html");
                setTitle("STRUCTURED LANGUAGE");
            } else if (key == 5) {
                Wb1.loadUrl("file:///android_asset/chapter1/cl6.html");
                setTitle("HIGH, MID AND LOW-LEVEL");
            } else if (key == 6) {
                Wb1.loadUrl("file:///android_asset/chapter1/cl7.html");
                setTitle("ERROR TYPES");
            } else if (key == 7) {
                Wb1.loadUrl("file:///android_asset/chapter1/cl8.html");
                setTitle("C Basic Structure");
            } else if (key == 8) {
                Wb1.loadUrl("file:///android_asset/chapter1/cl9.html");
                setTitle("First C program");
            } else if (key == 9) {
                Wb1.loadUrl("file:///android_asset/chapter1/cl10.html");
                setTitle("Benefits of C");
            } else if (key == 10) {
                Wb1.loadUrl("file:///android_asset/chapter1/cl11.html");
                setTitle("Compiler and Interpreter");
            }else if (key == 11) {
                Wb1.loadUrl("file:///android_asset/chapter1/cl12.html");
                setTitle("Setup for C program");
            }else if (key == 12) {
                Wb1.loadUrl("file:///android_asset/chapter1/cl12.html");
                setTitle("Setup for C program "+key );
            }else {
                Wb1.loadUrl("file:///android_asset/chapters/os21.html");
            }
        }
        // Chapter 2 names files cl2 followed by key plus one, so key 9 loads cl210.html. Key 11
        // and every key outside 0 to 10 load cl212.html, and only key 11 sets a title.
        if(chapter==2) {
            if (key == 0) {
                Wb1.loadUrl("file:///android_asset/chapter2/cl21.html");
                setTitle("C Character Set");
            } else if (key == 1) {
                Wb1.loadUrl("file:///android_asset/chapter2/cl22.html");
                setTitle("Tokens");
            } else if (key == 2) {
                Wb1.loadUrl("file:///android_asset/chapter2/cl23.html");
                setTitle("Keywords");
            }else if (key == 3) {
                Wb1.loadUrl("file:///android_asset/chapter2/cl24.html");
                setTitle("Identifiers");
            }else if (key == 4) {
                Wb1.loadUrl("file:///android_asset/chapter2/cl25.html");
                setTitle("Constants");
            }else if (key == 5) {
                Wb1.loadUrl("file:///android_asset/chapter2/cl26.html");
                setTitle("Variables");
            }else if (key == 6) {
                Wb1.loadUrl("file:///android_asset/chapter2/cl27.html");
                setTitle("Data Types");
            } else if (key == 7) {
                Wb1.loadUrl("file:///android_asset/chapter2/cl28.html");
                setTitle("Type Modifiers");
            }else if (key == 8) {
                Wb1.loadUrl("file:///android_asset/chapter2/cl29.html");
                setTitle("Type Casting");
            } else if (key == 9) {
                Wb1.loadUrl("file:///android_asset/chapter2/cl210.html");
                setTitle("Integer Promotions");
            } else if (key == 10) {
                Wb1.loadUrl("file:///android_asset/chapter2/cl211.html");
                setTitle("Constant and Volatile");
            } else if (key == 11) {
                Wb1.loadUrl("file:///android_asset/chapter2/cl212.html");
                setTitle("Constant and Volatile");
            }else {
                Wb1.loadUrl("file:///android_asset/chapter2/cl212.html");
            }
        }
        // Chapter 3 follows the same pattern with cl3, so key 10 loads cl311.html. Keys 11 and 12
        // and any other value all load cl312.html, and only 11 and 12 set a title.
        if(chapter==3) {
            if (key == 0) {
                Wb1.loadUrl("file:///android_asset/chapter3/cl31.html");
                setTitle("Introduction");
            } else if (key == 1) {
                Wb1.loadUrl("file:///android_asset/chapter3/cl32.html");
                setTitle("PRIORITY(PRECEDENCE)");
            } else if (key == 2) {
                Wb1.loadUrl("file:///android_asset/chapter3/cl33.html");
                setTitle("ARITHMETIC OPERATORS");
            }else if (key == 3) {
                Wb1.loadUrl("file:///android_asset/chapter3/cl34.html");
                setTitle("Increment and Decrement");
            }else if (key == 4) {
                Wb1.loadUrl("file:///android_asset/chapter3/cl35.html");
                setTitle("Assignment Operators");
            }else if (key == 5) {
                Wb1.loadUrl("file:///android_asset/chapter3/cl36.html");
                setTitle("Relational Operators");
            }else if (key == 6) {
                Wb1.loadUrl("file:///android_asset/chapter3/cl37.html");
                setTitle("Logical Operators");
            } else if (key == 7) {
                Wb1.loadUrl("file:///android_asset/chapter3/cl38.html");
                setTitle("Conditional Operators");
            }else if (key == 8) {
                Wb1.loadUrl("file:///android_asset/chapter3/cl39.html");
                setTitle("Bitwise Operators");
            } else if (key == 9) {
                Wb1.loadUrl("file:///android_asset/chapter3/cl310.html");
                setTitle("Special Operators");
            } else if (key == 10) {
                Wb1.loadUrl("file:///android_asset/chapter3/cl311.html");
                setTitle("Assignment Vs Equal");
            } else if (key == 11) {
                Wb1.loadUrl("file:///android_asset/chapter3/cl312.html");
                setTitle("& VS &&");
            }else if (key == 12) {
                Wb1.loadUrl("file:///android_asset/chapter3/cl312.html");
                setTitle("& VS &&");
            } else {
                Wb1.loadUrl("file:///android_asset/chapter3/cl312.html");

            }
        }
        // Chapter 4 maps keys 0 to 7 onto cl41 to cl48. Every other key, including 8 to 11, loads
        // cl412.html with no title.
        if(chapter==4) {
            if (key == 0) {
                Wb1.loadUrl("file:///android_asset/chapter4/cl41.html");
                setTitle("Formatted And Unformatted ");
            } else if (key == 1) {
                Wb1.loadUrl("file:///android_asset/chapter4/cl42.html");
                setTitle("Printf()");
            } else if (key == 2) {
                Wb1.loadUrl("file:///android_asset/chapter4/cl43.html");
                setTitle("Width Specifier");
            }else if (key == 3) {
                Wb1.loadUrl("file:///android_asset/chapter4/cl44.html");
                setTitle("Scanf()");
            }else if (key == 4) {
                Wb1.loadUrl("file:///android_asset/chapter4/cl45.html");
                setTitle("Character IO Functions");
            }else if (key == 5) {
                Wb1.loadUrl("file:///android_asset/chapter4/cl46.html");
                setTitle("String IO Functions");
            }else if (key == 6) {
                Wb1.loadUrl("file:///android_asset/chapter4/cl47.html");
                setTitle("library function");
            } else if (key == 7) {
                Wb1.loadUrl("file:///android_asset/chapter4/cl48.html");
                setTitle("printf VS puts");
            } else {
                Wb1.loadUrl("file:///android_asset/chapter4/cl412.html");

            }
        }
        // From chapter 5 on, the key is appended unchanged with no range check, and each chapter
        // has one shared title. Chapter 5 with key 3 loads chapter5/cl53.html, and key 12 loads
        // cl512.html.
        if(chapter==5) {

                Wb1.loadUrl("file:///android_asset/chapter5/cl5"+key+".html");
                setTitle("Branching");

        }
        if(chapter==6) {

            Wb1.loadUrl("file:///android_asset/chapter6/cl6"+key+".html");
            setTitle("Looping");

        }
        if(chapter==7) {

            Wb1.loadUrl("file:///android_asset/chapter7/cl7"+key+".html");
            setTitle("Array");

        }
        if(chapter==8) {

            Wb1.loadUrl("file:///android_asset/chapter8/cl8"+key+".html");
            setTitle("Strings in C");

        }
        if(chapter==9) {

            Wb1.loadUrl("file:///android_asset/chapter9/cl9"+key+".html");
            setTitle("Pointer");

        }
        // Here the chapter number has two digits, so key 2 gives chapter10/cl102.html and key 12
        // gives chapter10/cl1012.html.
        if(chapter==10) {

            Wb1.loadUrl("file:///android_asset/chapter10/cl10"+key+".html");
            setTitle("Function");

        }
        // Chapter 11 reuses the title of chapter 10 but reads from its own folder; key 0, for
        // example, gives chapter11/cl110.html.
        if(chapter==11) {

            Wb1.loadUrl("file:///android_asset/chapter11/cl11"+key+".html");
            setTitle("Function");

        }
        if(chapter==12) {

            Wb1.loadUrl("file:///android_asset/chapter12/cl12"+key+".html");
            setTitle("PREPROCESSOR");

        }
        if(chapter==13) {

            Wb1.loadUrl("file:///android_asset/chapter13/cl13"+key+".html");
            setTitle("Structure and Union");

        }
        if(chapter==14) {

            Wb1.loadUrl("file:///android_asset/chapter14/cl14"+key+".html");
            setTitle("Files");

        }
        if(chapter==15) {

            Wb1.loadUrl("file:///android_asset/chapter15/cl15"+key+".html");
            setTitle("Dynamic Memory Allocation");

        }
        // Chapters 101, 301 and 201 take their file name from inter, ossolve and oldpaper instead
        // of key, so inter 7 loads inter/7.html.
        if(chapter==101) {
            Wb1.loadUrl("file:///android_asset/inter/"+inter+".html");
            setTitle("Interview/Viva");
        }
        if(chapter==301) {
            Wb1.loadUrl("file:///android_asset/sol/"+ossolve+".html");
            setTitle("Solved Questions");
        }
        // Question papers turn built-in zoom on regardless of the stored preference applied
        // earlier, and setInitialScale(110) opens the page at 110 percent.
        if(chapter==201) {
            Wb1.getSettings().setBuiltInZoomControls(true) ;
            Wb1.setInitialScale(110);
            Wb1.loadUrl("file:///android_asset/old/"+oldpaper+".html");
            setTitle("Question Papers");
        }


    }
    /**
     * Returns true after the superclass call, so the menu is displayed with whatever items the
     * superclass added.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        super.onCreateOptionsMenu(menu);
        return true;
    }

    /**
     * Every item, the up arrow included, ends the activity. Then the interstitial is shown if one
     * is loaded, and the superclass result is returned.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        finish();
        displayInterstitial();
        return super.onOptionsItemSelected(item);
    }
    /**
     * The superclass back handling is not called. The activity ends through finishFromChild with
     * itself as the argument, and then a loaded interstitial, if any, is shown.
     */
    @Override
    public void onBackPressed() {
        finishFromChild(this);
        displayInterstitial();
    }
    /**
     * Shows the ad only when loading has finished; otherwise it does nothing and does not wait.
     * Leaving before the first load completes therefore shows no ad.
     */
    @Override
    public void displayInterstitial() {
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }

}
