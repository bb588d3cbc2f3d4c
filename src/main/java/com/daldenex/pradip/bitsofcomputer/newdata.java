/*
 * Lists rows from a local SQLite database, opened through DatabaseHelper2, filtered by a category
 * that arrives as the "cati" intent extra. The spinner offers the categories in R.array.notestype,
 * and picking one restarts this activity with that category. onCreate opens the database and picks
 * a query from the category string. It reads each row's id, type and description into Model
 * objects from the last row to the first, closes the cursor and database, and attaches a
 * MultiViewTypeAdapter. An empty result shows a dialog, and cancelling that dialog closes the
 * activity.
 */
package com.daldenex.pradip.bitsofcomputer;

import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.SQLException;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner;

import java.io.IOException;
import java.util.ArrayList;

public class newdata extends  Main{


    /**
     * Category from the "cati" extra; it selects the query in the switch below and is shown
     * uppercased in the spinner.
     */
    String cat;

    /**
     * Row count of c1; it sets how many times the backward walk moves through the cursor.
     */
    Integer sizec1;

    DatabaseHelper2 database;

    Cursor c = null, c1 = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newdata);


        Toolbar toolbar = findViewById(R.id.toolbar);
        Typeface prg = ResourcesCompat.getFont(newdata.this, R.font.prg);

        setSupportActionBar(toolbar);




        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }




        Bundle bundle = this.getIntent().getExtras();
        // A missing "cati" key falls back to "ALL".
        cat = bundle.getString("cati", "ALL");

        final  MaterialBetterSpinner spinner =findViewById(R.id.spinnerqutestype);

        ArrayAdapter<String> arrayAdapter1 =
                new ArrayAdapter<String>(getApplicationContext(),R.layout.spinner_item,getResources().getStringArray(R.array.notestype));



        arrayAdapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        spinner.setAdapter(arrayAdapter1);
        spinner.setMetHintTextColor(getResources().getColor(R.color.white));
        spinner.setTypeface(prg);
        spinner.setCompoundDrawablePadding(20);
        spinner.setText(cat.toUpperCase());

        spinner.setTextColor(getResources().getColor(R.color.white));
        spinner.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.drop, 0, 0, 0);
        spinner.setBackground(getResources().getDrawable(R.drawable.spinnerlayout));

        DatabaseHelper2 database = new DatabaseHelper2(getApplicationContext());

        // An IOException here becomes an Error, which ends the app instead of continuing without
        // data.
        try {
            database.createDatabase();
        } catch (IOException ioe) {
            throw new Error("unable to database");
        }

        // A SQLException is rethrown, while an IOException is only printed and onCreate goes on.
        try {
            database.openDatabase();
        } catch (SQLException sqle) {
            throw sqle;
        } catch (IOException e) {
            e.printStackTrace();
        }

        // A selection does not refilter in place: it starts a fresh copy of this activity with the
        // spinner text as "cati" and finishes this one, so the new onCreate runs the query again.
        spinner.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                String fcat = spinner.getText().toString();

                Intent intent = new Intent(getApplicationContext(), newdata.class);
                intent.putExtra("cati",fcat);

                startActivity(intent);
                finish();
            }
        } );


        // Labels match exactly and by case, so a value such as "seen" or any unknown text takes
        // the default branch and uses the same query2 as "ALL".
        switch (cat) {
            case "SEEN":
                c1 = database.queryseen(DatabaseHelper2.TableName1, null, null, null,
                        null, null, null);
                break;
            case "UNSEEN":
                c1 = database.queryunseen(DatabaseHelper2.TableName1, null, null, null,
                        null, null, null);
                break;
            case "BOOKMARK":
                c1 = database.query1(DatabaseHelper2.TableName1, null, null, null,
                        null, null, null);
                break;
            case "TOPICS":
                c1 = database.querytopics(DatabaseHelper2.TableName1, null, null, null,
                        null, null, null);
                break;
            case "M.C.Q":
                c1 = database.querymcq(DatabaseHelper2.TableName1, null, null, null,
                        null, null, null);
                break;
            case "ALL":
                c1 = database.query2(DatabaseHelper2.TableName1, null, null, null,
                        null, null, null);
                break;
            default:
                c1 = database.query2(DatabaseHelper2.TableName1, null, null, null,
                        null, null, null);
                break;
        }
        sizec1 = c1.getCount();


        final RecyclerView recyclerView = findViewById(R.id.recyclerView);
        ArrayList<Model> models = new ArrayList<Model>();
        MultiViewTypeAdapter mAdapter = new MultiViewTypeAdapter(models, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(newdata.this, RecyclerView.VERTICAL, false);


        // The dialog is only shown; the code below still runs and attaches an empty list behind
        // it.
        if (c1.getCount() == 0) {
            final AlertDialog.Builder builder = new AlertDialog.Builder(newdata.this);
            final View view1 = getLayoutInflater().inflate(R.layout.firstsave1, null);

            builder.setView(view1);
            final AlertDialog dlog = builder.create();

            dlog.show();


            dlog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    // Cancelling the dialog, for example with back or a tap outside, closes this
                    // screen.
                    finish();
                }
            });
        }




        c1.moveToPosition(1);
        // moveToLast returns false on an empty cursor, so no rows are read.
        if (c1 != null && c1.moveToLast()) {

            // Walk the cursor from the last row backwards
            for (int i = 1; i <= sizec1; i++) {


                // Columns are read by position: 0 is the id, 1 is the type and 2 is the
                // description. With 3 rows the loop reads rows 2, 1 and 0, so models holds them in
                // reverse cursor order.
                int id = c1.getInt(0);
                int type = c1.getInt(1);
                String desc = c1.getString(2);


                // Type 1 becomes a TEXT_TYPE model and type 2 an IMAGE_TYPE model; any other type
                // is skipped.
                switch (type) {
                    case 1:

                        models.add(new Model(Model.TEXT_TYPE, desc, id, type, 0));

                        break;
                    case 2:
                        models.add(new Model(Model.IMAGE_TYPE, desc, id, type, 0));
                        break;

                }

                c1.moveToPrevious();

            }
        }
        // Both are closed before the list is shown, so the models hold only the values copied out
        // of the cursor.
        c1.close();
        database.close();


        RecyclerView.ItemAnimator itemAnimator = new DefaultItemAnimator();
        // Additions and removals animate over 1000 ms each.
        itemAnimator.setAddDuration(1000);
        itemAnimator.setRemoveDuration(1000);


        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(itemAnimator);
        recyclerView.setAdapter(mAdapter);


    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        finishFromChild(newdata.this);
    }
}
