/*
 * Runs the registration screen: the user fills in profile fields, picks a birth date no later than
 * sixteen years before today and taps register. The register tap checks connectivity, then
 * validate reads and checks the fields and marks failures, then the legal checkbox is required
 * before sendRegisterRequest runs. That request waits for a Firebase instance id, stores it in the
 * session, then posts the field strings that validate captured into this activity's fields. A true
 * status opens a success dialog whose confirm button opens VerificationActivity with the returned
 * token; other outcomes show errors, a retry snackbar or a toast, mostly through one reused
 * progress dialog.
 */
package com.beldaza.egs.activities;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.DatePicker;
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
import com.beldaza.egs.databinding.ActivityRegisterBinding;
import com.beldaza.egs.networking.ApiEndPoint;
import com.beldaza.egs.utilities.Check_Con;
import com.beldaza.egs.utilities.SessionManager;
import com.beldaza.egs.utilities.Utility;
import com.beldaza.egs.utilities.Wifi_MacAddress;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RegisterActivity extends AppCompatActivity {

    //////////////////// VARIABLES ////////////////////////
    ActivityRegisterBinding mainBinding;
    /**
     * Created once in initUI as a progress dialog and reused: it is shown just before the request,
     * then turned into a success or error dialog or dismissed.
     */
    SweetAlertDialog dialog_bar;
    Calendar calendar;
    DatePickerDialog datePickerDialog;
    /**
     * Initial selection for the date picker, recomputed on every tap of the birth date field.
     */
    int year, month, dayOfMonth;
    SessionManager sessionManager;

    /**
     * Written by validate and the date listener, then read later by the asynchronous request
     * callback; dateBirth_str stays empty until a date is picked, and gameID_str is captured but
     * has no check in validate.
     */
    String userName_str = "", email_str = "", phone_str = "", dateBirth_str = "", gameID_str = "",
            password_str = "", confirmPass = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Data binding inflates the layout and returns the generated binding through which every
        // view below is reached, so initUI and clickListeners must run after it.
        mainBinding = DataBindingUtil.setContentView(RegisterActivity.this,
                R.layout.activity_register);
        initUI();
        clickListeners();
    }

    public void initUI() {
        sessionManager = new SessionManager(getApplicationContext());
        dialog_bar = new SweetAlertDialog(RegisterActivity.this, SweetAlertDialog.PROGRESS_TYPE);
        Utility.setupUI(mainBinding.mainRegLay, RegisterActivity.this);
    }

    public void clickListeners() {
        mainBinding.backImg.setOnClickListener(v -> finish());

        mainBinding.dateBirthEdt.setOnClickListener(v -> {
            calendar = Calendar.getInstance();
            // The picker opens on today's month and day sixteen years back; for example, if today
            // is day 10 of month 3 in year Y, it opens on day 10 of month 3 in year Y-16.
            year = calendar.get(Calendar.YEAR)-16;
            month = calendar.get(Calendar.MONTH);
            dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);

            // The same calendar is reset to now and moved back sixteen years to get the latest
            // selectable birth date in epoch milliseconds, which setMaxDate then enforces so no
            // later day can be chosen.
            Date date = new Date();        //Find today's date
            calendar.setTime(date);
            calendar.add(Calendar.YEAR, -16);   //Go back 16 years
            long maxBirthDate = calendar.getTime().getTime();

            datePickerDialog = new DatePickerDialog(this, myDateListener, year, month, dayOfMonth);
            datePickerDialog.getDatePicker().setMaxDate(maxBirthDate);
            datePickerDialog.show();
        });

        mainBinding.privacyPolicyTxt.setOnClickListener(v->{
            Intent intent=new Intent(RegisterActivity.this,TermsActivity.class);
            startActivity(intent);
        });

        // Order of checks is connectivity, then field validation, then the legal checkbox; the
        // progress dialog is shown only when all pass, right before the request starts.
        mainBinding.registerBtn.setOnClickListener(v -> {
            // When offline nothing is validated, and an indefinite snackbar offers a shortcut to
            // the system Wi-Fi settings instead.
            if (Check_Con.getInstance(getApplicationContext()).isOnline()) {
                if (validate()) {
                    if (mainBinding.legalCheck.isChecked()) {
                        Utility.dialog_Show(dialog_bar,RegisterActivity.this);
                        sendRegisterRequest();
                    } else
                        Utility.dialog_error(dialog_bar, RegisterActivity.this,
                            getString(R.string.valid_legal));
                }
            }
            else
                Snackbar.make(mainBinding.mainRegLay, R.string.no_connect, Snackbar.LENGTH_INDEFINITE)
                        .setAction(R.string.connect_snackbar, view -> startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS)))
                        .show();

        });
    }

    /**
     * Reads six text fields into the string fields and runs five checks, setting or clearing each
     * layout's error and shaking it on failure; every check runs even after an earlier one fails,
     * so all errors show at once, and the result is true only if all five pass.
     */
    public boolean validate() {
        boolean result = true;
        // One shake animation instance is shared by every failing layout.
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.shake);

        // If reading a field throws, the string fields keep what they held before (empty at first,
        // or values from an earlier tap) and the checks below run on those.
        try {
            userName_str = mainBinding.userNameEdt.getText().toString().trim();
            email_str = mainBinding.emailEdt.getText().toString().trim();
            phone_str = mainBinding.phoneEdt.getText().toString().trim();
            gameID_str = mainBinding.gameIdEdt.getText().toString().trim();
            password_str = mainBinding.passwordEdt.getText().toString().trim();
            confirmPass = mainBinding.confPasswordEdt.getText().toString().trim();

        } catch (Exception e) {
            Log.e("test", e.getMessage());
        }

        // A name passes only when it is non-empty and Utility.userNameLength returns false, so a
        // true result from that helper marks the name as bad.
        if (!(userName_str.isEmpty()) && !(Utility.userNameLength(userName_str))) {
            mainBinding.usernameInputLay.setError(null);
        } else {
            result = false;
            mainBinding.usernameInputLay.setError(getString(R.string.valid_name));
            // Every failing field posts a scroll to its parent; the posts run in order, so the
            // last failing field wins, e.g. with a bad email and a bad confirm password the view
            // ends at confirm password.
            scrollToPosition((View) mainBinding.userNameEdt.getParent());
            mainBinding.usernameInputLay.setAnimation(animation);
        }

        // Email must pass both Utility checks and also match the platform Patterns.EMAIL_ADDRESS
        // pattern.
        if (Utility.isNotNull(email_str) && Utility.isValidEmail(email_str)
                && Patterns.EMAIL_ADDRESS.matcher(email_str).matches())
            mainBinding.emailInputLay.setError(null);
        else {
            result = false;
            mainBinding.emailInputLay.setError(getString(R.string.valid_email));
            scrollToPosition((View) mainBinding.emailEdt.getParent());
            mainBinding.emailInputLay.setAnimation(animation);
        }

        // Phone must be non-empty, pass Utility.isValidMobile and match the platform
        // Patterns.PHONE pattern.
        if (!(phone_str.isEmpty()) && Utility.isValidMobile(phone_str)
                && Patterns.PHONE.matcher(phone_str).matches())
            mainBinding.phoneInputLay.setError(null);
        else {
            result = false;
            mainBinding.phoneInputLay.setError(getString(R.string.valid_phone));
            scrollToPosition((View) mainBinding.phoneEdt.getParent());
            mainBinding.phoneInputLay.setAnimation(animation);
        }

        // As with the name, a false result from Utility.passLength means the length is acceptable.
        if (!(TextUtils.isEmpty(password_str)) && !(Utility.passLength(password_str)))
            mainBinding.passwordInputLay.setError(null);
        else {
            result = false;
            mainBinding.passwordInputLay.setError(getString(R.string.valid_pass));
            scrollToPosition((View) mainBinding.passwordEdt.getParent());
            mainBinding.passwordInputLay.setAnimation(animation);
        }

        // Confirmation must be non-empty and match the password through Utility.isMatching; it
        // reuses the password error text.
        if (!(TextUtils.isEmpty(confirmPass)) && Utility.isMatching(password_str, confirmPass))
            mainBinding.confPasswordInputLay.setError(null);
        else {
            result = false;
            mainBinding.confPasswordInputLay.setError(getString(R.string.valid_pass));
            scrollToPosition((View) mainBinding.confPasswordEdt.getParent());
            mainBinding.confPasswordInputLay.setAnimation(animation);
        }

        return result;
    }

    /**
     * Posting defers the scroll until the click handler returns; the target is the given view's
     * top edge within its own parent, at x 0.
     */
    private void scrollToPosition(final View view) {
        new Handler().post(() -> mainBinding.scrollview
                .smoothScrollTo(0, view.getTop()));
    }

    private DatePickerDialog.OnDateSetListener myDateListener = new
            DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view,
                                      int selectedYear, int selectedMonth, int selectedDay) {
                    // Kept in the field that is sent as dob and also shown in the birth date
                    // field.
                    dateBirth_str = formatDate(selectedYear, selectedMonth, selectedDay);
                    mainBinding.dateBirthEdt.setText(dateBirth_str);
                }
            };

    /**
     * Month is zero-based as the picker supplies it, so year Y, month 0, day 5 gives Y-01-05;
     * clearing to epoch first gives fixed time-of-day fields, and the English locale keeps ASCII
     * digits whatever the device language.
     */
    private static String formatDate(int year, int month, int day) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(0);
        cal.set(year, month, day);

        Date selectedDate = cal.getTime();

        DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        return formatter.format(selectedDate);
    }

    /**
     * Nothing is sent until the Firebase instance id arrives; if that task fails the progress
     * dialog is closed and the server-down toast shown. The retry action on a connection error
     * calls this method again, which fetches the token again.
     */
    public void sendRegisterRequest() {
        FirebaseInstanceId.getInstance().getInstanceId().addOnSuccessListener(
                new OnSuccessListener<InstanceIdResult>() {
                    @Override
                    public void onSuccess(InstanceIdResult instanceIdResult) {
                        // The value returned for the "wlan0" interface is sent as mac_address.
                        String wlan0 = Wifi_MacAddress.getMACAddress("wlan0");
                        // The token is saved to the session before the post, so it is stored even
                        // if registration then fails.
                        sessionManager.setFirebase_Token(instanceIdResult.getToken());

                        // Body parameters come from the strings captured by the last validate; dob
                        // is empty when no date was picked.
                        Map<String, String> paramsMap = new HashMap<>();
                        paramsMap.put("username", userName_str);
                        paramsMap.put("email", email_str);
                        paramsMap.put("phone", phone_str);
                        paramsMap.put("dob", dateBirth_str);
                        paramsMap.put("pubg_game_id", gameID_str);
                        paramsMap.put("password", password_str);
                        paramsMap.put("mac_address", wlan0);
                        paramsMap.put("lang", sessionManager.getLang());

                        // getResponseOnlyFromNetwork skips any cached response so every tap
                        // reaches the server; setTag(this) tags the request with the
                        // OnSuccessListener instance, not the activity.
                        AndroidNetworking.post(ApiEndPoint.BaseUrl + ApiEndPoint.RegisterApi)
                                .setTag(this)
                                .addBodyParameter(paramsMap)
                                .getResponseOnlyFromNetwork()
                                .setPriority(Priority.HIGH)
                                .build()
                                .setAnalyticsListener((timeTakenInMillis, bytesSent, bytesReceived, isFromCache) -> {
                                    // Timing and byte counts are only logged and do not affect the
                                    // flow.
                                    Log.d("Analytic", " timeTakenInMillis : " + timeTakenInMillis);
                                    Log.d("Analytic", " bytesSent : " + bytesSent);
                                    Log.d("Analytic", " bytesReceived : " + bytesReceived);
                                    Log.d("Analytic", " isFromCache : " + isFromCache);
                                })
                                .getAsString(new StringRequestListener() {
                                    @Override
                                    public void onResponse(String response) {
                                        try {
                                            // The body must be a JSON object with a boolean
                                            // status; a non-JSON body or a missing key throws
                                            // JSONException, which closes the dialog without any
                                            // message.
                                            JSONObject jsonObj = new JSONObject(response);
                                            boolean status = jsonObj.getBoolean("status");
                                            if (status) {
                                                // On success two toasts appear, the fixed success
                                                // string and then the server's message.
                                                Toast.makeText(getApplicationContext(), R.string.suc_reg_str, Toast.LENGTH_LONG).show();

                                                String message = jsonObj.getString("message");
                                                JSONObject data = jsonObj.getJSONObject("data");
                                                // The token from data is what VerificationActivity
                                                // receives as TOKEN_STR.
                                                String token = data.getString("token");

                                                Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();

                                                // The reused dialog becomes a success dialog that
                                                // cannot be cancelled, so its confirm button is the
                                                // only exit; confirm opens verification and finishes
                                                // this activity so back does not return to the form.
                                                Utility.dialog_success(dialog_bar, RegisterActivity.this);
                                                dialog_bar.setCancelable(false);
                                                dialog_bar.setTitleText(message);
                                                dialog_bar.setConfirmClickListener(sDialog -> {
                                                    sDialog.dismiss();

                                                    Intent intent = new Intent(RegisterActivity.this, VerificationActivity.class);
                                                    intent.putExtra("TOKEN_STR", token);
                                                    startActivity(intent);

                                                    finish();
                                                });
                                            } else {
                                                // Every entry in errors becomes one line, e.g.
                                                // ["a","b"] gives "a\nb\n", shown in the reused
                                                // dialog as an error.
                                                StringBuilder sb = new StringBuilder();
                                                final JSONArray errorsArray = jsonObj.getJSONArray("errors");
                                                for (int i = 0; i < errorsArray.length(); i++) {
                                                    sb.append(errorsArray.getString(i)).append("\n");
                                                    Log.i("teeest", sb.toString());
                                                }
                                                Utility.dialog_error(dialog_bar, RegisterActivity.this, sb.toString());
                                            }
                                        } catch (JSONException e) {
                                            dialog_bar.dismiss();
                                            e.printStackTrace();
                                        }
                                    }

                                    @Override
                                    public void onError(ANError anError) {
                                        // The progress dialog is closed before any branch so no
                                        // spinner stays on screen.
                                        dialog_bar.dismiss();
                                        // Code 0 is handled as a connection failure with no server
                                        // reply, 500 as a server failure, and any other code is
                                        // expected to carry an errors array in its body.
                                        switch (anError.getErrorCode()) {
                                            case 0: {
                                                // Anchored to the content view; the retry action
                                                // reruns the whole token fetch and post with the
                                                // values captured by the last validate.
                                                Snackbar snackbar = Snackbar.make(getWindow().getDecorView().findViewById(android.R.id.content),
                                                        R.string.no_connect, Snackbar.LENGTH_INDEFINITE)
                                                        .setAction(R.string.retry_snackBar,
                                                                view -> sendRegisterRequest());

                                                View snackbarView = snackbar.getView();
                                                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) snackbarView.getLayoutParams();
                                                // Adds 30 pixels to the left and right margins and
                                                // 200 pixels to the bottom, raising the snackbar off
                                                // the bottom edge; setMargins takes raw pixels, not
                                                // dp.
                                                params.setMargins(params.leftMargin + 30,
                                                        params.topMargin,
                                                        params.rightMargin + 30,
                                                        params.bottomMargin + 200);
                                                snackbarView.setLayoutParams(params);
                                                snackbar.show();
                                                break;
                                            }
                                            case 500:
                                                Toast.makeText(getApplicationContext(), R.string.server_down, Toast.LENGTH_LONG).show();
                                                break;
                                            default: {
                                                try {
                                                    Log.d("ssssssss", anError.getErrorBody());
                                                    // A null body, non-JSON text or a missing errors key
                                                    // throws here and falls through to the server-down
                                                    // toast.
                                                    JSONObject jsonObj = new JSONObject(anError.getErrorBody());
                                                    StringBuilder sb = new StringBuilder();
                                                    final JSONArray errorsArray = jsonObj.getJSONArray("errors");
                                                    for (int i = 0; i < errorsArray.length(); i++) {
                                                        sb.append(errorsArray.getString(i)).append("\n");
                                                    }
                                                    // Shown in a new SweetAlertDialog rather than
                                                    // dialog_bar, which was dismissed at the top of
                                                    // onError.
                                                    Utility.dialog_error(new SweetAlertDialog(RegisterActivity.this,
                                                            SweetAlertDialog.PROGRESS_TYPE), RegisterActivity.this, sb.toString());
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                    Toast.makeText(getApplicationContext(), R.string.server_down, Toast.LENGTH_LONG).show();
                                                }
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
        // Wraps the base context with ViewPump so its interceptors apply to views inflated in this
        // activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation behaves like back; returning true marks the event as handled.
        onBackPressed();
        return true;
    }
}
