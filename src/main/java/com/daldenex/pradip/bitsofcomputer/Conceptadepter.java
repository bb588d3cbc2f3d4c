/*
 * Turns the concept title strings into list rows for the Concept screen, drawing each title in a
 * font bundled in the assets. The base ArrayAdapter supplies the row count from the array, and
 * getView fills one row per position.
 */
package com.daldenex.pradip.bitsofcomputer;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

 class Conceptadepter extends ArrayAdapter<String> {
    Context context;
    String[] titlearray;

    public Conceptadepter(Context c, String title []){
        // Passing the row layout, text view id and array lets ArrayAdapter report the count as
        // title.length, so getView only sees valid indices.
        super (c,R.layout.concept_row, R.id.conceptrowtext,title);
        this.context=c;
        this.titlearray=title;
    }


    @Override
    @NonNull
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // A recycled row is reused as is, and a new row is inflated only when none is offered.
        if (convertView==null){
            LayoutInflater inflater= (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView=inflater.inflate(R.layout.concept_row,parent,false);
        }

        TextView maintitle=convertView.findViewById(R.id.conceptrowtext);
        maintitle.setText(titlearray[position]);
        // The font is read from the asset path each time a row is bound.
        Typeface typeface=Typeface.createFromAsset(getContext().getAssets(), "Note/prg1.TTF");
        maintitle.setTypeface(typeface);

        return convertView;
    }
}
