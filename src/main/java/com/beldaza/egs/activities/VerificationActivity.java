/*
 * Runs the account-verification screen, which takes a 6-digit code and sends it to the server with
 * the bearer token passed in the launching Intent. onCreate binds the layout, then initUI reads
 * the token, creates the shared progress dialog, starts the resend countdown and wires the code
 * field and confirm button, and clickListeners wires back and resend. Confirm posts the code
 * through SendActivationApi, which on success stores a login session and opens MainActivity in a
 * fresh task. Resend posts through ResendCodeApi and restarts the countdown. Both requests show
 * dialog_bar first, and their callbacks replace it with a success or error dialog, or dismiss it.
 */
package com.beldaza.egs.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.beldaza.egs.R;
import com.beldaza.egs.databinding.ActivityVerficationBinding;
import com.beldaza.egs.networking.ApiEndPoint;
import com.beldaza.egs.utilities.Check_Con;
import com.beldaza.egs.utilities.SessionManager;
import com.beldaza.egs.utilities.Utility;
import com.google.android.material.snackbar.Snackbar;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VerificationActivity extends AppCompatActivity {

    ActivityVerficationBinding mainBinding;
    /**
     * Starts as "0", which is not empty, so before any code is entered validation relies on the
     * field's length check; the text-complete listener overwrites it with the entered code.
     */
    String verifyCodeStr = "0";

    /**
     * One progress dialog shared by both requests; it is shown before each call and then changed
     * or dismissed in that call's callbacks.
     */
    SweetAlertDialog dialog_bar;
    SessionManager sessionManager;
    /**
     * Bearer token for both requests; it stays null if the Intent has no TOKEN_STR extra, and the
     * header then reads "Bearer null".
     */
    String token_str;

    /**
     * Seconds shown on the resend button; each tick shows the value and then decrements it, and
     * onFinish sets it back to 59 for the next countdown.
     */
    int time = 59;

    /** The resend countdown; cancelled when the screen is destroyed. */
    CountDownTimer timer;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The binding must exist before initUI and clickListeners run, because both reach views
        // through mainBinding.
        mainBinding = DataBindingUtil.setContentView(this, R.layout.activity_verfication);

        initUI();
        clickListeners();
    }


    //method to init UI
    public void initUI() {

        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("TOKEN_STR")) {
                // Only a non-null Intent that carries the extra sets the token; otherwise the
                // field keeps its default.
                token_str = intent.getStringExtra("TOKEN_STR");
            }
        }

        // Built once here and reused by every request, so both API methods depend on initUI having
        // run first.
        dialog_bar = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
        sessionManager = new SessionManager(getApplicationContext());

        //dismiss keyboard method
        Utility.setupUI(mainBinding.mainForgetLay, this);

        // Starting the countdown here keeps the resend button disabled for the first 59 seconds
        // after the screen opens.
        handlerTimer();

        // Fires when the field is filled and copies the entered code into the field verifyCodeStr,
        // which the confirm button later sends.
        mainBinding.verifyCodeField.setOnTextCompleteListener(verifyCodeStr -> {
            this.verifyCodeStr = verifyCodeStr;
            Log.d("asasf", verifyCodeStr);
            return true;
        });

        TextView confirm_btn = findViewById(R.id.confirm_btn);
        confirm_btn.setOnClickListener(v -> {

            // With no connection a persistent snackbar is shown instead, with an action that opens
            // the Wi-Fi settings.
            if (Check_Con.getInstance(getApplicationContext()).isOnline()) {

                //activate account on server

                if (validateVerification()) {
                    // The progress dialog is shown before the request; SendActivationApi's
                    // callbacks are responsible for changing or dismissing it.
                    Utility.dialog_Show(dialog_bar, this);
                    SendActivationApi(verifyCodeStr);
                }

            } else {

                // LENGTH_INDEFINITE keeps the message on screen until the user acts on it or it is
                // replaced.
                Snackbar.make(mainBinding.mainForgetLay, R.string.no_connect, Snackbar.LENGTH_INDEFINITE)
                        .setAction(R.string.connect_snackbar, v1 -> startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS)))
                        .show();
            }

        });

    }

    //method to setOnClick Listeners
    public void clickListeners() {

        mainBinding.backImg.setOnClickListener(v -> finish());

        mainBinding.resendBtn.setOnClickListener(v -> {

            if (Check_Con.getInstance(getApplicationContext()).isOnline()) {

                //send code on server

                Utility.dialog_Show(dialog_bar, this);
                // Shows the progress dialog and posts without a code; the countdown restarts only
                // when the server reports success.
                ResendCodeApi();

            } else {

                Snackbar.make(mainBinding.mainForgetLay, R.string.no_connect, Snackbar.LENGTH_INDEFINITE)
                        .setAction(R.string.connect_snackbar, v1 -> startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS)))
                        .show();
            }

        });

    }


    //this method  is used to validate Verification information
    public boolean validateVerification() {

        Animation shake = AnimationUtils.loadAnimation(this, R.anim.shake);
        // A code passes only if verifyCodeStr is non-empty and the field text has exactly 6
        // characters. For example, "12345" fails with an error and a shake animation, and "123456"
        // clears the error and passes.
        if (verifyCodeStr.isEmpty() || TextUtils.isEmpty(verifyCodeStr) || mainBinding.verifyCodeField.getText().toString().length() != 6) {
            mainBinding.verifyCodeField.setError(getString(R.string.validation_verify_code));
            mainBinding.verifyCodeField.setAnimation(shake);
            return false;
        } else {
            mainBinding.verifyCodeField.setError(null);
        }

        return true;
    }


    //method to post send code to server
    public void SendActivationApi(String verify_code) {

        // POST form with JSON accept and bearer headers, a body holding the session language and
        // the code, and a request tag of this activity.
        AndroidNetworking.post(ApiEndPoint.BaseUrl + ApiEndPoint.ActiveAccount)
                .addHeaders("accept", "application/json")
                .addHeaders("Authorization", "Bearer " + token_str)
                .addBodyParameter("lang", sessionManager.getLang())
                .addBodyParameter("code", verify_code)
                .setTag(this)
                .setPriority(Priority.HIGH)
                .build()
                .setAnalyticsListener((timeTakenInMillis, bytesSent, bytesReceived, isFromCache) -> {
                    // The analytics listener only logs timing and byte counts and has no effect on
                    // the response handling.
                    Log.d("Analytic", " timeTakenInMillis : " + timeTakenInMillis);
                    Log.d("Analytic", " bytesSent : " + bytesSent);
                    Log.d("Analytic", " bytesReceived : " + bytesReceived);
                    Log.d("Analytic", " isFromCache : " + isFromCache);
                })
                .getAsString(new StringRequestListener() {
                    @Override
                    public void onResponse(String response) {
                        //response carries the session token, so it is not logged
                        Log.d("respo", "response received");
                        try {
                            // A body that is not JSON, or that lacks account_status or status,
                            // throws JSONException and reaches the catch block, which dismisses
                            // the dialog with no message.
                            JSONObject responseObj = new JSONObject(response);
                            // Both flags must be true to log in; if account_status is false
                            // the server's errors are shown, as when status is false.
                            boolean account_status = responseObj.getBoolean("account_status");
                            boolean status = responseObj.getBoolean("status");

                            if (account_status) {

                                if (status) {

                                    //register User Data
                                    JSONObject jsonObject = responseObj.getJSONObject("data");

                                    // Every user field is read with getString, so a missing key
                                    // also ends in the catch block, and no session is created in
                                    // that case.
                                    String id_str = jsonObject.getString("id");
                                    String username_str = jsonObject.getString("username");
                                    String phone_str = jsonObject.getString("phone");
                                    String email_str = jsonObject.getString("email");
                                    String gameId_str = jsonObject.getString("pubg_game_id");
                                    String dob_str = jsonObject.getString("dob");
                                    // This local token_str hides the field of the same name; the
                                    // session stores the token returned by the server, not the one
                                    // that came with the Intent.
                                    String token_str = jsonObject.getString("token");

                                    //create Session For User
                                    sessionManager.createLoginSession(id_str, username_str, email_str,
                                            phone_str, gameId_str, dob_str, token_str);

                                    //toast message
                                    Toast.makeText(getApplicationContext(), responseObj.getString("message"), Toast.LENGTH_LONG).show();


                                    // The success dialog replaces the progress dialog. Leaving the
                                    // screen is tied to its confirm button, not to the request
                                    // itself.
                                    String message = responseObj.getString("message");
                                    // Hands the shared dialog to Utility.dialog_success, then sets
                                    // its title to the app name and its text to the server
                                    // message.
                                    Utility.dialog_success(dialog_bar, VerificationActivity.this);
                                    dialog_bar.setTitleText(getString(R.string.app_name));
                                    dialog_bar.setContentText(message);
                                    dialog_bar.setConfirmClickListener(sweetAlertDialog -> {

                                        sweetAlertDialog.dismiss();
                                        //startActivity
                                        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                                        // NEW_TASK together with CLEAR_TASK drops this screen and
                                        // everything below it, so Back from MainActivity does not
                                        // return here.
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        startActivity(intent);
                                        finish();


                                    });

                                } else {

                                    // Joins the server's errors one per line. For example, ["Code
                                    // expired","Try again"] becomes "Code expired\nTry again\n",
                                    // and that text is passed to the error dialog.
                                    StringBuilder sb = new StringBuilder();
                                    JSONArray errors_array = responseObj.getJSONArray("errors");
                                    for (int i = 0; i < errors_array.length(); i++) {
                                        String error = errors_array.getString(i);
                                        sb.append(error).append("\n");
                                        Log.i("teeest", sb.toString());
                                    }

                                    Utility.dialog_error(dialog_bar, VerificationActivity.this, sb.toString());
                                }
                            } else {
                                StringBuilder sb = new StringBuilder();
                                JSONArray errors_array = responseObj.getJSONArray("errors");
                                for (int i = 0; i < errors_array.length(); i++) {
                                    sb.append(errors_array.getString(i)).append("\n");
                                }
                                Utility.dialog_error(dialog_bar, VerificationActivity.this, sb.toString());
                            }

                        } catch (JSONException e) {
                            // A malformed response only closes the progress dialog, and the user
                            // sees no message.
                            dialog_bar.dismiss();
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(ANError anError) {

                        // HTTP 500 always shows the server-down toast; other errors show the
                        // parsed errors in the dialog.
                        if (anError.getErrorCode() == 500) {

                            // On HTTP 500 the dialog is closed without reading the error body.
                            dialog_bar.dismiss();
                            Toast.makeText(getApplicationContext(), R.string.server_down, Toast.LENGTH_LONG).show();

                        } else {

                            try {
                                // For other failures the error body is parsed for an errors array.
                                // A null or non-JSON body throws and falls to the catch below.
                                JSONObject obj = new JSONObject(anError.getErrorBody());
                                StringBuilder sb = new StringBuilder();
                                JSONArray errors_array = obj.getJSONArray("errors");
                                for (int i = 0; i < errors_array.length(); i++) {
                                    String error = errors_array.getString(i);
                                    sb.append(error).append("\n");
                                }
                                Utility.dialog_error(dialog_bar, VerificationActivity.this, sb.toString());

                            } catch (Exception e) {
                                e.printStackTrace();
                                // The fallback toast shows only while the dialog is still in its
                                // spinning progress state, so a dialog that has already changed is
                                // left alone.
                                if (dialog_bar.getProgressHelper().isSpinning()) {
                                    dialog_bar.dismiss();
                                    Toast.makeText(getApplicationContext(), R.string.server_down, Toast.LENGTH_LONG).show();
                                }
                            }
                        }

                    }
                });

    }


    public String checkDigit(int time) {
        // Zero-pads single digits for the countdown label. For example, 7 gives "07" and 42 gives
        // "42".
        return time <= 9 ? ("0" + time) : String.valueOf(time);
    }

    //method to handler Timer
    public void handlerTimer() {

        // Counts down 59 seconds with a tick every second. The button stays disabled during the
        // countdown, and onFinish re-enables it.
        timer = new CountDownTimer(59000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

                // Disabled on every tick, so the button cannot be pressed while the countdown is
                // running.
                mainBinding.resendBtn.setEnabled(false);
                // The R.string.time format receives the padded seconds. For example, with time at
                // 5 it is filled with "05".
                mainBinding.resendBtn.setText(String.format(getString(R.string.time), checkDigit(time)));
                time--;
            }

            @Override
            public void onFinish() {
                mainBinding.resendBtn.setEnabled(true);
                mainBinding.resendBtn.setText(R.string.resend_code_str);
                // Resetting here makes the next handlerTimer call start its display from 59 again.
                time = 59;
            }
        }.start();
    }


    //method to request a new verification code
    public void ResendCodeApi() {

        // Same headers and language parameter as the activation request, with no code; the server
        // decides whether to send a new one.
        AndroidNetworking.post(ApiEndPoint.BaseUrl + ApiEndPoint.ResendCodeApi)
                .addHeaders("accept", "application/json")
                .addHeaders("Authorization", "Bearer " + token_str)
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
                        // This logs the full resend response body.
                        Log.d("respo", response);
                        try {
                            JSONObject responseObj = new JSONObject(response);
                            boolean status = responseObj.getBoolean("status");

                            if (status) {

                                //code sent successfully
                                dialog_bar.dismiss();
                                // On success the server message is shown in a snackbar, and
                                // handlerTimer is then called to disable the button and restart
                                // the 59-second count.
                                String message = responseObj.getString("message");
                                Snackbar.make(mainBinding.mainForgetLay, message, Snackbar.LENGTH_LONG).show();

                                //handler timer
                                handlerTimer();

                            } else {

                                // With status false the errors array is joined one per line and
                                // shown in the error dialog, the same way activation errors are
                                // shown.
                                StringBuilder sb = new StringBuilder();
                                JSONArray errors_array = responseObj.getJSONArray("errors");
                                for (int i = 0; i < errors_array.length(); i++) {
                                    String error = errors_array.getString(i);
                                    sb.append(error).append("\n");
                                    Log.i("teeest", sb.toString());
                                }

                                Utility.dialog_error(dialog_bar, VerificationActivity.this, sb.toString());
                            }

                        } catch (JSONException e) {
                            // Malformed JSON only closes the progress dialog.
                            dialog_bar.dismiss();
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(ANError anError) {

                        // Error handling matches SendActivationApi: HTTP 500 gives the server-down
                        // toast, and other codes parse the errors array from the error body.
                        if (anError.getErrorCode() == 500) {

                            dialog_bar.dismiss();
                            Toast.makeText(getApplicationContext(), R.string.server_down, Toast.LENGTH_LONG).show();

                        } else {

                            try {
                                // A null or non-JSON body throws here, and the toast below then
                                // depends on the dialog still spinning.
                                JSONObject obj = new JSONObject(anError.getErrorBody());
                                StringBuilder sb = new StringBuilder();
                                JSONArray errors_array = obj.getJSONArray("errors");
                                for (int i = 0; i < errors_array.length(); i++) {
                                    String error = errors_array.getString(i);
                                    sb.append(error).append("\n");
                                }
                                Utility.dialog_error(dialog_bar, VerificationActivity.this, sb.toString());

                            } catch (Exception e) {
                                e.printStackTrace();
                                // This shows the toast only while the progress spinner is still
                                // running.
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
    protected void onDestroy() {
        // Cancelling stops further ticks from writing to the resend button after the activity is
        // gone.
        timer.cancel();
        super.onDestroy();
    }


    //wrap the base context for ViewPump
    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so its view inflation interceptors apply to this
        // activity's layouts.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }


    //This method is used to close activity on back arrow
    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's up arrow behaves like Back, and returning true marks it as handled.
        onBackPressed();
        return true;
    }

}
