/*
 * Loads the terms text from the server and shows it as HTML in a WebView. initUI starts the
 * request if the device is online and configures the WebView; the response listener pulls
 * data.content from the JSON and loads it, or reports errors through the shared progress dialog or
 * a toast. The request carries the session's language and bearer token, so the text follows the
 * user's language setting.
 */
package com.beldaza.egs.activities;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.beldaza.egs.R;
import com.beldaza.egs.databinding.ActivityTermsBinding;
import com.beldaza.egs.networking.ApiEndPoint;
import com.beldaza.egs.utilities.Check_Con;
import com.beldaza.egs.utilities.SessionManager;
import com.beldaza.egs.utilities.Utility;
import com.google.android.material.snackbar.Snackbar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TermsActivity extends BaseActivity {
    private ActivityTermsBinding mainBinding;
    /**
     * Supplies the lang parameter and the SERVER_TOKEN used in the Authorization header.
     */
    private SessionManager sessionManager;
    /**
     * Progress dialog shown while the request runs; each listener path dismisses it or passes it
     * to Utility.dialog_error.
     */
    private SweetAlertDialog dialog_bar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mainBinding = DataBindingUtil.setContentView(this, R.layout.activity_terms);
        initUI();
    }

    private void initUI() {
        // ToolBar Back Button
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Show the Up Buttons
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        sessionManager = new SessionManager(this);
        dialog_bar = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);

        // Offline, no request is made and the snackbar only links to Wi-Fi settings, so the
        // WebView stays empty on this launch.
        if (Check_Con.getInstance(this).isOnline()) {
            GetTermsApi();
            Utility.dialog_Show(dialog_bar,this);
        }else {
            Snackbar.make(mainBinding.cardView,R.string.no_connect, Snackbar.LENGTH_INDEFINITE)
                    .setAction(R.string.connect_snackbar, view -> {
                        startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                    }).show();
        }

        Utility.setupUI(mainBinding.cardView,this);
        // These settings are applied after the request starts, but the listener runs on the main
        // thread after initUI returns, so they are in place before any content loads.
        mainBinding.webview.getSettings().setJavaScriptEnabled(true);
        mainBinding.webview.getSettings().setDomStorageEnabled(true);
        mainBinding.webview.getSettings().setDatabaseEnabled(true);
        mainBinding.webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mainBinding.webview.setWebChromeClient(new MyWebChromeClient());
        mainBinding.webview.getSettings().setSupportMultipleWindows(true);
        mainBinding.webview.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        mainBinding.webview.getSettings().setLoadWithOverviewMode(true);
        mainBinding.webview.getSettings().setLoadsImagesAutomatically(true);
    }

    private void GetTermsApi() {
        // Priority.IMMEDIATE puts this request ahead of queued lower-priority ones.
        AndroidNetworking.get(ApiEndPoint.BaseUrl + ApiEndPoint.GetTermsApi)
                .addQueryParameter("lang",  sessionManager.getLang())
                .addHeaders("accept", "application/json")
                .addHeaders("Authorization", "Bearer " + sessionManager.getUserDetails().get("SERVER_TOKEN"))
                .setTag(this)
                .setPriority(Priority.IMMEDIATE)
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
                        Log.e("respoooooo", response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // A missing status, data or content key throws JSONException and ends
                            // in the server-down toast.
                            boolean status = jsonObject.getBoolean("status");

                            if (status) {
                                JSONObject object = jsonObject.getJSONObject("data");
                                String value = object.getString("content");
                                // An empty content string leaves the WebView blank, though the
                                // dialog is still dismissed.
                                if (!value.equals("")) {
                                    // A null base URL means relative links or images in the HTML
                                    // have no base to resolve against.
                                    mainBinding.webview.loadDataWithBaseURL(null, value, "text/html",  "utf-8", null);
                                }
                                dialog_bar.dismiss();
                            } else {
                                // Server errors are joined one per line, e.g. ["a","b"] becomes
                                // "a\nb\n", and shown via Utility.dialog_error.
                                StringBuilder errors = new StringBuilder();

                                JSONArray errorsArray = jsonObject.getJSONArray("errors");
                                for (int i = 0; i < errorsArray.length(); i++) {
                                    errors.append(errorsArray.getString(i));
                                    errors.append("\n");
                                    Log.i("teeest", errors.toString());
                                }
                                Utility.dialog_error(dialog_bar, TermsActivity.this, errors.toString());
                            }
                        } catch (
                                JSONException e) {
                            dialog_bar.dismiss();
                            Toast.makeText(TermsActivity.this, R.string.server_down, Toast.LENGTH_LONG).show();
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        // Every network or HTTP failure gets the same server-down toast; the error
                        // body is not parsed here.
                        Log.d("response", anError.getResponse() + "null");
                        dialog_bar.dismiss();
                        Toast.makeText(TermsActivity.this, R.string.server_down, Toast.LENGTH_LONG).show();
                        Log.e("errror", "" + anError.getMessage());
                    }
                });
    }

    /**
     * Static, so it holds no reference to the activity.
     */
    public static class MyWebChromeClient extends WebChromeClient {
        @Override
        public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
            Log.d("alert", message);
            // Returning true after confirm tells the WebView the alert is handled, so page alerts
            // return at once with no dialog and appear only in the log.
            result.confirm();
            return true;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Only forwards to the default behaviour; progress is not shown anywhere.
            super.onProgressChanged(view, newProgress);

        }
    }
}
