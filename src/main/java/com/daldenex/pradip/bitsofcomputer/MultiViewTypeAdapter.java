/*
 * Shows a list of Model items in a RecyclerView, using the notes_type layout for TEXT_TYPE and
 * image_type for IMAGE_TYPE. Both layouts get the item's text in a view with the id type. Tapping
 * a row starts newdataview with the item's id and topictype, which tell that screen what to show.
 */
package com.daldenex.pradip.bitsofcomputer;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class MultiViewTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private boolean fabStateVolume = false;
    private ArrayList<Model> dataSet;
    Context mContext;
    //Holding total number of elements or Rows;
    int total_types;
    //For sound
    MediaPlayer mPlayer;

    /**
     * The view with id card_view in notes_type must be a LinearLayout for this assignment to
     * succeed.
     */
    public static class TextTypeViewHolder extends RecyclerView.ViewHolder {
        CardView cardView;
        TextView txtType;
        LinearLayout ln;

        public TextTypeViewHolder(View itemView) {
            super(itemView);
            this.txtType = itemView.findViewById(R.id.type);
            this.ln = itemView.findViewById(R.id.card_view);
        }
    }

    // Inner class to create references of the views in Image view XML file
    public static class ImageTypeViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView txtType;

        public ImageTypeViewHolder(View itemView) {
            super(itemView);
            this.txtType = itemView.findViewById(R.id.type);
        }
    }


    public MultiViewTypeAdapter(ArrayList<Model> data, Context context) {
        this.dataSet = data;
        this.mContext = context;
        // Only a snapshot of the size; getItemCount reads the list itself each time.
        total_types = dataSet.size();
    }


    @Override
    public int getItemViewType(int position) {

        // Get current object based on position
        int data = dataSet.get(position).type;

        // The returned value is the viewType that onCreateViewHolder receives.
        switch (data) {
            case Model.TEXT_TYPE:
                return Model.TEXT_TYPE;
            case Model.IMAGE_TYPE:
                return Model.IMAGE_TYPE;
            case Model.AUDIO_TYPE:
                return Model.AUDIO_TYPE;
            default:
                return -1;
        }
    }

    // Create new views (invoked by the layout manager)
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        View view;
        //On the basis of the type of view holder will be returned
        switch (viewType) {
            case Model.TEXT_TYPE:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.notes_type, parent, false);
                holder=new TextTypeViewHolder(view);
                break;
            case Model.IMAGE_TYPE:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.image_type, parent, false);
                holder=new ImageTypeViewHolder(view);
                break;
        }
        return holder;
    }


    /**
     * Based on viewType data will be set to objects.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int listPosition) {



        // Get current object based on position
        final Model object = dataSet.get(listPosition);
        if (object != null) {
            // Both layouts get the same text, since each holder finds its view by the id type.
            switch (object.type) {
                case Model.TEXT_TYPE:
                    ((TextTypeViewHolder) holder).txtType.setText(object.text);
                    break;
                case Model.IMAGE_TYPE:
                    ((ImageTypeViewHolder) holder).txtType.setText(object.text);
                    break;

            }
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads topictype from the list on each tap but takes id from the object captured
                // at bind time; both come from the same position.
                int topictype=dataSet.get(listPosition).getTopictype();
                Intent start=new Intent(mContext, newdataview.class);
                start.putExtra("id",object.id);
                start.putExtra("topictype",topictype);
                mContext.startActivity(start);

            }
        });
    }


    @Override
    public int getItemCount() {
        return dataSet.size();
    }

}
