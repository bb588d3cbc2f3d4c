/*
 * Plays entrance animations on the splash views, then opens Main from a background thread after a
 * short wait and finishes itself. An interstitial ad request is also started on create.
 */
package com.daldenex.pradip.bitsofcomputer;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Splashscreen extends Activity {

    private InterstitialAd interstitial;
    ImageView imageView;
    Thread splashTread;

    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splashscreen);

        AdRequest adRequest = new AdRequest.Builder().build();
        interstitial = new InterstitialAd(Splashscreen.this);
        interstitial.setAdUnitId(getString(R.string.admob_interstitial_id));
        interstitial.loadAd(adRequest);

        imageView = findViewById(R.id.splash);
        ImageView iv = findViewById(R.id.splash0);
        TextView animtext = findViewById(R.id.splashtext);
        TextView animtext1 = findViewById(R.id.splashtext1);
        // Both splash texts share one typeface loaded from the Note/prg.TTF asset.
        Typeface myTypeface = Typeface.createFromAsset(getApplication().getAssets(), "Note/prg.TTF");
        animtext.setTypeface(myTypeface);
        animtext1.setTypeface(myTypeface);
        Animation myFadeInAnimation = AnimationUtils.loadAnimation(this, R.anim.alpha);
        // Each animation is reset and the view's old animation cleared before starting, so every
        // view runs its animation from the beginning.
        myFadeInAnimation.reset();
        LinearLayout ll = findViewById(R.id.lin_lay);
        ll.clearAnimation();
        ll.startAnimation(myFadeInAnimation);
        Animation an = AnimationUtils.loadAnimation(this, R.anim.translate);
        an.reset();
        imageView.clearAnimation();
        imageView.startAnimation(an);
        Animation an1 = AnimationUtils.loadAnimation(this, R.anim.translate1);
        an1.reset();
        animtext.clearAnimation();
        animtext.startAnimation(an1);
        Animation an11 = AnimationUtils.loadAnimation(this, R.anim.translate);
        an11.reset();
        animtext1.clearAnimation();
        animtext1.startAnimation(an11);
        Animation an2 = AnimationUtils.loadAnimation(this, R.anim.translate2);
        an2.reset();
        iv.clearAnimation();
        iv.startAnimation(an2);

        // The wait runs on its own thread so the UI thread stays free to run the animations.
        // startActivity and finish are called from that thread.
        splashTread = new Thread() {
            @Override
            public void run() {
                try {
                    int waited = 0;
                    // waited rises by 70 for each 40 ms sleep. The loop runs 43 times, since 42 ×
                    // 70 = 2940 is still under 3000 and 43 × 70 = 3010 is not, so the wait lasts
                    // about 43 × 40 = 1720 ms rather than 3000.
                    while (waited < 3000) {
                        sleep(40);
                        waited += 70;
                    }
                    Intent i = new Intent(Splashscreen.this,
                            Main.class);
                    i.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    startActivity(i);
                    Splashscreen.this.finish();
                }

                catch(InterruptedException e) {

                }

                finally {

                    // finish runs whether the wait completed or was interrupted, including when an
                    // interrupt skipped starting Main.
                    Splashscreen.this.finish();
                }
            }
        };
        splashTread.start();

    }

    @Override
    protected void onDestroy() {
        // Leaving during the delay interrupts the wait, so Main is not started after the user left.
        splashTread.interrupt();
        super.onDestroy();
    }

}
