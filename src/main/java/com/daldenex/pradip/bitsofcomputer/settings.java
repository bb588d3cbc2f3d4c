/*
 * Shows a single switch whose state is stored as the boolean "True" in the "Status" preferences,
 * defaulting to false. onCreate sets the switch from the stored value before attaching the
 * listener, so that initial setChecked causes no write and no toast. Each later toggle saves the
 * new state with apply, which writes in the background, and shows ON or OFF.
 */
package com.daldenex.pradip.bitsofcomputer;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

public class settings extends Main {
    Switch zoomswitch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle("CONTROLS");

        zoomswitch  = findViewById(R.id.zoomstate);

        SharedPreferences sharedPref = getSharedPreferences("Status", MODE_PRIVATE);
        boolean value1 = sharedPref.getBoolean("True",false);
        zoomswitch.setChecked(value1);
        zoomswitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Reads the switch instead of the isChecked argument; both hold the new state at
                // this point.
                if(zoomswitch.isChecked()){
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("True",true);
                    editor.apply();
                    Toast.makeText(settings.this,"ON",Toast.LENGTH_LONG).show();
                }
                else{
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("True",false);
                    editor.apply();
                    Toast.makeText(settings.this,"OFF",Toast.LENGTH_LONG).show();

                }
            }

    });

    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, including up, just closes the screen.
        finish();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
