/*
 * Loads the FAQ list for the session language and shows it in a vertical RecyclerView, or a
 * no-items view when the server returns none. initUI sets up the list and, when online, starts
 * GetFaqApi and shows the shared progress dialog. A successful reply goes through showFaq, which
 * parses it with ParseMy_Faq and binds a FaqAdapter; otherwise its errors are shown in dialog_bar.
 * The request sends no Authorization header and checks no account_status, unlike the signed-in
 * screens, and a failure with no HTTP response offers a snackbar that repeats the request.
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
import com.beldaza.egs.adapters.FaqAdapter;
import com.beldaza.egs.databinding.ActivityFaqBinding;
import com.beldaza.egs.models.Faq_Items;
import com.beldaza.egs.networking.ApiEndPoint;
import com.beldaza.egs.parsers.ParseMy_Faq;
import com.beldaza.egs.utilities.Check_Con;
import com.beldaza.egs.utilities.SessionManager;
import com.beldaza.egs.utilities.Utility;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows the frequently asked questions for the session language as an expandable list; guests can
 * open it too.
 */
public class FaqActivity extends BaseActivity {
    private ActivityFaqBinding mainBinding;

    /**
     * Only read for the language sent with the request.
     */
    private SessionManager sessionManager;
    /**
     * Shown in initUI, then dismissed by the callbacks or passed to Utility.dialog_error.
     */
    private SweetAlertDialog dialog_bar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mainBinding = DataBindingUtil.setContentView(this, R.layout.activity_faq);
        initUI();
    }

    private void initUI() {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        setTitle(R.string.menu_faq_str);
        sessionManager = new SessionManager(this);
        dialog_bar = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);

        // The layout manager is set here once; showFaq only attaches the adapter.
        mainBinding.faqRecycleView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mainBinding.faqRecycleView.setItemAnimator(new DefaultItemAnimator());
        if (Check_Con.getInstance(this).isOnline()) {
            // The request is queued first and the dialog shown right after; the reply comes
            // asynchronously, so the dismiss calls in the callbacks follow this show.
            GetFaqApi();
            Utility.dialog_Show(dialog_bar, this);
        } else {
            // When offline at start, no request is made; the snackbar action only opens Wi-Fi
            // settings, and nothing in this class retries the load afterwards.
            Snackbar.make(mainBinding.mainLay, R.string.no_connect, Snackbar.LENGTH_INDEFINITE)
                    .setAction(R.string.connect_snackbar, view -> startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS)))
                    .show();
        }
        Utility.setupUI(mainBinding.mainLay, FaqActivity.this);
    }

    private void GetFaqApi() {
        // getResponseOnlyFromNetwork makes each call skip any cached copy, so a retry reaches the
        // server.
        AndroidNetworking.get(ApiEndPoint.BaseUrl + ApiEndPoint.GetFaqApi)
                .addQueryParameter("lang", sessionManager.getLang())
                .addHeaders("accept", "application/json")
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
                            // A missing status key throws JSONException, and the catch only
                            // dismisses the dialog.
                            if (jsonObject.getBoolean("status")) {
                                // showFaq runs before the dismiss, so the list is bound while the
                                // spinner is still up.
                                showFaq(response);
                                dialog_bar.dismiss();
                            } else {
                                StringBuilder stringBuilder = new StringBuilder();
                                JSONArray jsonArray = jsonObject.getJSONArray("errors");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    stringBuilder.append(jsonArray.getString(i)).append("\n");
                                    Log.i("teeest", stringBuilder.toString());
                                }
                                // The error text has one line per server message, each ending in a
                                // newline.
                                Utility.dialog_error(dialog_bar, FaqActivity.this, stringBuilder.toString());
                            }
                        } catch (JSONException e) {
                            dialog_bar.dismiss();
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        dialog_bar.dismiss();
                        switch (anError.getErrorCode()) {
                            case 500:
                                // HTTP 500 gets a generic toast without the body being read.
                                Toast.makeText(FaqActivity.this, R.string.server_down, Toast.LENGTH_LONG).show();
                                break;
                            // No HTTP response: the snackbar's retry sends the request again.
                            case 0:
                                Snackbar snackbar = Snackbar
                                        .make(getWindow().getDecorView().findViewById(android.R.id.content),
                                                R.string.no_connect, Snackbar.LENGTH_INDEFINITE)
                                        .setAction(R.string.retry_snackBar, view -> GetFaqApi());
                                View sbView = snackbar.getView();
                                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) sbView.getLayoutParams();
                                // Moves the snackbar 30 px in from each side and 200 px higher
                                // than its default margins.
                                params.setMargins(params.leftMargin + 30,
                                        params.topMargin,
                                        params.rightMargin + 30,
                                        params.bottomMargin + 200);
                                sbView.setLayoutParams(params);
                                snackbar.show();
                                break;
                            default:
                                try {
                                    // Other codes are read as a JSON body with an errors array; a
                                    // body that is absent or shaped otherwise ends in the catch
                                    // and the server-down toast.
                                    JSONObject errorObject = new JSONObject(anError.getErrorBody());
                                    StringBuilder stringBuilder = new StringBuilder();
                                    JSONArray jsonArray = errorObject.getJSONArray("errors");
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        stringBuilder.append(jsonArray.getString(i)).append("\n");
                                    }
                                    // dialog_bar was dismissed at the top of onError, so a new
                                    // dialog carries this error.
                                    Utility.dialog_error(new SweetAlertDialog(FaqActivity.this, SweetAlertDialog.PROGRESS_TYPE),
                                            FaqActivity.this, stringBuilder.toString());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    Toast.makeText(FaqActivity.this, R.string.server_down, Toast.LENGTH_LONG).show();
                                }
                                break;
                        }
                    }
                });
    }

    private void showFaq(String response) {
        // ParseMy_Faq reads the same response string that onResponse already checked for status
        // true.
        ArrayList<Faq_Items> faqItems = new ParseMy_Faq(response).parseProducts();
        // The adapter needs the list view itself to collapse the open row and scroll to it.
        FaqAdapter adapter = new FaqAdapter(mainBinding.faqRecycleView, FaqActivity.this, faqItems);
        mainBinding.faqRecycleView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // An empty list hides the RecyclerView and shows noItems, and a non-empty one does the
        // reverse; each branch sets both views, so a reload never leaves both visible.
        if (faqItems.isEmpty()) {
            mainBinding.faqRecycleView.setVisibility(View.GONE);
            mainBinding.noItems.setVisibility(View.VISIBLE);
        } else {
            mainBinding.faqRecycleView.setVisibility(View.VISIBLE);
            mainBinding.noItems.setVisibility(View.GONE);
        }
    }
}
