package com.beldaza.egs.activities;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

/**
 * Common superclass of the screens that use the theme's action bar. It wraps the base context
 * with ViewPump and makes the Up arrow act as Back.
 */
public class BaseActivity extends AppCompatActivity {

    @Override
    protected void attachBaseContext(Context newBase) {
        // ViewPump wraps the base context so its inflation interceptors apply to this activity's
        // views.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public boolean onSupportNavigateUp() {
        // this will close current activity after back button of navigation bar (arrow) is pressed
        onBackPressed();

        // Returning true tells AppCompat the Up press is handled, so it does not also try its own
        // parent navigation.
        return true;
    }
}
