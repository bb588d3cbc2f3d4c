/*
 * Shows one downloaded topic, passed in through the launching intent's extras, and lets the user
 * keep a copy of it in the local database. onCreate reads every value from the extras, opens
 * DatabaseHelper2 and then builds one of two layouts chosen by topictype. Type 1 shows a title,
 * two HTML answer texts and two images. Type 2 shows a question with four choice buttons that
 * check themselves against the true answer, plus a dialog with the explanation. In both layouts
 * the floating button writes the loaded images to app-private files through hasImage and
 * saveToInternalStorage, then inserts a row holding the file paths. An interstitial ad is loaded
 * at start, reloaded after each close and shown when the user leaves.
 */
package com.daldenex.pradip.bitsofcomputer;

import android.content.Context;
import android.content.ContextWrapper;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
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

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class newfirebasedataview extends Main {
    LinearLayout linearLayout;
    Typeface tf;
    /**
     * Opened over TableName1 in onCreate and closed in onDestroy; nothing else in this class reads
     * it.
     */
    Cursor cursor = null;
   public DatabaseHelper2 mydb;
    DatabaseHelper2 database;
    Cursor backupCursor = null;
    SQLiteDatabase sqLiteDatabase1;
    /**
     * Absolute paths of the saved question and answer image files, or null when that view held no
     * bitmap; the save button sets them just before each insert.
     */
    String path;
    String path1;
    Bitmap bitmap;
    /**
     * Loaded in onCreate and loaded again each time it closes, so displayInterstitial usually
     * finds a ready ad.
     */
    private InterstitialAd interstitial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_newfirebasedataview);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitle("New Content");
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // getExtras() is not checked, so this screen has to be started with extras. A missing key
        // reads as a null string, or as topictype 0, and 0 builds neither layout below, leaving
        // only the toolbar.
        Bundle mybun = getIntent().getExtras();
        final String fid = mybun.getString("fid");
        final int topictype = mybun.getInt("topictype");
        final String title = mybun.getString("topictitle");
        final String ans1 = mybun.getString("ans1");
        final String ans2 = mybun.getString("ans2");
        final String answer_one = mybun.getString("op1");
        final String answer_two = mybun.getString("op2");
        final String answer_three = mybun.getString("op3");
        final String answer_four = mybun.getString("op4");
        final String trueanswer = mybun.getString("ans6");
        final  String explain = mybun.getString("ans7");
        final String qimage = mybun.getString("qimage");
        final String aimage = mybun.getString("aimage");
        // The completion callback is empty, and the ad load below does not wait for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        final AdRequest adRequest = new AdRequest.Builder().build();
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        interstitial.loadAd(adRequest);

        // Loading again in onAdClosed gives the next back press a freshly loaded ad, because a
        // shown interstitial is not shown a second time.
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                interstitial.loadAd(adRequest);
            }
        });

        // A failed createDatabase stops the screen with an Error. An IOException from openDatabase
        // is only printed, and setup carries on.
        mydb = new DatabaseHelper2(getApplicationContext());
        try {
            mydb.createDatabase();
        } catch (IOException ignored) {
            throw new Error("unable to database");
        }
        try {
            mydb.openDatabase();
        } catch (SQLException sqle) {
            throw sqle;
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Reads all columns of TableName1 with no filter; the cursor is only kept so that
        // onDestroy can close it.
        cursor = mydb.query2(DatabaseHelper2.TableName1, null, null, null, null, null, null);

        // Type 1 is a note-style topic: a title, a question image, two answer texts and an answer
        // image.
        if (topictype == 1) {

            linearLayout = findViewById(R.id.view);
            // createFromAsset throws a RuntimeException if the font asset is missing, which would
            // end onCreate here.
            tf = Typeface.createFromAsset(getApplication().getAssets(), "Note/prg.TTF");

            // Two full-width rules 2 px high. sep goes under the title and view goes under the
            // banner; a View can have only one parent, so each rule needs its own instance.
            final View sep = new View(this);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, 2);
            sep.setLayoutParams(lp);
            sep.setBackgroundColor(Color.parseColor("#0F0F0F"));


            View view = new View(this);
            LinearLayout.LayoutParams lpview = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, 2);
            view.setLayoutParams(lpview);
            view.setBackgroundColor(Color.parseColor("#0F0F0F"));

            final TextView topic = new TextView(this);

            LinearLayout.LayoutParams lp_topic = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp_topic.gravity = Gravity.CENTER;
            lp_topic.setMargins(2, 10, 10, 10);
            topic.setLayoutParams(lp_topic);

            topic.setPadding(5, 5, 5, 8);
            topic.setBackgroundResource(R.drawable.buttonstyle);
            topic.setTextColor(getResources().getColor(R.color.white));
            topic.setTextSize(TypedValue.COMPLEX_UNIT_SP, 19);
            topic.setTextAlignment(View.TEXT_ALIGNMENT_INHERIT);
            // The title arrives as HTML, so its tags become text styling rather than literal
            // characters.
            topic.setText(Html.fromHtml(title));
            topic.setTypeface(tf, Typeface.BOLD);

            final TextView ans1_h = new TextView(this);
            LinearLayout.LayoutParams lp_ans1_h = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp_ans1_h.gravity = Gravity.CENTER;
            lp_ans1_h.setMargins(10, 10, 10, 10);
            ans1_h.setLayoutParams(lp_ans1_h);
            ans1_h.setTextColor(getResources().getColor(R.color.black));
            ans1_h.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            ans1_h.setText(Html.fromHtml(ans1));
            ans1_h.setTypeface(tf);

            final TextView ans2_h = new TextView(this);
            LinearLayout.LayoutParams lp_ans2_h = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp_ans2_h.gravity = Gravity.RIGHT;
            lp_ans2_h.setMargins(10, 10, 10, 10);
            ans2_h.setLayoutParams(lp_ans1_h);
            ans2_h.setText(Html.fromHtml(ans2));
            ans2_h.setTextColor(getResources().getColor(R.color.black));
            ans2_h.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            ans2_h.setTypeface(tf);


            // PhotoView adds pinch-zoom. Glide loads qimage asynchronously, so the drawable stays
            // empty until the load finishes, which is why the save button checks hasImage only at
            // click time.
            final PhotoView img_t = new PhotoView(this);
            LinearLayout.LayoutParams lpimg_t = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lpimg_t.setMargins(10, 5, 10, 5);
            img_t.setLayoutParams(lp_ans1_h);
            img_t.setAdjustViewBounds(true);
            img_t.setPadding(2, 2, 2, 2);
            Glide.with(getApplicationContext()).load(qimage).into(img_t);

            final PhotoView img_ta = new PhotoView(this);
            LinearLayout.LayoutParams lpimg_ta = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lpimg_ta.setMargins(10, 6, 10, 5);
            img_ta.setLayoutParams(lp_ans1_h);
            img_ta.setAdjustViewBounds(true);
            img_ta.setPadding(2, 4, 2, 2);
            Glide.with(getApplicationContext()).load(aimage).into(img_ta);

            MobileAds.initialize(this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {

                }
            });

            // A banner sits between the question image and the answer section; a new AdView is
            // created for every screen.
            AdView mAdView = new AdView(this);
            mAdView.setAdSize(AdSize.SMART_BANNER);
            mAdView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID_1");
            AdRequest adRequest1 = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest1);


            // The order of addView sets the top-to-bottom order: title, rule, question image,
            // banner, rule, first answer text, answer image, second answer text.
            linearLayout.addView(topic);
            linearLayout.addView(sep);
            linearLayout.addView(img_t);
            linearLayout.addView(mAdView);
            linearLayout.addView(view);
            linearLayout.addView(ans1_h);
            linearLayout.addView(img_ta);
            linearLayout.addView(ans2_h);

            // Save action: copies the images that have finished loading into files, then stores
            // their paths together with the texts.
            final FloatingActionButton fab = findViewById(R.id.fab);
            fab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {


                    // The cast expects Glide to have set a BitmapDrawable. hasImage is false for
                    // any other drawable, so such an image is stored as absent.
                    if (hasImage(img_t)) {
                        Bitmap bitmap = ((BitmapDrawable) img_t.getDrawable()).getBitmap();
                        path = saveToInternalStorage(bitmap);
                    } else {
                        path = null;
                    }
                    if (hasImage(img_ta)) {
                        Bitmap bitmap = ((BitmapDrawable) img_ta.getDrawable()).getBitmap();
                        path1 = saveToInternalStorage(bitmap);
                    } else {
                        path1 = null;
                    }


                    // InsertRecord returns the new row id, or -1 when no new row was written; the
                    // else branch reports that case to the user as an update.
                    long rowId = mydb.InsertRecord(fid, title, path, path1, ans1, ans2);


                    if (rowId != -1) {
                        Snackbar.make(view, "Data saved for OFFLINE ACCESS ", Snackbar.LENGTH_LONG)
                                .setAction("Action", null).show();
                    } else {
                        Snackbar.make(view, "Data Updated ", Snackbar.LENGTH_LONG)
                                .setAction("Action", null).show();
                    }


                }
            });

        }

        // Type 2 is a multiple-choice question: four answer buttons and an explanation dialog.
        if (topictype == 2) {

            linearLayout = findViewById(R.id.view);
            tf = Typeface.createFromAsset(getApplication().getAssets(), "Note/prg.TTF");

            final View sep = new View(this);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, 2);
            sep.setLayoutParams(lp);
            sep.setBackgroundColor(Color.parseColor("#0F0F0F"));


            View view = new View(this);
            LinearLayout.LayoutParams lpview = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, 2);
            view.setLayoutParams(lpview);
            view.setBackgroundColor(Color.parseColor("#0F0F0F"));

            final TextView topic = new TextView(this);

            LinearLayout.LayoutParams lp_topic = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp_topic.gravity = Gravity.CENTER;
            lp_topic.setMargins(2, 10, 10, 10);
            topic.setLayoutParams(lp_topic);

            topic.setPadding(5, 5, 5, 5);
            topic.setBackgroundResource(R.drawable.backgroundstyle);
            topic.setTextColor(getResources().getColor(R.color.white));
            topic.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            topic.setTextAlignment(View.TEXT_ALIGNMENT_INHERIT);
            topic.setText(Html.fromHtml(title));
            topic.setTypeface(tf, Typeface.BOLD);

            MobileAds.initialize(this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {

                }
            });

            AdView mAdViewa = new AdView(this);
            mAdViewa.setAdSize(AdSize.SMART_BANNER);
            mAdViewa.setAdUnitId("YOUR_BANNER_AD_UNIT_ID_2");
            AdRequest adRequestt = new AdRequest.Builder().build();
            mAdViewa.loadAd(adRequestt);


            // The same image setup as type 1, but each PhotoView gets its own layout params.
            final PhotoView img_t = new PhotoView(this);

            LinearLayout.LayoutParams lpimg_t_new = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lpimg_t_new.setMargins(10, 5, 10, 5);
            img_t.setLayoutParams(lpimg_t_new);
            img_t.setAdjustViewBounds(true);
            img_t.setPadding(2, 2, 2, 2);
            Glide.with(getApplicationContext()).load(qimage).into(img_t);

            LinearLayout.LayoutParams lpimg_ta_new = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lpimg_ta_new.setMargins(10, 5, 10, 5);

            final PhotoView img_ta = new PhotoView(this);

            img_ta.setLayoutParams(lpimg_ta_new);
            img_ta.setAdjustViewBounds(true);
            img_ta.setPadding(2, 2, 2, 2);
            Glide.with(getApplicationContext()).load(aimage).into(img_ta);

            // Each choice button compares its own option with trueanswer. The buttons are
            // independent of each other: none is disabled after a click, so several can end up
            // colored.
            final Button answer1 = new Button(this);
            LinearLayout.LayoutParams lp_ans1_h = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp_ans1_h.setMargins(10, 5, 10, 5);
            answer1.setLayoutParams(lp_ans1_h);
            answer1.setText(Html.fromHtml(answer_one));

            answer1.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
            answer1.setTypeface(tf);
            answer1.setPaddingRelative(5, 0, 5, 0);
            answer1.setPadding(3, 0, 0, 0);
            answer1.setTextColor(getResources().getColor(R.color.white));
            answer1.setBackground(getResources().getDrawable(R.drawable.buttonstyle));
            // The numbered icon at the start of the button marks the option's position, one to
            // four.
            answer1.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.one), null, null, null);

            answer1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The comparison uses the raw extra string, not the rendered button text, and
                    // ignores case. For example, op1 "RAM" against ans6 "ram" counts as correct. A
                    // null answer_one would throw a NullPointerException on click.
                    if (answer_one.equalsIgnoreCase(trueanswer)) {
                        Toast.makeText(getBaseContext(), "Awesome...!", Toast.LENGTH_SHORT).show();
                        // setBackgroundColor replaces the buttonstyle drawable with a plain color,
                        // so after a click the button loses that styling. One color marks a
                        // correct choice and another marks a wrong one.
                        answer1.setBackgroundColor(Color.parseColor("#007C0F"));
                    } else {

                        answer1.setBackgroundColor(Color.parseColor("#CA5013"));
                    }
                }

            });

            final Button answer2 = new Button(this);
            LinearLayout.LayoutParams lp_ans2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp_ans2.setMargins(10, 5, 10, 5);

            answer2.setLayoutParams(lp_ans2);

            answer2.setText(Html.fromHtml(answer_two));
            answer2.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
            answer2.setTextColor(getResources().getColor(R.color.white));
            answer2.setBackground(getResources().getDrawable(R.drawable.buttonstyle));
            answer2.setPadding(3, 0, 0, 0);
            answer2.setTypeface(tf);
            answer2.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.two), null, null, null);

            answer2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Same check as the first button, applied to op2.
                    if (answer_two.equalsIgnoreCase(trueanswer)) {
                        Toast.makeText(getBaseContext(), "Awesome...!", Toast.LENGTH_SHORT).show();
                        answer2.setBackgroundColor(Color.parseColor("#007C0F"));
                    } else {

                        answer2.setBackgroundColor(Color.parseColor("#CA5013"));

                    }
                }

            });

            final Button answer3 = new Button(this);
            LinearLayout.LayoutParams lp_ans3 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp_ans3.setMargins(10, 5, 10, 5);

            answer3.setLayoutParams(lp_ans2);

            answer3.setText(Html.fromHtml(answer_three));
            answer3.setTypeface(tf);
            answer3.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
            answer3.setTextColor(getResources().getColor(R.color.white));
            answer3.setBackground(getResources().getDrawable(R.drawable.buttonstyle));
            answer3.setPadding(1, 0, 0, 0);
            answer3.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.three), null, null, null);

            answer3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Same check, applied to op3.
                    if (answer_three.equalsIgnoreCase(trueanswer)) {
                        Toast.makeText(getBaseContext(), "Awesome...!", Toast.LENGTH_SHORT).show();
                        answer3.setBackgroundColor(Color.parseColor("#007C0F"));
                    } else {

                        answer3.setBackgroundColor(Color.parseColor("#CA5013"));

                    }
                }

            });

            final Button answer4 = new Button(this);
            LinearLayout.LayoutParams lp_ans4 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp_ans4.setMargins(10, 5, 10, 5);

            answer4.setLayoutParams(lp_ans2);

            answer4.setText(Html.fromHtml(answer_four));
            answer4.setTypeface(tf);
            answer4.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
            answer4.setTextColor(getResources().getColor(R.color.white));
            answer4.setBackground(getResources().getDrawable(R.drawable.buttonstyle));
            answer4.setPadding(1, 0, 0, 0);
            answer4.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.four), null, null, null);

            answer4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Same check, applied to op4.
                    if (answer_four.equalsIgnoreCase(trueanswer)) {
                        Toast.makeText(getBaseContext(), "Awesome...!", Toast.LENGTH_SHORT).show();
                        answer4.setBackgroundColor(Color.parseColor("#007C0F"));
                    } else {

                        answer4.setBackgroundColor(Color.parseColor("#CA5013"));

                    }
                }

            });

            // Opens a dialog that shows the true answer and the explanation.
            final Button explanationButton = new Button(this);


            LinearLayout.LayoutParams lp_ans3x = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp_ans3x.setMargins(10, 8, 10, 5);

            explanationButton.setLayoutParams(lp_ans2);

            explanationButton.setText("Explanation");
            explanationButton.setTypeface(tf);
            explanationButton.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
            explanationButton.setTextColor(getResources().getColor(R.color.GREEN));
            explanationButton.setBackground(getResources().getDrawable(R.drawable.quizcornner));
            explanationButton.setPadding(5,0,0,0);
            explanationButton.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_lightbulb_outline_black_24dp), null, null, null);


            explanationButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Every click inflates a new dialog. Both texts are set as plain strings, not
                    // through Html.fromHtml as elsewhere on this screen, so any HTML tags in them
                    // show as typed.
                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(newfirebasedataview.this);
                    LayoutInflater inflater = getLayoutInflater();
                    View dialogView = inflater.inflate(R.layout.answerdailoug, null);
                    final TextView oktext = dialogView.findViewById(R.id.oktext);
                    final TextView explan = dialogView.findViewById(R.id.explanation);
                    oktext.setText(trueanswer);
                    explan.setText(explain);
                    dialogBuilder.setView(dialogView);
                    AlertDialog alertDialog = dialogBuilder.create();
                    alertDialog.show();
                }

            });

            // Type 2 order: title, rule, question image, banner, rule, answer image, the four
            // choices, then the explanation button.
            linearLayout.addView(topic);
            linearLayout.addView(sep);
            linearLayout.addView(img_t);
            linearLayout.addView(mAdViewa);
            linearLayout.addView(view);
            linearLayout.addView(img_ta);
            linearLayout.addView(answer1);
            linearLayout.addView(answer2);
           linearLayout.addView(answer3);
            linearLayout.addView(answer4);
            linearLayout.addView(explanationButton);
            // Save action for type 2; the image handling is the same as in type 1.
            final FloatingActionButton fab = findViewById(R.id.fab);
            fab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (hasImage(img_t)) {
                        Bitmap bitmap = ((BitmapDrawable) img_t.getDrawable()).getBitmap();
                        path = saveToInternalStorage(bitmap);
                    } else {
                        path = null;
                    }
                    if (hasImage(img_ta)) {
                        Bitmap bitmap = ((BitmapDrawable) img_ta.getDrawable()).getBitmap();
                        path1 = saveToInternalStorage(bitmap);
                    } else {
                        path1 = null;
                    }


                    // InsertRecord1 stores the four options, the true answer and the explanation
                    // along with the two image paths. Each click writes new image files, because
                    // file names are built from the current time.
                    long rowId = mydb.InsertRecord1(fid, title, path, path1, answer_one, answer_two, answer_three, answer_four, trueanswer, explain);


                    if (rowId != -1) {
                        Snackbar.make(view, "Data Saved for OFFLINE ACCESS ", Snackbar.LENGTH_LONG)
                                .setAction("Action", null).show();
                    } else {
                        Snackbar.make(view, "Data Updated In Offline Access", Snackbar.LENGTH_LONG)
                                .setAction("Action", null).show();
                    }


                }
            });
        }
    }

    /**
     * True only for a BitmapDrawable whose bitmap is non-null, the one kind the save step can cast.
     */
    private boolean hasImage(ImageView view) {
        Drawable drawable = view.getDrawable();
        boolean hasImage = (drawable instanceof BitmapDrawable);

        if (hasImage) {
            // A BitmapDrawable can hold a null bitmap, so both checks are needed before the caller
            // casts it and reads the bitmap.
            hasImage = ((BitmapDrawable) drawable).getBitmap() != null;
        }

        return hasImage;
    }

    /**
     * Writes the bitmap into the app-private directory that getDir("BitsOS") returns (app_BitsOS
     * under the app's data folder). The file name is the clock in milliseconds plus a fixed
     * suffix: a clock of 123456 gives 123456OSALLINONE.jpg. The bytes are PNG despite the .jpg
     * suffix.
     */
    private String saveToInternalStorage(Bitmap bitmapImage) {
        ContextWrapper cw = new ContextWrapper(getApplicationContext());
        File directory = cw.getDir("BitsOS", Context.MODE_PRIVATE);

        File disc = new File(directory, System.currentTimeMillis() + "OSALLINONE" + ".jpg");


        FileOutputStream fos = null;
        // A failed write is only printed. The path is still returned, so the caller stores it even
        // when the file is incomplete or absent.
        try {
            fos = new FileOutputStream(disc);
            // Use the compress method on the BitMap object to write image to the OutputStream
            bitmapImage.compress(Bitmap.CompressFormat.PNG, 100, fos);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closing in finally releases the stream whether compress succeeded or threw.
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return disc.getAbsolutePath();
    }


    @Override
    public void onBackPressed() {

        // finishFromChild given this activity closes the screen, and the interstitial is then
        // shown over whatever screen comes next.
        finishFromChild(newfirebasedataview.this);
        displayInterstitial();

    }

    @Override
    protected void onDestroy() {
        // Both are assigned unconditionally in onCreate, so they are non-null here whenever
        // onCreate completed.
        cursor.close();
        mydb.close();
        super.onDestroy();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // onBackPressed already finishes the screen and asks for the ad; this second request
        // reaches show() only if isLoaded() still reports true.
        onBackPressed();
        displayInterstitial();
        return true;
    }

    @Override
    public void displayInterstitial() {
        // Showing only when an ad is loaded means an early back press just leaves without an ad.
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }

}
