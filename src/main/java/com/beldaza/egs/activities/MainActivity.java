/*
 * Shows the home fragment and routes each options-menu item to its screen. Guests who pick a
 * screen that needs an account are sent to LoginActivity instead. The menu offers Log in or Log
 * out according to the session. Log out, when online, posts to the logout endpoint with the stored
 * bearer token while the progress dialog is up, and both the success and the error callback then
 * end the local session.
 */
package com.beldaza.egs.activities;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.beldaza.egs.R;
import com.beldaza.egs.databinding.ActivityMainBinding;
import com.beldaza.egs.fragments.HomeFragment;
import com.beldaza.egs.networking.ApiEndPoint;
import com.beldaza.egs.utilities.Check_Con;
import com.beldaza.egs.utilities.SessionManager;
import com.beldaza.egs.utilities.Utility;
import com.google.android.material.snackbar.Snackbar;

/**
 * Home screen: hosts HomeFragment and, through the options menu, opens every screen that nothing
 * else opens. It is where login, activation and logout land, so it must work for a guest.
 */
public class MainActivity extends BaseActivity {
    /**
     * Binding for activity_main; its mainContainer holds the fragment and anchors the offline
     * snackbar.
     */
    ActivityMainBinding mainBinding;
    SessionManager sessionManager;
    SweetAlertDialog dialog_bar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mainBinding = DataBindingUtil.setContentView(this, R.layout.activity_main);

        initUI();
    }

    private void initUI() {
        // Created first because onPrepareOptionsMenu, openForUser and logOut all read it.
        sessionManager = new SessionManager(this);
        dialog_bar = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);

        // After a configuration change the fragment manager restores the home fragment itself.
        if (getSupportFragmentManager().findFragmentById(R.id.main_container) == null) {
            // On an empty container, replace just adds HomeFragment. commit is asynchronous, so
            // the fragment attaches after this method returns.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.main_container, new HomeFragment())
                    .commit();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true lets the inflated menu be displayed.
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // A guest is offered Log in and a signed-in user Log out.
        menu.findItem(R.id.menu_login).setVisible(!sessionManager.isLoggedIn());
        // Each pass reads isLoggedIn for both items, so one item is visible and the other hidden.
        menu.findItem(R.id.menu_logout).setVisible(sessionManager.isLoggedIn());
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Account screens go through openForUser, while about, terms, FAQ and login open for
        // anyone.
        if (id == R.id.menu_cart) {
            openForUser(CartActivity.class);
        } else if (id == R.id.menu_my_orders) {
            openForUser(MyOrdersActivity.class);
        } else if (id == R.id.menu_favourites) {
            openForUser(FavouritesActivity.class);
        } else if (id == R.id.menu_notifications) {
            openForUser(NotificationsHistoryActivity.class);
        } else if (id == R.id.menu_personal_settings) {
            openForUser(PersonalSettingsActivity.class);
        } else if (id == R.id.menu_contact_us) {
            openForUser(ContactUsActivity.class);
        } else if (id == R.id.menu_about) {
            startActivity(new Intent(this, AboutUsActivity.class));
        } else if (id == R.id.menu_terms) {
            startActivity(new Intent(this, TermsActivity.class));
        } else if (id == R.id.menu_faq) {
            startActivity(new Intent(this, FaqActivity.class));
        } else if (id == R.id.menu_login) {
            startActivity(new Intent(this, LoginActivity.class));
        } else if (id == R.id.menu_logout) {
            logOut();
        } else {
            // Unknown ids, such as the action bar's home item, go to the superclass, and its
            // result is returned unchanged.
            return super.onOptionsItemSelected(item);
        }
        // Returning true marks the item as handled.
        return true;
    }

    /**
     * Opens a screen that needs an account; a guest is sent to LoginActivity instead, as the
     * catalogue screens' cart icons do.
     */
    private void openForUser(Class<?> screen) {
        // The check is made at tap time, so it follows the current session even if the menu was
        // built earlier.
        if (sessionManager.isLoggedIn()) {
            startActivity(new Intent(this, screen));
        } else {
            startActivity(new Intent(this, LoginActivity.class));
        }
    }

    private void logOut() {
        // Offline, nothing changes: the user stays signed in, and a snackbar points to the Wi-Fi
        // settings.
        if (Check_Con.getInstance(this).isOnline()) {
            // The request starts before the dialog is shown. Its listener runs later on the main
            // thread, so the dismiss always comes after this show.
            LogOutApi();
            Utility.dialog_Show(dialog_bar, this);
        } else {
            Snackbar.make(mainBinding.mainContainer, R.string.no_connect, Snackbar.LENGTH_INDEFINITE)
                    .setAction(R.string.connect_snackbar, view -> startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS)))
                    .show();
        }
    }

    /**
     * Tells the server to drop the token, then clears the local session whatever the answer, so
     * the user is never left signed in on this device. logoutUser restarts MainActivity as a guest.
     */
    private void LogOutApi() {
        // Sends lang as a form field and the stored SERVER_TOKEN as a bearer header.
        AndroidNetworking.post(ApiEndPoint.BaseUrl + ApiEndPoint.LogOutApi)
                .addHeaders("accept", "application/json")
                .addHeaders("Authorization", "Bearer " + sessionManager.getUserDetails().get("SERVER_TOKEN"))
                .addBodyParameter("lang", sessionManager.getLang())
                .setTag(this)
                .setPriority(Priority.HIGH)
                .build()
                .setAnalyticsListener((timeTakenInMillis, bytesSent, bytesReceived, isFromCache) -> {
                    Log.d("Analytic", " timeTakenInMillis : " + timeTakenInMillis);
                    Log.d("Analytic", " bytesSent : " + bytesSent);
                    Log.d("Analytic", " bytesReceived : " + bytesReceived);
                    Log.d("Analytic", " isFromCache : " + isFromCache);
                })
                .getAsString(new StringRequestListener() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("respo", response);
                        // The body is only logged, and its content does not change the outcome.
                        dialog_bar.dismiss();
                        sessionManager.logoutUser(MainActivity.this);
                    }

                    @Override
                    public void onError(ANError anError) {
                        Log.e("errror", "" + anError.getMessage());
                        dialog_bar.dismiss();
                        // A network or server failure still clears the local session.
                        sessionManager.logoutUser(MainActivity.this);
                    }
                });
    }
}
