/*
 * Shows the signed-in user's notification history as a vertical list. On creation it checks
 * connectivity. If online, it sends one authenticated GET carrying the user's server token and
 * language, with a progress dialog shown meanwhile. If offline, it shows an indefinite snackbar
 * whose action opens Wi-Fi settings. A successful response is parsed into items that replace the
 * list field and feed a new adapter, then either the list or an empty-state view is shown. Tapping
 * an item opens an admin message screen or that item's order details, depending on the string the
 * adapter reports.
 */
package com.beldaza.egs.activities;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.beldaza.egs.R;
import com.beldaza.egs.adapters.NotificationsAdapter;
import com.beldaza.egs.databinding.ActivityNotificationsHistoryBinding;
import com.beldaza.egs.models.Notifications_Items;
import com.beldaza.egs.networking.ApiEndPoint;
import com.beldaza.egs.parsers.Parse_Notifications;
import com.beldaza.egs.utilities.Check_Con;
import com.beldaza.egs.utilities.SessionManager;
import com.beldaza.egs.utilities.Utility;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NotificationsHistoryActivity extends BaseActivity implements NotificationsAdapter.OnItemClickListener {

    /**
     * Items currently shown; it is replaced wholesale on each successful load and indexed by
     * adapter position in onItemClick, so it must stay the same list that was handed to the
     * adapter.
     */
    ArrayList<Notifications_Items> productsArrayList_Category = new ArrayList<>();
    ActivityNotificationsHistoryBinding mainBinding;
    SessionManager sessionManager;

    /**
     * Created once in initUI and shared by the request callbacks, which either dismiss it or turn
     * it into an error dialog.
     */
    SweetAlertDialog dialog_bar;
    NotificationsAdapter notificationsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initUI runs, because initUI reads the recycler view and
        // the root layout from it.
        mainBinding = DataBindingUtil.setContentView(this, R.layout.activity_notifications_history);

        initUI();
    }

    private void initUI() {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        sessionManager = new SessionManager(this);
        dialog_bar = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);

        mainBinding.notifyRecycleView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mainBinding.notifyRecycleView.setHasFixedSize(true);
        // The request is sent only when online; the offline snackbar just opens Wi-Fi settings and
        // has no retry, so nothing loads until the screen is created again.
        if (Check_Con.getInstance(this).isOnline()) {
            GetNotificationsRequest();
            // The dialog is shown after the request is queued; both the success and the error
            // paths dismiss it or replace its content.
            Utility.dialog_Show(dialog_bar, this);
        } else {
            Snackbar.make(mainBinding.mainLay, R.string.no_connect, Snackbar.LENGTH_INDEFINITE)
                    .setAction(R.string.connect_snackbar, view -> startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS)))
                    .show();
        }
    }

    private void GetNotificationsRequest() {
        // The bearer token is read from the session's user details under SERVER_TOKEN and the
        // language goes in the lang query parameter; getResponseOnlyFromNetwork keeps a cached
        // response from being used, and the activity is the request tag.
        AndroidNetworking.get(ApiEndPoint.BaseUrl + ApiEndPoint.GetAllNotificationsApi)
                .addHeaders("accept", "application/json")
                .addHeaders("Authorization", "Bearer " + sessionManager.getUserDetails().get("SERVER_TOKEN"))
                .addQueryParameter("lang", sessionManager.getLang())
                .setTag(this)
                .getResponseOnlyFromNetwork()
                .setPriority(Priority.HIGH)
                .build()
                .setAnalyticsListener((timeTakenInMillis, bytesSent, bytesReceived, isFromCache) -> {
                    // Timing and byte counts are only logged and do not affect the result.
                    Log.d("Analytic", " timeTakenInMillis : " + timeTakenInMillis);
                    Log.d("Analytic", " bytesSent : " + bytesSent);
                    Log.d("Analytic", " bytesReceived : " + bytesReceived);
                    Log.d("Analytic", " isFromCache : " + isFromCache);
                })
                .getAsString(new StringRequestListener() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("fsddsfd", response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // A true status means success; the whole raw response string, not just
                            // one part of it, is handed to the parser.
                            if (jsonObject.getBoolean("status")) {
                                showProducts_Category(response);
                                dialog_bar.dismiss();
                            } else {
                                // On a false status, each entry of the errors array is followed by
                                // a newline, so ["Expired","Retry"] becomes "Expired\nRetry\n",
                                // which is then shown through the shared dialog.
                                StringBuilder data = new StringBuilder();
                                JSONArray jsonArrayErrors = jsonObject.getJSONArray("errors");
                                for (int x = 0; x < jsonArrayErrors.length(); x++) {
                                    data.append(jsonArrayErrors.getString(x)).append("\n");
                                    Log.i("teeest", data.toString());
                                }

                                Utility.dialog_error(dialog_bar, getApplicationContext(), data.toString());

                            }
                        } catch (JSONException e) {
                            // A body that is not JSON, or one that lacks status or errors, only
                            // dismisses the dialog, and the list keeps its previous contents.
                            dialog_bar.dismiss();
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(ANError error) {
                        dialog_bar.dismiss();
                        // HTTP 500 gets a generic server-down toast without the body being read.
                        if (error.getErrorCode() == 500) {
                            Toast.makeText(getApplicationContext(), R.string.server_down, Toast.LENGTH_LONG).show();
                        } else {
                            try {
                                // Other error codes are read as JSON with the same errors array;
                                // any failure while doing so, including a non-JSON body, falls
                                // back to the server-down toast.
                                JSONObject jsonObj = new JSONObject(error.getErrorBody());
                                StringBuilder data = new StringBuilder();
                                JSONArray jsonArrayErrors = jsonObj.getJSONArray("errors");
                                for (int x = 0; x < jsonArrayErrors.length(); x++) {
                                    data.append(jsonArrayErrors.getString(x)).append("\n");
                                }
                                // A fresh dialog on this screen is used here rather than dialog_bar.
                                Utility.dialog_error(new SweetAlertDialog(NotificationsHistoryActivity.this, SweetAlertDialog.PROGRESS_TYPE), NotificationsHistoryActivity.this, data.toString());
                            } catch (Exception e) {
                                e.printStackTrace();
                                Toast.makeText(getApplicationContext(), R.string.server_down, Toast.LENGTH_LONG).show();
                            }
                        }
                    }

                });
    }


    private void showProducts_Category(String response) {
        // The parser turns the response into items, and a new adapter is built on each load with
        // this activity registered as its click listener.
        Parse_Notifications parseProducts = new Parse_Notifications(response);
        productsArrayList_Category = parseProducts.parseProducts();
        notificationsAdapter = new NotificationsAdapter(this, productsArrayList_Category, NotificationsHistoryActivity.this);
        mainBinding.notifyRecycleView.setAdapter(notificationsAdapter);
        notificationsAdapter.notifyDataSetChanged();
        // An empty result hides the recycler view and shows the noItems view instead, and a
        // non-empty result reverses this.
        if (productsArrayList_Category.isEmpty()) {
            mainBinding.notifyRecycleView.setVisibility(View.GONE);
            mainBinding.noItems.setVisibility(View.VISIBLE);
        } else {
            mainBinding.notifyRecycleView.setVisibility(View.VISIBLE);
            mainBinding.noItems.setVisibility(View.GONE);
        }


    }

    @Override
    public void onItemClick(String notification, int pos) {
        // The string from the adapter picks the target: "0" opens the admin message screen with
        // the item's title and message, and any other value opens order details with the item's
        // redirect id under ORDER_ID, the extra that OrderDetailsActivity reads.
        if (notification.equals("0")) {
            Intent returnIntent2 = new Intent(NotificationsHistoryActivity.this, AdminMessagesActivity.class);
            returnIntent2.putExtra("BODY", productsArrayList_Category.get(pos).getProducts_Title());
            returnIntent2.putExtra("MESSAGE", productsArrayList_Category.get(pos).getProducts_Message());
            startActivity(returnIntent2);
        } else {
            Intent returnIntent2 = new Intent(NotificationsHistoryActivity.this, OrderDetailsActivity.class);
            returnIntent2.putExtra("ORDER_ID", productsArrayList_Category.get(pos).getProducts_Redirect_id());
            startActivity(returnIntent2);
        }
    }


}
