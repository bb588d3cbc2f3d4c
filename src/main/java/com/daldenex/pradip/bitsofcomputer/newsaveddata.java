/*
 * Lists the entries saved for offline access, newest first. onCreate opens DatabaseHelper2 and
 * reads every row of TableName1. Each row becomes a text-kind or image-kind Model, chosen by its
 * stored type, and the list feeds MultiViewTypeAdapter inside a vertical RecyclerView. The cursor
 * and helper are closed before the list is shown, since each Model holds its own copies of the
 * values.
 */
package com.daldenex.pradip.bitsofcomputer;

import android.database.Cursor;
import android.database.SQLException;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;

import java.io.IOException;
import java.util.ArrayList;

public class newsaveddata extends AppCompatActivity {
    Cursor cursor = null;
    Cursor cursor1 = null;
    DatabaseHelper2 database;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newsaveddata);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        DatabaseHelper2 myDb = new DatabaseHelper2(getApplicationContext());
        try {
            myDb.createDatabase();
        } catch (IOException ignored) {
            throw new Error("unable to database");
        }
        try {
            myDb.openDatabase();
        } catch (SQLException sqle) {
            throw sqle;
        } catch (IOException e) {
            e.printStackTrace();
        }
        cursor1 = myDb.query1(DatabaseHelper2.TableName1, null, null, null, null, null, null);

        int rowsCount1 = cursor1.getCount();
        ArrayList<Model> dataModel = new ArrayList<>();

        // The adapter wraps this list before it is filled; the rows are added before setAdapter,
        // so the first layout already sees them.
        MultiViewTypeAdapter multiViewTypeAdapter = new MultiViewTypeAdapter(dataModel, newsaveddata.this);

        LinearLayoutManager llm1 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);

        RecyclerView recyclerView1 = findViewById(R.id.recyclerView);

        cursor1.moveToPosition(1);

        // Starting at the last row and stepping back with moveToPrevious reverses the table order.
        // The loop runs rowsCount1 times, so with 3 rows it reads positions 2, 1 and 0.
        if ((cursor1 != null) && cursor1.moveToLast()) {
            for (int i = 1; i <= rowsCount1; i++) {

                // Columns are read by position: 0 is the id, 1 the type and 2 the topic. A type
                // other than 1 or 2 adds no item.
                int id = cursor1.getInt(0);
                int view_type = cursor1.getInt(1);
                String topic = cursor1.getString(2);

                switch (view_type) {
                    case 1:
                        dataModel.add(new Model(Model.TEXT_TYPE, topic, id, view_type, 0));
                        break;
                    case 2:
                        dataModel.add(new Model(Model.IMAGE_TYPE, topic, id, view_type, 0));
                        break;
                }
                cursor1.moveToPrevious();
            }
        }
        cursor1.close();
        myDb.close();


        RecyclerView.ItemAnimator itemAnimator1 = new DefaultItemAnimator();
        // Items animate in and out over one second.
        itemAnimator1.setAddDuration(1000);
        itemAnimator1.setRemoveDuration(1000);

        recyclerView1.setLayoutManager(llm1);
        recyclerView1.setItemAnimator(itemAnimator1);
        recyclerView1.setAdapter(multiViewTypeAdapter);

        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Snackbar.make(view, "its not saved", Snackbar.LENGTH_LONG)
                        .setAction("Action", null).show();
            }
        });
    }

    @Override
    public void onBackPressed(){
        finishFromChild(newsaveddata.this);
    }
}
