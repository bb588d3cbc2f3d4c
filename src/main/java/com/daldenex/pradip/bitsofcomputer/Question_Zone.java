/*
 * Runs a multiple-choice quiz over the database rows whose ids lie between the start and end
 * values passed in the launching intent, showing one question at a time. onCreate opens the
 * database and places a single cursor on the first question of that range, and every button then
 * reads that cursor's current row. The option buttons grade themselves against the stored answer,
 * next and previous move the cursor and a position counter together, and save marks the current
 * row. An interstitial ad is shown when the last question is passed or the screen is left.
 */
package com.daldenex.pradip.bitsofcomputer;

import android.content.Intent;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;

public class Question_Zone extends Main {
    /**
     * Cursor over the whole question table. Its position is the current question, and alldata and
     * every handler read from it, so it stays open until onDestroy.
     */
    Cursor c = null;
    Cursor q = null;
    TextView que, quetotal, queTitle;
    Button o1, o2, o3, o4, o5, pre, nextButton, ans, save;
    ImageButton answerButton;
    /**
     * startid and endid are the first and last row ids of the range, and count is the 1-based
     * position shown as count/total. p receives the row count from the second query.
     */
    int startid, endid, count = 1, total, p, id1;

    SQLiteDatabase sqLiteDatabase1;
    String id;
    public DatabaseHelper mydb;
    private InterstitialAd interstitial;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_zone);

        Toolbar toolbar = findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        AdView mAdView = findViewById(R.id.adView1);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        interstitial = new InterstitialAd(Question_Zone.this);
        interstitial.setAdUnitId(getString(R.string.admob_interstitial_id));
        interstitial.loadAd(adRequest);
        // Reloads the interstitial after each close, so a later displayInterstitial call has a
        // loaded ad to show.
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                interstitial.loadAd(adRequest);
            }
        });
        setTitle("Qbjective Zone");
        Intent myIntent = getIntent();
        Bundle myBundle = myIntent.getExtras();
        // getExtras is used without a null check, so this screen expects to be started with an
        // intent carrying start, end and cattitle.
        startid = myBundle.getInt("start");
        endid = myBundle.getInt("end");
        String cattitle = myBundle.getString("cattitle");
        queTitle = findViewById(R.id.queTitle);
        queTitle.setText(cattitle);

        DatabaseHelper myDBHelper = new DatabaseHelper(this);
        try {
            myDBHelper.createDatabase();
        } catch (IOException ioe) {
            throw new Error("unable to database");
        }
        try {
            //Open the database
            myDBHelper.openDatabase();
        } catch (SQLException sqle) {
            throw sqle;
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Number of questions in the inclusive range: start 11 and end 20 give 20 - 11 + 1 = 10,
        // shown as 1/10 up to 10/10.
        total = (endid - startid) + 1;
        o1 = findViewById(R.id.op1);
        o2 = findViewById(R.id.op2);
        o3 = findViewById(R.id.op3);
        o4 = findViewById(R.id.op4);
        o5 = findViewById(R.id.op5);
        pre = findViewById(R.id.pre);
        save = findViewById(R.id.save);
        nextButton = findViewById(R.id.showdata);
        que = findViewById(R.id.quetxt);
        quetotal = findViewById(R.id.quetotal);
        answerButton = findViewById(R.id.answer);
        // read all the records
        c = myDBHelper.query
                (DatabaseHelper.TableName, null, null, null, null, null, null);
        q = myDBHelper.query1
                (DatabaseHelper.TableName, null, null, null, null, null, null);
        // The second query is used only for its row count, and its cursor is closed straight
        // after.
        q.moveToFirst();
        p = q.getCount();
        q.close();

        //Move the cursor to the first question of the range
        c.moveToPosition(startid - 1);
        //show the first question
        alldata();
        answerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ans(v);
            }
        });

        o1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Columns 2 to 5 hold the four options and column 6 holds the correct answer as
                // text. A click matches when the option text equals the answer ignoring case; a
                // match shows a toast and the success colour, and anything else shows the failure
                // colour. The other three option buttons repeat this check with their own column.
                if (c.getString(2).equalsIgnoreCase(c.getString(6))) {
                    Toast.makeText(Question_Zone.this, "Awesome...!", Toast.LENGTH_SHORT).show();
                    o1.setBackgroundColor(Color.parseColor("#007C0F"));
                } else {
                    o1.setBackgroundColor(Color.parseColor("#CA5013"));
                }
            }
        });
        o2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (c.getString(3).equalsIgnoreCase(c.getString(6))) {
                    Toast.makeText(Question_Zone.this, "Hats off! ", Toast.LENGTH_SHORT).show();
                    o2.setBackgroundColor(Color.parseColor("#007C0F"));
                } else {
                    o2.setBackgroundColor(Color.parseColor("#CA5013"));
                }
            }
        });
        o3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (c.getString(4).equalsIgnoreCase(c.getString(6))) {
                    Toast.makeText(Question_Zone.this, " Congratulations!", Toast.LENGTH_SHORT).show();
                    o3.setBackgroundColor(Color.parseColor("#279200"));
                } else {
                    o3.setBackgroundColor(Color.parseColor("#CA5013"));
                }
            }
        });
        o4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (c.getString(5).equalsIgnoreCase(c.getString(6))) {
                    Toast.makeText(Question_Zone.this, "Pat on the back", Toast.LENGTH_SHORT).show();
                    o4.setBackgroundColor(Color.parseColor("#279200"));
                } else {
                    o4.setBackgroundColor(Color.parseColor("#CA5013"));
                }
            }
        });
        // count restarts at 1 because the cursor was just placed on the first question of the
        // range.
        count = 1;
        quetotal.setTextColor(Color.parseColor("#FF6C00"));

        nextButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // movenext stays on the last question, so the counter also stops at total. Tapping
                // next there shows Over and the interstitial each time; with total 10 the label
                // stays 10/10.
                movenext();
                // Backgrounds go back to the default drawable so a graded colour does not carry
                // over to the next question.
                o1.setBackgroundResource(R.drawable.quizcornner);
                o2.setBackgroundResource(R.drawable.quizcornner);
                o3.setBackgroundResource(R.drawable.quizcornner);
                o4.setBackgroundResource(R.drawable.quizcornner);

                if (count < total) {
                    count++;
                    quetotal.setText(count + "/" + total);

                } else {

                    Toast.makeText(Question_Zone.this, "Over", Toast.LENGTH_SHORT).show();
                    quetotal.setText(count + "/" + total);
                    displayInterstitial();
                }


            }
        });

        pre.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                moveprevious();

                o1.setBackgroundResource(R.drawable.quizcornner);
                o2.setBackgroundResource(R.drawable.quizcornner);
                o3.setBackgroundResource(R.drawable.quizcornner);
                o4.setBackgroundResource(R.drawable.quizcornner);

                // Mirrors next: at the first question the cursor and the counter stay put, and the
                // label keeps 1/total.
                if (count > 1) {
                    count--;
                    quetotal.setText(count + "/" + total);
                } else {

                    Toast.makeText(Question_Zone.this, "Its first ", Toast.LENGTH_SHORT).show();
                    quetotal.setText(count + "/" + total);

                }


            }
        });

        save.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                mydb = new DatabaseHelper(getApplicationContext());
                sqLiteDatabase1=mydb.getWritableDatabase();
                // Column 0 is the row id, and updateinfo receives it with the value 1 to mark the
                // current question as saved.
                String rowid=c.getString(0);
                mydb.updateinfo(rowid,"1");
                mydb.close();
                Toast.makeText(getApplicationContext(), "Saved Successfully!", Toast.LENGTH_SHORT).show();


            }
        });

        o5.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The fifth button grades nothing; it opens the savedquelist screen.
                Intent j = new Intent(Question_Zone.this, savedquelist.class);
                startActivity(j);

            }
        });
        // To close Database
        myDBHelper.close();
    }

    //To move to previous question
    public void moveprevious() {
        // Steps back unless the current row's _id equals startid. Like the start position, this
        // treats ids and cursor positions as one sequence: with start 11 the cursor begins at
        // position 10, which must hold id 11.
        long rid = c.getLong(c.getColumnIndex("_id"));
        if (rid == startid) {
            //do nothing..
        } else {
            c.moveToPrevious();
        }
        alldata();
    }

    //To move to next question
    public void movenext() {
        long rid = c.getLong(c.getColumnIndex("_id"));
        // Steps forward unless the current _id equals endid, so the cursor does not leave the
        // range. Either way, alldata redraws the row.
        if (rid == endid) {
            //  do nothing...
        } else {
            c.moveToNext();
        }
        alldata();
    }

    //To display all data
    public void alldata() {

        // Column 1 is the question text, and columns 2 to 5 fill the four option buttons.
        que.setText(c.getString(1));
        o1.setText(c.getString(2));
        o2.setText(c.getString(3));
        o3.setText(c.getString(4));
        o4.setText(c.getString(5));
    }


    //To display answer

    public void ans(View v) {

        // Columns 6 and 7 are the answer and its explanation. They are shown in a dialog view
        // inflated with no parent, since the dialog hosts it.
        String ans = c.getString(6);
        String ex = c.getString(7);


        AlertDialog.Builder builder = new AlertDialog.Builder(Question_Zone.this);
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.answerdailoug, null);

        TextView oktext = dialogView.findViewById(R.id.oktext);
        TextView exp = dialogView.findViewById(R.id.explanation);

        oktext.setText(ans);
        exp.setText(ex);


        builder.setView(dialogView);
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Any toolbar item, including the up arrow, closes the screen, and then an interstitial is
        // shown if one is loaded.
        finish();

        displayInterstitial();

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {

        displayInterstitial();
        finishFromChild(this);

    }

    @Override
    public void displayInterstitial() {

        // Shows nothing when the ad has not finished loading, so leaving the screen does not wait
        // for one.
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The question cursor is closed here rather than in onCreate because every button handler
        // keeps reading it.
        c.close();
    }
}
