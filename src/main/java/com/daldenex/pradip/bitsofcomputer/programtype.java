/*
 * Top level of the programs section. It shows the progarmlist string array through a
 * Progarmadepter. Tapping a row from 0 to 12 starts programsubtype with the row index as "key" and
 * a fixed heading as "progTitle". That index goes on to become programsubtype's chapter and then
 * pcontent's asset folder number. So the order of progarmlist must match the progarmlist0 to
 * progarmlist12 arrays and the prac/0 to prac/12 folders. Unlike the screens below it, this one
 * shows no ads.
 */
package com.daldenex.pradip.bitsofcomputer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

public class programtype extends Main {
    ListView progarmlist;
    Context context;
    /**
     * Filled from resources in onCreate, and its length sets how many rows the list shows.
     */
    String [] programttitle;
@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_programtype);
    Toolbar toolbar = findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);
    // The title is fixed here and no intent extras are read, so this screen needs no extras to
    // start.
    setTitle("Program Topics");
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    programttitle=getResources().getStringArray(R.array.progarmlist);
    progarmlist=findViewById(R.id.programatype);
        Progarmadepter adapter=new Progarmadepter(programtype.this,programttitle);
        progarmlist.setAdapter(adapter);
    progarmlist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
        // The handler reads only its position argument and ignores parent, view and id.
        public void onItemClick(AdapterView<?> parent,View view,int position,long id)
        {
            // The branches are separate ifs, but at most one can match a position. Each sends the
            // position itself as key, so row 3 sends key 3 with the heading "Programs on While
            // loop". A row past 12 starts nothing.
            if (position==0)
             {
                 Intent  p=new Intent(programtype.this,programsubtype.class);
                 p.putExtra("key",position);
                 p.putExtra("progTitle","Basic Programs");
                 startActivity(p);
             }
            if (position==1)
            {
                Intent  p=new Intent(programtype.this,programsubtype.class);
                p.putExtra("key",position);
                p.putExtra("progTitle","Programs on If Else");
                startActivity(p);
            }
            if (position==2)
            {
                Intent  p=new Intent(programtype.this,programsubtype.class);
                p.putExtra("key",position);
                p.putExtra("progTitle","Programs on Switch");
                startActivity(p);
            }
            if (position==3)
            {
                Intent  p=new Intent(programtype.this,programsubtype.class);
                p.putExtra("key",position);
                p.putExtra("progTitle","Programs on While loop");
                startActivity(p);
            }
            if (position==4)
            {
                Intent  p=new Intent(programtype.this,programsubtype.class);
                p.putExtra("key",position);
                p.putExtra("progTitle","Programs on for loop");
                startActivity(p);
            }
            if (position==5)
            {
                Intent  p=new Intent(programtype.this,programsubtype.class);
                p.putExtra("key",position);
                p.putExtra("progTitle","Programs on Pattern");
                startActivity(p);
            }
            if (position==6)
            {
                Intent  p=new Intent(programtype.this,programsubtype.class);
                p.putExtra("key",position);
                p.putExtra("progTitle","Programs on Series");
                startActivity(p);
            }
            if (position==7)
            {
                Intent  p=new Intent(programtype.this,programsubtype.class);
                p.putExtra("key",position);
                p.putExtra("progTitle","Programs on Array");
                startActivity(p);
            }
            if (position==8)
            {
                Intent  p=new Intent(programtype.this,programsubtype.class);
                p.putExtra("key",position);
                p.putExtra("progTitle","Programs on Pointer");
                startActivity(p);
            }
            if (position==9)
            {
                Intent  p=new Intent(programtype.this,programsubtype.class);
                p.putExtra("key",position);
                p.putExtra("progTitle","Programs on function");
                startActivity(p);
            }
            if (position==10)
            {
                Intent  p=new Intent(programtype.this,programsubtype.class);
                p.putExtra("key",position);
                p.putExtra("progTitle","Structure and Union");
                startActivity(p);
            }
            if (position==11)
            {
                Intent  p=new Intent(programtype.this,programsubtype.class);
                p.putExtra("key",position);
                p.putExtra("progTitle","Programs on File");
                startActivity(p);
            }
            // Row 12 is the last one handled. A new topic row would need its own branch here, a
            // matching array branch in programsubtype and a title branch in pcontent.
            if (position==12)
            {
                Intent  p=new Intent(programtype.this,programsubtype.class);
                p.putExtra("key",position);
                p.putExtra("progTitle","More Programs");
                startActivity(p);
            }

        }
    });


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item, the up arrow included, just finishes this screen and shows no
        // interstitial.
        finish();
        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onBackPressed()
    {
        // Back finishes directly, the same as the menu handler.
        finish();
    }

}
