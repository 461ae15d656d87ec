/*
 * Loads the signed-in user's order history once, when the screen is created, and shows it in a
 * vertical list or, when it is empty, in the noItems text. The GET request carries the stored
 * bearer token and the language. A response with account_status false shows the server's errors
 * and, on confirm, clears the Firebase token and ends the session. A response with status true
 * hands the raw body to Parse_Orders and a new OrdersAdapter. Tapping an order passes its id to
 * OrderDetailsActivity, and Back from a task-root instance goes to MainActivity first.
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
import com.beldaza.egs.adapters.OrdersAdapter;
import com.beldaza.egs.databinding.ActivityMyOrdersBinding;
import com.beldaza.egs.models.Orders_Items;
import com.beldaza.egs.networking.ApiEndPoint;
import com.beldaza.egs.parsers.Parse_Orders;
import com.beldaza.egs.utilities.Check_Con;
import com.beldaza.egs.utilities.SessionManager;
import com.beldaza.egs.utilities.Utility;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists the signed-in user's orders; a tap opens the order's details.
 */
public class MyOrdersActivity extends BaseActivity implements OrdersAdapter.OnItemClickListener {

    /**
     * Replaced, not appended to, each time a response is shown.
     */
    ArrayList<Orders_Items> productsArrayList_Category = new ArrayList<>();
    ActivityMyOrdersBinding mainBinding;
    SessionManager sessionManager;

    SweetAlertDialog dialog_bar;
    /**
     * Rebuilt with each response, and it reports taps back through onItemClick.
     */
    OrdersAdapter ordersAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mainBinding = DataBindingUtil.setContentView(this, R.layout.activity_my_orders);

        initUI();
    }

    private void initUI() {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        setTitle(R.string.menu_my_orders_str);
        sessionManager = new SessionManager(this);
        dialog_bar = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);

        mainBinding.ordersRecycleView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mainBinding.ordersRecycleView.setItemAnimator(new DefaultItemAnimator());
        // Tells the list that its own size does not depend on the adapter's contents, so item
        // changes skip a full relayout.
        mainBinding.ordersRecycleView.setHasFixedSize(true);
        // Orders are fetched only here. Offline, nothing is requested, the list stays empty, and
        // the Wi-Fi snackbar offers no retry.
        if (Check_Con.getInstance(this).isOnline()) {
            // The dialog is shown right after the request starts. The listener runs later on the
            // main thread, so it cannot dismiss the dialog before this show.
            GetMyOrdersApi();
            Utility.dialog_Show(dialog_bar, this);
        } else {
            Snackbar.make(mainBinding.mainLay, R.string.no_connect, Snackbar.LENGTH_INDEFINITE)
                    .setAction(R.string.connect_snackbar, view -> startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS)))
                    .show();
        }

        Utility.setupUI(mainBinding.mainLay, this);
    }

    /**
     * Fetches the orders with the stored bearer token and the session language, always from the
     * network.
     */
    private void GetMyOrdersApi() {
        // lang goes as a query parameter because this is a GET. getResponseOnlyFromNetwork skips
        // any cached copy, so each creation shows the server's current list.
        AndroidNetworking.get(ApiEndPoint.BaseUrl + ApiEndPoint.GetMyOrdersHistoryApi)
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
                            // A missing account_status, status or errors key throws JSONException,
                            // which closes the dialog without any message.
                            JSONObject jsonObject = new JSONObject(response);
                            // account_status false means the token is no longer accepted.
                            if (!jsonObject.getBoolean("account_status")) {
                                // Each error goes on its own line; for example, two messages "A"
                                // and "B" become "A\nB\n".
                                StringBuilder data = new StringBuilder();
                                JSONArray jsonArrayErrors = jsonObject.getJSONArray("errors");
                                for (int x = 0; x < jsonArrayErrors.length(); x++) {
                                    data.append(jsonArrayErrors.getString(x)).append("\n");
                                }
                                Utility.dialog_error(dialog_bar, MyOrdersActivity.this, data.toString());
                                // the account is no longer valid: log the user out once the error is confirmed
                                dialog_bar.setConfirmClickListener(sweetAlertDialog -> {
                                    // Runs only when the user confirms the error. Until then the
                                    // rejected session stays stored.
                                    sessionManager.setFirebase_Token("");
                                    sessionManager.logoutUser(MyOrdersActivity.this);
                                });
                            } else if (jsonObject.getBoolean("status")) {
                                // Success with zero parsed orders shows the noItems text, not an
                                // error.
                                showOrders(response);
                                dialog_bar.dismiss();
                            } else {
                                StringBuilder data = new StringBuilder();
                                JSONArray jsonArrayErrors = jsonObject.getJSONArray("errors");
                                for (int x = 0; x < jsonArrayErrors.length(); x++) {
                                    data.append(jsonArrayErrors.getString(x)).append("\n");
                                    Log.i("teeest", data.toString());
                                }
                                Utility.dialog_error(dialog_bar, MyOrdersActivity.this, data.toString());
                            }
                        } catch (JSONException e) {
                            dialog_bar.dismiss();
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ANError error) {
                        // The dialog is dismissed first in every branch; only the default case
                        // opens a new dialog.
                        dialog_bar.dismiss();
                        switch (error.getErrorCode()) {
                            case 500:
                                Toast.makeText(MyOrdersActivity.this, R.string.server_down, Toast.LENGTH_LONG).show();
                                break;
                            // No HTTP response: the snackbar's retry sends the request again.
                            case 0:
                                // Retry calls GetMyOrdersApi alone, so no progress dialog appears
                                // during the second attempt.
                                Snackbar snackbar = Snackbar
                                        .make(getWindow().getDecorView().findViewById(android.R.id.content),
                                                R.string.no_connect, Snackbar.LENGTH_INDEFINITE)
                                        .setAction(R.string.retry_snackBar, view -> GetMyOrdersApi());
                                View sbView = snackbar.getView();
                                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) sbView.getLayoutParams();
                                // Offsets in raw pixels: 30 in from each side and 200 up from the
                                // bottom.
                                params.setMargins(params.leftMargin + 30,
                                        params.topMargin,
                                        params.rightMargin + 30,
                                        params.bottomMargin + 200);
                                sbView.setLayoutParams(params);
                                snackbar.show();
                                break;
                            default:
                                try {
                                    // Other HTTP codes are read as JSON with an errors array.
                                    // Anything else, including a null body, falls to the
                                    // server_down toast.
                                    JSONObject errorObject = new JSONObject(error.getErrorBody());
                                    StringBuilder data = new StringBuilder();
                                    JSONArray jsonArrayErrors = errorObject.getJSONArray("errors");
                                    for (int x = 0; x < jsonArrayErrors.length(); x++) {
                                        data.append(jsonArrayErrors.getString(x)).append("\n");
                                    }
                                    // A new dialog is built because dialog_bar has just been
                                    // dismissed.
                                    Utility.dialog_error(new SweetAlertDialog(MyOrdersActivity.this, SweetAlertDialog.PROGRESS_TYPE),
                                            MyOrdersActivity.this, data.toString());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    Toast.makeText(MyOrdersActivity.this, R.string.server_down, Toast.LENGTH_LONG).show();
                                }
                                break;
                        }
                    }
                });
    }

    private void showOrders(String response) {
        // Parse_Orders works on the whole raw response string, not on the JSONObject already
        // parsed above.
        productsArrayList_Category = new Parse_Orders(response).parseProducts();
        // This activity fills both remaining arguments, which covers the click listener it
        // implements.
        ordersAdapter = new OrdersAdapter(this, productsArrayList_Category, MyOrdersActivity.this);
        mainBinding.ordersRecycleView.setAdapter(ordersAdapter);
        ordersAdapter.notifyDataSetChanged();
        // Visibility is set both ways, so a retried response can switch between the list and the
        // noItems text.
        if (productsArrayList_Category.isEmpty()) {
            mainBinding.ordersRecycleView.setVisibility(View.GONE);
            mainBinding.noItems.setVisibility(View.VISIBLE);
        } else {
            mainBinding.ordersRecycleView.setVisibility(View.VISIBLE);
            mainBinding.noItems.setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemClick(String orderId) {
        Intent intent = new Intent(MyOrdersActivity.this, OrderDetailsActivity.class);
        // The id goes under the ORDER_ID key as the adapter supplied it.
        intent.putExtra("ORDER_ID", orderId);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // Opened as the task root (Back from OrderDetails after a payment), so Back goes home
        // instead of closing the app.
        if (isTaskRoot()) {
            // Home is started before super.onBackPressed finishes this activity, so the task does
            // not end up empty.
            startActivity(new Intent(MyOrdersActivity.this, MainActivity.class));
        }
        super.onBackPressed();
    }
}
