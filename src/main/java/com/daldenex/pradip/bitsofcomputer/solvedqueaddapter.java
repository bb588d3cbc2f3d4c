/*
 * Adapts an array of strings into rows of the solved_row layout, one title per row. The
 * constructor hands concept_row and conceptrowtext to ArrayAdapter, but getView inflates
 * solved_row itself and writes into intertext without calling the parent's getView.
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

class solvedqueaddapter extends ArrayAdapter<String> {
    Context context;
    String []titlearray;

    public solvedqueaddapter(Context context, String[] titlearray) {
        super(context,R.layout.concept_row,R.id.conceptrowtext, titlearray);
        this.context=context;
        this.titlearray = titlearray;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        View row=convertView;
        // A recycled row is reused, and a new row is inflated only when the list has none to give.
        if (row== null){
            LayoutInflater inflater=(LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            row=inflater.inflate(R.layout.solved_row,parent,false);

        }
        TextView mytitle=row.findViewById(R.id.intertext);
        mytitle.setText(titlearray[position]);
        // The font is loaded from assets on every call, including for recycled rows.
        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "Note/prg1.TTF");
        mytitle.setTypeface(typeface);
        return row;
    }
}
