/*
 * Binds an array of strings to a list, one row per string. Each row is inflated from program_row,
 * and its conceptrowtext view gets the string at that position and a font read from the
 * Note/prg1.TTF asset.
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

class Progarmadepter extends ArrayAdapter<String> {
    Context context;
    String[] titlearray;

    public Progarmadepter(Context c, String[] list1) {
        super(c, R.layout.program_row, R.id.conceptrowtext, list1);
        this.context = c;
        this.titlearray = list1;
    }

    @NonNull
    @Override

    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {

        // A recycled row is reused as is, and only a new row is inflated. attachToRoot is false
        // because the list adds the row itself.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.program_row, parent, false);
        }
        TextView title = convertView.findViewById(R.id.conceptrowtext);
        title.setText(titlearray[position]);
        title.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "Note/prg1.TTF"));

        return convertView;

    }


}
