/*
 * Lets a signed-in user type a message and posts it, with the session's bearer token and language,
 * to the contact endpoint. A tap on send checks connectivity, then validate fills message_str, the
 * progress dialog is shown and SendContactUsApi posts the text. The response callbacks reuse the
 * same dialog_bar for the success or error view. A reply whose account_status is false logs the
 * user out once the error is confirmed, and a failure with no HTTP response offers a snackbar that
 * resends the stored message.
 */
package com.beldaza.egs.activities;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.beldaza.egs.R;
import com.beldaza.egs.databinding.ActivityContactUsBinding;
import com.beldaza.egs.networking.ApiEndPoint;
import com.beldaza.egs.utilities.Check_Con;
import com.beldaza.egs.utilities.SessionManager;
import com.beldaza.egs.utilities.Utility;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends a message from the signed-in user to the shop and shows the server's answer.
 */
public class ContactUsActivity extends BaseActivity {
    /**
     * Set once in onCreate and used by every other method, so none of them may run before
     * setContentView.
     */
    ActivityContactUsBinding mainBinding;
    SessionManager sessionManager;
    /**
     * One progress dialog, created in initUI and shared by the send click and the response
     * callbacks, which dismiss it or hand it to Utility for the success and error views.
     */
    SweetAlertDialog dialog_bar;
    /**
     * Written only by validate and read by SendContactUsApi, so a retry sends the text as it was
     * when validation passed, not later edits.
     */
    String message_str;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initUI and clickListeners both dereference mainBinding, so the view must be inflated
        // first.
        mainBinding = DataBindingUtil.setContentView(this, R.layout.activity_contact_us);

        initUI();
        clickListeners();
    }

    private void initUI() {
        // Requires a theme with an action bar, since getSupportActionBar is used without a null
        // check; BaseActivity turns the Up arrow into Back.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        setTitle(R.string.menu_contact_us_str);
        sessionManager = new SessionManager(this);
        dialog_bar = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);

        Utility.setupUI(mainBinding.mainLay, this);
    }

    public void clickListeners() {
        mainBinding.sendBtn.setOnClickListener(v -> {
            // An offline tap skips validation and shows an indefinite snackbar whose action opens
            // Wi-Fi settings; nothing is sent until the user taps again.
            if (Check_Con.getInstance(this).isOnline()) {
                if (validate()) {
                    // The dialog is shown before the request is queued; the request is
                    // asynchronous, so the callbacks that dismiss or reuse it run after this click
                    // handler returns.
                    Utility.dialog_Show(dialog_bar, ContactUsActivity.this);
                    SendContactUsApi();
                }
            } else {
                Snackbar.make(mainBinding.mainLay, R.string.no_connect, BaseTransientBottomBar.LENGTH_INDEFINITE)
                        .setAction(R.string.connect_snackbar, view -> startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS)))
                        .show();
            }
        });
    }

    /**
     * Stores the trimmed message in message_str, which SendContactUsApi sends; an empty message is
     * refused with a field error.
     */
    public boolean validate() {
        boolean valid = true;
        // The shake animation is loaded on every call but only attached when the message is empty.
        Animation shake = AnimationUtils.loadAnimation(ContactUsActivity.this, R.anim.shake);

        // A null text counts as empty, and trimming turns a message of only spaces, e.g. "   ",
        // into "" so it fails the check below.
        message_str = mainBinding.messageEdt.getText() == null ? "" : mainBinding.messageEdt.getText().toString().trim();

        if (TextUtils.isEmpty(message_str)) {
            mainBinding.messageInputLay.setError(getString(R.string.valid_message_str));
            mainBinding.messageInputLay.setAnimation(shake);
            valid = false;
        } else {
            // Clearing the error on success removes the message left by an earlier failed attempt.
            mainBinding.messageInputLay.setError(null);
        }

        return valid;
    }

    public void SendContactUsApi() {
        // The token is read from the session at call time, and the activity is the request tag.
        AndroidNetworking.post(ApiEndPoint.BaseUrl + ApiEndPoint.SendContactUsApi)
                .addHeaders("accept", "application/json")
                .addHeaders("Authorization", "Bearer " + sessionManager.getUserDetails().get("SERVER_TOKEN"))
                .addBodyParameter("message", message_str)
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
                        try {
                            // A missing account_status, status or errors key makes getBoolean or
                            // getJSONArray throw JSONException, which ends in the catch below.
                            JSONObject jsonObject = new JSONObject(response);
                            // account_status false means the token is no longer accepted.
                            if (!jsonObject.getBoolean("account_status")) {
                                StringBuilder mystring = new StringBuilder();
                                JSONArray jsonArray_errors = jsonObject.getJSONArray("errors");
                                for (int i = 0; i < jsonArray_errors.length(); i++) {
                                    // Each server error becomes one line: errors "a" and "b" give
                                    // "a\nb\n".
                                    mystring.append(jsonArray_errors.getString(i)).append("\n");
                                }
                                Utility.dialog_error(dialog_bar, ContactUsActivity.this, mystring.toString());
                                // the account is no longer valid: log the user out once the error is confirmed
                                dialog_bar.setConfirmClickListener(sweetAlertDialog -> {
                                    // The stored push token is blanked before logoutUser is handed
                                    // this activity.
                                    sessionManager.setFirebase_Token("");
                                    sessionManager.logoutUser(ContactUsActivity.this);
                                });
                            } else if (jsonObject.getBoolean("status")) {
                                Utility.dialog_success(dialog_bar, ContactUsActivity.this);
                                dialog_bar.setContentText(jsonObject.getString("message"));
                                // Not cancelable, so the form closes only through the confirm
                                // button.
                                dialog_bar.setCancelable(false);
                                // The message is sent, so confirming closes the form.
                                dialog_bar.setConfirmClickListener(sweetAlertDialog -> {
                                    sweetAlertDialog.dismiss();
                                    finish();
                                });
                            } else {
                                // Here status is false but the account is still accepted, so the
                                // errors are shown without logging out.
                                StringBuilder mystring = new StringBuilder();
                                JSONArray jsonArray_errors = jsonObject.getJSONArray("errors");
                                for (int i = 0; i < jsonArray_errors.length(); i++) {
                                    mystring.append(jsonArray_errors.getString(i)).append("\n");
                                    Log.i("teeest", mystring.toString());
                                }
                                Utility.dialog_error(dialog_bar, ContactUsActivity.this, mystring.toString());
                            }
                        } catch (JSONException e) {
                            // A malformed reply only closes the progress dialog; the user sees no
                            // message.
                            dialog_bar.dismiss();
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        // dialog_bar is closed before any branch runs, which is why the default
                        // branch builds a fresh SweetAlertDialog for its error instead of reusing
                        // it.
                        dialog_bar.dismiss();
                        switch (anError.getErrorCode()) {
                            case 500:
                                Toast.makeText(getApplicationContext(), R.string.server_down, Toast.LENGTH_LONG).show();
                                break;
                            // No HTTP response: retry resends the message already validated.
                            case 0:
                                Snackbar snackbar = Snackbar
                                        .make(getWindow().getDecorView().findViewById(android.R.id.content), R.string.no_connect, Snackbar.LENGTH_INDEFINITE)
                                        .setAction(R.string.retry_snackBar, view -> SendContactUsApi());
                                View sbView = snackbar.getView();
                                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) sbView.getLayoutParams();
                                // Adds 30 px at each side and 200 px at the bottom to the
                                // snackbar's current margins: margins of 0, 0, 0, 0 become 30, 0,
                                // 30, 200. The cast relies on the parent being a FrameLayout.
                                params.setMargins(params.leftMargin + 30,
                                        params.topMargin,
                                        params.rightMargin + 30,
                                        params.bottomMargin + 200);
                                sbView.setLayoutParams(params);
                                snackbar.show();
                                break;
                            default:
                                try {
                                    // Other HTTP codes are read as a JSON body with an errors
                                    // array; any failure to read it falls to the catch and the
                                    // generic server-down toast.
                                    JSONObject errorBody = new JSONObject(anError.getErrorBody());
                                    StringBuilder result = new StringBuilder();
                                    JSONArray jsonArray = errorBody.getJSONArray("errors");
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        result.append(jsonArray.getString(i)).append("\n");
                                    }
                                    Utility.dialog_error(new SweetAlertDialog(ContactUsActivity.this, SweetAlertDialog.PROGRESS_TYPE), ContactUsActivity.this, result.toString());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    Toast.makeText(getApplicationContext(), R.string.server_down, Toast.LENGTH_LONG).show();
                                }
                        }
                    }
                });
    }
}
