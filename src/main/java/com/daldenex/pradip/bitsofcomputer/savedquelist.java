/*
 * Lists the saved questions as pairs of title and question text, and opens the tapped one in
 * saved. onCreate runs the unfiltered query1 on DatabaseHelper.TableName, copies the "que" column
 * of each row into two parallel lists in reverse order, closes the cursor, and hands the lists to
 * PlacesListAdapter. A tap turns the list position back into a cursor position and passes it as
 * "data11", so the order here and the query in saved must stay the same. With no rows, a dialog
 * explains how to save, and cancelling it closes the screen.
 */
package com.daldenex.pradip.bitsofcomputer;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.SQLException;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import java.io.IOException;
import java.util.ArrayList;

public class savedquelist extends Main {

    PlacesListAdapter mPLAdapter;

    Button update;
    Context context;
    String[] result;
    ListView list;
    String notes[];
    int col;
    String title, question, noticetext;
    private ArrayList<String> results = new ArrayList<String>(); // list titles of the saved questions
    private ArrayList<String> seconddata = new ArrayList<String>(); // question texts of the saved questions
    Cursor c = null;
    int notinumber = 0;
    Long first;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_savedquelist);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        results.clear();
        seconddata.clear();


        setTitle("Your Saved Questions list");
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        list = findViewById(R.id.savedquelist);

        // Below Lollipop, the list asks its parent not to intercept touches from press to release,
        // so it can scroll inside a scrolling parent. Returning true consumes every event after
        // passing it to the list itself.
        if(Build.VERSION.SDK_INT< Build.VERSION_CODES.LOLLIPOP){
            list.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {

                    int action = event.getAction();
                    switch (action) {
                        case MotionEvent.ACTION_DOWN:
                            // Disallow ScrollView to intercept touch events.
                            v.getParent().requestDisallowInterceptTouchEvent(true);
                            break;

                        case MotionEvent.ACTION_UP:
                            // Allow ScrollView to intercept touch events.
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                            break;
                    }

                    // Handle ListView touch events.
                    v.onTouchEvent(event);
                    return true;
                }

            });
        }


        // Make sure our database was copied
        DatabaseHelper db = new DatabaseHelper(this);


        try {
            db.createDatabase();
        } catch (IOException e) {
            throw new Error("unable to database");
        }

        try {
            db.openDatabase();

        } catch (SQLException e) {
            throw e;
        } catch (IOException e) {
            e.printStackTrace();
        }
        c = db.query1(DatabaseHelper.TableName, null, null, null, null, null, null);

        c.moveToFirst();

        // p is the row count. It sets both the titles and the position arithmetic in the click
        // handler.
        final int p = c.getCount();
        if (p==0){
            AlertDialog.Builder x = new AlertDialog.Builder(this);
            View mview = getLayoutInflater().inflate(R.layout.firstsave, null);
            TextView ok =mview.findViewById(R.id.oktext);
            TextView exp =mview.findViewById(R.id.explanation);
            ok.setText("First Save questions...");
            exp.setText("To save your question, Just click on top-left save button to save the questions for future review.");


            x.setView(mview);
            final AlertDialog dialog = x.create();
            dialog.show();
            // Only cancelling the dialog, for example with back or a tap outside it, finishes the
            // screen; the empty list stays behind the dialog.
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    savedquelist.this.finish();
                }
            });


        }

        if (c != null) {

            if (c.moveToFirst()) {

                // The cursor walks forward while i counts down, and each entry is inserted at
                // index 0, so the lists end up in reverse with ascending titles. With three rows
                // A, B and C: A is added with title 3, B goes in front of it with title 2, and C
                // goes in front with title 1, giving C, B, A titled 1, 2, 3.
                for (int i = p; i >= 1; i--) {
                    title = " Your saved question:" + i;

                    question = c.getString(c.getColumnIndex("que"));

                    // Adding all titles to Results ArrayList
                    results.add(0, title);
                    seconddata.add(0, question);

                    c.moveToNext();
                }
            }

            // Closing here is fine because the adapter is given the two string lists, not the
            // cursor.
            c.close();
        }

        Typeface typeface = Typeface.createFromAsset(getApplication().getAssets(), "Note/prg.TTF");

        // Create the adapter
        mPLAdapter = new PlacesListAdapter(this, results, seconddata);
        list.setAdapter(mPLAdapter);


        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Undoes the reversal. With p = 3, position 0 (row C) gives 2, the cursor index
                // that saved moves to.
                int queno = p - position - 1;
                Intent intent = new Intent(savedquelist.this, saved.class);
                intent.putExtra("data11", queno);
                startActivity(intent);
                // This screen finishes after starting saved, so getting back to the list relies on
                // saved starting it again.
                finish();
            }
        });

        db.close();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any toolbar item, including up, closes the list.
        finish();
        finishFromChild(this);
        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onBackPressed() {
        finishFromChild(this);
        finish();
    }

}
