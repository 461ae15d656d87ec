/*
 * Shows an about screen with a text body and a horizontal strip of images, both filled from one
 * authenticated GET request. onCreate inflates the layout through data binding, then initUI
 * prepares the list. If the device is online, initUI sends the request and shows a progress
 * dialog; otherwise it shows a snackbar that opens Wi-Fi settings. When the JSON status is true,
 * the "data" object feeds both the image parser and the content text. Otherwise the "errors" array
 * is joined into an error dialog. Network failures dismiss the dialog and show a toast.
 */
package com.beldaza.egs.activities;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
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
import com.beldaza.egs.adapters.AllImagesAdapter;
import com.beldaza.egs.databinding.ActivityAboutBinding;
import com.beldaza.egs.models.Images_Items;
import com.beldaza.egs.networking.ApiEndPoint;
import com.beldaza.egs.parsers.ParseAll_Images;
import com.beldaza.egs.utilities.Check_Con;
import com.beldaza.egs.utilities.SessionManager;
import com.beldaza.egs.utilities.Utility;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AboutUsActivity extends BaseActivity {
    private ActivityAboutBinding mainBinding;

    private SessionManager sessionManager;
    private SweetAlertDialog dialog_bar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initUI runs, because every view access below goes through
        // mainBinding.
        mainBinding = DataBindingUtil.setContentView(this,R.layout.activity_about);
        initUI();
    }

    private void initUI(){
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        sessionManager = new SessionManager(this);
        dialog_bar = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);

        LinearLayoutManager layoutManager
                = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mainBinding.recyclerView.setLayoutManager(layoutManager);
        mainBinding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Fixed size tells RecyclerView that adapter changes do not alter its own bounds, so it
        // can skip re-measuring.
        mainBinding.recyclerView.setHasFixedSize(true);

        // The request and the dialog only start when online; offline, the list keeps no adapter
        // and nothing retries automatically.
        if (Check_Con.getInstance(this).isOnline()) {
            GetAboutApi();
            // The request is asynchronous, so the dialog appears right away and is closed later by
            // one of the callback paths.
            Utility.dialog_Show(dialog_bar,this);
        }
        else {
            // The indefinite snackbar stays until dismissed, and its action launches the system
            // Wi-Fi settings screen.
            Snackbar.make(mainBinding.cardView, R.string.no_connect, Snackbar.LENGTH_INDEFINITE).
                    setAction(R.string.connect_snackbar, view -> startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS))).show();
        }
        Utility.setupUI(mainBinding.cardView,AboutUsActivity.this);
    }

    /**
     * Builds a GET to BaseUrl plus GetAboutApi with the session language as the lang query
     * parameter and the SERVER_TOKEN session entry as a Bearer token. It delivers the body as a
     * raw string to the listener below.
     */
    private void GetAboutApi() {
        AndroidNetworking.get(ApiEndPoint.BaseUrl + ApiEndPoint.GetAboutApi)
                .addQueryParameter("lang",sessionManager.getLang())
                .addHeaders("accept", "application/json")
                .addHeaders("Authorization","Bearer " +sessionManager.getUserDetails().get("SERVER_TOKEN"))
                .setTag(this)
                .setPriority(Priority.IMMEDIATE)
                .build()
                .setAnalyticsListener((timeTakenInMillis, bytesSent,
                                       bytesReceived, isFromCache) -> {
                    Log.d("Analytic"," timeTakenInMillis : " + timeTakenInMillis);
                    Log.d("Analytic"," bytesSent : " + bytesSent);
                    Log.d("Analytic"," bytesReceived : " + bytesReceived);
                    Log.d("Analytic"," isFromCache : " + isFromCache);
                }).getAsString(new StringRequestListener() {
            @Override
            public void onResponse(String response) {
                Log.e("respoooooo",response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // A missing or non-boolean "status" throws JSONException, which ends in the
                    // catch block with no message shown.
                    if (jsonObject.getBoolean("status")) {
                        JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                        // The whole "data" object is turned back into a string, so the image
                        // parser reads the same object that supplies "content".
                        showProducts_Category(String.valueOf(jsonObject1));

                        String content_serv = jsonObject1.getString("content");
                        // An empty content string shows the fallback resource instead. If
                        // "content" is missing, getString throws after the images are already
                        // shown, so the text stays unset.
                        if (content_serv.equals(""))
                            mainBinding.contentTxt.setText(R.string.no_terms_str);
                        else
                            mainBinding.contentTxt.setText(content_serv);

                        // The dialog is closed here only on success; the failure branch passes it
                        // to Utility.dialog_error instead.
                        dialog_bar.dismiss();
                    }
                    else{
                        // Each error is followed by a newline, so ["a","b"] becomes "a\nb\n",
                        // trailing newline included.
                        StringBuilder stringBuilder = new StringBuilder();
                        JSONArray jsonArray = jsonObject.getJSONArray("errors");
                        for (int i = 0;i<jsonArray.length();i++){
                            stringBuilder.append(jsonArray.getString(i)).append("\n");
                            Log.i("teeest",stringBuilder.toString());
                        }
                        Utility.dialog_error(dialog_bar,AboutUsActivity.this,stringBuilder.toString());
                    }

                } catch (JSONException e) {
                    // Malformed JSON only closes the dialog and prints the stack trace; the user
                    // sees no message.
                    dialog_bar.dismiss();
                    e.printStackTrace();
                }
            }
            @Override
            public void onError(ANError anError) {
                // The literal "null" is appended to the logged response, so an absent response
                // logs as "nullnull".
                Log.d("response",anError.getResponse()+"null");
                dialog_bar.dismiss();
                Toast.makeText(AboutUsActivity.this, R.string.server_down, Toast.LENGTH_LONG).show();
                Log.e("errror","" + anError.getMessage());
            }
        });
    }

    /**
     * Parses the JSON string into image items and attaches a fresh adapter on each call.
     */
    private void showProducts_Category(String json) {

        ArrayList<Images_Items> images_items = new ParseAll_Images(json).parseProducts();
        AllImagesAdapter adapter = new AllImagesAdapter(AboutUsActivity.this, images_items);
        mainBinding.recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Exactly one of the list and the noItems placeholder is visible: an empty result hides
        // the list and shows the placeholder, and any items do the reverse.
        if (images_items.isEmpty()){
            mainBinding.recyclerView.setVisibility(View.GONE);
            mainBinding.noItems.setVisibility(View.VISIBLE);
        }
        else{
            mainBinding.recyclerView.setVisibility(View.VISIBLE);
            mainBinding.noItems.setVisibility(View.GONE);
        }
    }
}
