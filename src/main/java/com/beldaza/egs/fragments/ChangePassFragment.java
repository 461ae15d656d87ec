/*
 * Lets a signed-in user change their password. The button checks connectivity, validates three
 * fields, posts the old and new passwords with the session language and bearer token, and turns
 * the JSON reply into a dialog. validate() stores the trimmed passwords in fields that
 * changePassApi() reads later, so validation must run first. A retry from the offline snackbar
 * resends whatever those fields last held. dialog_bar is shown as a progress dialog before the
 * request and reused for the success or error result. Requests are tagged with this fragment so
 * onDestroyView can cancel them.
 */
package com.beldaza.egs.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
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
import com.beldaza.egs.databinding.FragmentChangePassBinding;
import com.beldaza.egs.networking.ApiEndPoint;
import com.beldaza.egs.utilities.Check_Con;
import com.beldaza.egs.utilities.SessionManager;
import com.beldaza.egs.utilities.Utility;
import com.google.android.material.snackbar.Snackbar;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChangePassFragment extends Fragment {

    /**
     * Set in onCreateView and used from onViewCreated onward.
     */
    private FragmentChangePassBinding mainBinding;

    /**
     * These start empty, so validate() rejects them if reading a field throws before they are
     * assigned.
     */
    private String oldPass_str = "", newPass_str = "", confirmPass_str = "";
    private SessionManager sessionManager;
    private SweetAlertDialog dialog_bar;

    public ChangePassFragment() {
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // initUI runs before clickListeners so sessionManager and dialog_bar exist before any
        // click can use them.
        initUI();
        clickListeners();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to container
        // itself.
        mainBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_change_pass, container, false);
        return mainBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // A reply that comes after the view is gone would reach a detached fragment.
        AndroidNetworking.cancel(this);
        super.onDestroyView();
    }

    public void initUI() {
        sessionManager = new SessionManager(requireActivity());
        // The same instance is later passed to Utility.dialog_success or Utility.dialog_error to
        // show the reply.
        dialog_bar = new SweetAlertDialog(requireActivity(), SweetAlertDialog.PROGRESS_TYPE);
        Utility.setupUI(mainBinding.changPassLay, requireActivity());

    }

    private void clickListeners() {
        mainBinding.changePassBtn.setOnClickListener(view -> {
            // When offline, neither validation nor the request runs; an indefinite snackbar offers
            // the Wi-Fi settings screen instead.
            if ((Check_Con.getInstance(requireActivity()).isOnline())) {
                if (validate()) {
                    Utility.dialog_Show(dialog_bar, requireActivity());
                    changePassApi();
                }
            } else {
                Snackbar mySnackbar = Snackbar.make(mainBinding.changPassLay, R.string.no_connect, Snackbar.LENGTH_INDEFINITE);
                mySnackbar.setAction(R.string.connect_snackbar, view1 -> startActivity(new Intent(android.provider.Settings.ACTION_WIFI_SETTINGS)));
                mySnackbar.show();
            }
        });
    }

    private boolean validate() {
        // One shake animation instance is shared by every field that fails.
        Animation myAnim = AnimationUtils.loadAnimation(requireActivity(), R.anim.shake);

        try {
            // Values are trimmed, so a password of only spaces becomes empty and fails below. If a
            // getText() returns null, requireNonNull throws, the catch logs it, and the remaining
            // strings keep their previous values.
            oldPass_str = Objects.requireNonNull(mainBinding.oldPasswordEdt.getText()).toString().trim();
            newPass_str = Objects.requireNonNull(mainBinding.newPasswordEdt.getText()).toString().trim();
            confirmPass_str = Objects.requireNonNull(mainBinding.confPasswordEdt.getText()).toString().trim();

        } catch (Exception e) {
            Log.e("exception", Objects.requireNonNull(e.getMessage()));
        }
        // valid becomes true only if the old password passes; the later checks can only set it back
        // to false.
        boolean valid = false;
        // Utility.passLength returning true counts as invalid here, just like an empty value.
        if (oldPass_str.isEmpty() || Utility.passLength(oldPass_str)) {
            mainBinding.oldPasswordInputLay.setError(getString(R.string.valid_pass));
            mainBinding.oldPasswordInputLay.startAnimation(myAnim);

        } else {
            valid = true;
            mainBinding.oldPasswordInputLay.setError(null);
        }
        // Example: a valid old password with an empty new one sets valid to true above and false
        // here, and only the new-password field shows an error.
        if (newPass_str.isEmpty() || Utility.passLength(newPass_str)) {
            mainBinding.newPasswordInputLay.setError(getString(R.string.valid_pass));
            mainBinding.newPasswordInputLay.startAnimation(myAnim);
            valid = false;
        } else {
            mainBinding.newPasswordInputLay.setError(null);
        }

        // The confirmation field has no length check of its own; only its match with the new
        // password is tested.
        if (!Utility.isMatching(newPass_str, confirmPass_str)) {
            valid = false;
            mainBinding.confPasswordInputLay.setError(getString(R.string.valid_confirm));
            mainBinding.confPasswordInputLay.startAnimation(myAnim);

        } else {
            mainBinding.confPasswordInputLay.setError(null);
        }

        return valid;
    }

    private void changePassApi() {
        // The tag lets the cancel in onDestroyView find this request. getResponseOnlyFromNetwork
        // keeps a cached reply from answering whatever the cache-control values say. The token
        // comes from the session's SERVER_TOKEN entry.
        AndroidNetworking.post(ApiEndPoint.BaseUrl + ApiEndPoint.ChangePassApi)
                .setTag(this)
                .setMaxAgeCacheControl(3, TimeUnit.DAYS)
                .setMaxStaleCacheControl(365, TimeUnit.SECONDS)
                .getResponseOnlyFromNetwork()
                .setPriority(Priority.HIGH)
                .addBodyParameter("old_password", oldPass_str)
                .addBodyParameter("new_password", newPass_str)
                .addBodyParameter("lang", sessionManager.getLang())
                .addHeaders("accept", "application/json")
                .addHeaders("Authorization", "Bearer " + sessionManager.getUserDetails().get("SERVER_TOKEN"))
                .build()
                .setAnalyticsListener((timeTakenInMillis, bytesSent, bytesReceived, isFromCache) -> {
                    // Only logs timing and byte counts; it does not affect how the reply is
                    // handled.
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
                            // Both booleans are read before branching, so a reply missing either
                            // key throws JSONException and goes to the catch below.
                            JSONObject jsonObject = new JSONObject(response);
                            boolean account_status = jsonObject.getBoolean("account_status");
                            boolean main_status = jsonObject.getBoolean("status");
                            // account_status is decided first. When it is false, the errors are
                            // shown and the user is logged out on confirm, regardless of status.
                            if (account_status) {

                                if (main_status) {
                                    // Turns the progress dialog into a non-cancelable success
                                    // dialog. Confirming finishes the whole host activity, not
                                    // just this fragment.
                                    Utility.dialog_success(dialog_bar, requireActivity());
                                    dialog_bar.setContentText(jsonObject.getString("message"));
                                    dialog_bar.setCancelable(false);
                                    dialog_bar.setConfirmClickListener(sweetAlertDialog -> {
                                        sweetAlertDialog.dismiss();
                                        requireActivity().finish();
                                    });

                                } else {

                                    // Each error is followed by a newline, so two errors give two
                                    // lines plus a trailing line break.
                                    StringBuilder mystring = new StringBuilder();
                                    JSONArray jsonArray_errors = jsonObject.getJSONArray("errors");
                                    for (int i = 0; i < jsonArray_errors.length(); i++) {
                                        mystring.append(jsonArray_errors.getString(i));
                                        mystring.append("\n");
                                        Log.i("teeest", mystring.toString());

                                    }
                                    // The account is still valid here, so the error dialog gets no
                                    // logout action.
                                    Utility.dialog_error(dialog_bar, requireActivity(), mystring.toString());
                                }
                            } else {

                                StringBuilder mystring = new StringBuilder();
                                JSONArray jsonArray_errors = jsonObject.getJSONArray("errors");
                                for (int i = 0; i < jsonArray_errors.length(); i++) {
                                    mystring.append(jsonArray_errors.getString(i));
                                    mystring.append("\n");
                                    Log.i("teeest", mystring.toString());

                                }
                                Utility.dialog_error(dialog_bar, requireActivity(), mystring.toString());
                                // the account is no longer valid: log the user out once the error is confirmed
                                dialog_bar.setConfirmClickListener(sweetAlertDialog ->{

                                    sessionManager.setFirebase_Token("");
                                    sessionManager.logoutUser(requireActivity());});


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
                        // The progress dialog is closed before any branch, so each branch gives
                        // its own feedback.
                        dialog_bar.dismiss();
                        switch (anError.getErrorCode()) {
                            // Code 0 carries no HTTP status and is shown as lost connectivity.
                            // Retry calls changePassApi again with the stored passwords, without
                            // re-running validate.
                            case 0:
                                Snackbar mySnackbar = Snackbar.make(requireActivity().getWindow().getDecorView().findViewById(android.R.id.content), R.string.no_connect, Snackbar.LENGTH_INDEFINITE);
                                mySnackbar.setAction(R.string.retry_snackBar, view -> changePassApi());
                                View sbView = mySnackbar.getView();
                                // The cast expects the snackbar's parent to use FrameLayout
                                // parameters. The margins are in pixels: 30 added on each side and
                                // 200 at the bottom.
                                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) sbView.getLayoutParams();
                                params.setMargins(params.leftMargin + 30, params.topMargin, params.rightMargin + 30, params.bottomMargin + 200);
                                sbView.setLayoutParams(params);
                                mySnackbar.show();

                                break;

                            // HTTP 500 shows the server-down toast without reading the body.
                            case 500:
                                Toast.makeText(requireActivity(), R.string.server_down, Toast.LENGTH_LONG).show();

                                break;
                            default:
                                // Other codes are parsed for the same errors array as a normal
                                // reply. A body that fails to parse falls back to the server-down
                                // toast.
                                try {
                                    Log.d("ssssssss", anError.getErrorBody());
                                    JSONObject jsonObject = new JSONObject(anError.getErrorBody());
                                    StringBuilder mystring = new StringBuilder();
                                    JSONArray jsonArray_errors = jsonObject.getJSONArray("errors");
                                    for (int i = 0; i < jsonArray_errors.length(); i++) {
                                        mystring.append(jsonArray_errors.getString(i));
                                        mystring.append("\n");
                                    }
                                    // A new dialog is built because dialog_bar was already
                                    // dismissed above; it is handed to Utility.dialog_error with
                                    // the joined errors.
                                    SweetAlertDialog dialog = new SweetAlertDialog(requireActivity(), SweetAlertDialog.PROGRESS_TYPE);
                                    Utility.dialog_error(dialog, requireActivity(), mystring.toString());
                                } catch (Exception ee) {
                                    ee.printStackTrace();
                                    Toast.makeText(requireActivity(), R.string.server_down, Toast.LENGTH_LONG).show();
                                }
                                break;
                        }
                    }

                });
    }


}
