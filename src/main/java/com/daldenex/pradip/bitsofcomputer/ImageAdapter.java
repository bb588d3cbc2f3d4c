/*
 * Shows a list of Upload items in a RecyclerView, choosing one of two row layouts from each item's
 * type field. Each bound row shows the item's title and loads its image URL with Glide, with a
 * placeholder that depends on the layout. Tapping a row opens newfirebasedataview. The extras it
 * sends are chosen by a separate field, getFirebasetopictype, so the layout and the tap action can
 * differ for the same item.
 */
package com.daldenex.pradip.bitsofcomputer;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;

import java.util.List;

public class ImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private boolean fabStateVolume = false;
    private DatabaseReference mDatabaseRef;
    /**
     * The adapter reads this list on every call, so getItemCount reflects later changes to it;
     * total_types is only the size at construction.
     */
    private List<Upload> mUploads;
    Context mContext;
    //Holding total number of elements or Rows;
    int total_types;
    //For sound
    MediaPlayer mPlayer;
    //Firebase
    private StorageReference mStorageRef;

    /**
     * Used for TEXT_TYPE rows, with views found in contentlistitemview.
     */
    public static class TextTypeViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView txtType;

        public TextTypeViewHolder(View itemView) {
            super(itemView);
            this.txtType = itemView.findViewById(R.id.text_view_name);
            this.image=itemView.findViewById(R.id.image_view_upload);
        }
    }

    // Inner class to create references of the views in Image view XML file
    public static class ImageTypeViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView txtType;

        public ImageTypeViewHolder(View itemView) {
            super(itemView);
            this.txtType = itemView.findViewById(R.id.text_view_name1);
            this.image=itemView.findViewById(R.id.image_view_upload1);
        }
    }


    /**
     * The contentlist is kept as the Context used both for Glide loads and for starting
     * activities.
     */
    public ImageAdapter(List<Upload> data, contentlist context) {
        this.mUploads = data;
        this.mContext = context;
        total_types = mUploads.size();
    }


    @Override
    public int getItemViewType(int position) {

        // Get current object based on position
        int data = mUploads.get(position).type;

        // Any other type value yields -1, which onCreateViewHolder has no case for, so a new type
        // needs both a case here and a layout there.
        switch (data) {
            case Upload.TEXT_TYPE:
                return Upload.TEXT_TYPE;
            case Upload.IMAGE_TYPE:
                return Upload.IMAGE_TYPE;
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
            case Upload.TEXT_TYPE:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.contentlistitemview, parent, false);
                holder=new ImageAdapter.TextTypeViewHolder(view);
                break;
            case Upload.IMAGE_TYPE:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.contentlistitemview1, parent, false);
                holder=new ImageAdapter.ImageTypeViewHolder(view);
                break;
        }
        return holder;
    }


    /**
     * Based on viewType data will be set to objects.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        mStorageRef = FirebaseStorage.getInstance().getReference("uploads");
        mDatabaseRef = FirebaseDatabase.getInstance().getReference("uploads");
        // Get current object based on position
        final Upload object = mUploads.get(position);
        if (object != null) {
            // The casts rely on getItemViewType having mapped this same type to the matching
            // holder class in onCreateViewHolder.
            switch (object.type) {
                case Upload.TEXT_TYPE:
                    ((ImageAdapter.TextTypeViewHolder) holder).txtType.setText(object.getTitle());
                    // The placeholder shows until the image arrives; fitCenter scales the whole
                    // image to fit inside the view.
                    Glide.with(mContext)
                            .load(object.getmImageUrl())
                            .placeholder(R.mipmap.osmain)
                            .fitCenter()
                            .into(((ImageAdapter.TextTypeViewHolder) holder).image);
                    break;
                case Upload.IMAGE_TYPE:
                    ((ImageAdapter.ImageTypeViewHolder) holder).txtType.setText(object.getTitle());
                    Glide.with(mContext)
                            .load(object.getmImageUrl())
                            .placeholder(R.mipmap.objectivewall)
                            .fitCenter()
                            .into(((ImageAdapter.ImageTypeViewHolder) holder).image);

                    break;

            }
        }
        // The listener captures the position and the item from this bind, and reads them again
        // only when tapped.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String uploadId = mUploads.get(position).getUploadId();
                String title=object.getTitle();
                final String toimage=mUploads.get(position).getmImageUrl();
                final String ansimage=mUploads.get(position).getmImageUrl1();
                String ans1=object.getA1();
                String ans2=object.getA2();
                final int topictype=mUploads.get(position).getFirebasetopictype();
                String op1=object.getOp1();
                String op2=mUploads.get(position).getOp2();
                String op3=mUploads.get(position).getOp3();
                String op4=mUploads.get(position).getOp4();
                String opans=mUploads.get(position).getOpans();
                String explanation=mUploads.get(position).getExplanation();
                // Topic type 1 sends the two answers; type 2 sends four options, the answer and
                // the explanation. Both send the titles, both image URLs and the upload id as fid,
                // and any other value starts nothing.
                if(topictype==1){
                    Intent start=new Intent(mContext, newfirebasedataview.class);
                    start.putExtra("topictype",topictype);
                    start.putExtra("topictitle",title);
                    start.putExtra("qimage",toimage);
                    start.putExtra("aimage",ansimage);
                    start.putExtra("ans1",ans1);
                    start.putExtra("ans2",ans2);
                    start.putExtra("fid",uploadId);
                    mContext.startActivity(start);}
                if(topictype==2){
                    Intent start=new Intent(mContext, newfirebasedataview.class);
                    start.putExtra("topictype",topictype);
                    start.putExtra("topictitle",title);
                    start.putExtra("qimage",toimage);
                    start.putExtra("aimage",ansimage);
                    start.putExtra("op1",op1);
                    start.putExtra("op2",op2);
                    start.putExtra("op3",op3);
                    start.putExtra("op4",op4);
                    start.putExtra("ans6",opans);
                    start.putExtra("ans7",explanation);
                    start.putExtra("fid",uploadId);
                    mContext.startActivity(start);}

            }
        });
    }


    @Override
    public int getItemCount() {
        return mUploads.size();
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder {
        public TextView textViewName;
        public ImageView imageView;


        public ImageViewHolder(View itemView) {
            super(itemView);

            textViewName = itemView.findViewById(R.id.text_view_name);
            imageView = itemView.findViewById(R.id.image_view_upload);


        }
    }
}
