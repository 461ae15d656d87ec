package com.beldaza.egs.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.beldaza.egs.R;
import com.beldaza.egs.databinding.ActivitySplashBinding;

/**
 * Launcher screen: shows the logo for a moment, then opens MainActivity and closes itself.
 */
public class SplashActivity extends AppCompatActivity {
    ActivitySplashBinding mainBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mainBinding = DataBindingUtil.setContentView(this, R.layout.activity_splash);

        // Guests can browse the catalogue, so the home screen opens whatever the login state.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            // Runs 1500 ms after creation. finish() keeps the splash off the back stack, so Back
            // from the home screen does not return here.
            startActivity(new Intent(SplashActivity.this, MainActivity.class));
            finish();
        }, 1500);
    }
}
