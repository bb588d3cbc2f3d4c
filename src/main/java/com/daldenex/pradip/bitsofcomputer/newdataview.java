/*
 * Shows one saved row of a bundled SQLite table as either a note page or a multiple-choice quiz
 * page, and lets the user toggle its bookmark flag. onCreate reads a 1-based row number and a
 * topic type from the launching intent, opens the data through DatabaseHelper2, puts the shared
 * cursor c on that row and marks it seen, then builds the page's views in code and appends them to
 * the R.id.view container. The floating button writes the new flag through mydb and then
 * re-queries c through database, and the quiz buttons read their columns from c when clicked. An
 * interstitial ad is loaded at start, reloaded after each close and offered on back or up
 * navigation, and onDestroy closes the cursor and both helpers.
 */
package com.daldenex.pradip.bitsofcomputer;

import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;

import java.io.IOException;

/**
 * Extends Main, which declares displayInterstitial, since this class overrides it below.
 */
public class newdataview extends Main {
    /**
     * Helper whose query2 produces every cursor held in c; set to the first helper opened in
     * onCreate and closed in onDestroy.
     */
    DatabaseHelper2 database;
    /**
     * Helper that carries the writes (updateinfoseen, updateinfo); after onCreate it is a
     * different instance from database, and the floating button closes and replaces it on each
     * tap.
     */
    public DatabaseHelper2 mydb;
    SQLiteDatabase sqLiteDatabase1;
    /**
     * Cursor over TableName1, kept at position rowId-1; the floating button closes and replaces
     * it, so the quiz click handlers and onDestroy use whichever instance is current.
     */
    Cursor c = null;
    Cursor c1=null;
    /**
     * Font loaded from the app's assets and applied to the titles, body text and buttons.
     */
    Typeface tf;
    /**
     * Container found by R.id.view; the addView order below sets the on-screen order.
     */
    LinearLayout linearLayout;
    private ScaleGestureDetector mScaleGestureDetector;
    private float mScaleFactor = 1.0f;
    Bitmap bitmap1;
    Bitmap bitmap;
    /**
     * Shared between onCreate, which loads it, and displayInterstitial, which shows it.
     */
    private InterstitialAd interstitial;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newdataview);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if(getSupportActionBar()!=null)
          getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle("Saved Content");

        // The completion listener is empty, so nothing waits for initialization before the ad
        // requests below.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // Final because the close listener captures it, and the same request is reused for every
        // reload.
        final AdRequest adRequest = new AdRequest.Builder().build();

        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        interstitial.loadAd(adRequest);
        // Reloading on close means a later back or up action can find a loaded ad again.
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                interstitial.loadAd(adRequest);

            }
        });


         Bundle extras=getIntent().getExtras();

        // rowId is 1-based: an id of 5 selects cursor position 4. Bundle.getInt yields 0 for a
        // missing key, which would give position -1.
        int rowId= extras.getInt("id");
      // 1 builds the note page and 2 the quiz page; any other value adds no content views.
      int topictype=extras.getInt("topictype");

        mydb = new DatabaseHelper2(this.getApplicationContext());

        try
        {
            // An IOException here becomes an Error, so the activity stops before trying to query.
            mydb.createDatabase();
        } catch(IOException ioe)
        {
            throw new Error("unable to database");
        }
        try
        {
            // An SQLException is rethrown, while an IOException is only printed and execution goes
            // on to the query.
            mydb.openDatabase();
        } catch(SQLException sqle)
        {
            throw sqle;
        } catch (IOException e) {
            e.printStackTrace();
        }


        // Every column is then read by position: 0 the id, 2 the title or question, 3 and 4 image
        // URLs, 5 to 8 the text or options, 9 the answer, 10 the explanation, 11 the bookmark
        // flag.
        c = mydb.query2(DatabaseHelper2.TableName1,null,null,null,null,null,null);

        final FloatingActionButton fab = findViewById(R.id.fab);
        // This replaces the helper that produced c, which is kept in database for the cursor. The
        // cursor still comes from the first helper's query, while bookmark updates go through
        // this new helper.
        database=mydb;
        mydb=new DatabaseHelper2(this.getApplicationContext());
        sqLiteDatabase1=mydb.getWritableDatabase();

        // Precondition: rowId must lie between 1 and the row count, or the getString calls that
        // follow throw.
        c.moveToPosition(rowId-1);

        // The bookmark flag is read by column name here, but by position 11 in the click handler.
        String mystatus =  c.getString(c.getColumnIndex("bookmark"));
        String id =  c.getString(0);
        // Marks the row as seen as soon as it is opened, keyed by column 0 read as a string.
        mydb.updateinfoseen(id);

        // "8" marks a bookmarked entry
        if(mystatus.equals("8"))
        {
            // The delete icon shows that a tap will remove the bookmark, and the save icon that a
            // tap will add it.
            fab.setImageResource(R.mipmap.deletebutton);
        }
        else
        {
            fab.setImageResource(R.mipmap.savebutton);
        }

        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Each tap closes the current write helper and opens a new writable one before
                // updating; database, which backs c, stays open so c remains readable.
                mydb.close();
                mydb=new DatabaseHelper2(getApplicationContext());
                sqLiteDatabase1=mydb.getWritableDatabase();


                // Only "8" counts as bookmarked, so any other value, such as "7", is treated as
                // not bookmarked and the tap writes "8".
                if(c.getString(11).equals("8"))

                {

                    String  bookmarked_id = c.getString(0);

                    // "7" is the value written to clear a bookmark.
                    mydb.updateinfo(bookmarked_id,"7");
                    fab.setImageResource(R.mipmap.savebutton);

                    Snackbar.make(view, "Bookmarked Removed ", Snackbar.LENGTH_LONG)
                            .setAction("Action", null).show();

                }
                else
                {

                    String  bookmarked_id = c.getString(0);

                    mydb.updateinfo(bookmarked_id,"8");
                    fab.setImageResource(R.mipmap.deletebutton);

                    Snackbar.make(view, "Bookmarked Successfully", Snackbar.LENGTH_LONG)
                            .setAction("Action", null).show();

                }
                // The row is read again, so the next tap sees the value just written.
                c.close();
                // The new cursor comes from database rather than mydb, and it must be moved back
                // to rowId-1 because the quiz handlers read from it.
                c = database.query2(DatabaseHelper2.TableName1,null,null,null,null,null,null);
                c.moveToPosition(rowId-1);




            }
        });



if(topictype==1)
{
    // Note row layout: column 2 is the title, 5 a second heading, 6 the body text, and 3 and 4 the
    // two image URLs.
    c.moveToPosition(rowId-1);
    String heading=c.getString(2);
    String heading1=c.getString(5);
    String anchor=c.getString(6);

    String img_url=c.getString(3);
    String img_url1=c.getString(4);

    linearLayout=findViewById(R.id.view);
    // Typeface.createFromAsset throws if this asset path is not in the APK.
    tf=Typeface.createFromAsset(getApplication().getAssets(), "Note/prg.TTF");

    View view=new View(newdataview.this);
    // A full-width divider 2 pixels tall; the height is in raw pixels, not dp.
    LinearLayout.LayoutParams view_param=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,2);
    view.setLayoutParams(view_param);
    view.setBackgroundColor(Color.parseColor("#0F0F0F"));


    View view1=new View(newdataview.this);
    LinearLayout.LayoutParams view_param1=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,2);
    view1.setLayoutParams(view_param1);
    view1.setBackgroundColor(Color.parseColor("#0F0F0F"));


    final TextView tview=new TextView(newdataview.this);

    LinearLayout.LayoutParams tview_param=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
    tview_param.gravity= Gravity.CENTER;
    tview_param.setMargins(2,10,10,10);
    tview.setPadding(5,5,5,8);
    tview.setBackgroundResource(R.drawable.notestitle);
    tview.setTextColor(getResources().getColor(R.color.white));
    tview.setTextSize(TypedValue.COMPLEX_UNIT_SP,19);
    tview.setTextAlignment(View.TEXT_ALIGNMENT_INHERIT);
    // Html.fromHtml renders any markup stored in the title column instead of showing the tags.
    tview.setText(Html.fromHtml(heading));
    tview.setTypeface(tf, Typeface.BOLD);




    final TextView tview1=new TextView(newdataview.this);

    // The same tview1_param object is also given to tview2, image and image2, so changing its
    // margins or gravity changes all four views.
    final LinearLayout.LayoutParams tview1_param=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
    tview1_param.gravity=Gravity.CENTER;
    tview1_param.setMargins(10,10,10,10);

    tview1.setLayoutParams(tview1_param);
    tview1.setTextColor(getResources().getColor(R.color.black));
    tview1.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);

    tview1.setText(Html.fromHtml(anchor));
    tview1.setTypeface(tf);



    final TextView tview2=new TextView(newdataview.this);

    LinearLayout.LayoutParams tview2_param=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
    tview2_param.gravity=Gravity.RIGHT;
    tview2_param.setMargins(10,10,10,10);

    tview2.setLayoutParams(tview1_param);
    tview2.setTextColor(getResources().getColor(R.color.black));


    tview2.setText(Html.fromHtml(heading1));
    tview2.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
    tview2.setTypeface(tf);


    // A banner for the note page is created and loaded for each page opened.
    MobileAds.initialize(this, new OnInitializationCompleteListener() {
        @Override
        public void onInitializationComplete(InitializationStatus initializationStatus) {
        }
    });
    AdView ad = new AdView(this);
    // SMART_BANNER sizes the ad to the screen width.
    ad.setAdSize(AdSize.SMART_BANNER);
    ad.setAdUnitId("YOUR_NOTES_BANNER_AD_UNIT_ID");
    AdRequest adRequest1 = new AdRequest.Builder().build();
    ad.loadAd(adRequest1);



    LinearLayout.LayoutParams param=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
    param.setMargins(10, 5, 10,5);
    PhotoView image= new PhotoView(newdataview.this);
    image.setLayoutParams(tview1_param);

    image.setAdjustViewBounds(true);
    image.setPadding(2, 2, 2, 2);

    // Glide loads the URL asynchronously into the zoomable PhotoView; with the application context
    // the request follows the application's lifecycle, not this activity's.
    Glide.with(this.getApplicationContext()).load(img_url).into(image);




    LinearLayout.LayoutParams param2=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
    param2.setMargins(10, 5, 10,5);
    PhotoView image2= new PhotoView(newdataview.this);
    image2.setLayoutParams(tview1_param);

    image2.setAdjustViewBounds(true);
    image2.setPadding(2, 4, 2, 2);

    Glide.with(this.getApplicationContext()).load(img_url1).into(image2);

    // Final order: title, divider, first image, divider, second heading, banner, second image,
    // body text.
    linearLayout.addView(tview);
    linearLayout.addView(view);
    linearLayout.addView(image);
    linearLayout.addView(view1);
    linearLayout.addView(tview2);


    linearLayout.addView(ad);
    linearLayout.addView(image2);
    linearLayout.addView(tview1);


}


            else if(topictype==2)
{

    // Quiz row layout: column 2 is the question, 5 to 8 the four options, and 3 and 4 the two
    // image URLs.
    c.moveToPosition(rowId-1);
    String question=c.getString(2);
    String opt1=c.getString(5);
    String opt2=c.getString(6);
    String opt3=c.getString(7);
    String opt4=c.getString(8);


    String img_url2=c.getString(3);
    String img_url3=c.getString(4);

    linearLayout=findViewById(R.id.view);
    tf=Typeface.createFromAsset(getApplication().getAssets(), "Note/prg.TTF");

    View view=new View(newdataview.this);
    LinearLayout.LayoutParams view_param=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,2);
    view.setLayoutParams(view_param);
    view.setBackgroundColor(Color.parseColor("#0F0F0F"));


    View view1=new View(newdataview.this);
    LinearLayout.LayoutParams view_param1=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,2);
    view1.setLayoutParams(view_param1);
    view1.setBackgroundColor(Color.parseColor("#0F0F0F"));


    final TextView tview=new TextView(newdataview.this);

    LinearLayout.LayoutParams tview_param=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
    tview_param.gravity= Gravity.CENTER;
    tview_param.setMargins(2,10,10,10);
    tview.setPadding(5,5,5,5);
    tview.setBackgroundResource(R.drawable.backgroundstyle);
    tview.setTextColor(getResources().getColor(R.color.white));
    tview.setTextSize(TypedValue.COMPLEX_UNIT_SP,17);
    tview.setTextAlignment(View.TEXT_ALIGNMENT_INHERIT);
    // The "Q: " prefix is joined to the converted question text before it is set.
    tview.setText("Q: "+Html.fromHtml(question));
    tview.setTypeface(tf, Typeface.BOLD);


    MobileAds.initialize(this, new OnInitializationCompleteListener() {
        @Override
        public void onInitializationComplete(InitializationStatus initializationStatus) {
        }
    });
    // A separate banner ad unit is used for the quiz page.
    AdView ad = new AdView(this);
    ad.setAdSize(AdSize.SMART_BANNER);
    ad.setAdUnitId("YOUR_QUIZ_BANNER_AD_UNIT_ID");
    AdRequest adRequest1 = new AdRequest.Builder().build();
    ad.loadAd(adRequest1);



    LinearLayout.LayoutParams param=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
    param.setMargins(10, 5, 10,5);
    PhotoView image= new PhotoView(newdataview.this);
    image.setLayoutParams(param);

    image.setAdjustViewBounds(true);
    image.setPadding(2, 2, 2, 2);

    Glide.with(this.getApplicationContext()).load(img_url2).into(image);




    LinearLayout.LayoutParams param2=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
    param2.setMargins(10, 5, 10,5);
    PhotoView image2= new PhotoView(newdataview.this);
    image2.setLayoutParams(param2);

    image2.setAdjustViewBounds(true);
    image2.setPadding(2, 2, 2, 2);

    Glide.with(this.getApplicationContext()).load(img_url3).into(image2);


    // First option button; the other three follow the same pattern with their own column and
    // numbered icon.
    Button button=new Button(newdataview.this);

    LinearLayout.LayoutParams tview_param2=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
    tview_param2.setMargins(10,5,10,5);
    button.setLayoutParams(tview_param2);

    button.setText(Html.fromHtml(opt1));
    button.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
    button.setTypeface(tf);
    button.setPaddingRelative(5,0,5,0);
    button.setPadding(3,0,0,0);
    button.setTextColor(getResources().getColor(R.color.white));
    button.setBackground(getResources().getDrawable(R.drawable.buttonstyle));
    // The numbered icon drawn at the start edge labels the option as 1; the others use two, three
    // and four.
    button.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.one), null , null , null);


    // column 9 holds the correct answer
    button.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Each option handler reads its option column and column 9 from c at click time rather
            // than reusing the captured text. This only works while c stays on row rowId-1. The
            // comparison ignores case. Green (#007C0F) marks a match and orange (#CA5013) marks a
            // miss.
            String opt1=c.getString(5);

            // Example: if column 5 holds "Stack" and column 9 holds "stack", the match shows the
            // toast and turns this button green.
            String answer=c.getString(9);
            // A wrong choice only recolours the button; no toast is shown and the other buttons
            // stay clickable.
            if(opt1.equalsIgnoreCase(answer)) {
                Toast.makeText(getBaseContext(), "Awesome...!", Toast.LENGTH_SHORT).show();
                button.setBackgroundColor(Color.parseColor("#007C0F"));
            }else
            {
                button.setBackgroundColor(Color.parseColor("#CA5013"));

            }

        }

    });
    Button button1=new Button(newdataview.this);


    LinearLayout.LayoutParams tview_param3=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
    tview_param3.setMargins(10,5,10,5);
    button1.setLayoutParams(tview_param3);

    button1.setText(Html.fromHtml(opt2));
    button1.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
    button1.setTextColor(getResources().getColor(R.color.white));
    button1.setBackground(getResources().getDrawable(R.drawable.buttonstyle));
    button1.setPadding(3,0,0,0);
    button1.setTypeface(tf);



    button1.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.two), null , null , null);

    button1.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // Same check for the second option, reading column 6 at click time.
            String opt2=c.getString(6);

            String answer=c.getString(9);
            if(opt2.equalsIgnoreCase(answer)) {
                Toast.makeText(getBaseContext(), "Awesome...!", Toast.LENGTH_SHORT).show();
                button1.setBackgroundColor(Color.parseColor("#007C0F"));
            }else
            {
                button1.setBackgroundColor(Color.parseColor("#CA5013"));

            }

        }

    });

    Button button2=new Button(newdataview.this);

    LinearLayout.LayoutParams tview_param4=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
    tview_param4.setMargins(10,5,10,5);
    // button2, button3 and button4 all take tview_param3, the same params object as button1.
    button2.setLayoutParams(tview_param3);

    button2.setText(Html.fromHtml(opt3));
    button2.setTypeface(tf);
    button2.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
    button2.setTextColor(getResources().getColor(R.color.white));
    button2.setBackground(getResources().getDrawable(R.drawable.buttonstyle));
    button2.setPadding(1,0,0,0);


    button2.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.three), null , null , null);
    button2.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // Same check for the third option, reading column 7.
            String opt3=c.getString(7);

            String answer=c.getString(9);
            if(opt3.equalsIgnoreCase(answer)) {
                Toast.makeText(getBaseContext(), "Awesome...!", Toast.LENGTH_SHORT).show();
                button2.setBackgroundColor(Color.parseColor("#007C0F"));
            }else
            {
                button2.setBackgroundColor(Color.parseColor("#CA5013"));

            }

        }

    });

    Button button3=new Button(newdataview.this);

    LinearLayout.LayoutParams tview_param5=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
    tview_param5.setMargins(10,5,10,5);
    button3.setLayoutParams(tview_param3);

    button3.setText(Html.fromHtml(opt4));

    button3.setTypeface(tf);
    button3.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
    button3.setTextColor(getResources().getColor(R.color.white));
    button3.setBackground(getResources().getDrawable(R.drawable.buttonstyle));
    button3.setPadding(1,0,0,0);


    button3.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.four), null , null , null);
    button3.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // Same check for the fourth option, reading column 8.
            String opt4=c.getString(8);

            String answer=c.getString(9);
            if(opt4.equalsIgnoreCase(answer)) {
                Toast.makeText(getBaseContext(), "Awesome...!", Toast.LENGTH_SHORT).show();
                button3.setBackgroundColor(Color.parseColor("#007C0F"));
            }else
            {
                button3.setBackgroundColor(Color.parseColor("#CA5013"));

            }

        }

    });

    // The explanation button does not judge an answer; it only reveals the stored answer and
    // explanation.
    Button button4=new Button(newdataview.this);

    LinearLayout.LayoutParams tview_param6=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
    tview_param6.setMargins(10,10,10,5);
    button4.setLayoutParams(tview_param3);

    button4.setText("Explanation");
    button4.setTypeface(tf);
    button4.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
    button4.setTextColor(getResources().getColor(R.color.GREEN));
    button4.setBackground(getResources().getDrawable(R.drawable.quizcornner));
    button4.setPadding(5,0,0,0);

    Drawable d3=getResources().getDrawable(R.drawable.ic_lightbulb_outline_black_24dp);
    button4.setCompoundDrawablesWithIntrinsicBounds(d3, null , null , null);
    button4.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {


            // Column 9 is shown as the correct answer and column 10 as its explanation.
            String ans=c.getString(9);
            String ans1=c.getString(10);

            AlertDialog.Builder alert = new AlertDialog.Builder(newdataview.this);

            LayoutInflater inflater=getLayoutInflater();
            // The dialog body comes from the answerdailoug layout, which must contain the oktext
            // and explanation views.
            View view=inflater.inflate(R.layout.answerdailoug,null);

            TextView oktext=view.findViewById(R.id.oktext);
            TextView exptext=view.findViewById(R.id.explanation);

            oktext.setText(ans);

            exptext.setText(ans1);



            alert.setView(view);


            // A new dialog is built on each tap, so repeated taps show the same content again.
            AlertDialog dialog=alert.create();
            dialog.show();

        }

    });



    // Final order: question, divider, first image, divider, banner, second image, the four
    // options, then the explanation button.
    linearLayout.addView(tview);
    linearLayout.addView(view);
    linearLayout.addView(image);
    linearLayout.addView(view1);



    linearLayout.addView(ad);
    linearLayout.addView(image2);



    linearLayout.addView(button);
    linearLayout.addView(button1);
    linearLayout.addView(button2);
    linearLayout.addView(button3);
    linearLayout.addView(button4);

}




    }






    @Override
    public void onBackPressed() {
        // The activity is finished first, and the interstitial is then offered; if none is loaded,
        // back just closes the page.
        finishFromChild(this);
        displayInterstitial();

    }


    @Override
    public boolean onSupportNavigateUp() {
        // onBackPressed already calls displayInterstitial, so here it is called a second time;
        // each call shows the ad only if isLoaded reports true at that moment.
        onBackPressed();
        displayInterstitial();
        return true;
    }

    @Override
    public void displayInterstitial() {
        // The isLoaded guard skips showing when the ad has not finished loading or failed to load.
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // c is whichever cursor the last floating-button tap produced, or the first one if the
        // button was never tapped.
        c.close();
        database.close();
        // mydb is the latest write helper created by the floating button, or the one made in
        // onCreate.
        mydb.close();
    }
}
