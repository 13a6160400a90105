/*
 * Shows the splash image with its animation for 3000 ms, then opens MainActivity and finishes
 * itself so that back does not return here. The delayed start is posted on a Handler that
 * onDestroy clears, so leaving the splash early cancels the pending launch.
 */
package com.ralbetor.shopping;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

public class Splash_Screen extends AppCompatActivity {
    private Handler handler;
    /**
     * Delay in milliseconds before MainActivity is started.
     */
    private final int splash_time = 3000;
    ImageView animimg;
    Animation animtionimage;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash__screen);
        this.animimg = findViewById(R.id.splashimg);
        this.animtionimage = AnimationUtils.loadAnimation(this, R.anim.myanimatin);
        this.handler = new Handler();
        this.animimg.setAnimation(this.animtionimage);
        this.handler.postDelayed(new Runnable() {
            public void run() {
                Splash_Screen.this.startActivity(new Intent(Splash_Screen.this.getApplicationContext(), MainActivity.class));
                Splash_Screen.this.finish();
            }
        }, this.splash_time);
    }

    protected void onDestroy() {
        this.handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
