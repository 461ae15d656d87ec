/*
 * Fetches the signed-in user's favourite cards with the session's bearer token and language, and
 * lets the user open a card in the add-to-cart sheet or remove it. When online, initUI starts
 * GetFavouritesApi. A successful reply is parsed by ParseAll_Fav into productsArrayList_Category,
 * a FavAdapter is built with it, and showEmptyView toggles the list and the no-items view.
 * FavAdapter calls back into onItemClick and onRemoveFavClick; a removal posts type 0 for the card
 * and, once the server agrees, deletes that position from the list and rebinds. One progress
 * dialog, dialog_bar, serves both the load and each removal.
 */
package com.beldaza.egs.activities;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.beldaza.egs.R;
import com.beldaza.egs.adapters.FavAdapter;
import com.beldaza.egs.bottomSheets.AddToCartFragment;
import com.beldaza.egs.databinding.ActivityFavouritesBinding;
import com.beldaza.egs.models.FavItems;
import com.beldaza.egs.networking.ApiEndPoint;
import com.beldaza.egs.parsers.ParseAll_Fav;
import com.beldaza.egs.utilities.Check_Con;
import com.beldaza.egs.utilities.SessionManager;
import com.beldaza.egs.utilities.Utility;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists the signed-in user's favourite cards; a tap opens the add-to-cart sheet and the heart
 * removes the card from the favourites.
 */
public class FavouritesActivity extends BaseActivity implements FavAdapter.OnItemClickListener {

    /**
     * Starts empty and is replaced, not cleared, by each successful load; removals then delete
     * from whichever list is current, by index.
     */
    ArrayList<FavItems> productsArrayList_Category = new ArrayList<>();
    ActivityFavouritesBinding mainBinding;
    /**
     * Supplies the bearer token and language for both requests, and the logout when the account is
     * rejected.
     */
    SessionManager sessionManager;

    /**
     * Shared by the initial load and every removal, so each request shows, dismisses or reuses the
     * same dialog.
     */
    SweetAlertDialog dialog_bar;
    /**
     * Built anew on each successful load and stays null until the first one; removals come from
     * its rows, so they always follow a load.
     */
    FavAdapter favAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mainBinding = DataBindingUtil.setContentView(this, R.layout.activity_favourites);

        initUI();
    }

    private void initUI() {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        setTitle(R.string.menu_favourites_str);
        sessionManager = new SessionManager(this);
        dialog_bar = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);

        mainBinding.favRecycleView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mainBinding.favRecycleView.setItemAnimator(new DefaultItemAnimator());
        // setHasFixedSize tells the RecyclerView that item changes do not resize the list view
        // itself.
        mainBinding.favRecycleView.setHasFixedSize(true);
        if (Check_Con.getInstance(this).isOnline()) {
            // Queued before the dialog is shown; the reply arrives asynchronously, so its dismiss
            // follows this show.
            GetFavouritesApi();
            Utility.dialog_Show(dialog_bar, this);
        } else {
            // When offline at start, nothing is loaded and this class schedules no later reload;
            // the action only opens Wi-Fi settings.
            Snackbar.make(mainBinding.mainLay, R.string.no_connect, Snackbar.LENGTH_INDEFINITE)
                    .setAction(R.string.connect_snackbar, view -> startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS)))
                    .show();
        }

        Utility.setupUI(mainBinding.mainLay, this);
    }

    private void GetFavouritesApi() {
        // Uses the same token and language as the removal request; getResponseOnlyFromNetwork
        // keeps a reload from using a cached list.
        AndroidNetworking.get(ApiEndPoint.BaseUrl + ApiEndPoint.GetFavourites)
                .addHeaders("accept", "application/json")
                .addHeaders("Authorization", "Bearer " + sessionManager.getUserDetails().get("SERVER_TOKEN"))
                .addQueryParameter("lang", sessionManager.getLang())
                .setTag(this)
                .getResponseOnlyFromNetwork()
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
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // account_status false means the token is no longer accepted.
                            if (!jsonObject.getBoolean("account_status")) {
                                // The errors are joined one per line before the logout prompt.
                                StringBuilder data = new StringBuilder();
                                JSONArray jsonArrayErrors = jsonObject.getJSONArray("errors");
                                for (int x = 0; x < jsonArrayErrors.length(); x++) {
                                    data.append(jsonArrayErrors.getString(x)).append("\n");
                                }
                                Utility.dialog_error(dialog_bar, FavouritesActivity.this, data.toString());
                                // the account is no longer valid: log the user out once the error is confirmed
                                dialog_bar.setConfirmClickListener(sweetAlertDialog -> {
                                    sessionManager.setFirebase_Token("");
                                    sessionManager.logoutUser(FavouritesActivity.this);
                                });
                            } else if (jsonObject.getBoolean("status")) {
                                // The list is bound before the spinner is dismissed.
                                showFavourites(response);
                                dialog_bar.dismiss();
                            } else {
                                // Here status is false but the token is still accepted, so the
                                // errors are shown and the session stays.
                                StringBuilder data = new StringBuilder();
                                JSONArray jsonArrayErrors = jsonObject.getJSONArray("errors");
                                for (int x = 0; x < jsonArrayErrors.length(); x++) {
                                    data.append(jsonArrayErrors.getString(x)).append("\n");
                                    Log.i("teeest", data.toString());
                                }
                                Utility.dialog_error(dialog_bar, FavouritesActivity.this, data.toString());
                            }
                        } catch (JSONException e) {
                            // A reply missing account_status, status or errors throws here, and
                            // only the dialog is closed.
                            dialog_bar.dismiss();
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ANError error) {
                        dialog_bar.dismiss();
                        switch (error.getErrorCode()) {
                            case 500:
                                // HTTP 500 shows a toast without the body being read.
                                Toast.makeText(FavouritesActivity.this, R.string.server_down, Toast.LENGTH_LONG).show();
                                break;
                            // No HTTP response: the snackbar's retry sends the request again.
                            case 0:
                                Snackbar snackbar = Snackbar
                                        .make(getWindow().getDecorView().findViewById(android.R.id.content),
                                                R.string.no_connect, Snackbar.LENGTH_INDEFINITE)
                                        .setAction(R.string.retry_snackBar, view -> GetFavouritesApi());
                                View sbView = snackbar.getView();
                                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) sbView.getLayoutParams();
                                // Adds 30 px of side margin and 200 px of bottom margin to the
                                // defaults: 0, 0, 0, 0 becomes 30, 0, 30, 200.
                                params.setMargins(params.leftMargin + 30,
                                        params.topMargin,
                                        params.rightMargin + 30,
                                        params.bottomMargin + 200);
                                sbView.setLayoutParams(params);
                                snackbar.show();
                                break;
                            default:
                                try {
                                    // Other codes are read as a JSON errors array; if that fails,
                                    // the catch falls back to the server-down toast.
                                    JSONObject errorObject = new JSONObject(error.getErrorBody());
                                    StringBuilder data = new StringBuilder();
                                    JSONArray jsonArrayErrors = errorObject.getJSONArray("errors");
                                    for (int x = 0; x < jsonArrayErrors.length(); x++) {
                                        data.append(jsonArrayErrors.getString(x)).append("\n");
                                    }
                                    // dialog_bar is already dismissed, so the error gets a fresh
                                    // dialog.
                                    Utility.dialog_error(new SweetAlertDialog(FavouritesActivity.this, SweetAlertDialog.PROGRESS_TYPE),
                                            FavouritesActivity.this, data.toString());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    Toast.makeText(FavouritesActivity.this, R.string.server_down, Toast.LENGTH_LONG).show();
                                }
                                break;
                        }
                    }
                });
    }

    private void showFavourites(String response) {
        // The parsed list replaces the field, so the removal handler and showEmptyView work on the
        // list this adapter was built with.
        productsArrayList_Category = new ParseAll_Fav(response).parseProducts();
        favAdapter = new FavAdapter(this, productsArrayList_Category, FavouritesActivity.this);
        mainBinding.favRecycleView.setAdapter(favAdapter);
        favAdapter.notifyDataSetChanged();
        // Must run after the field is reassigned, since it tests productsArrayList_Category.
        showEmptyView();
    }

    /**
     * Shows the "no items" view instead of the list when the list is empty.
     */
    private void showEmptyView() {
        // Also called after each removal, so deleting the last card switches to the no-items view.
        if (productsArrayList_Category.isEmpty()) {
            mainBinding.favRecycleView.setVisibility(View.GONE);
            mainBinding.noItems.setVisibility(View.VISIBLE);
        } else {
            mainBinding.favRecycleView.setVisibility(View.VISIBLE);
            mainBinding.noItems.setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemClick(FavItems itemObj) {
        // Any COME_FROM other than "PRODUCTS" makes the sheet read a FavItems.
        AddToCartFragment addToCartFragment = AddToCartFragment.newInstance();
        Bundle bundle = new Bundle();
        // The card goes in as a Parcelable under PRODUCT_MODEL, and the sheet reads it together
        // with COME_FROM.
        bundle.putParcelable("PRODUCT_MODEL", itemObj);
        bundle.putString("COME_FROM", "FAVOURITES");
        addToCartFragment.setArguments(bundle);
        // The tag names this sheet in the fragment manager.
        addToCartFragment.show(getSupportFragmentManager(), "ActionBottomDialog");
    }

    @Override
    public void onRemoveFavClick(String cardId, int pos) {
        // When offline, no request is made and the row stays; the snackbar only opens Wi-Fi
        // settings.
        if (Check_Con.getInstance(this).isOnline()) {
            // The request is queued before the dialog shows; pos is the tapped row's position and
            // is used unchanged when the reply arrives.
            RemoveFavouriteApi(cardId, pos);
            Utility.dialog_Show(dialog_bar, this);
        } else {
            Snackbar.make(mainBinding.mainLay, R.string.no_connect, Snackbar.LENGTH_INDEFINITE)
                    .setAction(R.string.connect_snackbar, view -> startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS)))
                    .show();
        }
    }

    public void RemoveFavouriteApi(String cardId, int adapterPos) {
        //Type : 1 => Add to Favourites.   &&    Type : 0 => Remove from Favourites
        AndroidNetworking
                .post(ApiEndPoint.BaseUrl + ApiEndPoint.AddRemoveFavApi)
                .addHeaders("accept", "application/json")
                .addHeaders("Authorization", "Bearer " + sessionManager.getUserDetails().get("SERVER_TOKEN"))
                .addBodyParameter("lang", sessionManager.getLang())
                .addBodyParameter("type", "0")
                .addBodyParameter("card_id", cardId)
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
                        try {
                            JSONObject parentObjects = new JSONObject(response);
                            // A missing status key throws, and the catch only closes the dialog,
                            // leaving the row in place.
                            boolean status = parentObjects.getBoolean("status");
                            // Removal is by index: with cards A, B, C and adapterPos 1, B is
                            // removed and C moves to position 1. If the list was reloaded or
                            // shortened in the meantime, the index applies to the current list.
                            if (status) {
                                // The row goes away at once; the whole list is rebound because
                                // the adapter gives every position its own view type.
                                productsArrayList_Category.remove(adapterPos);
                                favAdapter.notifyDataSetChanged();
                                // Deleting the last card leaves the list empty, which switches to
                                // the no-items view.
                                showEmptyView();
                                dialog_bar.dismiss();
                            } else {
                                StringBuilder stringBuilder = new StringBuilder();
                                JSONArray errorsArray = parentObjects.getJSONArray("errors");
                                for (int m = 0; m < errorsArray.length(); m++) {
                                    stringBuilder.append(errorsArray.getString(m));
                                    stringBuilder.append("\n");
                                    Log.i("teeest", stringBuilder.toString());
                                }

                                // The server refused the removal, so the row is kept and its
                                // messages are shown.
                                Utility.dialog_error(dialog_bar, FavouritesActivity.this, stringBuilder.toString());
                            }
                        } catch (JSONException e) {
                            dialog_bar.dismiss();
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ANError error) {
                        dialog_bar.dismiss();
                        // Unlike the load, there is no case for code 0: a failure with no HTTP
                        // response goes to the else branch like any non-500 code, with no retry
                        // snackbar.
                        if (error.getErrorCode() == 500) {
                            Toast.makeText(getApplicationContext(), R.string.server_down, Toast.LENGTH_LONG).show();
                        } else {
                            try {
                                // Any exception while reading the errors array, including from an
                                // absent body, lands in the catch below.
                                JSONObject errorObject = new JSONObject(error.getErrorBody());
                                StringBuilder stringBuilder = new StringBuilder();
                                JSONArray errorsArray = errorObject.getJSONArray("errors");
                                for (int m = 0; m < errorsArray.length(); m++) {
                                    stringBuilder.append(errorsArray.getString(m));
                                    stringBuilder.append("\n");
                                }
                                // A fresh dialog is used because dialog_bar was dismissed at the
                                // top of onError.
                                Utility.dialog_error(new SweetAlertDialog(FavouritesActivity.this, SweetAlertDialog.PROGRESS_TYPE),
                                        FavouritesActivity.this, stringBuilder.toString());
                            } catch (Exception e) {
                                e.printStackTrace();
                                Toast.makeText(getApplicationContext(), R.string.server_down, Toast.LENGTH_LONG).show();
                            }
                        }
                    }
                });
    }
}
