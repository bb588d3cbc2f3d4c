/*
 * Shows a list of question-set titles under a heading passed in by the caller, and opens the
 * question screen for the row that is tapped. onCreate reads the "Title" extra for the bar title,
 * loads the set titles from a string array resource, hands them to an adapter, and binds a click
 * listener. The listener maps each row position to a fixed pair of start and end numbers plus a
 * set title, and sends all three to Question_Zone in an Intent. Consecutive rows hand out
 * adjoining ranges, each start one past the previous row's end. Choosing a menu item and pressing
 * back both close the activity with finish().
 */
package com.daldenex.pradip.bitsofcomputer;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

/**
 * Subclasses Main, so super.onCreate, super.onCreateOptionsMenu and super.onOptionsItemSelected
 * run whatever Main provides before or after this screen's own handling.
 */
public class ObjectiveCat extends Main {

    /**
     * List of set titles, assigned in onCreate from the inflated layout; it stays null until
     * setContentView and findViewById have run.
     */
    ListView objectivelist;
    Context context;
    /**
     * Row source handed to the adapter. The click handler matches rows by position alone and never
     * reads this array, so its order and the position table below have to change together.
     */
    String[] objectivetitle;

    /**
     * Builds the whole screen in one pass: layout, toolbar and title, the pre-Lollipop touch
     * workaround, the adapter, and then the click table. Every step after setContentView depends
     * on the views that call inflates.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs Main's setup first, so the activity is initialised before this screen inflates its
        // layout and looks up views.
        super.onCreate(savedInstanceState);
        // Must come before every findViewById below, because those lookups search this layout and
        // return null if it has not been set.
        setContentView(R.layout.activity_objective_cat);

        Toolbar myToolbar = findViewById(R.id.toolbar);
        // Makes the layout's toolbar the action bar, so setTitle and getSupportActionBar further
        // down act on this toolbar.
        setSupportActionBar(myToolbar);
        // getExtras returns null when the starting Intent carries no extras, so callers are
        // expected to always include a "Title" string. getString returns null for a missing key,
        // and that null is then passed to setTitle.
        Bundle bundle=getIntent().getExtras();
        String cattitle=bundle.getString("Title");
        setTitle(cattitle);
        Typeface types = Typeface.createFromAsset(getAssets(), "Note/prg1.TTF");
        // Guards the up-arrow setup in case no action bar is present. With the toolbar installed
        // above, the arrow is enabled, and tapping it arrives in onOptionsItemSelected, which
        // finishes the activity.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Reads the titles from resources on each onCreate, so editing the array resource changes
        // the rows without touching this code, as long as the position table below still lines up.
        objectivetitle=getResources().getStringArray(R.array.ObjectiveCat);
        // Looked up after setContentView; the id must exist in activity_objective_cat or every
        // later call on the list fails.
        objectivelist=findViewById(R.id.Objectivelist);
        // The listener is installed only below API 21 (LOLLIPOP). On newer versions the list
        // receives touches through normal dispatch with no extra handling.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            // Keep the parent from stealing scroll gestures from the list on older devices
            objectivelist.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Only DOWN and UP are handled. DOWN asks the parent not to intercept, so the
                    // list keeps the whole gesture, and UP lifts that request. MOVE and all other
                    // actions leave the request unchanged.
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            // Set at the start of each gesture, so a scrolling parent cannot take
                            // over the drag once the finger has landed on the list.
                            v.getParent().requestDisallowInterceptTouchEvent(true);
                            break;
                        case MotionEvent.ACTION_UP:
                            // Cleared when the finger lifts, so the parent can intercept again on
                            // the next gesture that does not start on the list.
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                            break;
                    }
                    // Returning true marks the event as consumed, so normal dispatch would not
                    // reach the list's own handler. This explicit call is what still lets the list
                    // scroll and register item clicks.
                    v.onTouchEvent(event);
                    return true;
                }
            });
        }


        // Built with this activity as context and the loaded titles. The click listener below
        // never reads the adapter.
        final Conceptadepter objectadepter=new Conceptadepter(ObjectiveCat.this,objectivetitle);

        // Setting the adapter is what fills the list; without it the list stays empty and no click
        // can arrive.
        objectivelist.setAdapter(objectadepter);

        // Translates a tapped row into a question range. Only the position argument is used;
        // parent, view and id are ignored, and rows are never looked up by title.
        objectivelist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Each branch is a separate if, not else-if, but the positions are distinct, so at
                // most one branch fires per tap. Every branch builds an explicit Intent for
                // Question_Zone with the same three keys: int "start", int "end" and String
                // "cattitle". Row 0 sends 1 and 8.
                if (position==0) {
                    Intent intent=new Intent(ObjectiveCat.this,Question_Zone.class);
                    // Stored as int extras, so the receiving screen has to read them as ints under
                    // these exact key names.
                    intent.putExtra("start",1);
                    intent.putExtra("end",8);
                    intent.putExtra("cattitle","Basic computer 1 ");
                    startActivity(intent);
                }
                // Row 1 starts at 9, one past row 0's end of 8. This adjacency holds for every
                // pair of neighbouring branches down to row 63, so changing one end means shifting
                // the next row's start to match.
                if (position==1) {
                    Intent intent=new Intent(ObjectiveCat.this,Question_Zone.class);
                    intent.putExtra("start",9);
                    intent.putExtra("end",16);
                    intent.putExtra("cattitle","Basic computer 2");
                    startActivity(intent);
                }
                if (position==2) {
                    Intent intent=new Intent(ObjectiveCat.this,Question_Zone.class);
                    intent.putExtra("start",17);
                    intent.putExtra("end",24);
                    intent.putExtra("cattitle","Basic computer 3");
                    startActivity(intent);
                }
                if (position==3) {
                    Intent intent=new Intent(ObjectiveCat.this,Question_Zone.class);
                    intent.putExtra("start",25);
                    intent.putExtra("end",32);
                    intent.putExtra("cattitle","Basic computer 4");
                    startActivity(intent);
                }
                // Row 4 opens a new title family at 33, yet the numbering runs on from row 3's end
                // of 32 instead of restarting for each topic.
                if (position==4) {
                    Intent intent=new Intent(ObjectiveCat.this,Question_Zone.class);
                    intent.putExtra("start",33);
                    intent.putExtra("end",40);
                    intent.putExtra("cattitle","Basic of C language set 1");
                    startActivity(intent);
                }
                if (position==5) {
                    Intent intent=new Intent(ObjectiveCat.this,Question_Zone.class);
                    intent.putExtra("start",41);
                    intent.putExtra("end",48);
                    intent.putExtra("cattitle","Basic of C language set 2");
                    startActivity(intent);
                }
                if (position==6) {
                    Intent intent=new Intent(ObjectiveCat.this,Question_Zone.class);
                    intent.putExtra("start",49);
                    intent.putExtra("end",56);
                    intent.putExtra("cattitle","Basic of C language set 3");
                    startActivity(intent);
                }
                if (position==7) {
                    Intent intent=new Intent(ObjectiveCat.this,Question_Zone.class);
                    intent.putExtra("start",57);
                    intent.putExtra("end",64);
                    intent.putExtra("cattitle","Basic of C language set 4");
                    startActivity(intent);
                }
                if (position==8) {
                    Intent intent=new Intent(ObjectiveCat.this,Question_Zone.class);
                    intent.putExtra("start",65);
                    intent.putExtra("end",72);
                    intent.putExtra("cattitle","Basic of C language set 5");
                    startActivity(intent);
                }
                // Row 9 is the first wider set: end minus start is 9 (73 to 82), where earlier
                // rows all differ by 7. Row 10 still starts at 83, one past 82.
                if (position==9) {
                    Intent intent=new Intent(ObjectiveCat.this,Question_Zone.class);
                    intent.putExtra("start",73);
                    intent.putExtra("end",82);
                    intent.putExtra("cattitle","Basic of C language set 6");
                    startActivity(intent);
                }
                if (position==10) {
                    Intent intent=new Intent(ObjectiveCat.this,Question_Zone.class);
                    intent.putExtra("start",83);
                    intent.putExtra("end",90);
                    intent.putExtra("cattitle","C declaration set 1");
                    startActivity(intent);
                }
                if (position==11) {
                    Intent intent=new Intent(ObjectiveCat.this,Question_Zone.class);
                    intent.putExtra("start",91);
                    intent.putExtra("end",98);
                    intent.putExtra("cattitle","C declaration set 2");
                    startActivity(intent);
                }
                if (position==12) {
                    Intent intent=new Intent(ObjectiveCat.this,Question_Zone.class);
                    intent.putExtra("start",99);
                    intent.putExtra("end",106);
                    intent.putExtra("cattitle","C declaration set 3");
                    startActivity(intent);
                }
                if (position==13) {
                    Intent intent=new Intent(ObjectiveCat.this,Question_Zone.class);
                    intent.putExtra("start",107);
                    intent.putExtra("end",114);
                    intent.putExtra("cattitle","C declaration set 4");
                    startActivity(intent);
                }
                if (position==14) {
                    Intent intent=new Intent(ObjectiveCat.this,Question_Zone.class);
                    intent.putExtra("start",115);
                    intent.putExtra("end",122);
                    intent.putExtra("cattitle","C declaration set 5");
                    startActivity(intent);
                }

                // Row 15 follows the common pattern: 123 to 130, a difference of 7, right after
                // row 14's end of 122.
                if (position==15) {
                    Intent intent=new Intent(ObjectiveCat.this,Question_Zone.class);
                    intent.putExtra("start",123);
                    intent.putExtra("end",130);
                    intent.putExtra("cattitle","C declaration set 6");
                    startActivity(intent);
                }
                if (position==16) {
                    Intent intent=new Intent(ObjectiveCat.this,Question_Zone.class);
                    intent.putExtra("start",131);
                    intent.putExtra("end",138);
                    intent.putExtra("cattitle","C declaration set 7");
                    startActivity(intent);
                }
                if (position==17) {
                    Intent intent=new Intent(ObjectiveCat.this,Question_Zone.class);
                    intent.putExtra("start",139);
                    intent.putExtra("end",146);
                    intent.putExtra("cattitle","C declaration set 8");
                    startActivity(intent);
                }
                // Row 18 differs by 8 (147 to 155), and row 19 then differs by 9 (156 to 165), so
                // set sizes vary even within one title family.
                if (position==18) {
                    Intent intent=new Intent(ObjectiveCat.this,Question_Zone.class);
                    intent.putExtra("start",147);
                    intent.putExtra("end",155);
                    intent.putExtra("cattitle","C declaration set 9");
                    startActivity(intent);
                }
                if (position==19) {
                    Intent intent=new Intent(ObjectiveCat.this,Question_Zone.class);
                    intent.putExtra("start",156);
                    intent.putExtra("end",165);
                    intent.putExtra("cattitle","C declaration set 10");
                    startActivity(intent);
                }
                // Row 20 starts the "Operator  and Expression" titles at 166, one past row 19's
                // end of 165. The title strings are sent exactly as written, spacing included.
                if (position==20) {
                    Intent intent=new Intent(ObjectiveCat.this,Question_Zone.class);
                    intent.putExtra("start",166);
                    intent.putExtra("end",173);
                    intent.putExtra("cattitle","Operator  and Expression set 1");
                    startActivity(intent);
                }
                if (position==21) {
                    Intent intent=new Intent(ObjectiveCat.this,Question_Zone.class);
                    intent.putExtra("start",174);
                    intent.putExtra("end",181);
                    intent.putExtra("cattitle","Operator  and Expression set 2");
                    startActivity(intent);
                }
                if (position==22) {
                    Intent intent=new Intent(ObjectiveCat.this,Question_Zone.class);
                    intent.putExtra("start",182);
                    intent.putExtra("end",189);
                    intent.putExtra("cattitle","Operator  and Expression set 3");
                    startActivity(intent);
                }
                if (position==23) {
                    Intent intent=new Intent(ObjectiveCat.this,Question_Zone.class);
                    intent.putExtra("start",190);
                    intent.putExtra("end",199);
                    intent.putExtra("cattitle","Operator  and Expression set 4 ");
                    startActivity(intent);
                }
                // Row 24 spans 200 to 210, a difference of 10, the widest gap together with rows
                // 38 and 52.
                if (position==24) {
                    Intent intent=new Intent(ObjectiveCat.this,Question_Zone.class);
                    intent.putExtra("start",200);
                    intent.putExtra("end",210);
                    intent.putExtra("cattitle","Operator  and Expression set 5 ");
                    startActivity(intent);
                }
                if (position==25) {
                    Intent intent=new Intent(ObjectiveCat.this,Question_Zone.class);
                    intent.putExtra("start",211);
                    intent.putExtra("end",218);
                    intent.putExtra("cattitle","Input and Output set 1 ");
                    startActivity(intent);
                }
                if (position==26) {
                    Intent intent=new Intent(ObjectiveCat.this,Question_Zone.class);
                    intent.putExtra("start",219);
                    intent.putExtra("end",228);
                    intent.putExtra("cattitle","Input and Output set 2");
                    startActivity(intent);
                }
                if (position==27) {
                    Intent intent=new Intent(ObjectiveCat.this,Question_Zone.class);
                    intent.putExtra("start",229);
                    intent.putExtra("end",238);
                    intent.putExtra("cattitle","Input and Output set 3");
                    startActivity(intent);
                }
                // Row 28 closes the input and output titles at 248, and row 29 picks up at 249
                // with a new title family.
                if (position==28) {
                    Intent intent=new Intent(ObjectiveCat.this,Question_Zone.class);
                    intent.putExtra("start",239);
                    intent.putExtra("end",248);
                    intent.putExtra("cattitle","Input and Output set 4");
                    startActivity(intent);
                }
                if (position==29) {
                    Intent intent=new Intent(ObjectiveCat.this,Question_Zone.class);
                    intent.putExtra("start",249);
                    intent.putExtra("end",256);
                    intent.putExtra("cattitle","Decision statement set 1");
                    startActivity(intent);
                }
                if (position==30) {
                    Intent intent=new Intent(ObjectiveCat.this,Question_Zone.class);
                    intent.putExtra("start",257);
                    intent.putExtra("end",264);
                    intent.putExtra("cattitle","Decision statement set 2");
                    startActivity(intent);
                }
                if (position==31) {
                    Intent intent=new Intent(ObjectiveCat.this,Question_Zone.class);
                    intent.putExtra("start",265);
                    intent.putExtra("end",272);
                    intent.putExtra("cattitle","Decision statement set 3");
                    startActivity(intent);
                }
                if (position==32) {
                    Intent intent=new Intent(ObjectiveCat.this,Question_Zone.class);
                    intent.putExtra("start",273);
                    intent.putExtra("end",280);
                    intent.putExtra("cattitle","Decision statement set 4");
                    startActivity(intent);
                }
                if (position==33) {
                    Intent intent=new Intent(ObjectiveCat.this,Question_Zone.class);
                    intent.putExtra("start",281);
                    intent.putExtra("end",288);
                    intent.putExtra("cattitle","Loop control statement set 1");
                    startActivity(intent);
                }
                if (position==34) {
                    Intent intent=new Intent(ObjectiveCat.this,Question_Zone.class);
                    intent.putExtra("start",289);
                    intent.putExtra("end",296);
                    intent.putExtra("cattitle","Loop control statement set 2");
                    startActivity(intent);
                }
                if (position==35) {
                    Intent intent=new Intent(ObjectiveCat.this,Question_Zone.class);
                    intent.putExtra("start",297);
                    intent.putExtra("end",304);
                    intent.putExtra("cattitle","Loop control statement set 3");
                    startActivity(intent);
                }
                if (position==36) {
                    Intent intent=new Intent(ObjectiveCat.this,Question_Zone.class);
                    intent.putExtra("start",305);
                    intent.putExtra("end",312);
                    intent.putExtra("cattitle","Loop control statement set 4");
                    startActivity(intent);
                }
                if (position==37) {
                    Intent intent=new Intent(ObjectiveCat.this,Question_Zone.class);
                    intent.putExtra("start",313);
                    intent.putExtra("end",320);
                    intent.putExtra("cattitle","Array set 1");
                    startActivity(intent);
                }
                // Row 38 runs from 321 to 331 (difference 10), so row 39 begins at 332 rather than
                // 322.
                if (position==38) {
                    Intent intent=new Intent(ObjectiveCat.this,Question_Zone.class);
                    intent.putExtra("start",321);
                    intent.putExtra("end",331);
                    intent.putExtra("cattitle","Array set 2");
                    startActivity(intent);
                }
                if (position==39) {
                    Intent intent=new Intent(ObjectiveCat.this,Question_Zone.class);
                    intent.putExtra("start",332);
                    intent.putExtra("end",339);
                    intent.putExtra("cattitle","Strings and Standard Functions 1");
                    startActivity(intent);
                }
                if (position==40) {
                    Intent intent=new Intent(ObjectiveCat.this,Question_Zone.class);
                    intent.putExtra("start",340);
                    intent.putExtra("end",347);
                    intent.putExtra("cattitle","Strings and Standard Functions 2");
                    startActivity(intent);
                }
                if (position==41) {
                    Intent intent=new Intent(ObjectiveCat.this,Question_Zone.class);
                    intent.putExtra("start",348);
                    intent.putExtra("end",355);
                    intent.putExtra("cattitle","Pointer 1");
                    startActivity(intent);
                }
                if (position==42) {
                    Intent intent=new Intent(ObjectiveCat.this,Question_Zone.class);
                    intent.putExtra("start",356);
                    intent.putExtra("end",363);
                    intent.putExtra("cattitle","Pointer 2");
                    startActivity(intent);
                }
                if (position==43) {
                    Intent intent=new Intent(ObjectiveCat.this,Question_Zone.class);
                    intent.putExtra("start",364);
                    intent.putExtra("end",371);
                    intent.putExtra("cattitle","Pointer 3");
                    startActivity(intent);
                }
                if (position==44) {
                    Intent intent=new Intent(ObjectiveCat.this,Question_Zone.class);
                    intent.putExtra("start",372);
                    intent.putExtra("end",379);
                    intent.putExtra("cattitle","Pointer 4");
                    startActivity(intent);
                }
                if (position==45) {
                    Intent intent=new Intent(ObjectiveCat.this,Question_Zone.class);
                    intent.putExtra("start",380);
                    intent.putExtra("end",387);
                    intent.putExtra("cattitle","Pointer 5");
                    startActivity(intent);
                }
                // Row 46 runs from 388 to 398 (difference 10), and row 47 starts the function
                // titles at 399.
                if (position==46) {
                    Intent intent=new Intent(ObjectiveCat.this,Question_Zone.class);
                    intent.putExtra("start",388);
                    intent.putExtra("end",398);
                    intent.putExtra("cattitle","Pointer 6");
                    startActivity(intent);
                }
                if (position==47) {
                    Intent intent=new Intent(ObjectiveCat.this,Question_Zone.class);
                    intent.putExtra("start",399);
                    intent.putExtra("end",406);
                    intent.putExtra("cattitle","Function 1");
                    startActivity(intent);
                }
                if (position==48) {
                    Intent intent=new Intent(ObjectiveCat.this,Question_Zone.class);
                    intent.putExtra("start",407);
                    intent.putExtra("end",414);
                    intent.putExtra("cattitle","Function 2");
                    startActivity(intent);
                }
                if (position==49) {
                    Intent intent=new Intent(ObjectiveCat.this,Question_Zone.class);
                    intent.putExtra("start",415);
                    intent.putExtra("end",422);
                    intent.putExtra("cattitle","Function 3");
                    startActivity(intent);
                }
                if (position==50) {
                    Intent intent=new Intent(ObjectiveCat.this,Question_Zone.class);
                    intent.putExtra("start",423);
                    intent.putExtra("end",432);
                    intent.putExtra("cattitle","Function 4");
                    startActivity(intent);
                }
                if (position==51) {
                    Intent intent=new Intent(ObjectiveCat.this,Question_Zone.class);
                    intent.putExtra("start",433);
                    intent.putExtra("end",442);
                    intent.putExtra("cattitle","Function 5");
                    startActivity(intent);
                }
                // Row 52 spans 443 to 453, another difference of 10, after which row 53 resumes at
                // 454.
                if (position==52) {
                    Intent intent=new Intent(ObjectiveCat.this,Question_Zone.class);
                    intent.putExtra("start",443);
                    intent.putExtra("end",453);
                    intent.putExtra("cattitle","Function 6");
                    startActivity(intent);
                }
                if (position==53) {
                    Intent intent=new Intent(ObjectiveCat.this,Question_Zone.class);
                    intent.putExtra("start",454);
                    intent.putExtra("end",461);
                    intent.putExtra("cattitle","Preprocessor Directives 1");
                    startActivity(intent);
                }
                if (position==54) {
                    Intent intent=new Intent(ObjectiveCat.this,Question_Zone.class);
                    intent.putExtra("start",462);
                    intent.putExtra("end",469);
                    intent.putExtra("cattitle","Preprocessor Directives 2");
                    startActivity(intent);
                }
                // Row 55 differs by 8 (470 to 478), so row 56 starts at 479.
                if (position==55) {
                    Intent intent=new Intent(ObjectiveCat.this,Question_Zone.class);
                    intent.putExtra("start",470);
                    intent.putExtra("end",478);
                    intent.putExtra("cattitle","Preprocessor Directives 3");
                    startActivity(intent);
                }
                if (position==56) {
                    Intent intent=new Intent(ObjectiveCat.this,Question_Zone.class);
                    intent.putExtra("start",479);
                    intent.putExtra("end",486);
                    intent.putExtra("cattitle","Structure an Union 1");
                    startActivity(intent);
                }
                if (position==57) {
                    Intent intent=new Intent(ObjectiveCat.this,Question_Zone.class);
                    intent.putExtra("start",487);
                    intent.putExtra("end",494);
                    intent.putExtra("cattitle","Structure an Union 2");
                    startActivity(intent);
                }
                if (position==58) {
                    Intent intent=new Intent(ObjectiveCat.this,Question_Zone.class);
                    intent.putExtra("start",495);
                    intent.putExtra("end",502);
                    intent.putExtra("cattitle","Structure an Union 3");
                    startActivity(intent);
                }
                if (position==59) {
                    Intent intent=new Intent(ObjectiveCat.this,Question_Zone.class);
                    intent.putExtra("start",503);
                    intent.putExtra("end",510);
                    intent.putExtra("cattitle","Structure an Union 4");
                    startActivity(intent);
                }

                // Row 60 starts at 511, one past row 59's end of 510. Rows 61 and 62 then each
                // differ by 9 (519 to 528 and 529 to 538).
                if (position==60) {
                    Intent intent=new Intent(ObjectiveCat.this,Question_Zone.class);
                    intent.putExtra("start",511);
                    intent.putExtra("end",518);
                    intent.putExtra("cattitle","File 1");
                    startActivity(intent);
                }
                if (position==61) {
                    Intent intent=new Intent(ObjectiveCat.this,Question_Zone.class);
                    intent.putExtra("start",519);
                    intent.putExtra("end",528);
                    intent.putExtra("cattitle","File 2");
                    startActivity(intent);
                }
                if (position==62) {
                    Intent intent=new Intent(ObjectiveCat.this,Question_Zone.class);
                    intent.putExtra("start",529);
                    intent.putExtra("end",538);
                    intent.putExtra("cattitle","File 3");
                    startActivity(intent);
                }
                // Row 63 is the last mapped position and the smallest set: 539 to 542, a
                // difference of 3. 542 is the highest end in the table. A tap on any position
                // above 63 matches no branch and starts nothing.
                if (position==63) {
                    Intent intent=new Intent(ObjectiveCat.this,Question_Zone.class);
                    intent.putExtra("start",539);
                    intent.putExtra("end",542);
                    intent.putExtra("cattitle","Dynamic Memory Allocation ");
                    startActivity(intent);
                }
            }
        });


    }

    /**
     * Defers to Main for any menu setup and adds no items here. Returning true lets the menu be
     * shown.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);

        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The switch has only a default case, so every item, including the up arrow enabled in
        // onCreate, finishes the activity. Main's handler is still called afterwards, and its
        // result is returned.
        switch (item.getItemId()) {
            default:
                finish();
        }
        return super.onOptionsItemSelected(item);
    }
    /**
     * Overrides back handling entirely, without calling super.
     */
    @Override
    public void onBackPressed() {
        // Closes this activity directly, so back handling in Main's onBackPressed never runs from
        // this screen.
        finish();
    }
}
