/*
 * Lets the signed-in user view and edit their profile. When the view is created it checks
 * connectivity and, if online, loads the profile from the server into the form fields behind a
 * progress dialog. The update button validates the form, asks Firebase for an instance token,
 * stores that token in the session, and only then posts the profile back. The string fields hold
 * the current form values: the load fills them, and the date picker and validate overwrite them.
 * The update body is built from them. One progress dialog, dialog_bar, is reused for loading,
 * error and success states. Both requests are tagged with the fragment so they can be cancelled
 * together.
 */
package com.beldaza.egs.fragments;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.DatePicker;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.beldaza.egs.R;
import com.beldaza.egs.databinding.FragmentInformationProfileBinding;
import com.beldaza.egs.networking.ApiEndPoint;
import com.beldaza.egs.utilities.Check_Con;
import com.beldaza.egs.utilities.SessionManager;
import com.beldaza.egs.utilities.Utility;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The lifecycle order matters here: onCreateView must build mainBinding before onViewCreated runs
 * initUI and clickListeners, because both of those reach views through the binding.
 */
public class InformationProfileFragment extends Fragment {

    /**
     * Set once in onCreateView and used by every method here to reach the form views and the
     * scroll layout.
     */
    private FragmentInformationProfileBinding mainBinding;
    private SessionManager sessionManager;
    /**
     * The single progress dialog for this screen. The Utility helpers switch it into error or
     * success states, and each response path either does that or dismisses it so the spinner does
     * not stay up.
     */
    private SweetAlertDialog dialog_bar;
    /**
     * These five values are what sendUpdateProfileRequest posts. getProfileApi fills them from the
     * server. validate re-reads all of them except the date of birth from the form, and the date
     * picker listener sets dateBirth_str.
     */
    private String userName_str = "";
    private String phoneNum_str = "";
    private String dateBirth_str = "";
    private String gameID_str = "";
    private String email_str = "";
    /**
     * Scratch state for the date-of-birth picker, refilled on every click of the date field.
     */
    Calendar calendar;
    DatePickerDialog datePickerDialog;
    int year,month,dayOfMonth;

    /**
     * Builds the "yyyy-MM-dd" text sent as the date of birth. The month is zero-based as Calendar
     * expects, so formatDate(2005, 0, 9) returns "2005-01-09".
     */
    private static String formatDate(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();

        // Zeroing the instant first means no hour, minute or second from the current time is
        // carried into the chosen date, leaving only the three fields set next.
        calendar.setTimeInMillis(0);
        calendar.set(year, month, day);
        Date chosenDate = calendar.getTime();

        // A fixed English locale keeps ASCII digits in the text whatever the device language is.
        DateFormat df_medium_us = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        return df_medium_us.format(chosenDate);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // initUI runs first because it creates sessionManager and dialog_bar, which the click
        // handlers registered next use when a click arrives.
        super.onViewCreated(view, savedInstanceState);
        // initialize the view
        initUI();

        // handle the view
        clickListeners();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        mainBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_information_profile, container, false);
        return (mainBinding.getRoot());
    }

    @Override
    public void onDestroyView() {
        // A reply that comes after the view is gone would reach a detached fragment.
        AndroidNetworking.cancel(this);
        // Both network calls in this class set this fragment as their tag, so this single cancel
        // covers the profile load and the profile update.
        super.onDestroyView();
    }

    /**
     * Initialize the views
     */
    public void initUI() {
        // sessionManager supplies the server token and language for every request, so it must
        // exist before getProfileApi is called just below.
        sessionManager = new SessionManager(requireActivity());
        dialog_bar = new SweetAlertDialog(requireActivity(), SweetAlertDialog.PROGRESS_TYPE);
        // When offline, no load is attempted and the form stays empty until the screen is opened
        // again. The snackbar stays up indefinitely and its action opens the Wi-Fi settings.
        if (Check_Con.getInstance(requireActivity()).isOnline()) {
            // start the progress bar to show until loaded data
            Utility.dialog_Show(dialog_bar, requireActivity());
            // call profile api method
            getProfileApi();
        } else {
            Snackbar.make(mainBinding.mainScrollLay, getString(R.string.no_connect), Snackbar.LENGTH_INDEFINITE)
                    .setAction(getString(R.string.connect_snackbar), view -> {
                        Intent settingIntent = new Intent(android.provider.Settings.ACTION_WIFI_SETTINGS);
                        startActivity(settingIntent);
                    }).show();
        }

        // set up UI of the scroll layout
        Utility.setupUI(mainBinding.mainScrollLay, requireActivity());
    }

    /**
     * Define the views click listeners
     */
    private void clickListeners() {
        // The picker opens on the date exactly sixteen years before now and cannot move past it.
        // With the clock at day d of month m in year Y, both the start date and the max date are
        // d, m, Y-16.
        mainBinding.dateBirthEdt.setOnClickListener(v -> {

            calendar = Calendar.getInstance();
            // The month and day come from the current date, with only the year shifted, so the
            // initial selection equals the max date set below.
            year = calendar.get(Calendar.YEAR)-16;
            month = calendar.get(Calendar.MONTH);
            dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);

            Date newDate = new Date();
            calendar.setTime(newDate);
            // The calendar is reset to now before subtracting, so maxDate is the current instant
            // sixteen years back. It includes the current time of day, which lets today's date in
            // that year be chosen.
            calendar.add(Calendar.YEAR, -16);
            long maxDate = calendar.getTime().getTime();



            datePickerDialog = new DatePickerDialog(requireActivity(), myDateListener, year, month, dayOfMonth);
            datePickerDialog.getDatePicker().setMaxDate(maxDate);
            datePickerDialog.show();


        });
        // The same connectivity check as in initUI guards the update. Nothing is sent and no
        // spinner is shown until the form passes validate.
        mainBinding.updateProfileBtn.setOnClickListener(v -> {
            if (Check_Con.getInstance(requireActivity()).isOnline()) {
                // Validation happens before the spinner appears, so an invalid form only shows
                // field errors and never opens the progress dialog.
                if (validate()) {
                    // start the progress bar to show until loaded data
                    Utility.dialog_Show(dialog_bar, requireActivity());
                    // call get token fireBase api in a process after verifying the data
                    getFireBaseToken();
                }
            } else {
                // Creating instance of the Snackbar for no internet connection
                Snackbar.make(mainBinding.mainScrollLay, R.string.no_connect, Snackbar.LENGTH_INDEFINITE)
                        .setAction(R.string.connect_snackbar, view -> {
                            // Showing the wifi setting
                            Intent settingIntent = new Intent(android.provider.Settings.ACTION_WIFI_SETTINGS);
                            startActivity(settingIntent);
                        }).show();
            }
        });
    }


    /**
     * Handle the flow of getting data in JSON by Network request
     */
    private void getProfileApi() {
        // A GET with the session's server token as a Bearer header and the session language as the
        // "lang" query parameter. The tag lets onDestroyView cancel the request. The upload
        // progress listener does nothing, and the analytics listener only logs timing and sizes.
        AndroidNetworking.get(ApiEndPoint.BaseUrl + ApiEndPoint.GetProfileApi)
                .addHeaders("accept", "application/json")
                .addHeaders("Authorization", "Bearer " + sessionManager.getUserDetails().get("SERVER_TOKEN"))
                .addQueryParameter("lang", sessionManager.getLang())
                .setPriority(Priority.HIGH)
                .setTag(this)
                .build()
                .setUploadProgressListener((bytesUploaded, totalBytes) -> {

                })
                .setAnalyticsListener((timeTakenInMillis, bytesSent, bytesReceived, isFromCache) -> {
                    Log.d("Analytic", " timeTakenInMillis : " + timeTakenInMillis);
                    Log.d("Analytic", " bytesSent : " + bytesSent);
                    Log.d("Analytic", " bytesReceived : " + bytesReceived);
                    Log.d("Analytic", " isFromCache : " + isFromCache);
                })
                .getAsString(new StringRequestListener() {
                    @Override
                    public void onResponse(String response) {
                        // Process the Response to verify its structure and check the Error and another operations on the Response
                        Log.d("respo", response);
                        try {
                            // The reply must carry boolean "account_status" and "status" keys. If
                            // either is missing, getBoolean throws and the catch below only
                            // dismisses the spinner.
                            JSONObject jsonObject = new JSONObject(response);
                            boolean account_status = jsonObject.getBoolean("account_status");
                            boolean status = jsonObject.getBoolean("status");
                            // A false account_status is handled differently from a false status:
                            // both show the server's errors, but only the account case logs the
                            // user out on confirm.
                            if (account_status) {
                                if (status) {
                                    // Each value is read with getString. A JSON null arrives as
                                    // the text "null", which is why validate also rejects a phone
                                    // equal to "null". Any missing key throws before the spinner
                                    // is dismissed and falls into the catch.
                                    JSONObject jsonObject_data = jsonObject.getJSONObject("data");
                                    // Save the username
                                    userName_str = jsonObject_data.getString("username");
                                    // Show the username to the user
                                    mainBinding.userNameInputLay.getEditText().setText(userName_str);
                                    // Save the email
                                    email_str = jsonObject_data.getString("email");
                                    // Show the email to the user
                                    mainBinding.emailInputLay.getEditText().setText(email_str);
                                    phoneNum_str = jsonObject_data.getString("phone");
                                    // Show the phone to the user
                                    mainBinding.phoneInputLay.getEditText().setText(phoneNum_str);
                                    // Save the date of birth
                                    dateBirth_str = jsonObject_data.getString("dob");
                                    // Show the date of birth to the user
                                    mainBinding.dateBirthInputLay.getEditText().setText(dateBirth_str);
                                    // Save the gameID
                                    gameID_str = jsonObject_data.getString("pubg_game_id");
                                    // Show the gameID to the user
                                    mainBinding.gameIdInputLay.getEditText().setText(gameID_str);


                                    // Send dismiss to hide the progress bar
                                    dialog_bar.dismiss();

                                } else {
                                    // Show Error in progress bar
                                    StringBuilder stringBuilder_errors = new StringBuilder();
                                    // Every entry of the "errors" array is joined with a trailing
                                    // newline, so ["a","b"] becomes "a\nb\n". The log inside the
                                    // loop prints the growing text on each pass.
                                    JSONArray jsonArray_errors = jsonObject.getJSONArray("errors");
                                    for (int i = 0; i < jsonArray_errors.length(); i++) {
                                        stringBuilder_errors.append(jsonArray_errors.getString(i));
                                        stringBuilder_errors.append("\n");
                                        Log.i("teeest", stringBuilder_errors.toString());
                                    }
                                    // Error using SweetAlert dialog with some UI customizing
                                    Utility.dialog_error(dialog_bar, requireActivity(), stringBuilder_errors.toString());
                                }

                            } else {
                                // Show Error in progress bar
                                StringBuilder stringBuilder_errors = new StringBuilder();
                                JSONArray jsonArray_errors = jsonObject.getJSONArray("errors");
                                for (int i = 0; i < jsonArray_errors.length(); i++) {
                                    stringBuilder_errors.append(jsonArray_errors.getString(i));
                                    stringBuilder_errors.append("\n");
                                    Log.i("teeest", stringBuilder_errors.toString());
                                }
                                // Error using SweetAlert dialog with some UI customizing
                                Utility.dialog_error(dialog_bar, requireActivity(), stringBuilder_errors.toString());
                                // Handle the confirm operation on the error alert
                                dialog_bar.setConfirmClickListener(sweetAlertDialog -> {
                                    // Log the user out
                                    sessionManager.setFirebase_Token("");
                                    // On confirm, the stored Firebase token is cleared before
                                    // logoutUser, so the next session does not reuse this device
                                    // token.
                                    sessionManager.logoutUser(requireActivity());
                                });
                            }
                        } catch (JSONException e) {
                            // A reply that is not valid JSON, or lacks an expected key, just
                            // closes the spinner and leaves whatever fields were already filled.
                            e.printStackTrace();
                            dialog_bar.dismiss();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        // Some error cases can be happen like 1- Internet, 2- Server Error, 3- Exception Errors
                        // Error in the server side (Internal error code)
                        if (anError.getErrorCode() == 500) {
                            // Show Error in progress bar
                            dialog_bar.dismiss();
                            // An HTTP 500 skips parsing the error body and shows a generic
                            // server-down toast instead.
                            Toast.makeText(requireActivity(), R.string.server_down, Toast.LENGTH_LONG).show();
                        } else {
                            // Handle error to know which error type happen
                            Log.d("errorr", String.valueOf(anError.getErrorCode()));
                            // Other failures are expected to carry a JSON body with an "errors"
                            // array, shown in the same dialog the way a false status is.
                            try {
                                Log.d("fsdgsdg", anError.toString());
                                JSONObject jsonObject = new JSONObject(anError.getErrorBody());
                                // Show Error in progress bar
                                StringBuilder stringBuilder_errors = new StringBuilder();
                                JSONArray jsonArray_errors = jsonObject.getJSONArray("errors");
                                for (int i = 0; i < jsonArray_errors.length(); i++) {
                                    stringBuilder_errors.append(jsonArray_errors.getString(i));
                                    stringBuilder_errors.append("\n");
                                }
                                // Error using SweetAlert dialog with some UI customizing
                                Utility.dialog_error(dialog_bar, requireActivity(), stringBuilder_errors.toString());
                            } catch (Exception exception) {
                                exception.printStackTrace();
                                // The toast is shown only while the dialog is still spinning. If
                                // an earlier step already changed or closed it, the failure is
                                // only logged.
                                if (dialog_bar.getProgressHelper().isSpinning()) {
                                    dialog_bar.dismiss();
                                    Toast.makeText(requireActivity(), R.string.server_down, Toast.LENGTH_LONG).show();
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Stores the picked date as "yyyy-MM-dd" in dateBirth_str, which sendUpdateProfileRequest
     * sends. It also shows the text in the field.
     */
    private DatePickerDialog.OnDateSetListener myDateListener = new
            DatePickerDialog.OnDateSetListener() {

                @Override
                public void onDateSet(DatePicker view,
                                      int year, int month, int day) {
                    /// Save the date of birth
                    dateBirth_str = formatDate(year, month, day);
                    // The field only displays the value: validate does not read the date of birth
                    // back, so the field text and dateBirth_str stay in step only through this
                    // listener and getProfileApi.
                    mainBinding.dateBirthEdt.setText(dateBirth_str);


                }
            };

    /**
     * Checks the username, phone and email, and marks each failing field with an error text, a
     * shake animation and a scroll to it. Every check runs even after one fails, so all bad fields
     * are marked at once. Returns true only when none failed. The game ID and date of birth are
     * not checked here.
     */
    private boolean validate() {
        // Animation variable to use in the view if the Edit Text not valid
        Animation shake = AnimationUtils.loadAnimation(requireActivity(), R.anim.shake);

        // Save the Edit Text to string variables after converting it to string
        try {
            // If reading any field throws, the later assignments are skipped and those strings
            // keep their earlier values, which the checks below then test.
            userName_str = mainBinding.userNameEdt.getText().toString().trim();
            phoneNum_str = mainBinding.phoneEdt.getText().toString().trim();
            email_str = mainBinding.emailEdt.getText().toString().trim();
            gameID_str = mainBinding.gameIdEdt.getText().toString().trim();
        } catch (Exception e) {
            Log.e("test", e.getMessage());
        }
        // set flag as true
        boolean valid = true;
        // Check the userName
        if (userName_str.isEmpty() || Utility.userNameLength(userName_str)) {
            // Set error in Edit text and flag as false
            mainBinding.userNameInputLay.setError(getString(R.string.valid_name));
            // The username fails when it is empty or when Utility.userNameLength returns true for
            // it.
            valid = false;
            // The scroll goes to the parent of the edit text, using that parent's top as its
            // offset in the scroll layout.
            scrollToPosition((View) mainBinding.userNameEdt.getParent());
            mainBinding.userNameInputLay.setAnimation(shake);
        } else {
            // Remove error from Edit text
            mainBinding.userNameInputLay.setError(null);
        }
        // Check the phone number
        if (!(Utility.isNotNull(phoneNum_str)) || !Utility.isValidMobile(phoneNum_str) || phoneNum_str.equals("null")) {
            // Set error in Edit text and flag as false
            mainBinding.phoneInputLay.setError(getString(R.string.valid_number));
            // The phone fails when Utility.isNotNull or Utility.isValidMobile rejects it, or when
            // it is the literal text "null" that getString yields for a JSON null.
            scrollToPosition((View) mainBinding.phoneInputLay.getParent());
            valid = false;
            mainBinding.phoneInputLay.setAnimation(shake);
        } else {
            // Remove error from Edit text
            mainBinding.phoneInputLay.setError(null);
        }

        // Check the new email when the field is not empty or valid
        if (!(Utility.isNotNull(email_str)) || !Utility.isValidEmail(email_str)) {
            // Set error in Edit text and flag as false
            mainBinding.emailInputLay.setError(getString(R.string.valid_email));
            // The email must pass both Utility.isValidEmail and, in the else branch, the
            // platform's Patterns.EMAIL_ADDRESS matcher. Failing either gives the same error text.
            valid = false;
            scrollToPosition((View) mainBinding.emailInputLay.getParent());
            mainBinding.emailInputLay.setAnimation(shake);
        } else {
            // This check runs only after the Utility checks pass, so a rejected email is marked
            // and scrolled to once, not twice.
            if (!Patterns.EMAIL_ADDRESS.matcher(email_str).matches()) {
                // Set error in Edit text and flag as false
                mainBinding.emailInputLay.setError(getString(R.string.valid_email));
                valid = false;
                scrollToPosition((View) mainBinding.emailInputLay.getParent());
                mainBinding.emailInputLay.setAnimation(shake);
            } else {
                // Remove error from Edit text
                mainBinding.emailInputLay.setError(null);
            }

        }
        // return the flag state to check if there is a data invalid
        return valid;
    }

    /**
     * Posting to a Handler delays the scroll to a later turn of the main thread's message queue.
     * Each failing field in validate posts its own scroll, and they run in the order posted.
     */
    private void scrollToPosition(final View view) {
        new Handler().post(() -> mainBinding.mainScrollLay.smoothScrollTo(0, view.getTop()));
    }

    /**
     * Runs after validate passed and the spinner is showing. On success it stores the instance
     * token in the session and then sends the update. On failure it closes the spinner with a
     * server-down toast and sends nothing.
     */
    private void getFireBaseToken(){
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnCompleteListener(task -> {
                    if (!task.isSuccessful()) {
                        Log.w("fiebae_token", "getInstanceId failed", task.getException());
                        dialog_bar.dismiss();
                        Toast.makeText(requireActivity(), R.string.server_down, Toast.LENGTH_LONG).show();
                        return;
                    }
                    // Throws NullPointerException if a successful task has no result, before its
                    // token is read on the next line.
                    Objects.requireNonNull(task.getResult());
                    sessionManager.setFirebase_Token(task.getResult().getToken());
                    // The token must be stored first, because sendUpdateProfileRequest reads it
                    // back from sessionManager for the "firebase_token" body field.
                    sendUpdateProfileRequest();
                });
    }

    /**
     * Posts the form values held in the string fields, plus language, a "device_type" of "0" and
     * the stored Firebase token, as body parameters. The Bearer token comes from the session.
     * getResponseOnlyFromNetwork keeps a cached reply from being used.
     */
    private void sendUpdateProfileRequest(){
        AndroidNetworking.post(ApiEndPoint.BaseUrl + ApiEndPoint.UpdateProfileApi)
                .setTag(this)
                .addHeaders("accept", "application/json")
                .addHeaders("Authorization", "Bearer " + sessionManager.getUserDetails().get("SERVER_TOKEN"))
                .addBodyParameter("username", userName_str)
                .addBodyParameter("email", email_str)
                .addBodyParameter("phone", phoneNum_str)
                .addBodyParameter("dob", dateBirth_str)
                .addBodyParameter("pubg_game_id", gameID_str)
                .addBodyParameter("lang", sessionManager.getLang())
                .addBodyParameter("device_type", "0")
                .addBodyParameter("firebase_token", sessionManager.getFirebase_Token())
                .getResponseOnlyFromNetwork()
                .setPriority(Priority.HIGH)
                .build()
                .setAnalyticsListener((timeTakenInMillis, bytesSent, bytesReceived, isFromCache) -> {
                    // Only logs timing and byte counts. It does not affect the outcome of the
                    // request.
                    Log.d("Analytic", " timeTakenInMillis : " + timeTakenInMillis);
                    Log.d("Analytic", " bytesSent : " + bytesSent);
                    Log.d("Analytic", " bytesReceived : " + bytesReceived);
                    Log.d("Analytic", " isFromCache : " + isFromCache);
                })
                .getAsString(new StringRequestListener() {
                    // The same account_status and status handling as the profile load, except that
                    // success saves the returned profile into the session.
                    @Override
                    public void onResponse(String response) {
                        // Process the Response to verify its structure and check the Error and another operations on the Response
                        Log.d("respo", response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            boolean account_status = jsonObject.getBoolean("account_status");
                            boolean status = jsonObject.getBoolean("status");
                            // A false account_status shows the errors and logs the user out on
                            // confirm. A false status only shows the errors and leaves the session
                            // as it is.
                            if (account_status) {
                                if (status) {
                                    // The "message" text shown on success sits at the top level of
                                    // the reply, beside "data", not inside it.
                                    JSONObject jsonObject_data = jsonObject.getJSONObject("data");
                                    String message = jsonObject.getString("message");
                                    String id_user = jsonObject_data.getString("id");
                                    String username_input = jsonObject_data.getString("username");
                                    String phone = jsonObject_data.getString("phone");
                                    String email = jsonObject_data.getString("email");
                                    String pubg_game_id = jsonObject_data.getString("pubg_game_id");
                                    String dob = jsonObject_data.getString("dob");
                                    // The server token is read back from the session so the
                                    // rebuilt login session keeps the same token while taking the
                                    // other fields from the reply.
                                    String token = sessionManager.getUserDetails().get("SERVER_TOKEN");
                                    // Save the user information on the session
                                    sessionManager.createLoginSession(id_user, username_input, email, phone, pubg_game_id, dob, token);
                                    // Utility.dialog_success reuses the open spinner dialog. The
                                    // reply's message becomes its content, and confirming only
                                    // closes it.
                                    Utility.dialog_success(dialog_bar, requireActivity());
                                    // Set the message of success update profile request
                                    dialog_bar.setContentText(message);
                                    // Dismiss the dialog on confirm
                                    dialog_bar.setConfirmClickListener(Dialog::dismiss);

                                } else {
                                    // Show Error in progress bar
                                    StringBuilder stringBuilder_errors = new StringBuilder();
                                    // Errors are joined one per line, in the same format as in
                                    // getProfileApi.
                                    JSONArray jsonArray_errors = jsonObject.getJSONArray("errors");
                                    for (int i = 0; i < jsonArray_errors.length(); i++) {
                                        stringBuilder_errors.append(jsonArray_errors.getString(i));
                                        stringBuilder_errors.append("\n");
                                        Log.i("teeest", stringBuilder_errors.toString());
                                    }
                                    // Error using SweetAlert dialog with some UI customizing
                                    Utility.dialog_error(dialog_bar, requireActivity(), stringBuilder_errors.toString());
                                }
                            } else {
                                // Show Error in progress bar
                                StringBuilder stringBuilder_errors = new StringBuilder();
                                // An account-level failure on update gets the same treatment as on
                                // load: show the errors, then clear the Firebase token and log out
                                // on confirm.
                                JSONArray jsonArray_errors = jsonObject.getJSONArray("errors");
                                for (int i = 0; i < jsonArray_errors.length(); i++) {
                                    stringBuilder_errors.append(jsonArray_errors.getString(i));
                                    stringBuilder_errors.append("\n");
                                    Log.i("teeest", stringBuilder_errors.toString());
                                }
                                // Error using SweetAlert dialog with some UI customizing
                                Utility.dialog_error(dialog_bar, requireActivity(), stringBuilder_errors.toString());
                                // The confirm handler replaces any listener dialog_bar had before,
                                // so confirming this error always logs out.
                                dialog_bar.setConfirmClickListener(sweetAlertDialog -> {
                                    // Log the user out
                                    sessionManager.setFirebase_Token("");
                                    sessionManager.logoutUser(requireActivity());
                                });
                            }
                        } catch (JSONException e) {
                            // A malformed success reply closes the spinner without any message,
                            // and the session is left unchanged.
                            dialog_bar.dismiss();
                            e.printStackTrace();
                        }
                    }

                    // The spinner is dismissed before the code is checked, so every error path
                    // below starts with dialog_bar closed.
                    @Override
                    public void onError(ANError anError) {
                        // Some error cases can be happen like 1- Internet, 2- Server Error, 3- Exception Errors
                        dialog_bar.dismiss();
                        // Error in the server side (Internal error code)
                        if (anError.getErrorCode() == 500) {
                            // Show Error
                            Toast.makeText(requireActivity(), R.string.server_down, Toast.LENGTH_LONG).show();
                        } else {
                            // Handle error to know which error type happen
                            try {

                                Log.d("ssssssss", anError.getErrorBody());
                                // Because dialog_bar was just dismissed, the parsed errors are
                                // shown through a new SweetAlertDialog that Utility.dialog_error
                                // is given instead.
                                JSONObject jsonObject = new JSONObject(anError.getErrorBody());
                                // Show Error in progress bar
                                StringBuilder stringBuilder_errors = new StringBuilder();
                                JSONArray jsonArray_errors = jsonObject.getJSONArray("errors");
                                for (int i = 0; i < jsonArray_errors.length(); i++) {
                                    stringBuilder_errors.append(jsonArray_errors.getString(i));
                                    stringBuilder_errors.append("\n");
                                }
                                // Error using SweetAlert dialog with some UI customizing
                                Utility.dialog_error(new SweetAlertDialog(requireActivity(), SweetAlertDialog.PROGRESS_TYPE),
                                        requireActivity(), stringBuilder_errors.toString());

                            } catch (Exception exception) {
                                // An error body that is absent, not JSON or without an "errors"
                                // array falls through to the generic server-down toast.
                                exception.printStackTrace();
                                Toast.makeText(requireActivity(), R.string.server_down, Toast.LENGTH_LONG).show();
                            }
                        }
                    }
                });

    }

}
