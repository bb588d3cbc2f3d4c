package com.daldenex.pradip.bitsofcomputer;

import android.content.Intent;
import android.database.Cursor;
import android.database.SQLException;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.IOException;

/**
 * Shows one row of DatabaseHelper1.TableName, picked by the "data11" extra, as a daily question.
 */
public class NotificaionList2 extends Main {
    Cursor c=null;
    TextView t1,t2,t3;
    int data2;
    String secondtext,firstName;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notificaion_list2);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        //Enabling the back button on action bar
        if (getSupportActionBar() != null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        //Fetching Intent object from the parent activity
        final Bundle bundle = getIntent().getExtras();
        // Without extras, data2 stays 0 and the first row is shown.
        if(bundle != null)
        {
            //Fetching the value from Intent object putted in parent activity
            data2 = bundle.getInt("data11");
        }
        //Initializing fab from XML content View file
        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears this task's activities before starting Main, so the home page does not
                // sit on top of old screens.
                finishAffinity();
                Intent homepage=new Intent(NotificaionList2.this,Main.class);
                startActivity(homepage);
            }});

        //Creating object of DatabaseHelper class to initialize database
        DatabaseHelper1 myDbHelper=new DatabaseHelper1(this);
        // createDatabase must run before openDatabase so that the database file exists.
        try
        {
            //myDbHelper holding the copy of database from assets folder
            myDbHelper.createDatabase();
        }
        catch (IOException ioe)
        {throw new Error("unable to database");}
        try
        {
            myDbHelper.openDatabase();
        }
        catch(SQLException sqle)
        {
            throw sqle;
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }

        //Now the database is opened
        c = myDbHelper.query(DatabaseHelper1.TableName, null, null, null, null, null, null);//main table

        //Setting Cursor to given position
        c.moveToPosition(data2);

        //Applying value for Typeface from other source which is available in assets folder

        Typeface titleFont=Typeface.createFromAsset(getApplication().getAssets(),"Note/prg.TTF");
        // These reads assume data2 lies within the cursor's row count and that the table has _id,
        // que and op1 columns.
        final String id = c.getString(c.getColumnIndex("_id"));
        String questionText=c.getString(c.getColumnIndex("que"));
        String answerLine=c.getString(c.getColumnIndex("op1"));

        //Initializing value to textview
        setTitle("Daily Bits of C Language");
        t2=findViewById(R.id.data21text);
        t3=findViewById(R.id.data31text);

        t2.setText(id +" : "+questionText);

        t3.setText(answerLine);

        //Setting typeface to the object which is available in assets folder
        t2.setTypeface(titleFont);
        t3.setTypeface(titleFont);

       // The values have already been copied into strings, so closing the cursor and the helper
       // here leaves the text views unaffected.
       c.close();
       myDbHelper.close();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Any menu item, including the up arrow, simply finishes this activity.
        finish();
        return super.onOptionsItemSelected(item);

    }


    @Override
    public void onBackPressed() {

        finishFromChild(this);
    }
}
