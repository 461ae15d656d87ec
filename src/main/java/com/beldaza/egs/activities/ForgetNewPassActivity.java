/*
 * Completes a password reset. The identifier passed in by the previous screen appears in the
 * description, and the user types the code and the new password twice. The confirm button checks
 * connectivity, validates the fields and posts them to the reset endpoint. validate fills the code
 * and password fields that ResetPassApi sends, so it must run before each request. The progress
 * dialog made in initUI is reused for the success and error states. A success dialog's confirm
 * button returns to LoginActivity, server errors are joined into one error dialog, and a lost
 * connection offers a retry that resends the same values.
 */
package com.beldaza.egs.activities;

import android.content.Context;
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.beldaza.egs.R;
import com.beldaza.egs.databinding.ActivityForgetNewPassBinding;
import com.beldaza.egs.networking.ApiEndPoint;
import com.beldaza.egs.utilities.Check_Con;
import com.beldaza.egs.utilities.SessionManager;
import com.beldaza.egs.utilities.Utility;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Second step of the password reset: takes the code sent to the email or phone from
 * ForgetPassActivity (extra EMAIL_STR) and a new password, then returns to the login screen.
 */
public class ForgetNewPassActivity extends AppCompatActivity {
    /**
     * Data binding for activity_forget_new_pass; its fields give direct access to the inputs,
     * their layouts and the root view used for snackbars.
     */
    ActivityForgetNewPassBinding mainBinding;
    SessionManager sessionManager;
    /**
     * One progress dialog for the whole flow: it is shown before the request, then the callbacks
     * turn it into the success or error dialog, or dismiss it.
     */
    SweetAlertDialog dialog_bar;
    /**
     * Taken from the EMAIL_STR extra; it stays null if the extra is absent, and it is sent as it
     * is with the request.
     */
    String email_phone_str;
    /**
     * These three are written only by validate and read by ResetPassApi, including when a retry
     * calls it again.
     */
    String code_str;
    String pass_str;
    String confPass_str;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mainBinding = DataBindingUtil.setContentView(this, R.layout.activity_forget_new_pass);

        // initUI creates the dialog and the session manager that the confirm button's handler
        // later uses.
        initUI();
        clickListeners();
    }

    public void initUI() {
        dialog_bar = new SweetAlertDialog(ForgetNewPassActivity.this, SweetAlertDialog.PROGRESS_TYPE);
        sessionManager = new SessionManager(getApplicationContext());

        email_phone_str = getIntent().getStringExtra("EMAIL_STR");
        // The identifier is formatted into the reset_pass_desc_str text, so the description names
        // the address or number the user typed in the previous step.
        mainBinding.descTxt.setText(getString(R.string.reset_pass_desc_str, email_phone_str));

        Utility.setupUI(mainBinding.mainLay, ForgetNewPassActivity.this);
    }

    public void clickListeners() {

        // The back image only closes this screen, which returns to whatever screen lies below it
        // on the stack.
        mainBinding.backImg.setOnClickListener(v -> finish());

        mainBinding.confirmBtn.setOnClickListener(v -> connectionAvailability());

    }

    public void connectionAvailability() {
        // Validation and the request happen only when online. Offline, the fields are not checked,
        // and an indefinite snackbar offers the Wi-Fi settings instead.
        if (Check_Con.getInstance(getApplicationContext()).isOnline()) {

            if (validate()) {
                // The dialog is shown only after validation passes, so a rejected form leaves no
                // dialog open.
                Utility.dialog_Show(dialog_bar, ForgetNewPassActivity.this);
                ResetPassApi();
            }

        } else {
            Snackbar.make(mainBinding.mainLay, R.string.no_connect, BaseTransientBottomBar.LENGTH_INDEFINITE).setAction(R.string.connect_snackbar, view -> {

                startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
            }).show();
        }

    }

    /**
     * Stores the trimmed code and passwords in the fields ResetPassApi sends, and marks each field
     * that fails.
     */
    public boolean validate() {

        // All three checks run even after one fails, so every bad field is marked in a single
        // press. A field that now passes has its earlier error cleared.
        boolean valid = true;
        Animation shake = AnimationUtils.loadAnimation(ForgetNewPassActivity.this, R.anim.shake);

        // If reading the text throws, the fields keep their previous values. On the first press
        // they are still null, which TextUtils.isEmpty treats as empty, so the form is rejected.
        try {
            // Trimming means surrounding spaces are neither checked nor sent; for example " 1234 "
            // becomes "1234".
            code_str = mainBinding.codeEdt.getText().toString().trim();
            pass_str = mainBinding.newPasswordEdt.getText().toString().trim();
            confPass_str = mainBinding.confPasswordEdt.getText().toString().trim();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (TextUtils.isEmpty(code_str)) {
            mainBinding.codeInputLay.setError(getString(R.string.validation_verify_code));
            mainBinding.codeInputLay.setAnimation(shake);
            valid = false;
        } else {
            mainBinding.codeInputLay.setError(null);
        }

        // Utility.passLength returning true marks the password invalid.
        if (TextUtils.isEmpty(pass_str) || Utility.passLength(pass_str)) {
            mainBinding.newPasswordInputLay.setError(getString(R.string.valid_pass));
            mainBinding.newPasswordInputLay.setAnimation(shake);
            valid = false;
        } else {
            mainBinding.newPasswordInputLay.setError(null);
        }

        // An empty confirmation fails on its own. Otherwise Utility.isMatching gets the two
        // values, both already trimmed.
        if (TextUtils.isEmpty(confPass_str) || !Utility.isMatching(pass_str, confPass_str)) {
            mainBinding.confPasswordInputLay.setError(getString(R.string.valid_confirm));
            mainBinding.confPasswordInputLay.setAnimation(shake);
            valid = false;
        } else {
            mainBinding.confPasswordInputLay.setError(null);
        }

        return valid;
    }

    /**
     * Posts lang, identifier, code and password as form fields. It always asks the network rather
     * than a cache, so a retry reaches the server again.
     */
    public void ResetPassApi() {

        // The identifier goes under "email" even when it is a phone number, as in the first step.
        AndroidNetworking.post(ApiEndPoint.BaseUrl + ApiEndPoint.SendNewPassForget)
                .setTag(this)
                .addBodyParameter("lang", sessionManager.getLang())
                .addBodyParameter("email", email_phone_str)
                .addBodyParameter("code", code_str)
                .addBodyParameter("password", pass_str)
                .getResponseOnlyFromNetwork()
                .setPriority(Priority.HIGH)
                .build()
                .setAnalyticsListener((timeTakenInMillis, bytesSent, bytesReceived, isFromCache) -> {
                    // The analytics listener only logs timing and sizes, and it does not change
                    // the result.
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
                            // A body that is not JSON or lacks status throws JSONException and
                            // lands in the catch below.
                            JSONObject jsonObject = new JSONObject(response);
                            boolean status = jsonObject.getBoolean("status");

                            if (status) {
                                // The success state reuses dialog_bar, which is still showing from
                                // connectionAvailability, and replaces its text with the server's
                                // message.
                                Utility.dialog_success(dialog_bar, ForgetNewPassActivity.this);
                                dialog_bar.setContentText(jsonObject.getString("message"));
                                // Because the dialog cannot be cancelled, its confirm button is
                                // the only way out, so the return to login cannot be skipped.
                                dialog_bar.setCancelable(false);
                                // CLEAR_TOP returns to the login screen already on the stack and
                                // closes both reset screens above it.
                                dialog_bar.setConfirmClickListener(sDialog -> {
                                    sDialog.dismiss();
                                    Intent intent = new Intent(ForgetNewPassActivity.this, LoginActivity.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                    startActivity(intent);
                                    finish();
                                });
                            } else {
                                // Each error string gets its own line, so ["Invalid code",
                                // "Expired"] becomes "Invalid code\nExpired\n".
                                StringBuilder result = new StringBuilder();
                                // A false status without an errors array also throws, and the
                                // dialog then closes without any message.
                                JSONArray jsonArray = jsonObject.getJSONArray("errors");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    String error = jsonArray.getString(i);
                                    result.append(error).append("\n");
                                    Log.i("teeest", result.toString());
                                }
                                Utility.dialog_error(dialog_bar, ForgetNewPassActivity.this, result.toString());
                            }
                        } catch (JSONException e) {
                            // On malformed JSON the dialog closes without a message, and the user
                            // can press confirm again.
                            dialog_bar.dismiss();
                            e.printStackTrace();
                        }


                    }

                    @Override
                    public void onError(ANError anError) {
                        // The progress dialog is closed first in every branch, so each case shows
                        // only its own message.
                        dialog_bar.dismiss();
                        // getErrorCode holds the HTTP status when a response arrived and 0 when
                        // none did.
                        switch (anError.getErrorCode()) {

                            case 500:
                                Toast.makeText(getApplicationContext(), R.string.server_down, Toast.LENGTH_LONG).show();
                                break;
                            // No HTTP response: retry resends the values already validated.
                            case 0:

                                Snackbar snackbar = Snackbar
                                        .make(getWindow().getDecorView().findViewById(android.R.id.content), R.string.no_connect, Snackbar.LENGTH_INDEFINITE)
                                        .setAction(R.string.retry_snackBar, view -> ResetPassApi());
                                View sbView = snackbar.getView();
                                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) sbView.getLayoutParams();
                                // The offsets are raw pixels, not dp: 30 in from each side and 200
                                // up from the bottom.
                                params.setMargins(params.leftMargin + 30,
                                        params.topMargin,
                                        params.rightMargin + 30,
                                        params.bottomMargin + 200);
                                sbView.setLayoutParams(params);
                                snackbar.show();
                                break;

                            default:
                                try {
                                    // Any other status is read as a JSON body with an errors
                                    // array. A null or non-JSON body, or a missing array, falls
                                    // through to the server_down toast.
                                    JSONObject errorBody = new JSONObject(anError.getErrorBody());
                                    StringBuilder result = new StringBuilder();
                                    JSONArray jsonArray = errorBody.getJSONArray("errors");
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        String error = jsonArray.getString(i);
                                        result.append(error).append("\n");
                                    }
                                    // A new dialog is built because dialog_bar has just been
                                    // dismissed.
                                    Utility.dialog_error(new SweetAlertDialog(ForgetNewPassActivity.this, SweetAlertDialog.PROGRESS_TYPE), ForgetNewPassActivity.this, result.toString());

                                } catch (Exception e) {
                                    e.printStackTrace();
                                    Toast.makeText(getApplicationContext(), R.string.server_down, Toast.LENGTH_LONG).show();
                                }


                        }
                    }
                });

    }


    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context sends the views this activity inflates through ViewPump's
        // interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public boolean onSupportNavigateUp() {
        // this will close current activity after back button of navigation bar (arrow) is pressed
        onBackPressed();

        // Returning true tells the toolbar that the up press was handled.
        return true;
    }

}
