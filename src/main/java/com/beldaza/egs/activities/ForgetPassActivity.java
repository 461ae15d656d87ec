/*
 * Collects an email address or phone number, checks it locally, and posts it with the session
 * language to the forgotten-password endpoint. The send button goes through
 * connectionAvailability. That method requires a connection and a passing validate() before it
 * shows the shared progress dialog and calls ForgetPassApi. validate stores the trimmed input in
 * email_phone_str, which both the request and the next screen read. A response whose
 * account_status and status are both true opens ForgetNewPassActivity with that input; other
 * outcomes show the server's errors list, a toast or a retry bar.
 */
package com.beldaza.egs.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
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
import com.beldaza.egs.databinding.ActivityForgetPassBinding;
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

public class ForgetPassActivity extends AppCompatActivity {
    ActivityForgetPassBinding mainBinding;
    SessionManager sessionManager;
    /**
     * Progress dialog created once in initUI and reused for every attempt. It is shown before each
     * request, then either dismissed or handed to Utility.dialog_error, depending on the response.
     */
    SweetAlertDialog dialog_bar;
    /**
     * Trimmed input captured by validate. ForgetPassApi sends it as the email parameter even when
     * it holds digits only, and it is forwarded to the next screen as EMAIL_STR.
     */
    String email_phone_str;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initUI and clickListeners run, since both reach their
        // views through it.
        mainBinding= DataBindingUtil.setContentView(this,R.layout.activity_forget_pass);

        initUI();
        clickListeners();
    }

    public void initUI(){
        // dialog_bar and sessionManager are assigned here, before clickListeners wires the send
        // button, because connectionAvailability and ForgetPassApi use both of them.
        dialog_bar=new SweetAlertDialog( ForgetPassActivity.this, SweetAlertDialog.PROGRESS_TYPE);
        sessionManager=new SessionManager(getApplicationContext());
        Utility.setupUI(mainBinding.mainLay,ForgetPassActivity.this);


    }
    public void clickListeners(){

        mainBinding.backImg.setOnClickListener(v -> finish());

        mainBinding.sendForgetBtn.setOnClickListener(v -> connectionAvailability());

    }

    /**
     * Gatekeeper for the send button. When offline it shows a snackbar and sends nothing. When
     * online but the input is invalid, only the field error set by validate remains, and the
     * dialog is not shown.
     */
    public void connectionAvailability(){
        if (Check_Con.getInstance(getApplicationContext()).isOnline()){

            if(validate()){
                Utility.dialog_Show(dialog_bar,ForgetPassActivity.this);
                ForgetPassApi();
            }

        }else{
            // LENGTH_INDEFINITE keeps the message visible until it is dismissed or replaced, so
            // the action that opens Wi-Fi settings stays reachable.
            Snackbar.make(mainBinding.mainLay, R.string.no_connect, BaseTransientBottomBar.LENGTH_INDEFINITE).setAction(R.string.connect_snackbar, view -> {

                startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
            }).show();
        }

    }
    /**
     * Returns true only when the input passes the check chosen by its shape. Digits-only input is
     * treated as a phone number and must match Patterns.PHONE and Utility.isValidMobile; anything
     * else must pass both email checks. An empty field counts as digits only for
     * TextUtils.isDigitsOnly, so it lands in the phone branch and gets the valid_number message.
     * On success the field error is cleared, so a message from an earlier attempt disappears.
     */
    public boolean validate(){

        boolean valid = true;
        Animation shake = AnimationUtils.loadAnimation(ForgetPassActivity.this, R.anim.shake);

        try {
            email_phone_str = mainBinding.emailEdt.getText().toString().trim();
        }catch (Exception e){
            e.printStackTrace();
        }



        if (TextUtils.isDigitsOnly(email_phone_str)) {
            // Filed has only Numbers
                if (email_phone_str.isEmpty() || !Patterns.PHONE.matcher(email_phone_str).matches() || !Utility.isValidMobile(email_phone_str)) {
                    mainBinding.emailInputLayout.setError(getString(R.string.valid_number));
                    mainBinding.emailInputLayout.setAnimation(shake);
                    valid = false;

                }
                else {
                    mainBinding.emailInputLayout.setError(null);
                }

        } else {
            // Filed has Characters with OR without Numbers
           if (email_phone_str.isEmpty() || !Utility.isValidEmail(email_phone_str)|| !Patterns.EMAIL_ADDRESS.matcher(email_phone_str).matches()) {
                mainBinding.emailInputLayout.setError(getString(R.string.valid_email));
                mainBinding.emailInputLayout.setAnimation(shake);
                valid = false;
            }

            else {
                mainBinding.emailInputLayout.setError(null);
            }
        }


        return valid;
    }

    /**
     * Posts lang and email to BaseUrl + SendForgetPass. getResponseOnlyFromNetwork skips any
     * cached response, so each attempt reaches the server. Callers must already have filled
     * email_phone_str through validate; connectionAvailability also shows dialog_bar first.
     */
    public void ForgetPassApi(){

        AndroidNetworking.post(ApiEndPoint.BaseUrl + ApiEndPoint.SendForgetPass)
                .setTag(this)
                .addBodyParameter("lang",sessionManager.getLang())
                .addBodyParameter("email",email_phone_str)
                .getResponseOnlyFromNetwork()
                .setPriority(Priority.HIGH)
                .build()
                // below line is to get the
                // analytics for network call.
                .setAnalyticsListener((timeTakenInMillis, bytesSent, bytesReceived, isFromCache) -> {
                    Log.d("Analytic", " timeTakenInMillis : " + timeTakenInMillis);
                    Log.d("Analytic", " bytesSent : " + bytesSent);
                    Log.d("Analytic", " bytesReceived : " + bytesReceived);
                    Log.d("Analytic", " isFromCache : " + isFromCache);
                })
                // below line is to get response in string format.
                .getAsString(new StringRequestListener() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("respo" ,response);
                        try {
                            JSONObject jsonObject=new JSONObject(response);
                            // getBoolean throws JSONException when either key is missing or not a
                            // boolean. That sends control to the catch below, which only dismisses
                            // the dialog.
                            boolean account_status=jsonObject.getBoolean("account_status");
                            boolean status=jsonObject.getBoolean("status");

                            // account_status is checked first. When it is false, status is not
                            // consulted and the errors array is shown instead.
                            if (account_status==true){

                                // Both flags true: the progress dialog is dismissed, and the
                                // new-password screen opens with the same input as EMAIL_STR. This
                                // activity is not finished, so it stays behind the new one.
                                if (status==true){
                                    dialog_bar.dismiss();
                                    Intent intent=new Intent(getApplicationContext(), ForgetNewPassActivity.class);
                                    intent.putExtra("EMAIL_STR",email_phone_str);
                                    startActivity(intent);
                                }else{
                                    // Each entry of errors gets a trailing newline. For example,
                                    // entries a and b become a, newline, b, newline, and that text
                                    // goes to Utility.dialog_error together with dialog_bar.
                                    StringBuilder result = new StringBuilder();
                                    JSONArray jsonArray = jsonObject.getJSONArray("errors");
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        String error = jsonArray.getString(i);
                                        result.append(error).append("\n");
                                        Log.i("teeest", result.toString());
                                    }
                                    Utility.dialog_error(dialog_bar,ForgetPassActivity.this,result.toString());
                                }

                            }else{
                                StringBuilder result = new StringBuilder();
                                JSONArray jsonArray = jsonObject.getJSONArray("errors");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    String error = jsonArray.getString(i);
                                    result.append(error).append("\n");
                                    Log.i("teeest", result.toString());
                                }
                                Utility.dialog_error(dialog_bar,ForgetPassActivity.this,result.toString());
                            }
                        } catch (JSONException e) {
                            dialog_bar.dismiss();
                            e.printStackTrace();
                        }


                    }
                    @Override
                    public void onError(ANError anError) {
                        // Dismissed for every error code before the branch-specific feedback
                        // below.
                        dialog_bar.dismiss();
                        switch (anError.getErrorCode()) {

                            case 500:
                                Toast.makeText(getApplicationContext(),R.string.server_down,Toast.LENGTH_LONG).show();
                                break;
                            // Code 0 is treated as no connection. The retry action calls
                            // ForgetPassApi directly with the current email_phone_str, without
                            // validating again or showing dialog_bar again.
                            case 0:

                                Snackbar snackbar = Snackbar
                                        .make(getWindow().getDecorView().findViewById(android.R.id.content), R.string.no_connect, Snackbar.LENGTH_INDEFINITE)
                                        .setAction(R.string.retry_snackBar, view -> {

                                            ForgetPassApi();

                                        });
                                View sbView = snackbar.getView();
                                // The snackbar view's params are cast to FrameLayout.LayoutParams.
                                // The margins grow by 30 px left and right and by 200 px at the
                                // bottom over the defaults, which narrows the bar and lifts it off
                                // the bottom edge.
                                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams)sbView.getLayoutParams();
                                params.setMargins(params.leftMargin + 30,
                                        params.topMargin,
                                        params.rightMargin + 30,
                                        params.bottomMargin + 200);
                                sbView.setLayoutParams(params);
                                snackbar.show();
                                break;

                            // Any other code: the error body is parsed for an errors array and
                            // shown through a new SweetAlertDialog rather than dialog_bar. If the
                            // body is absent or not in that shape, the catch falls back to the
                            // server-down toast.
                            default:
                                try {
                                    Log.d("ssssssss",anError.getErrorBody());
                                    JSONObject errorBody=new JSONObject(anError.getErrorBody());
                                    StringBuilder result = new StringBuilder();
                                    JSONArray jsonArray = errorBody.getJSONArray("errors");
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        String error = jsonArray.getString(i);
                                        result.append(error).append("\n");
                                    }
                                    Utility.dialog_error(new SweetAlertDialog(ForgetPassActivity.this,SweetAlertDialog.PROGRESS_TYPE),ForgetPassActivity.this,result.toString());

                                }catch (Exception e){
                                    e.printStackTrace();
                                    Toast.makeText(getApplicationContext(),R.string.server_down,Toast.LENGTH_LONG).show();
                                }



                        }
                    }
                });

    }


    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump, so view inflation in this activity passes through
        // its interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
    @Override
    public boolean onSupportNavigateUp() {
        // this will close current activity after back button of navigation bar (arrow) is pressed
        onBackPressed();

        return true;
    }

}
