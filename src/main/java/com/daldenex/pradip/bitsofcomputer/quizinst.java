/*
 * Shows a quiz level picker that unlocks levels from a stored score. onCreate reads the integer
 * "Score" from the "MyPref" preferences once and uses that single value for three things: which
 * level buttons get click handlers and the unlocked colour, the text of the generate button, and
 * the tiered message in the score dialog. Each unlocked level starts quizcorner with "start" and
 * "end" int extras and a title. Level 1 is wired unconditionally, level 2 needs a score above 11
 * and level 3 a score above 16. A score above 22 also pops the dialog straight away.
 */
package com.daldenex.pradip.bitsofcomputer;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

public class quizinst extends AppCompatActivity {
    /**
     * Level 2 and level 3 only get click listeners once unlocked, so while they are locked a tap
     * on them does nothing.
     */
    Button level1,level2,level3,generate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quizinst);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        setTitle("You Can do it..........!");
        Typeface typeface = Typeface.createFromAsset(getApplication().getAssets(), "Note/prg.TTF");

        TextView itpc = findViewById(R.id.quetxt);
        itpc.setTypeface(typeface);





        // A missing key reads as 0, so on a first run only level 1 responds.
        SharedPreferences pref =  getSharedPreferences("MyPref", MODE_PRIVATE);
         // It is final so the anonymous listeners below can read it. It is read only once, so a
         // score saved by a later quiz shows only when this activity is created again.
         final   int scorelev =  pref.getInt("Score",0);




            level1 = findViewById(R.id.level1);
            level2 = findViewById(R.id.level2);
            level3 = findViewById(R.id.level3);
            generate = findViewById(R.id.generate);

            // Both upper levels start grey. setActivated only changes the view's drawable state;
            // the lock itself comes from the missing listener.
            level2.setActivated(false);
            level2.setBackgroundColor(Color.parseColor("#DFD7D7"));
            level3.setBackgroundColor(Color.parseColor("#DFD7D7"));
            level3.setActivated(false);

        level1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Level 1 passes the range 543 to 557 with its title. quizcorner receives these as
                // the int extras "start" and "end".
                Intent i = new Intent(quizinst.this, quizcorner.class);
                i.putExtra("start", 543);
                i.putExtra("end", 557);
                i.putExtra("cattitle", "Level 1");
                startActivity(i);
            }
        });
        // The test is strictly greater, so a score of 11 keeps level 2 locked and 12 unlocks it.
        // The checks are independent: a score of 18 passes this one and the next, and unlocks both
        // levels.
        if (scorelev>11){
            level1.setActivated(false);
            level2.setActivated(true);
            level2.setBackgroundColor(Color.parseColor("#294dec"));
            level2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(quizinst.this, quizcorner.class);
                    i.putExtra("start", 558);
                    i.putExtra("end", 576);
                    i.putExtra("cattitle", "Level 2");
                    startActivity(i);
                }
            });
        }
        // Level 3 needs at least 17. Its range, 577 to 599, follows on from level 2's 558 to 576.
        if (scorelev>16){
            level3.setActivated(true);
            level3.setBackgroundColor(Color.parseColor("#294dec"));
            level3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(quizinst.this, quizcorner.class);
                    i.putExtra("start", 577);
                    i.putExtra("end", 599);
                    i.putExtra("cattitle", "Level 3");
                    startActivity(i);
                }
            });
            }
        generate.setText("Your score is : "+scorelev);
        generate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder x = new AlertDialog.Builder(quizinst.this);
                View mview = getLayoutInflater().inflate(R.layout.score, null);
                TextView score = mview.findViewById(R.id.score);

                // Tiers are checked from the highest down and the first match wins. For example,
                // 18 fails >22 and >20 but passes >15, so it gets the "doing very good" text. A
                // score of 10 falls through to the last branch.
                if (scorelev > 22) {
                    score.setText("Your score is " + scorelev+" and you are at your best!");
                } else if (scorelev > 20) {
                   score.setText("Your score is " + scorelev + " and you are better than good....!");
                } else if (scorelev > 15) {
                    score.setText("Your score is " + scorelev + " and you are doing very good!");
                } else if (scorelev > 10) {
                    score.setText("Your score is " + scorelev + " and keep learning Target is not so far");
                } else {
                    score.setText("Your score is " + scorelev+" and you need more improvement. Keep going, you can do it!");

                }

                x.setView(mview);
                AlertDialog dialog = x.create();
                dialog.show();
            }
        });


        // Repeats the top-tier dialog automatically, so above 22 it appears every time this screen
        // is created, including after a rotation.
        if (scorelev>22) {
            AlertDialog.Builder x = new AlertDialog.Builder(this);
            View mview = getLayoutInflater().inflate(R.layout.score, null);
            TextView score = mview.findViewById(R.id.score);
            score.setText("Your score is " + scorelev+" and you are at your best!");
            x.setView(mview);
            AlertDialog dialog = x.create();
            dialog.show();
       }
    }

}
