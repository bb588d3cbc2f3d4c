/*
 * Adapts a string array to list rows, one concept_row per title, with the text drawn in a font
 * loaded from the app's assets.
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

class subConceptadepter  extends ArrayAdapter<String> {
    Context context;
    String[] titlearray;
    public  subConceptadepter(@NonNull Context context, String[] strings) {
        // The layout and text view ids passed to ArrayAdapter are the same ones getView inflates
        // and fills.
        super(context, R.layout.concept_row,R.id.conceptrowtext, strings);
        this.context = context;
        this.titlearray = strings;

    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // A recycled row is reused as given; only a null convertView inflates a new concept_row,
        // which the list attaches rather than this method.
        if(convertView == null){
            convertView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.concept_row,
                    parent, false);
        }
        TextView textView = convertView.findViewById(R.id.conceptrowtext);
        textView.setText(titlearray[position]);
        // The font file is read from assets again on every getView call, including calls that
        // reuse a row.
        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "Note/prg1.TTF");
        textView.setTypeface(typeface);


        return convertView;
    }
}
