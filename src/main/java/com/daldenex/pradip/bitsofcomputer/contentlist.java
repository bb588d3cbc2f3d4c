/*
 * Shows the entries under the Firebase "uploads" node as a newest-first list, with a progress
 * counter running on a background thread until the data arrives. onCreate sets up the toolbar and
 * RecyclerView, then checks for an active network to choose a counter loop: 110 steps for online,
 * or 500 orange steps with a connectivity message. It then registers a value listener that
 * rebuilds mUploads from each snapshot, reverses it, attaches a new ImageAdapter and hides the
 * progress views. onDestroy detaches that listener, and both up and back navigation end in
 * finishFromChild.
 */
package com.daldenex.pradip.bitsofcomputer;

import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class  contentlist extends Main {
    private RecyclerView mRecyclerView;
    private ImageAdapter mAdapter;

    private ProgressBar mProgressCircle;
     TextView txtProgress,txtProgress1;

    private DatabaseReference mDatabaseRef;
    private ValueEventListener mListener;
    private List<Upload> mUploads;
    private Object AdView;

    /**
     * Written by the counter thread and read by the runnables posted to handler; each runnable
     * reads the field when it runs, so the value shown can be ahead of the value at post time.
     */
    private int pStatus = 0;
    /**
     * Built during activity construction on the main thread, so the runnables posted to it run on
     * the UI thread.
     */
    private Handler handler = new Handler();

    public static final int itemperad=4;


    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contentlist);

        Toolbar toolbar=findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle("Online Content");
        if (getSupportActionBar()!=null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }


        mRecyclerView = findViewById(R.id.recycler_view);
        // The RecyclerView's own size does not change with adapter contents, which lets it skip
        // relayout when items change.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        txtProgress = findViewById(R.id.txtProgress);


        mProgressCircle = findViewById(R.id.progressBar);


        ConnectivityManager connectivityManager = (ConnectivityManager) getBaseContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null result means there is no active network; only that distinction decides which
        // counter loop runs below.
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        if (activeNetwork != null) { // connected to the internet


            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Runs for pStatus 0 through 110, which is 111 steps at 100 ms each, or about
                    // 11 seconds; with max 110, a value of 55 draws the circle half full.
                    while (pStatus <=110) {
                        // UI changes are not allowed on this background thread
                        handler.post(new Runnable() {
                            @Override
                            public void run() {


                                // Update the progress status
                                mProgressCircle.setProgress(pStatus);
                                mProgressCircle.setMax(110);
                                txtProgress.setText(pStatus + " %\n Keep Calm \nData is loading...");
                                txtProgress.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                            }
                        });
                        try {
                            Thread.sleep(100);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }

                        pStatus++;
                    }

                    // The loop above exits only once pStatus reaches 111, so this message is
                    // posted when the counter ends, whether or not data has arrived.
                    if (pStatus > 110) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                txtProgress.setText("May be Slow Internet");
                            }
                        });
                    }

                }
            }).start();


            // Wi-Fi and mobile connections get no separate handling; both keep the 110-step
            // counter started above.
            if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) {

            } else if (activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE) {

            }
        } else {


            new Thread(new Runnable() {
                @Override
                public void run() {
                    // The offline counter runs 501 steps, about 50 seconds, and posts no closing
                    // message.
                    while (pStatus <= 500) {
                        // UI changes are not allowed on this background thread
                        handler.post(new Runnable() {
                            @Override
                            public void run() {


                                // Update the progress status
                                mProgressCircle.setProgress(pStatus);
                                mProgressCircle.setMax(500);
                                txtProgress.setText(pStatus + " % \nInternet \n Connectivity Issue");
                                txtProgress.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                                txtProgress.setTextColor(Color.parseColor("#f96e04"));


                            }
                        });
                        try {
                            Thread.sleep(100);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }

                        pStatus++;
                    }

                }
            }).start();
        }


        // The list is created once here and the listener below refills it from each snapshot.
        mUploads = new ArrayList<>();


        mDatabaseRef = FirebaseDatabase.getInstance().getReference("uploads");
        // addValueEventListener fires once with the current data and again on every later change
        // until onDestroy removes it. Each call delivers the whole "uploads" node.
        mListener = mDatabaseRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange( DataSnapshot dataSnapshot) {
                mUploads.clear();
                for (DataSnapshot postSnapshot : dataSnapshot.getChildren()) {


                    // Each child is mapped to an Upload, and its fields are then copied into a
                    // fresh Upload through the constructor matching its topic type.
                    Upload upload = postSnapshot.getValue(Upload.class);
                    String title= upload.getTitle();
                    String mImageUrl=upload.getmImageUrl();
                    String mImageUrl1=upload.getmImageUrl1();
                    String answer1=upload.getA1();
                    String answer2=upload.getA2();
                    int firebasetopictype=upload.getFirebasetopictype();
                    String op1=upload.getOp1();
                    String op2=upload.getOp2();
                    String op3=upload.getOp3();

                    String op4=upload.getOp4();
                    String opans=upload.getOpans();
                    String explanation=upload.getExplanation();

                    String uploadId=upload.getUploadId();
                   // Type 1 keeps the two answers as a TEXT_TYPE item, and type 2 keeps the four
                   // options, the answer and the explanation as an IMAGE_TYPE item. Any other type
                   // value is dropped from the list.
                   switch(firebasetopictype){
                       case 1:
                           mUploads.add(new Upload(Upload.TEXT_TYPE,firebasetopictype, title, answer1,answer2,mImageUrl,mImageUrl1,uploadId));
                            break;
                       case 2:
                           mUploads.add(new Upload(Upload.IMAGE_TYPE,firebasetopictype, title, op1,op2,op3,op4,opans,explanation,mImageUrl,mImageUrl1,uploadId));
                           break;
                   }



                }
                // Reversing puts the last child of the snapshot at the top of the list.
                Collections.reverse(mUploads);
                // A new adapter is built on every snapshot instead of notifying the old one, so
                // each update redraws the whole list.
                mAdapter = new ImageAdapter(mUploads,contentlist.this);
                mRecyclerView.setAdapter(mAdapter);
                // The counter thread keeps running after this, but its later updates land on views
                // that are now invisible.
                mProgressCircle.setVisibility(View.INVISIBLE);
                txtProgress.setVisibility(View.INVISIBLE);




            }

            @Override
            public void onCancelled( DatabaseError databaseError) {
                // On a database error only the circle is hidden; txtProgress stays visible and
                // keeps counting.
                Toast.makeText(contentlist.this, databaseError.getMessage(), Toast.LENGTH_SHORT).show();
                mProgressCircle.setVisibility(View.INVISIBLE);
            }
        });

    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        finishFromChild(contentlist.this);
    }

    @Override
    protected void onDestroy() {
        // Without this, the listener would keep receiving updates and touching the views after the
        // activity is gone.
        mDatabaseRef.removeEventListener(mListener);
        super.onDestroy();
    }

}
