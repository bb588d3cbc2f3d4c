/*
 * Screen that builds on Main's onCreate, swaps in its own list layout, turns on Up and starts
 * Content for a tapped row. Because it inherits from Main, a back press here can also show the
 * interstitial. The tests show that row n loads old/n.html, and that Content turns zoom on for
 * these pages whatever the settings switch says.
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
 * Lists the old question papers. Tapping a row opens Content
 * chapter 201 with the row number as "oldpaper".
 */
public class oldpaperlist extends Main {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oldpaperlist);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle("Question Papers");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ListView list = findViewById(R.id.oldpaperlist);
        // Row positions follow the order of the oldpaper string array, so the position sent as
        // "oldpaper" picks the page with the same index.
        list.setAdapter(new oldpaperadd(this, getResources().getStringArray(R.array.oldpaper)));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent i = new Intent(oldpaperlist.this, Content.class);
                i.putExtra("chapter", 201);
                i.putExtra("oldpaper", position);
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
