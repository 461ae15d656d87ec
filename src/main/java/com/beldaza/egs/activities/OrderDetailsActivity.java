/*
 * Shows a single order: header fields, a list of its items and the total price. The order id comes
 * from the ORDER_ID extra and is sent with the user's bearer token in one GET when the device is
 * online. On success, the response's data object fills the header text views, its string form is
 * parsed into the item list, and the total is formatted with a price string resource. Failures
 * lead to an error dialog, a toast or a retry snackbar. Item callbacks either show a code in the
 * shared dialog or open the problem-report screen, and back returns to the orders list when this
 * screen is the root of its task.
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
import com.beldaza.egs.adapters.OrderDetailsAdapter;
import com.beldaza.egs.databinding.ActivityOrderDetailsBinding;
import com.beldaza.egs.models.OrderDetailsItems;
import com.beldaza.egs.networking.ApiEndPoint;
import com.beldaza.egs.parsers.ParseAll_OrderDetails;
import com.beldaza.egs.utilities.Check_Con;
import com.beldaza.egs.utilities.SessionManager;
import com.beldaza.egs.utilities.Utility;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderDetailsActivity extends BaseActivity implements OrderDetailsAdapter.OnItemClickListener {


    ActivityOrderDetailsBinding mainBinding;
    private SessionManager sessionManager;
    /**
     * Null until the first successful response; the click callbacks get their data from the
     * adapter rather than by indexing this list.
     */
    ArrayList<OrderDetailsItems> productsArrayList_Category;
    /**
     * Set only when the launching intent carries ORDER_ID; it is used as the request's query value
     * and is forwarded to the problem-report screen.
     */
    private String orderID;
    /**
     * Shared by the request callbacks and reused by onItemClick to show a code, so it holds
     * whatever type and text were last set on it.
     */
    private SweetAlertDialog dialog_bar;
    OrderDetailsAdapter orderDetailsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mainBinding = DataBindingUtil.setContentView(this, R.layout.activity_order_details);

        initUI();
        clickListeners();
    }

    private void initUI() {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        Intent intent = getIntent();
        // Both NotificationsHistoryActivity and PaymentWebViewActivity put ORDER_ID when they
        // start this screen.
        if (intent != null && intent.hasExtra("ORDER_ID")) {
            orderID = intent.getStringExtra("ORDER_ID");
        }

        sessionManager = new SessionManager(this);
        dialog_bar = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);

        mainBinding.ordersRecycleView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mainBinding.ordersRecycleView.setItemAnimator(new DefaultItemAnimator());
        mainBinding.ordersRecycleView.setHasFixedSize(true);
        // Same pattern as the notifications screen: queue the request and show the progress dialog
        // when online, otherwise show a snackbar that opens Wi-Fi settings.
        if (Check_Con.getInstance(this).isOnline()) {
            GetOrderDetailsRequest();
            Utility.dialog_Show(dialog_bar, this);
        } else {
            Snackbar.make(mainBinding.mainLay, R.string.no_connect, Snackbar.LENGTH_INDEFINITE)
                    .setAction(R.string.connect_snackbar, view -> startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS)))
                    .show();
        }


        Utility.setupUI(mainBinding.mainLay, this);

    }

    public void clickListeners() {


    }


    private void GetOrderDetailsRequest() {
        // Built like the notifications request, but it sends order_id in place of lang.
        AndroidNetworking.get(ApiEndPoint.BaseUrl + ApiEndPoint.GetOrderDetailsApi)
                .addHeaders("accept", "application/json")
                .addHeaders("Authorization", "Bearer " + sessionManager.getUserDetails().get("SERVER_TOKEN"))
                .addQueryParameter("order_id", orderID)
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
                            final JSONObject jsonObject = new JSONObject(response);
                            // getString and getBoolean throw JSONException when a key is missing,
                            // so any header fields already set stay filled while the catch block
                            // only dismisses the dialog.
                            if (jsonObject.getBoolean("status")) {
                                JSONObject jsonObject1 = jsonObject.getJSONObject("data");

                                mainBinding.dateTxt.setText(jsonObject1.getString("created_at"));
                                mainBinding.paymentTypeTxt.setText(jsonObject1.getString("payment_method"));
                                mainBinding.nameTxt.setText(jsonObject1.getString("name"));
                                mainBinding.statusTxt.setText(jsonObject1.getString("status"));

                                // numberAction decides whether the reference number row appears;
                                // when it is false, both the title and the value are hidden rather
                                // than left blank.
                                if (jsonObject1.getBoolean("numberAction")) {
                                    mainBinding.refCodeTxt.setText(jsonObject1.getString("RefNumber"));
                                } else {
                                    mainBinding.refCodeTitle.setVisibility(View.GONE);
                                    mainBinding.refCodeTxt.setVisibility(View.GONE);
                                }

                                // The item parser receives the data object serialized back to a
                                // string, not the whole response.
                                showProducts_Category(String.valueOf(jsonObject1));

                                // order_price_after_discount is passed as the format argument of
                                // price_str; the dialog is dismissed last, so it stays up until
                                // every field is set.
                                mainBinding.totalPriceTxt.setText(OrderDetailsActivity.this.getString(R.string.price_str, jsonObject1.getString("order_price_after_discount")));
                                dialog_bar.dismiss();
                            } else {
                                // Entries are joined with trailing newlines, so ["Invalid order"]
                                // becomes "Invalid order\n", which is then shown in the shared
                                // dialog.
                                StringBuilder data = new StringBuilder();
                                JSONArray jsonArrayErrors = jsonObject.getJSONArray("errors");
                                for (int x = 0; x < jsonArrayErrors.length(); x++) {
                                    data.append(jsonArrayErrors.getString(x)).append("\n");
                                    Log.i("teeest", data.toString());
                                }

                                Utility.dialog_error(dialog_bar, OrderDetailsActivity.this, data.toString());

                            }
                        } catch (JSONException e) {
                            dialog_bar.dismiss();
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ANError error) {
                        dialog_bar.dismiss();
                        // The error code selects among three outcomes: connection failure, server
                        // failure, or an error body to display.
                        switch (error.getErrorCode()) {
                            // Code 0 is treated as no connection; the snackbar's retry action
                            // re-issues this same request.
                            case 0: {
                                Snackbar snackbar = Snackbar
                                        .make(getWindow().getDecorView().findViewById(android.R.id.content), getString(R.string.no_connect), Snackbar.LENGTH_INDEFINITE)
                                        .setAction(getString(R.string.retry_snackBar), view -> GetOrderDetailsRequest());

                                View snackBarView = snackbar.getView();
                                // The cast assumes the snackbar view's params are
                                // FrameLayout.LayoutParams; the margins are added to the existing
                                // ones in raw pixels, 30 on the left and right and 200 at the
                                // bottom.
                                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) snackBarView.getLayoutParams();
                                params.setMargins(params.leftMargin + 30,
                                        params.topMargin,
                                        params.rightMargin + 30,
                                        params.bottomMargin + 200 /*bottom margin*/);
                                snackBarView.setLayoutParams(params);
                                snackbar.show();
                                break;
                            }
                            // HTTP 500 gets a generic toast without the body being read.
                            case 500: {
                                Toast.makeText(OrderDetailsActivity.this, R.string.server_down, Toast.LENGTH_LONG).show();
                                break;
                            }
                            // Any other code is read as JSON with an errors array and shown in a
                            // new dialog, because dialog_bar was dismissed above; parse failures
                            // fall back to the server-down toast.
                            default:
                                try {
                                    JSONObject jsonObject = new JSONObject(error.getErrorBody());
                                    StringBuilder data = new StringBuilder();
                                    JSONArray jsonArrayErrors = jsonObject.getJSONArray("errors");
                                    for (int x = 0; x < jsonArrayErrors.length(); x++) {
                                        data.append(jsonArrayErrors.getString(x)).append("\n");
                                    }

                                    Utility.dialog_error(new SweetAlertDialog(OrderDetailsActivity.this, SweetAlertDialog.PROGRESS_TYPE), OrderDetailsActivity.this, data.toString());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    Toast.makeText(OrderDetailsActivity.this, R.string.server_down, Toast.LENGTH_LONG).show();
                                }
                        }
                    }

                });
    }


    private void showProducts_Category(String response) {
        // A new adapter is built on each load with this activity as its listener, so item
        // callbacks reach onItemClick and onItemReportProblem.
        ParseAll_OrderDetails parseProducts = new ParseAll_OrderDetails(response);
        productsArrayList_Category = parseProducts.parseProducts();
        orderDetailsAdapter = new OrderDetailsAdapter(this, productsArrayList_Category, OrderDetailsActivity.this);
        mainBinding.ordersRecycleView.setAdapter(orderDetailsAdapter);
        orderDetailsAdapter.notifyDataSetChanged();
        // An empty item list swaps the recycler view for the noItems view.
        if (productsArrayList_Category.isEmpty()) {
            mainBinding.ordersRecycleView.setVisibility(View.GONE);
            mainBinding.noItems.setVisibility(View.VISIBLE);
        } else {
            mainBinding.ordersRecycleView.setVisibility(View.VISIBLE);
            mainBinding.noItems.setVisibility(View.GONE);
        }


    }

    @Override
    public void onItemClick(String code) {
        // The shared dialog is first filled through dialog_error with the code as its text, then
        // given the app icon, the show_codes_str title and the custom-image type, so the code
        // appears in an informational dialog rather than an error one.
        Utility.dialog_error(dialog_bar, OrderDetailsActivity.this, code);
        dialog_bar.setCustomImage(R.mipmap.ic_launcher_round);
        dialog_bar.setTitleText(getString(R.string.show_codes_str));
        dialog_bar.changeAlertType(SweetAlertDialog.CUSTOM_IMAGE_TYPE);
    }

    @Override
    public void onItemReportProblem(OrderDetailsItems orderDetailsItems) {
        // The item travels as an intent extra, which requires it to be Parcelable or Serializable;
        // ORDER_NAME is copied from the name view, so it holds the server's name only after a
        // successful load.
        Intent returnIntent2 = new Intent(OrderDetailsActivity.this, ReportProblemActivity.class);
        returnIntent2.putExtra("ORDER_DETAILS_ITEM", orderDetailsItems);
        returnIntent2.putExtra("ORDER_ID", orderID);
        returnIntent2.putExtra("ORDER_NAME", mainBinding.nameTxt.getText().toString());
        startActivity(returnIntent2);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (isTaskRoot()) {
            startActivity(new Intent(OrderDetailsActivity.this, MyOrdersActivity.class));
        } else {
            finish();
        }
    }

}
