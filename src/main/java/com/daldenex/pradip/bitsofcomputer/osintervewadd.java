/*
 * Binds a string array to list rows. Each row puts the title at its position into the intertext
 * view of interview_row, using a typeface loaded from the Note/prg1.TTF asset.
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

class osintervewadd extends ArrayAdapter<String>
{
    Context context;
    String [] titlearray;
    public osintervewadd(Context context,String[] titlearray)
    {
        super(context,R.layout.interview_row,R.id.intertext,titlearray);
        this.context=context;
        this.titlearray=titlearray;
    }
    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // A recycled row is reused and only a missing one is inflated. Text and font are set in
        // both cases, so a reused row never keeps the title it showed before.
        View add=convertView;
        if (add==null)
        {
            LayoutInflater inflater=(LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            add=inflater.inflate(R.layout.interview_row,parent,false);
        }
        TextView rowtext=add.findViewById(R.id.intertext);
        rowtext.setText(titlearray[position]);
        String editfont = "Note/prg1.TTF";
        // The typeface is read from assets again on every getView call.
        Typeface top = Typeface.createFromAsset(getContext().getAssets(),editfont);
        rowtext.setTypeface(top);
        return add;
    }
}
