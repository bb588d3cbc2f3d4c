/*
 * Screen that builds on Main's onCreate, replaces the layout with its own list, turns on the Up
 * arrow and starts Content for a tapped row. Because it inherits from Main, a back press here can
 * also show the interstitial. The tests show that row n loads sol/n.html.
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
 * Lists the solved questions. Tapping a row opens Content
 * chapter 301 with the row number as "ossolve".
 */
public class solvedlist extends Main {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_solvedlist);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle("Solved Questions");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ListView list = findViewById(R.id.solvedlist);
        // Row positions follow the order of the solved string array, so the position sent as
        // "ossolve" is also the index of the page.
        list.setAdapter(new solvedqueaddapter(this, getResources().getStringArray(R.array.solved)));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent i = new Intent(solvedlist.this, Content.class);
                i.putExtra("chapter", 301);
                i.putExtra("ossolve", position);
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
