package com.daldenex.pradip.bitsofcomputer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Adapter that shows two texts per row, pairing AL_id_text and AL_text by index.
 */
class PlacesListAdapter extends BaseAdapter {
    private ArrayList<String> AL_id_text = new ArrayList<String>();

    private ArrayList<String> AL_text = new ArrayList<String>();
    private LayoutInflater mInflater;

    public PlacesListAdapter(Context context, ArrayList<String> al_id, ArrayList<String> al_text) {
        // Cache the LayoutInflater to avoid asking for a new one each time.
        mInflater = LayoutInflater.from(context);

        // Setting arrays
        this.AL_id_text = al_id;
        // Both lists are held by reference. Changes the caller makes to them show on the next
        // redraw.
        this.AL_text = al_text;

    }

    @Override
    public int getCount() {
        // The row count comes from AL_id_text alone. AL_text must be at least as long, or getView
        // throws IndexOutOfBoundsException for the extra rows.
        return AL_id_text.size();
    }

    @Override
    public Object getItem(int position) {
        // getItem returns only the first list's string for the row.
        return AL_id_text.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they shift when items are inserted or removed.
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.notificationrow, null);
            // Creates a ViewHolder and store references to the two children
            // views
            // we want to bind data to.
            holder = new ViewHolder();
            holder.txt_maintext = convertView.findViewById(R.id.text1);
            holder.txt_mtext = convertView.findViewById(R.id.text2);
            // The holder is kept on the row so recycled views skip findViewById.
            convertView.setTag(holder);
        } else {
            // Get the ViewHolder back to get fast access to the TextViews.
            holder = (ViewHolder) convertView.getTag();
        }

        // Setting text using tags.
        holder.txt_maintext.setText(AL_id_text.get(position));
        holder.txt_mtext.setText(AL_text.get(position));

        return convertView;
    }


    static class ViewHolder {
        TextView  txt_maintext;
        TextView  txt_mtext;
    }
}
