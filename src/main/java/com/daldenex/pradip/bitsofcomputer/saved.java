/*
 * Shows one saved question with its four options and lets the user check an answer, see the
 * explanation, or take the question off the list. onCreate reads the position "data11" from the
 * intent, runs the same unfiltered query1 on DatabaseHelper.TableName that savedquelist uses, and
 * moves the shared cursor c to that position. alldata, ans and every option and remove listener
 * then read columns of that current row. Back and the toolbar show the interstitial if it is
 * loaded, then finish this screen and start savedquelist again; removing a question restarts the
 * list without the ad.
 */
package com.daldenex.pradip.bitsofcomputer;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.IOException;

public class saved extends Main {
    /**
     * Assigned only inside the two remove listeners, each time as a fresh helper on the
     * application context that is used for the update.
     */
    public DatabaseHelper mydb;
    SQLiteDatabase sqLiteDatabase1;
    Button b1, pre, ans, o1, o2, o3, o4, o5, save;
    TextView que, queTitle, quetotal;
    int total;
    String id;
    int startid;
    int endid;
    /**
     * Holds the current question row. It is shared by alldata, ans and every listener, and closed
     * only in onDestroy.
     */
    Cursor c = null;
    int count;
    /**
     * data2 is the cursor position to show. It stays 0, the first row, when the intent carries no
     * extras.
     */
    int data2,id1;
    private InterstitialAd interstitial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_saved);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // getInt returns 0 when the bundle lacks "data11".
            data2 = extras.getInt("data11");

        }

        AdView mAdView = findViewById(R.id.adView1);
        // The same request object is reused for the banner, the first interstitial load and every
        // reload after the interstitial closes.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        interstitial = new InterstitialAd(this);

        // Insert the Ad Unit ID
        interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

        // Load ads into Interstitial Ads
        interstitial.loadAd(adRequest);

        // Reload the interstitial once it has been closed
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                interstitial.loadAd(adRequest);
            }
        });
        setTitle("Saved Questions");
        startid = 1;
        endid = 50;
        queTitle = findViewById(R.id.queTitle);


        // Make sure our database was copied
        final DatabaseHelper db = new DatabaseHelper(this);


        try {
            db.createDatabase();
        } catch (IOException e) {
            // A copy failure ends the app with an Error, because every later step queries this
            // database.
            throw new Error("unable to database");
        }

        try {
            db.openDatabase();

        } catch (SQLException e) {
            throw e;
        } catch (IOException e) {
            e.printStackTrace();
        }

        FloatingActionButton fab  = findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ans(view);
            }
        });


        o1 = findViewById(R.id.op1);
        o2 = findViewById(R.id.op2);
        o3 = findViewById(R.id.op3);
        o4 = findViewById(R.id.op4);
        o5 = findViewById(R.id.op5);
        pre = findViewById(R.id.pre);
        save = findViewById(R.id.save);
        b1 = findViewById(R.id.showdata);
        que = findViewById(R.id.quetxt);
        // The query takes all columns with no selection or ordering. savedquelist computes the
        // position it passes from this same query, which keeps data2 pointing at the row tapped
        // there.
        c = db.query1(DatabaseHelper.TableName, null, null, null, null, null, null);
        total = c.getCount();
        // This sets the row that alldata and all listeners read. Columns are used as 0 id, 1
        // question, 2 to 5 options, 6 answer and 7 explanation.
        c.moveToPosition(data2);
        alldata();




        o1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each option button compares its own column with column 6, ignoring case. A match
                // shows a toast and the match colour; a miss shows the miss colour. The colour
                // stays until the screen is recreated.
                String option = c.getString(2);
                String answer = c.getString(6);
                if (option.equalsIgnoreCase(answer)) {
                    Toast.makeText(saved.this, "Awesome...!", Toast.LENGTH_SHORT).show();
                    o1.setBackgroundColor(Color.parseColor("#007C0F"));
                } else {
                    o1.setBackgroundColor(Color.parseColor("#CA5013"));
                }


            }
        });
        o2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String option = c.getString(3);
                String answer = c.getString(6);
                if (option.equalsIgnoreCase(answer)) {
                    Toast.makeText(saved.this, "Hats off! ", Toast.LENGTH_SHORT).show();
                    o2.setBackgroundColor(Color.parseColor("#007C0F"));
                } else {
                    o2.setBackgroundColor(Color.parseColor("#CA5013"));
                }
            }
        });
        o3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // o3 and o4 follow the same rule as o1 and o2 but use a different match colour.
                String option = c.getString(4);
                String answer = c.getString(6);
                if (option.equalsIgnoreCase(answer)) {
                    Toast.makeText(saved.this, " Congratulations!", Toast.LENGTH_SHORT).show();
                    o3.setBackgroundColor(Color.parseColor("#279200"));
                } else {
                    o3.setBackgroundColor(Color.parseColor("#CA5013"));
                }
            }
        });
        o4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String option = c.getString(5);
                String answer = c.getString(6);
                if (option.equalsIgnoreCase(answer)) {
                    Toast.makeText(saved.this, "Pat on the back", Toast.LENGTH_SHORT).show();
                    o4.setBackgroundColor(Color.parseColor("#279200"));
                } else {
                    o4.setBackgroundColor(Color.parseColor("#CA5013"));
                }
            }
        });
        count = 1;
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Context mycontext=getApplicationContext();
                mydb=new DatabaseHelper(mycontext);
                //Create database
                sqLiteDatabase1= mydb.getWritableDatabase();
                // Column 0 of the current row is the id passed to updateinfo together with "0".
                String dataid=c.getString(0);
                mydb.updateinfo(dataid,"0");
                mydb.close();
                Intent intent=new Intent(saved.this,savedquelist.class);
                // finish only marks this screen to close, so startActivity on the next line still
                // runs. savedquelist then rebuilds itself from a fresh query.
                finish();
                startActivity(intent);
                Toast.makeText(getApplicationContext(),"Removed",Toast.LENGTH_SHORT).show();



            }
        });
        // o5 repeats the save button's removal with a different toast.
        o5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Context mycontext=getApplicationContext();
                mydb=new DatabaseHelper(mycontext);
                //Create database
                sqLiteDatabase1= mydb.getWritableDatabase();
                String dataid=c.getString(0);
                mydb.updateinfo(dataid,"0");
                mydb.close();
                Intent intent=new Intent(saved.this,savedquelist.class);
                finish();
                startActivity(intent);
                Toast.makeText(getApplicationContext(),"Removed from Your list",Toast.LENGTH_SHORT).show();

            }
        });





        db.close();

    }
    /**
     * Fills the question text and the four option buttons from the current row. It must run after
     * the cursor is positioned, because getString on an unpositioned cursor throws.
     */
    public void alldata() {


        que.setText(c.getString(1));
        o1.setText(c.getString(2));
        o2.setText(c.getString(3));
        o3.setText(c.getString(4));
        o4.setText(c.getString(5));


    }


    /**
     * Shows column 6 as the answer and column 7 as the explanation in the answerdailoug layout.
     * The floating button calls this method.
     */
    public void ans(View view) {

        String ansf = c.getString(6);
        String ansch = c.getString(7);
        AlertDialog.Builder x = new AlertDialog.Builder(this);
        View mview = getLayoutInflater().inflate(R.layout.answerdailoug, null);
        TextView ok = mview.findViewById(R.id.oktext);
        TextView exp = mview.findViewById(R.id.explanation);
        ok.setText(ansf);
        exp.setText(ansch);
        x.setView(mview);
        AlertDialog dialog = x.create();
        dialog.show();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent intent=new Intent(saved.this,savedquelist.class);
        finish();
        // Runs after finish but before the list starts. If the ad has not loaded yet, navigation
        // goes on without it.
        saved.this.displayInterstitial();
        startActivity(intent);

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        Intent intent=new Intent(saved.this,savedquelist.class);
        finish();
        saved.this.displayInterstitial();
        startActivity(intent);
    }
    @Override
    public void displayInterstitial() {
        // If Ads are loaded, show Interstitial else show nothing.
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The cursor stays open for the whole life of the screen because the listeners read it on
        // every tap.
        c.close();
    }
}
