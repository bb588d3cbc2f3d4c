/*
 * Screen that builds on Main's onCreate, replaces the home layout with its own list, turns on the
 * toolbar's Up arrow and starts Content for a tapped row. Because it inherits from Main, a back
 * press here can also show the interstitial. The tests show that row n loads inter/n.html.
 */
package com.daldenex.pradip.bitsofcomputer;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

/**
 * Lists the interview questions. Tapping a row opens Content
 * chapter 101 with the row number as "inter".
 */
public class interviewlist extends Main {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_interviewlist);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle("Interview/Viva");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ListView list = findViewById(R.id.interviewlist);
        // Row positions follow the order of the interview string array, so position n is the nth
        // string and also the nth page.
        list.setAdapter(new osintervewadd(this, getResources().getStringArray(R.array.interview)));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent i = new Intent(interviewlist.this, Content.class);
                i.putExtra("chapter", 101);
                i.putExtra("inter", position);
                startActivity(i);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any selected menu item, the Up arrow included, finishes this screen and returns to
        // whatever started it.
        finish();
        return super.onOptionsItemSelected(item);
    }
}
