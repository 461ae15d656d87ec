/*
 * Signs a user in with an email or phone number and a password. The login button checks
 * connectivity and runs validate, which fills email_phone_str and pass_str, then shows dialog_bar
 * and calls Login_API. Login_API first fetches a Firebase instance ID token, stores it in
 * SessionManager, and posts it together with the credentials. A successful response is routed by
 * data.activation_str: Active saves the session and restarts the task at MainActivity, deactivated
 * shows the errors list, and any other value leads to VerificationActivity. The forgot-password
 * and create-account buttons only open their screens.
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
import com.beldaza.egs.databinding.ActivityLoginBinding;
import com.beldaza.egs.networking.ApiEndPoint;
import com.beldaza.egs.utilities.Check_Con;
import com.beldaza.egs.utilities.SessionManager;
import com.beldaza.egs.utilities.Utility;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends AppCompatActivity {
    ActivityLoginBinding mainBinding;
    SessionManager sessionManager;
    /**
     * Single progress dialog shared by the whole login flow. It is shown on the button press,
     * reused as the error or success dialog, and dismissed on every failure path.
     */
    SweetAlertDialog dialog_bar;
    /**
     * Trimmed identifier from validate. It is posted as the email parameter whether it holds an
     * address or digits only.
     */
    String email_phone_str;
    /**
     * Trimmed password from validate, so leading and trailing spaces are never part of the
     * submitted value. A retry from the snackbar reuses it as stored here.
     */
    String pass_str;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mainBinding= DataBindingUtil.setContentView(this,R.layout.activity_login);

        initUI();
        clickListeners();
    }

    public void initUI(){
        // dialog_bar and sessionManager are created here, before clickListeners wires the buttons
        // whose handlers use them.
        dialog_bar=new SweetAlertDialog( LoginActivity.this, SweetAlertDialog.PROGRESS_TYPE);

        sessionManager=new SessionManager(getApplicationContext());
        Utility.setupUI(mainBinding.mainLoginLay,LoginActivity.this);

    }
    public void  clickListeners(){
        mainBinding.backImg.setOnClickListener(v -> finish());

        // When offline, a snackbar with a Wi-Fi settings action appears and no request is made.
        // When online, validate() must pass before the progress dialog is shown and the login
        // starts; a failed validation leaves only the field errors.
        mainBinding.loginBtn.setOnClickListener(v -> {
            if (Check_Con.getInstance(getApplicationContext()).isOnline()){
                if(validate()){
                    Utility.dialog_Show(dialog_bar,LoginActivity.this);
                    Login_API();
                }

            }else{
                Snackbar.make(mainBinding.mainLoginLay, R.string.no_connect, BaseTransientBottomBar.LENGTH_INDEFINITE).setAction(R.string.connect_snackbar, view -> {

                    startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                }).show();
            }
        });


        mainBinding.forgetPassBtn.setOnClickListener(v -> {
            startActivity(new Intent(LoginActivity.this, ForgetPassActivity.class));
        });

        mainBinding.createAccBtn.setOnClickListener(v -> {
            startActivity(new Intent(LoginActivity.this, RegisterActivity.class));
        });
    }

    /**
     * Checks both fields and returns false if either fails. Both are always evaluated, so each
     * field shows its own error in the same pass. The identifier is checked by its shape: digits
     * only goes through the phone checks and the valid_number message, and this includes an empty
     * field, which TextUtils.isDigitsOnly accepts. Anything else goes through both email checks.
     */
    public boolean validate(){

        boolean valid = true;
        Animation shake = AnimationUtils.loadAnimation(LoginActivity.this, R.anim.shake);

        try {
         email_phone_str = mainBinding.emailEdt.getText().toString().trim();
        pass_str = mainBinding.passwordEdt.getText().toString().trim();
        }catch (Exception e){
            e.printStackTrace();
        }



            if (TextUtils.isDigitsOnly(email_phone_str)) {
                // Filed has only Numbers
                if (email_phone_str.isEmpty() || !Patterns.PHONE.matcher(email_phone_str).matches() || !Utility.isValidMobile(email_phone_str)) {
                    mainBinding.emailInputLay.setError(getString(R.string.valid_number));
                    mainBinding.emailInputLay.setAnimation(shake);
                    valid = false;

                }
                else {
                    mainBinding.emailInputLay.setError(null);
                }

            } else {
                // Filed has Characters with OR without Numbers
                if (email_phone_str.isEmpty() || !Utility.isValidEmail(email_phone_str)|| !Patterns.EMAIL_ADDRESS.matcher(email_phone_str).matches()) {
                    mainBinding.emailInputLay.setError(getString(R.string.valid_email));
                    mainBinding.emailInputLay.setAnimation(shake);
                    valid = false;
                }

                else {
                    mainBinding.emailInputLay.setError(null);
                }
            }

            // An empty password is caught by TextUtils.isEmpty; otherwise the field fails whenever
            // Utility.passLength returns true for it.
            if (TextUtils.isEmpty(pass_str) || Utility.passLength(pass_str)) {
                mainBinding.passwordInputLay.setError(getString(R.string.valid_pass));
                mainBinding.passwordInputLay.setAnimation(shake);
                valid = false;
            }
            else {
                mainBinding.passwordInputLay.setError(null);
            }

        return valid;
    }

    /**
     * The request is only sent from inside the token success listener. If getting the instance ID
     * fails, nothing is posted; the failure listener closes dialog_bar and shows the server-down
     * toast.
     */
    public void Login_API(){
        // The instance ID lookup is asynchronous, so Login_API returns immediately. Both the
        // request and any later response handling run inside the success listener.
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnSuccessListener(new OnSuccessListener<InstanceIdResult>() {
                    @Override
                    public void onSuccess(InstanceIdResult instanceIdResult) {

                        // The token is stored first and then read back for the request, so the
                        // posted firebase_token is the one just fetched.
                        sessionManager.setFirebase_Token(instanceIdResult.getToken());
                        // Posts firebase_token, email, password and device_type with the fixed
                        // value "0". Unlike the forgot-password request, this one does not call
                        // getResponseOnlyFromNetwork.
                        AndroidNetworking.post(ApiEndPoint.BaseUrl + ApiEndPoint.LoginApi)
                                .setTag(this)
                                .addBodyParameter("firebase_token", sessionManager.getFirebase_Token())
                                .addBodyParameter("email", email_phone_str)
                                .addBodyParameter("password", pass_str)
                                .addBodyParameter("device_type", "0")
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
                                        try {
                                            JSONObject jsonObject = new JSONObject(response);
                                            // When status is false, data is never read and the
                                            // top-level errors array is shown instead.
                                            boolean status = jsonObject.getBoolean("status");

                                            if (status == true) {
                                                JSONObject dataObj = jsonObject.getJSONObject("data");
                                                String activation_str = dataObj.getString("activation_str");

                                                // activation_str is compared case-sensitively.
                                                // Exactly Active logs in and exactly deactivated
                                                // shows errors; every other value, including other
                                                // casings, takes the verification path.
                                                if (activation_str.equals("Active")) {
                                                    String id = dataObj.getString("id");
                                                    String username = dataObj.getString("username");
                                                    String phone = dataObj.getString("phone");
                                                    String email = dataObj.getString("email");
                                                    String pubg_game_id = dataObj.getString("pubg_game_id");
                                                     String dob = dataObj.getString("dob");
                                                    String token = dataObj.getString("token");

                                                    // The values are passed in the order id, username,
                                                    // email, phone, pubg_game_id, dob, token, which
                                                    // differs from the order they are read above. The
                                                    // order must match the parameters of
                                                    // createLoginSession, since all are plain strings
                                                    // and a swap would not fail to compile.
                                                    sessionManager.createLoginSession(
                                                            id,
                                                            username,
                                                            email,
                                                            phone,
                                                            pubg_game_id,
                                                            dob,
                                                            token
                                                    );

                                                    // The session is saved before this toast, so a
                                                    // missing message key throws after the login data is
                                                    // already stored and lands in the catch below.
                                                    Toast.makeText(getApplicationContext(), jsonObject.getString("message"), Toast.LENGTH_LONG).show();
                                                    dialog_bar.dismiss();

                                                    Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                                                    // NEW_TASK together with CLEAR_TASK removes every
                                                    // activity already in the task, so Back from
                                                    // MainActivity does not return to the login screens.
                                                    // finish() then closes this one explicitly.
                                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                                    startActivity(intent);
                                                    finish();

                                                } else if (activation_str.equals("deactivated")) {

                                                    // For a deactivated account, the errors array is
                                                    // read from the top-level object, not from data, and
                                                    // is joined one entry per line for dialog_error.
                                                    StringBuilder result = new StringBuilder();
                                                    JSONArray jsonArray = jsonObject.getJSONArray("errors");
                                                    for (int i = 0; i < jsonArray.length(); i++) {
                                                        String error = jsonArray.getString(i);
                                                        result.append(error).append("\n");
                                                        Log.i("teeest", result.toString());
                                                    }
                                                    Utility.dialog_error(dialog_bar, getApplicationContext(), result.toString());


                                                } else {
                                                    // The verification token is read from data and
                                                    // captured by the confirm listener. dialog_bar turns
                                                    // into a success dialog showing the server message;
                                                    // pressing confirm dismisses it and opens
                                                    // VerificationActivity with TOKEN_STR. This activity
                                                    // is not finished, so Back returns here.
                                                    String token = dataObj.getString("token");
                                                    //open verfier page

                                                    Utility.dialog_success(dialog_bar, getApplicationContext());

                                                    dialog_bar.setContentText(jsonObject.getString("message"));

                                                    dialog_bar.setConfirmClickListener(dialog -> {
                                                        LoginActivity.this.dialog_bar.dismiss();
                                                        Intent intent = new Intent(getApplicationContext(), VerificationActivity.class);
                                                        intent.putExtra("TOKEN_STR", token);
                                                        startActivity(intent);
                                                    });

                                                }


                                            } else {
                                                // Failed login: each entry of errors is appended
                                                // with a trailing newline. For example, entries a
                                                // and b become a, newline, b, newline, and that text
                                                // is shown through dialog_bar.
                                                StringBuilder result = new StringBuilder();
                                                JSONArray jsonArray = jsonObject.getJSONArray("errors");
                                                for (int i = 0; i < jsonArray.length(); i++) {
                                                    String error = jsonArray.getString(i);
                                                    result.append(error).append("\n");
                                                    Log.i("teeest", result.toString());
                                                }
                                                Utility.dialog_error(dialog_bar, getApplicationContext(), result.toString());

                                            }

                                        } catch (JSONException e) {
                                            // Any parse failure above, such as a missing data
                                            // object or a missing key inside it, only dismisses
                                            // the dialog and shows nothing else.
                                            dialog_bar.dismiss();
                                            e.printStackTrace();
                                        }


                                    }

                                    @Override
                                    public void onError(ANError anError) {
                                        // Dismissed for every error code before the
                                        // branch-specific feedback below.
                                        dialog_bar.dismiss();
                                        switch (anError.getErrorCode()) {

                                            case 500:
                                                // HTTP 500 gets the generic server-down toast.
                                                Toast.makeText(getApplicationContext(), R.string.server_down, Toast.LENGTH_LONG).show();
                                                break;
                                            case 0:

                                                Snackbar snackbar = Snackbar
                                                        .make(getWindow().getDecorView().findViewById(android.R.id.content), R.string.no_connect, Snackbar.LENGTH_INDEFINITE)
                                                        .setAction(R.string.retry_snackBar, view -> Login_API());
                                                View sbView = snackbar.getView();
                                                // The margins grow by 30 px left and right and by
                                                // 200 px at the bottom over the defaults, which
                                                // narrows the bar and lifts it off the bottom edge.
                                                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) sbView.getLayoutParams();
                                                params.setMargins(params.leftMargin + 30,
                                                        params.topMargin,
                                                        params.rightMargin + 30,
                                                        params.bottomMargin + 200);
                                                sbView.setLayoutParams(params);
                                                snackbar.show();
                                                break;

                                            // Any other code: the error body is parsed for an
                                            // errors array and shown in a new SweetAlertDialog,
                                            // since dialog_bar was already dismissed above. If the
                                            // body is missing or has a different shape, the catch
                                            // falls back to the server-down toast.
                                            default:

                                                try {
                                                    Log.d("ssssssss", anError.getErrorBody());
                                                    JSONObject errorBody = new JSONObject(anError.getErrorBody());
                                                    StringBuilder result = new StringBuilder();
                                                    JSONArray jsonArray = errorBody.getJSONArray("errors");
                                                    for (int i = 0; i < jsonArray.length(); i++) {
                                                        String error = jsonArray.getString(i);
                                                        result.append(error).append("\n");
                                                    }
                                                    Utility.dialog_error(new SweetAlertDialog(LoginActivity.this, SweetAlertDialog.PROGRESS_TYPE), LoginActivity.this, result.toString());

                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                    Toast.makeText(getApplicationContext(), R.string.server_down, Toast.LENGTH_LONG).show();
                                                }


                                        }
                                    }
                                });
                    }
                })
                .addOnFailureListener(e -> {
                    dialog_bar.dismiss();
                    Toast.makeText(getApplicationContext(), R.string.server_down, Toast.LENGTH_LONG).show();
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
