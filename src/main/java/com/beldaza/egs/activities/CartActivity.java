/*
 * Shows the signed-in user's cart and lets them change quantities, remove rows and go on to
 * payment. Each resume fetches the cart with the session's bearer token, parses the response's
 * "data" object into productsArrayList_Category and binds it to a new CartAdapter. The adapter
 * calls back into onQtyValueChanged and onRemoveCartClick, which check connectivity, send a
 * request and show the shared progress dialog. The local list and total change only after the
 * server answers with "status" true. productsArrayList_Category and cartAdapter are set only once
 * a non-empty cart has loaded, and the three requests and calcTotalPrice all share them.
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
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.beldaza.egs.R;
import com.beldaza.egs.adapters.CartAdapter;
import com.beldaza.egs.databinding.ActivityCartBinding;
import com.beldaza.egs.models.CartItems;
import com.beldaza.egs.networking.ApiEndPoint;
import com.beldaza.egs.parsers.ParseMy_Cart;
import com.beldaza.egs.utilities.Check_Con;
import com.beldaza.egs.utilities.SessionManager;
import com.beldaza.egs.utilities.Utility;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CartActivity extends BaseActivity implements CartAdapter.OnItemClickListener {
    private SweetAlertDialog dialog_bar;
    private SessionManager sessionManager;
    /**
     * Rows from the last cart response; the pos values the adapter passes back index into this
     * list, which is edited in place on quantity change and removal and replaced on each reload.
     */
    ArrayList<CartItems> productsArrayList_Category;
    /**
     * Sum of price times quantity over every row; calcTotalPrice rebuilds it from zero each time
     * rather than adjusting it by the change.
     */
    double totalPrice;
    /**
     * Adapter over productsArrayList_Category; showProducts_Category creates a new one on every
     * reload, and removals are reported to it row by row.
     */
    CartAdapter cartAdapter;
    private ActivityCartBinding mainBinding ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding inflates the layout and must exist before initUI, which reads its views.
        mainBinding = DataBindingUtil.setContentView(this, R.layout.activity_cart);
        initUI();
        clickListeners();
    }

    private void initUI() {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        sessionManager = new SessionManager(this);
        // One progress dialog is shared by all three requests; each response path either dismisses
        // it or hands it to Utility.dialog_error.
        dialog_bar = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mainBinding.cardsRecycleView.setLayoutManager(layoutManager);
        mainBinding.cardsRecycleView.setItemAnimator(new DefaultItemAnimator());
        mainBinding.cardsRecycleView.setHasFixedSize(true);

        Utility.setupUI(mainBinding.mainLay, CartActivity.this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading in onResume rather than onCreate refetches the cart whenever the screen returns
        // to view, for example back from PaymentActivity or from Wi-Fi settings. The dialog is
        // shown just after the request is queued; the response arrives later through the listener
        // and closes it.
        if (Check_Con.getInstance(CartActivity.this).isOnline()) {
            GetMyCartApi();
            Utility.dialog_Show(dialog_bar, this);
        }
        else {
            // Offline: no request is made, and the snackbar's action opens Wi-Fi settings; coming
            // back runs onResume again and retries the load.
            Snackbar.make(mainBinding.mainLay, R.string.no_connect, Snackbar.LENGTH_INDEFINITE)
                    .setAction(R.string.connect_snackbar, view ->
                            startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS))).show();
        }
    }

    private void clickListeners() {
        mainBinding.checkOutBtn.setOnClickListener(view -> {

                // Checkout only opens PaymentActivity; no cart data or total goes into the intent.
                startActivity(new Intent(getApplicationContext(), PaymentActivity.class));
        });
    }
    private void GetMyCartApi() {
        // Authenticated GET; getResponseOnlyFromNetwork skips any cached copy so edits made on
        // this screen show up on reload, and setTag(this) files the request under this activity.
        AndroidNetworking.get(ApiEndPoint.BaseUrl + ApiEndPoint.GetMyCartApi)
                .addHeaders("accept","application/json")
                .addHeaders("Authorization", "Bearer " + sessionManager.getUserDetails().get("SERVER_TOKEN"))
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
                            JSONObject mainobj = new JSONObject(response);
                            boolean status = mainobj.getBoolean("status");
                            if (status) {
                                JSONObject jsonObject = mainobj.getJSONObject("data");
                                // "total" is compared as text, so only the exact string "0" takes
                                // the empty branch, which hides the list and pay bar without
                                // parsing; a value such as "3" goes to the parser.
                                if (jsonObject.getString("total").equals("0")) {
                                    mainBinding.cardsRecycleView.setVisibility(View.GONE);
                                    mainBinding.noItems.setVisibility(View.VISIBLE);
                                    mainBinding.payLay.setVisibility(View.GONE);

                                }else {
                                    // The data object is serialised back to a string because
                                    // ParseMy_Cart takes text.
                                    showProducts_Category(String.valueOf(jsonObject));
                                    mainBinding.cardsRecycleView.setVisibility(View.VISIBLE);
                                    mainBinding.noItems.setVisibility(View.GONE);
                                    mainBinding.payLay.setVisibility(View.VISIBLE);
                                }
                                dialog_bar.dismiss();

                            } else {
                                // Joins every entry of "errors" with a trailing newline, e.g.
                                // ["a","b"] becomes "a\nb\n", and passes it to
                                // Utility.dialog_error along with dialog_bar.
                                StringBuilder builder = new StringBuilder();
                                JSONArray jsonArray = mainobj.getJSONArray("errors");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    builder.append(jsonArray.getString(i)).append("\n");
                                    Log.i("teeest", builder.toString());
                                }
                                Utility.dialog_error(dialog_bar, CartActivity.this, builder.toString());
                            }

                        } catch (JSONException e) {
                            // A malformed body or missing key only closes the dialog; whatever
                            // list was shown before stays on screen.
                            dialog_bar.dismiss();
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        dialog_bar.dismiss();
                        // Code 0 means no HTTP status came back, so the connection is treated as
                        // lost; other codes are HTTP statuses from the server.
                        switch (anError.getErrorCode()) {
                            case 0:
                                // The snackbar's retry calls GetMyCartApi directly, so the retried
                                // load runs without the progress dialog.
                                Snackbar snackbar = Snackbar
                                        .make(CartActivity.this.getWindow().
                                                        getDecorView().findViewById(android.R.id.content),
                                                R.string.no_connect,
                                                Snackbar.LENGTH_INDEFINITE)
                                        .setAction(R.string.retry_snackBar, view -> GetMyCartApi());
                                View sbView = snackbar.getView();
                                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) sbView.getLayoutParams();
                                // Margins are in pixels: 30 extra on each side and 200 extra at
                                // the bottom. The cast assumes the snackbar's parent uses
                                // FrameLayout params.
                                params.setMargins(params.leftMargin + 30, params.topMargin, params.rightMargin + 30, params.bottomMargin + 200);
                                sbView.setLayoutParams(params);
                                snackbar.show();
                                break;

                            case 500:
                                Toast.makeText(CartActivity.this, R.string.server_down, Toast.LENGTH_LONG).show();
                                break;

                            default:
                                try {
                                    JSONObject jsonObject = new JSONObject(anError.getErrorBody());
                                    StringBuilder builder = new StringBuilder();
                                    JSONArray jsonArray = jsonObject.getJSONArray("errors");
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        builder.append(jsonArray.getString(i)).append("\n");
                                    }
                                    // dialog_bar was dismissed at the top of onError, so a new
                                    // progress-type dialog is handed to dialog_error to show the
                                    // server's messages.
                                    Utility.dialog_error(new SweetAlertDialog(CartActivity.this, SweetAlertDialog.PROGRESS_TYPE), CartActivity.this, builder.toString());
                                } catch (Exception e) {
                                    // A body that is not JSON or lacks "errors" falls back to the
                                    // server-down toast.
                                    e.printStackTrace();
                                    Toast.makeText(CartActivity.this, R.string.server_down, Toast.LENGTH_LONG).show();

                                }
                                break;
                        }
                    }
                });
    }
    /**
     * Parses the cart text, builds a fresh adapter over the new list rather than updating the old
     * one, and recalculates the total so the pay bar matches the rows.
     */
    private void showProducts_Category(String prod) {
        ParseMy_Cart parser = new ParseMy_Cart(prod);
        productsArrayList_Category = parser.parseProducts();
        //instantiate custom adapter
        cartAdapter = new CartAdapter(this, productsArrayList_Category, this);
        mainBinding.cardsRecycleView.setAdapter(cartAdapter);
        cartAdapter.notifyDataSetChanged();
        calcTotalPrice();

    }

    @Override
    public void onQtyValueChanged(String ItemId, int qty, int pos) {
        if (Check_Con.getInstance(this).isOnline()) {
            ChangeQtyItemAPI(ItemId, qty, pos);
            Utility.dialog_Show(dialog_bar, this);
        }
        else {
            Snackbar.make(mainBinding.mainLay, R.string.no_connect, Snackbar.LENGTH_INDEFINITE)
                    .setAction(R.string.connect_snackbar, view ->
                            startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS))).show();
        }
    }

    private void ChangeQtyItemAPI(String itemId , int qty , int pos) {

        // POSTs the row id as card_id with the new quantity to the add-to-cart endpoint, using the
        // same bearer token as the cart load.
        AndroidNetworking.post(ApiEndPoint.BaseUrl + ApiEndPoint.AddToCartApi)
                .addHeaders("accept","application/json")
                .addHeaders("Authorization", "Bearer " + sessionManager.getUserDetails().get("SERVER_TOKEN"))
                .addBodyParameter("card_id", itemId)
                .addBodyParameter("qty", String.valueOf(qty))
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
                            JSONObject mainobj = new JSONObject(response);
                            boolean status = mainobj.getBoolean("status");
                            if (status) {
                                // The local row is updated only after the server accepts, so the
                                // total follows the server's state; e.g. a 10.0 row going from qty
                                // 2 to 3 raises the total by 10.0.
                                productsArrayList_Category.get(pos).setProducts_qty(qty);
                                calcTotalPrice();
                                dialog_bar.dismiss();
                            }else {
                                StringBuilder builder = new StringBuilder();
                                JSONArray jsonArray = mainobj.getJSONArray("errors");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    builder.append(jsonArray.getString(i)).append("\n");
                                    Log.i("teeest", builder.toString());
                                }
                                // On a refusal the joined "errors" text is shown through
                                // dialog_bar, which is not dismissed here.
                                Utility.dialog_error(dialog_bar, getApplicationContext(), builder.toString());
                            }

                        } catch (JSONException e) {
                            dialog_bar.dismiss();
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        // Code 500 gets the server-down toast; other errors show the server's
                        // messages.
                        if (anError.getErrorCode() == 500) {
                            dialog_bar.dismiss();
                            Toast.makeText(getApplicationContext(), R.string.server_down, Toast.LENGTH_LONG).show();
                        } else {
                            try {
                                JSONObject jsonObject = new JSONObject(anError.getErrorBody());
                                StringBuilder builder = new StringBuilder();
                                JSONArray jsonArray = jsonObject.getJSONArray("errors");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    builder.append(jsonArray.getString(i)).append("\n");
                                }
                                Utility.dialog_error(dialog_bar, CartActivity.this, builder.toString());
                            } catch (Exception e) {
                                e.printStackTrace();
                                // The fallback toast appears only while the progress spinner is
                                // still running; if the dialog has already changed state, the
                                // failure is only logged.
                                if (dialog_bar.getProgressHelper().isSpinning()) {
                                    dialog_bar.dismiss();
                                    Toast.makeText(getApplicationContext(), R.string.server_down, Toast.LENGTH_LONG).show();
                                }
                            }
                        }
                    }

                });
    }

    @Override
    public void onRemoveCartClick(String ItemId, int pos) {
        if (Check_Con.getInstance(this).isOnline()) {
            RemoveCartApi( ItemId, pos);
            Utility.dialog_Show(dialog_bar, this);
        }
        else {
            Snackbar.make(mainBinding.mainLay, R.string.no_connect, Snackbar.LENGTH_INDEFINITE)
                    .setAction(R.string.connect_snackbar, view ->
                            startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS))).show();
        }
    }
    public void RemoveCartApi(String itemId , int pos) {
        // DELETE carrying a form body with the session language and the row's item_id.
        AndroidNetworking.delete(ApiEndPoint.BaseUrl + ApiEndPoint.RemoveCartApi)
                .addHeaders("accept","application/json")
                .addHeaders("Authorization", "Bearer " + sessionManager.getUserDetails().get("SERVER_TOKEN"))
                .addBodyParameter("lang", sessionManager.getLang())
                .addBodyParameter("item_id", itemId)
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
                            JSONObject mainobj = new JSONObject(response);
                            boolean status = mainobj.getBoolean("status");
                            if (status) {
                                // The list is shortened before notifyItemRemoved so the adapter,
                                // which reads this list, animates only that row; removing the last
                                // remaining row leaves size 0 and switches to the empty state.
                                productsArrayList_Category.remove(pos);
                                cartAdapter.notifyItemRemoved(pos);
                                if(productsArrayList_Category.isEmpty()){
                                    mainBinding.cardsRecycleView.setVisibility(View.GONE);
                                    mainBinding.noItems.setVisibility(View.VISIBLE);
                                    mainBinding.payLay.setVisibility(View.GONE);

                                }else {
                                    mainBinding.cardsRecycleView.setVisibility(View.VISIBLE);
                                    mainBinding.noItems.setVisibility(View.GONE);
                                    mainBinding.payLay.setVisibility(View.VISIBLE);
                                }
                                // The total is rebuilt over the remaining rows, e.g. removing a
                                // 5.0 × 2 row lowers it by 10.0.
                                calcTotalPrice();
                                dialog_bar.dismiss();
                            }else {
                                StringBuilder builder = new StringBuilder();
                                JSONArray jsonArray = mainobj.getJSONArray("errors");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    builder.append(jsonArray.getString(i)).append("\n");
                                    Log.i("teeest", builder.toString());
                                }
                                Utility.dialog_error(dialog_bar, CartActivity.this, builder.toString());
                            }

                        } catch (JSONException e) {
                            dialog_bar.dismiss();
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        if (anError.getErrorCode() == 500) {
                            dialog_bar.dismiss();
                            Toast.makeText(getApplicationContext(), R.string.server_down, Toast.LENGTH_LONG).show();
                        } else {
                            try {
                                JSONObject jsonObject = new JSONObject(anError.getErrorBody());
                                StringBuilder builder = new StringBuilder();
                                JSONArray jsonArray = jsonObject.getJSONArray("errors");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    builder.append(jsonArray.getString(i)).append("\n");
                                }
                                Utility.dialog_error(dialog_bar, CartActivity.this, builder.toString());
                            } catch (Exception e) {
                                e.printStackTrace();
                                if (dialog_bar.getProgressHelper().isSpinning()) {
                                    dialog_bar.dismiss();
                                    Toast.makeText(getApplicationContext(), R.string.server_down, Toast.LENGTH_LONG).show();
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Resets to zero and sums price × quantity; rows 12.5 × 2 and 3.0 × 1 give 28.0, written into
     * price_str as "28.0" by String.valueOf. It needs productsArrayList_Category to be set, which
     * holds once a non-empty cart has loaded.
     */
    public void calcTotalPrice() {
        totalPrice = 0;
        for (int i=0;i<productsArrayList_Category.size();i++) {
            totalPrice+=productsArrayList_Category.get(i).getProducts_price() * productsArrayList_Category.get(i).getProducts_qty();
        }
        mainBinding.totalTxt.setText(getString(R.string.price_str,String.valueOf(totalPrice)));
        Log.e("printAllEditTextValues", String.valueOf(totalPrice));
    }


}
