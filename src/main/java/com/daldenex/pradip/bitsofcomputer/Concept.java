/*
 * Shows a toolbar screen with a list of concept titles and opens a subConcept screen for whichever
 * row is tapped. The screen title comes from the "Title" extra of the launching intent, and the
 * row labels come from the string array R.array.concept, rendered through Conceptadepter. A tap
 * passes the row index as "key" and a heading as "actiTitle" to subConcept. On devices older than
 * Lollipop, a touch listener lets the list scroll inside a parent that would otherwise take its
 * gestures. Both the toolbar's menu items and the back key simply finish this screen.
 */
package com.daldenex.pradip.bitsofcomputer;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

public class Concept extends Main {
    Context context;
    ListView concetpList;
    /**
     * Row labels in display order; a row's index in this array is the number sent to subConcept as
     * "key".
     */
    String[] concepttitle;
    @Override
       protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_concept);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The launching intent must carry extras, because getExtras returns null otherwise and the
        // next line would then throw; a missing "Title" just leaves the title as null.
        Bundle extras=getIntent().getExtras();
        String val=extras.getString("Title");
        setTitle(val);
        // The up arrow goes to onOptionsItemSelected, which finishes the screen rather than
        // navigating to a parent.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        concepttitle = getResources().getStringArray(R.array.concept);
        concetpList = findViewById(R.id.concetpList);


        // Only pre-Lollipop devices get this listener; newer releases rely on the list's default
        // touch handling.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            concetpList.setOnTouchListener(new View.OnTouchListener() {
                public boolean onTouch(View v, MotionEvent event) {
                    int action = event.getAction();
                    switch(action) {
                        // On the finger going down, the parent is stopped from claiming the
                        // gesture, so vertical drags scroll the list instead of an enclosing
                        // scroll container.
                        case MotionEvent.ACTION_DOWN:
                            // Disallow the parent to intercept touch events.
                            v.getParent().requestDisallowInterceptTouchEvent(true);
                            break;

                        // On lift the parent may intercept again, so later gestures outside the
                        // list behave normally.
                        case MotionEvent.ACTION_UP:
                            // Allow the parent to intercept touch events.
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                            break;
                    }

                    // Handle ListView touch events.
                    v.onTouchEvent(event);
                    // Returning true marks the event consumed, since the list was already handed
                    // it on the previous line.
                    return true;
                }
            });
        }


        // The adapter reuses the same array, so list positions line up one-to-one with
        // concepttitle indices.
        Conceptadepter conceptadepter = new Conceptadepter(this, concepttitle);
        concetpList.setAdapter(conceptadepter);
        concetpList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Each branch matches exactly one row; for example, tapping the fourth row gives
                // position 3, sending key 3 and the heading "Operators and Expression". A position
                // with no branch does nothing.
                if (position==0){
                    Intent i=new Intent(Concept.this, subConcept.class);
                    i.putExtra("key",position);
                    i.putExtra("actiTitle","Algorithm and Flowchart");
                    startActivity(i);
                }

                if (position==1){
                    Intent i=new Intent(Concept.this,subConcept.class);
                    i.putExtra("key",position);
                    i.putExtra("actiTitle","Introduction of C");
                    startActivity(i);

                }
                if (position==2){
                    Intent i=new Intent(Concept.this, subConcept.class);
                    i.putExtra("key",position);
                    i.putExtra("actiTitle","C declarations");
                    startActivity(i);
                }
                if (position==3){
                    Intent i=new Intent(Concept.this, subConcept.class);
                    i.putExtra("key",position);
                    i.putExtra("actiTitle","Operators and Expression");
                    startActivity(i);
                }
                if (position==4){
                    Intent i=new Intent(Concept.this, subConcept.class);
                    i.putExtra("key",position);
                    i.putExtra("actiTitle","Input and Output");
                    startActivity(i);
                }
                if (position==5){
                    Intent i=new Intent(Concept.this, subConcept.class);
                    i.putExtra("key",position);
                    i.putExtra("actiTitle","Decision Statements/Branching");
                    startActivity(i);
                }
                if (position==6){
                    Intent i=new Intent(Concept.this, subConcept.class);
                    i.putExtra("key",position);
                    i.putExtra("actiTitle","Loop Control");
                    startActivity(i);
                }
                if (position==7){
                    Intent i=new Intent(Concept.this, subConcept.class);
                    i.putExtra("key",position);
                    i.putExtra("actiTitle","Array");
                    startActivity(i);
                }
                if (position==8){
                    Intent i=new Intent(Concept.this, subConcept.class);
                    i.putExtra("key",position);
                    i.putExtra("actiTitle","Strings and its Standard Functions");
                    startActivity(i);
                }

                if (position==9){
                    Intent i=new Intent(Concept.this, subConcept.class);
                    i.putExtra("key",position);
                    i.putExtra("actiTitle","Pointers");
                    startActivity(i);
                }
                if (position==10){
                    Intent i=new Intent(Concept.this, subConcept.class);
                    i.putExtra("key",position);
                    i.putExtra("actiTitle","Functions");
                    startActivity(i);
                }
                if (position==11){
                    Intent i=new Intent(Concept.this, subConcept.class);
                    i.putExtra("key",position);
                    i.putExtra("actiTitle","Storage Class");
                    startActivity(i);
                }

                if (position==12){
                    Intent i=new Intent(Concept.this, subConcept.class);
                    i.putExtra("key",position);
                    i.putExtra("actiTitle","Preprocessor Directives");
                    startActivity(i);
                }

                if (position==13){
                    Intent i=new Intent(Concept.this, subConcept.class);
                    i.putExtra("key",position);
                    i.putExtra("actiTitle","Structure and Union");
                    startActivity(i);
                }

                if (position==14){
                    Intent i=new Intent(Concept.this, subConcept.class);
                    i.putExtra("key",position);
                    i.putExtra("actiTitle","Files");
                    startActivity(i);
                }
                if (position==15){
                    Intent i=new Intent(Concept.this, subConcept.class);
                    i.putExtra("key",position);
                    i.putExtra("actiTitle","Dynamic Memory Allocation and Linked List");
                    startActivity(i);
                }
                // Rows 15 and 16 send the same heading but different keys, so subConcept can still
                // tell them apart by "key".
                if (position==16){
                    Intent i=new Intent(Concept.this, subConcept.class);
                    i.putExtra("key",position);
                    i.putExtra("actiTitle","Dynamic Memory Allocation and Linked List");
                    startActivity(i);
                }
            }
        });

    }


    /**
     * Calling super keeps whatever the parent class adds to the menu, and returning true makes the
     * menu show.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        return true;
    }
    /**
     * Every menu item, the up arrow included, closes this screen before the item is passed to the
     * parent class.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        finish();
        return super.onOptionsItemSelected(item);
    }

    /**
     * Finishing directly, without calling super, makes back close only this screen.
     */
    @Override
    public void onBackPressed() {
        finish();
    }
}
