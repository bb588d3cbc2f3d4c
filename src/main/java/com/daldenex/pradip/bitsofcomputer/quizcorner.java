/*
 * Runs one multiple-choice quiz over the question rows whose _id runs from the intent's "start" to
 * its "end". A cursor over the whole question table, opened through DatabaseHelper, is placed on
 * the first of those rows. Each option button records which cursor column was picked. The next
 * button checks that column against the answer column, updates the score, advances cursor and
 * count, and after the last question opens quizinst. All handlers share the cursor, helper, count,
 * score and chosenColumn, and onDestroy closes the cursor and helper.
 */
package com.daldenex.pradip.bitsofcomputer;

import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.SQLException;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.snackbar.Snackbar;

import java.io.IOException;

public class quizcorner extends AppCompatActivity {


    TextView que,quetotal,queTitle;
    Button o1,o2,o3,o4,b1,ans,pre,bkmark;
    Cursor c=null;
    DatabaseHelper help;
    /**
     * The 1-based number of the question on screen, compared against total to spot the last one.
     */
    int count=1;
    /**
     * total is the size of the inclusive id range, set in onCreate. score counts correct answers
     * and is also saved to preferences.
     */
    int total,startid,endid,score=0;
    int chosenColumn = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quizcorner);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle("Qbjective Zone");
        Bundle b=getIntent().getExtras();
        startid=b.getInt("start");
        endid=b.getInt("end");
        String quiz=b.getString("cattitle");
        queTitle=findViewById(R.id.queTitle1);
        queTitle.setText(quiz);
        help = new DatabaseHelper(this);
        // A failure to create the database becomes an Error that ends the app. An IOException
        // while opening is only printed, and setup goes on.
        try {
            help.createDatabase();
        } catch (IOException e) {
            throw new Error("unable to database");
        }
        try {
            help.openDatabase();
        } catch (SQLException sqle) {
            throw sqle;
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Both ends count, so start 11 and end 20 give total 10.
        total=endid-startid+1;
        o1=findViewById(R.id.op11);
        o2=findViewById(R.id.op21);
        o3=findViewById(R.id.op31);
        o4=findViewById(R.id.op41);

        b1=findViewById(R.id.showdata1);
        que=findViewById(R.id.quetxt1);
        quetotal=findViewById(R.id.quetotal1);

        c=help.query(DatabaseHelper.TableName, null, null, null, null, null, null);
        // Cursor positions are 0-based, so this relies on _id values starting at 1 with no gaps.
        // For example, startid 11 lands on position 10.
        c.moveToPosition(startid-1);

        // Fills the question and option buttons from the current row, so it must run after the
        // cursor is positioned.
        alldata();


        // chosenColumn holds the cursor column of the chosen option (2..5), 10 means none chosen
        o1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {

                chosenColumn=2;
                o1.setBackgroundColor(Color.parseColor("#42b6f4"));
                o2.setBackgroundColor(Color.parseColor("#7742f4"));
                o3.setBackgroundColor(Color.parseColor("#7742f4"));
                o4.setBackgroundColor(Color.parseColor("#7742f4"));
            }
        });
        o2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                chosenColumn=3;
                o2.setBackgroundColor(Color.parseColor("#42b6f4"));
                o1.setBackgroundColor(Color.parseColor("#7742f4"));
                o3.setBackgroundColor(Color.parseColor("#7742f4"));
                o4.setBackgroundColor(Color.parseColor("#7742f4"));
            }
        });
        o3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                chosenColumn=4;
                o3.setBackgroundColor(Color.parseColor("#42b6f4"));
                o1.setBackgroundColor(Color.parseColor("#7742f4"));
                o2.setBackgroundColor(Color.parseColor("#7742f4"));
                o4.setBackgroundColor(Color.parseColor("#7742f4"));

            }
        });
        o4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                chosenColumn=5;
                o4.setBackgroundColor(Color.parseColor("#42b6f4"));
                o1.setBackgroundColor(Color.parseColor("#7742f4"));
                o2.setBackgroundColor(Color.parseColor("#7742f4"));
                o3.setBackgroundColor(Color.parseColor("#7742f4"));
            }
        });

        count=1;

        quetotal.setTextColor(Color.parseColor("#FF6C00"));
        b1.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {

                // All four highlights are cleared before the check, even when nothing was chosen
                // and the press is rejected. The choice itself stays in chosenColumn.
                o1.setBackgroundResource(R.drawable.quizcornner);
                o2.setBackgroundResource(R.drawable.quizcornner);
                o3.setBackgroundResource(R.drawable.quizcornner);
                o4.setBackgroundResource(R.drawable.quizcornner);

                if(chosenColumn==10)
                {
                        Snackbar.make(view, "Select any option before moving to next", Snackbar.LENGTH_SHORT).setAction("Action", null).show();
                }

                else
                {

                    // Correctness is a case-insensitive text match between the chosen option's
                    // column and column 6, so column 6 must hold the answer text itself.
                    if(c.getString(chosenColumn).equalsIgnoreCase(c.getString(6)))
                    {
                        score++;
                        // The running score is saved to MyPref under "Score" after every correct
                        // answer, using commit.
                        SharedPreferences pref=getSharedPreferences("MyPref", MODE_PRIVATE);
                        SharedPreferences.Editor edt=pref.edit();
                        edt.putInt("Score",score );
                        edt.commit();
                        chosenColumn=10;
                        // movenext runs before the count check. On the last question the cursor
                        // stays put because its _id equals endid.
                        movenext();
                        // With total 3, the first two answers raise count to 2 and then 3. The
                        // third answer, with count no longer below total, finishes the quiz.
                        if (count<total)
                        {
                            count++;
                            quetotal.setText(count+"/"+total);
                        } else {
                            quetotal.setText(count+"/"+total);
                            finish();
                            Intent i=new Intent(quizcorner.this,quizinst.class);
                            // The final score goes to quizinst as the "scorelevel" extra.
                            i.putExtra("scorelevel",score);
                            startActivity(i);
                        }

                }
                else
                         {
                             // A wrong answer leaves score unchanged but advances the quiz the
                             // same way a correct one does.
                             chosenColumn=10;
	   						movenext();
                                if (count<total)
                                 {
                                            count++;
					   			   quetotal.setText(count+"/"+total);
                                 } else {
	   				   				  quetotal.setText(count+"/"+total);
                                           finish();
					   				  Intent i=new Intent(quizcorner.this,quizinst.class);
					   				    startActivity(i);
                                     }

                                }



             }

        }});
    }

    /**
     * Steps back one row unless the current _id is already startid, then redisplays. The check
     * keeps the cursor from going before the quiz range.
     */
    public void moveprevious(){

        if(c.getLong(c.getColumnIndex("_id"))!=startid)
            c.moveToPrevious();
        alldata();

    }
    public void movenext(){


        // Stops advancing at endid, so the cursor stays inside the quiz range.
        if(c.getLong(c.getColumnIndex("_id"))!=endid)
            c.moveToNext();
        alldata();
    }

    public void alldata(){



        // Column 1 holds the question and columns 2 to 5 hold the four options in button order.
        // These match the chosenColumn values the option handlers set.
        que.setText(c.getString(1));
        o1.setText(c.getString(2));
        o2.setText(c.getString(3));
        o3.setText(c.getString(4));
        o4.setText(c.getString(5));

    }

    /**
     * Shows the current row's answer (column 6) and explanation (column 8) in a dialog built from
     * answerdailoug, without moving the cursor.
     */
    public void ans(View v){
        String ans = c.getString(6);
        String explain = c.getString(8);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        View dialoglayout = inflater.inflate(R.layout.answerdailoug,null);
        TextView answer = dialoglayout.findViewById(R.id.oktext);
        TextView explanation = dialoglayout.findViewById(R.id.explanation);
        answer.setText(ans);
        explanation.setText(explain);
        builder.setView(dialoglayout);
        final AlertDialog dialog = builder.create();
        dialog.show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        finish();
        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onBackPressed()
    {
        finishFromChild(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The cursor is closed before the helper that owns the database it reads.
        c.close();
        help.close();
    }
}
