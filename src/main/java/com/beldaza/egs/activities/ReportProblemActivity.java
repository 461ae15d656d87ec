/*
 * Runs a screen for reporting a problem with one purchased item: it fills the order number and the
 * user's email from the launching intent and session, then loads the item's codes from the server
 * into a spinner. The error-type spinner decides whether the two image slots are shown, and
 * picking a type without images clears both slots. Image slots are filled by asking for storage
 * permission, launching a content picker and copying the chosen image into a local temp file, with
 * imagePos telling the shared result callback which slot to fill. Send posts the item id, chosen
 * type, chosen code and any picked images as one multipart request. A single progress dialog,
 * dialog_bar, is shared by the code request, the send request and their callbacks.
 */
package com.beldaza.egs.activities;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.beldaza.egs.R;
import com.beldaza.egs.databinding.ActivityReportProblemBinding;
import com.beldaza.egs.models.CodesItems;
import com.beldaza.egs.models.ErrorTypeItems;
import com.beldaza.egs.models.OrderDetailsItems;
import com.beldaza.egs.networking.ApiEndPoint;
import com.beldaza.egs.utilities.Check_Con;
import com.beldaza.egs.utilities.RoundedCornersTransformation;
import com.beldaza.egs.utilities.SessionManager;
import com.beldaza.egs.utilities.Utility;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ReportProblemActivity extends BaseActivity {
    ActivityReportProblemBinding mainBinding;
    SweetAlertDialog dialog_bar;
    SessionManager sessionManager;
    /**
     * Product id of the reported item, taken from the ORDER_DETAILS_ITEM parcelable; it is sent as
     * item_id when loading codes and as order_card_id when sending the report.
     */
    private String itemID;
    /**
     * Local copies of the picked images; a null slot is simply left out of the upload.
     */
    private File firstImgFile = null, secondImgFile = null;
    private ArrayList<ErrorTypeItems> errorTypeList = new ArrayList<>();
    private ArrayList<CodesItems> codesList = new ArrayList<>();
    /**
     * Which slot the next picker result belongs to: 1 or 2, set just before the picker launches; 0
     * until the first grant, and then no result is stored.
     */
    int imagePos = 0;
    /**
     * Request code shared by both image slots, so onActivityResult relies on imagePos rather than
     * on the request code to tell them apart.
     */
    int SELECT_Gallery = 25;
    /**
     * Defaults of "0" are what gets sent if no spinner selection has happened yet.
     */
    private String selectedEncryptedCode = "0";
    private String selectedErrorTypeID = "0";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initUI and clickListeners, since both reach views only
        // through it.
        mainBinding = DataBindingUtil.setContentView(this, R.layout.activity_report_problem);
        initUI();
        clickListeners();

    }

    public void initUI() {
        //ActionBar for arrow in settings (return to last activity)
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        dialog_bar = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
        sessionManager = new SessionManager(getApplicationContext());

        Utility.setupUI(mainBinding.mainLay, this);

        // Order name, item id, email and the error-type list are only set up when the launching
        // intent carries ORDER_NAME; the parcelable is read from the same extras bundle.
        Intent intent = getIntent();
        if (intent != null && intent.hasExtra("ORDER_NAME")) {
            Bundle bundle = intent.getExtras();
            Objects.requireNonNull(bundle);
            OrderDetailsItems orderDetailsItems = bundle.getParcelable("ORDER_DETAILS_ITEM");
            Objects.requireNonNull(orderDetailsItems);
            itemID = orderDetailsItems.getProducts_Id();


            String orderName = intent.getStringExtra("ORDER_NAME");
            mainBinding.orderNumEdt.setText(orderName);

            // Email comes from the stored session details under the key EMAIL, not from the
            // intent.
            String emailUser = sessionManager.getUserDetails().get("EMAIL");
            mainBinding.emailEdt.setText(emailUser);

            // Ids "0" and "1" are what selectedErrorTypeID takes and what is sent as the type
            // field; the list order makes "0" the first and default entry.
            errorTypeList.add(new ErrorTypeItems("0", getString(R.string.code_invalid_str)));
            errorTypeList.add(new ErrorTypeItems("1", getString(R.string.different_region_str)));
            ArrayAdapter<ErrorTypeItems> dataAdapter3 = new ArrayAdapter<ErrorTypeItems>(this, R.layout.spinner_item, errorTypeList);
            mainBinding.errorSpinner.setAdapter(dataAdapter3);
        }

        // Connectivity is checked once here; going online later does not reload the codes, though
        // Send checks again on each click.
        if (Check_Con.getInstance(this).isOnline()) {

            // The progress dialog is shown before the request. Success, a 500 error, a handled
            // error body and a JSON failure in onResponse all dismiss it.
            Utility.dialog_Show(dialog_bar, this);
            GetCodesRequest();

            // A spinner reports its first selection once an adapter is set, so after parseCodes
            // fills the list selectedEncryptedCode takes the first code's value without any user
            // action.
            mainBinding.codeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                    // getSelectedItem is cast to CodesItems, which holds because parseCodes only
                    // puts CodesItems in this spinner's adapter.
                    CodesItems codesItem = (CodesItems) adapterView.getSelectedItem();
                    selectedEncryptedCode = codesItem.getEncryptedCode();
                    Log.d("langid", selectedEncryptedCode + "null");
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
            mainBinding.errorSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                    ErrorTypeItems errorTypeItems = (ErrorTypeItems) adapterView.getSelectedItem();
                    selectedErrorTypeID = errorTypeItems.getId();
                    Log.d("langid", selectedErrorTypeID + "null");

                    // Images are only needed for invalid codes
                    if (selectedErrorTypeID.equals("0")) {
                        mainBinding.imagesLay.setVisibility(View.VISIBLE);
                    } else {
                        mainBinding.imagesLay.setVisibility(View.GONE);
                        // Clearing the files here, not just hiding the layout, keeps earlier picks
                        // out of the upload; for example choosing type "1" after picking two
                        // images sends no image parts.
                        firstImgFile = null;
                        secondImgFile = null;
                        mainBinding.firstImg.setImageResource(0);
                        mainBinding.secondImg.setImageResource(0);
                    }

                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
        } else {
            // Offline, the lists only get a placeholder entry and the user gets a snackbar that
            // stays until dismissed, whose action opens the Wi-Fi settings screen.
            errorTypeList.add(new ErrorTypeItems("0", getString(R.string.no_connect)));

            codesList = new ArrayList<>();
            codesList.add(new CodesItems("0", getString(R.string.no_connect)));

            Snackbar.make(mainBinding.mainLay, R.string.no_connect, BaseTransientBottomBar.LENGTH_INDEFINITE)
                    .setAction(R.string.connect_snackbar, view -> startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS))).show();
        }


    }

    /**
     * Wires the two image slots and the send button; each click starts a separate asynchronous
     * flow that ends in onActivityResult or in a request callback.
     */
    public void clickListeners() {
        // Each click runs a storage permission check; the picker opens only inside
        // onPermissionGranted, so imagePos is set just before launching and no earlier.
        mainBinding.firstImgLay.setOnClickListener(view ->
                TedPermission.with(getApplicationContext())
                        .setPermissionListener(new PermissionListener() {
                            @Override
                            public void onPermissionGranted() {
                                imagePos = 1;
                                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                                intent.setType("image/*");
                                startActivityForResult(intent, SELECT_Gallery);
                                dialog_bar.dismiss();
                            }

                            @Override
                            public void onPermissionDenied(List<String> deniedPermissions) {
                                // On refusal only a short toast listing the denied permissions is
                                // shown; imagePos keeps its previous value.
                                Toast.makeText(getApplicationContext(), getString(R.string.permission_denied_str, deniedPermissions.toString()), Toast.LENGTH_SHORT).show();
                            }
                        })
                        .setDeniedMessage(R.string.reject_go_to_setting_str)
                        .setPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .setGotoSettingButton(true)
                        .setDeniedTitle(R.string.app_name)
                        .setGotoSettingButtonText(R.string.settings_str)
                        .check());
        // Same flow as the first slot, except imagePos is set to 2 so the result lands in
        // secondImgFile.
        mainBinding.secondImgLay.setOnClickListener(view ->
                TedPermission.with(getApplicationContext())
                        .setPermissionListener(new PermissionListener() {
                            @Override
                            public void onPermissionGranted() {
                                imagePos = 2;
                                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                                intent.setType("image/*");
                                startActivityForResult(intent, SELECT_Gallery);
                                dialog_bar.dismiss();
                            }

                            @Override
                            public void onPermissionDenied(List<String> deniedPermissions) {
                                Toast.makeText(getApplicationContext(), getString(R.string.permission_denied_str, deniedPermissions.toString()), Toast.LENGTH_SHORT).show();
                            }
                        })
                        .setDeniedMessage(R.string.reject_go_to_setting_str)
                        .setPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .setGotoSettingButton(true)
                        .setDeniedTitle(R.string.app_name)
                        .setGotoSettingButtonText(R.string.settings_str)
                        .check());

        mainBinding.sendBtn.setOnClickListener(view -> {
            // Connectivity is checked on every click; the progress dialog is shown before the
            // upload starts so the callbacks in SendReportProblemApi can replace or dismiss it.
            if (Check_Con.getInstance(getApplicationContext()).isOnline()) {
                Utility.dialog_Show(dialog_bar, ReportProblemActivity.this);
                SendReportProblemApi();
            } else {
                Snackbar.make(mainBinding.mainLay, R.string.no_connect, BaseTransientBottomBar.LENGTH_INDEFINITE)
                        .setAction(R.string.connect_snackbar, view1 -> startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS))).show();
            }
        });
    }

    /**
     * Fetches the codes belonging to itemID with a GET request carrying the session's bearer token
     * and language, then hands a successful data array to parseCodes.
     */
    private void GetCodesRequest() {
        AndroidNetworking.get(ApiEndPoint.BaseUrl + ApiEndPoint.GetGameCodesApi)

                .addHeaders("accept", "application/json")
                .addHeaders("Authorization", "Bearer " + sessionManager.getUserDetails().get("SERVER_TOKEN"))
                .addQueryParameter("lang", sessionManager.getLang())
                .addQueryParameter("item_id", itemID)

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
                            JSONObject jsonObject = new JSONObject(response);
                            // Both the success and failure bodies carry a boolean status; a
                            // missing status or data key throws JSONException and lands in the
                            // catch below.
                            boolean status = jsonObject.getBoolean("status");
                            if (status) {
                                Log.d("tessst", response);
                                JSONArray data = new JSONObject(response).getJSONArray("data");
                                parseCodes(data);
                                dialog_bar.dismiss();
                            } else {
                                // Server error messages are joined one per line; for errors
                                // ["a","b"] the dialog text is "a\nb\n".
                                StringBuilder errors = new StringBuilder();
                                JSONArray messageArray = jsonObject.getJSONArray("errors");
                                for (int i = 0; i < messageArray.length(); i++) {
                                    errors.append(messageArray.getString(i)).append("\n");
                                    Log.i("teeest", errors.toString());
                                }
                                // dialog_error takes over dialog_bar to show the messages instead
                                // of dismissing it here.
                                Utility.dialog_error(dialog_bar, ReportProblemActivity.this, errors.toString());

                            }


                        } catch (JSONException e) {
                            e.printStackTrace();
                            dialog_bar.dismiss();
                            Toast.makeText(getApplicationContext(), R.string.server_down, Toast.LENGTH_LONG).show();
                        }

                    }

                    @Override
                    public void onError(ANError anError) {
                        // For a 500 error only a toast is shown. For other errors, the messages
                        // collected from the error body are shown in the dialog.
                        if (anError.getErrorCode() == 500) {
                            dialog_bar.dismiss();
                            Toast.makeText(getApplicationContext(), R.string.server_down, Toast.LENGTH_LONG).show();
                        } else {

                            try {
                                // The error body is parsed the same way as a failed status; if it
                                // is not JSON or lacks errors, the catch below handles it.
                                JSONObject jsonObject2 = new JSONObject(anError.getErrorBody());
                                StringBuilder errors = new StringBuilder();
                                JSONArray messageArray = jsonObject2.getJSONArray("errors");
                                for (int i = 0; i < messageArray.length(); i++) {
                                    errors.append(messageArray.getString(i)).append("\n");
                                }
                                Utility.dialog_error(dialog_bar, ReportProblemActivity.this, errors.toString());
                            } catch (Exception e) {
                                e.printStackTrace();
                                // The toast only appears if the progress spinner is still running,
                                // so a dialog already changed by another path is left alone.
                                if (dialog_bar.getProgressHelper().isSpinning()) {
                                    dialog_bar.dismiss();
                                    Toast.makeText(getApplicationContext(), R.string.server_down, Toast.LENGTH_LONG).show();
                                }
                            }

                        }

                    }
                });

    }

    /**
     * Builds the code spinner's list from the server array, one entry per element, replacing
     * whatever list was there.
     */
    private void parseCodes(JSONArray data) {
        codesList = new ArrayList<>();
        // An element missing actual_code or hash_code is skipped and the loop goes on; for three
        // elements where the second fails, the spinner gets two entries.
        for (int x = 0; x < data.length(); x++) {
            try {
                JSONObject codeJson = data.getJSONObject(x);
                String actualCode = codeJson.getString("actual_code");
                String hashCode = codeJson.getString("hash_code");


                // hash_code is the constructor's first argument and actual_code its second.
                codesList.add(new CodesItems(hashCode, actualCode));
            } catch (JSONException e) {
                e.printStackTrace();
                dialog_bar.dismiss();
            }
        }
        // Setting a new adapter replaces the spinner contents and triggers its selection listener
        // for the first entry; ArrayAdapter shows each item through its toString.
        ArrayAdapter<CodesItems> dataAdapter3 = new ArrayAdapter<CodesItems>(this, R.layout.spinner_item, codesList);
        mainBinding.codeSpinner.setAdapter(dataAdapter3);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns a result other than RESULT_OK and leaves both slots as they
        // were.
        if (resultCode == RESULT_OK) {

            if (requestCode == SELECT_Gallery) {
                try {
                    // Copy the picked image into a local file for upload
                    if (imagePos == 1) {
                        // The slot takes the file only once the copy succeeds, so a failed copy
                        // keeps the earlier pick.
                        File imgFile = createImageFile();
                        // The picked content URI is read through the ContentResolver; a missing
                        // URI throws from requireNonNull and is caught below.
                        InputStream inputStream = getContentResolver().openInputStream(Objects.requireNonNull(data.getData()));
                        FileOutputStream fileOutputStream = new FileOutputStream(imgFile);
                        // The bytes are copied into the new temp file so the upload can send a
                        // plain File instead of a content URI.
                        copyStream(inputStream, fileOutputStream);
                        fileOutputStream.close();
                        inputStream.close();
                        firstImgFile = imgFile;
                        Glide.with(this)
                                .load(firstImgFile).apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(this, 10, 0, "#4391CE", 2))).into(mainBinding.firstImg);
                    } else if (imagePos == 2) {
                        // Second slot: same copy steps, stored in secondImgFile.
                        File imgFile = createImageFile();
                        InputStream inputStream = getContentResolver().openInputStream(Objects.requireNonNull(data.getData()));
                        FileOutputStream fileOutputStream = new FileOutputStream(imgFile);
                        copyStream(inputStream, fileOutputStream);
                        fileOutputStream.close();
                        inputStream.close();
                        secondImgFile = imgFile;
                        Glide.with(this)
                                .load(secondImgFile).apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(this, 10, 0, "#4391CE", 2))).into(mainBinding.secondImg);
                    }


                } catch (Exception e) {
                    // Any failure in either branch is only logged; the user sees no message and
                    // the preview is unchanged.
                    Log.d("error", "onActivityResult: " + e.toString());
                }

            }
        }


    }


    /**
     * Builds and sends the report as a multipart upload; it expects dialog_bar already showing, as
     * the send button does before calling.
     */
    public void SendReportProblemApi() {
        // Text parts: language, item id, error type id ("0" or "1") and the selected code value.
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("lang", sessionManager.getLang());
        paramsMap.put("order_card_id", itemID);
        paramsMap.put("type", selectedErrorTypeID);
        paramsMap.put("code", selectedEncryptedCode);

        // File parts are added only for filled slots, so zero, one or two images may be sent.
        HashMap<String, File> imagesHashMap = new HashMap<>();
        if (firstImgFile != null)
            imagesHashMap.put("first_image", firstImgFile);
        if (secondImgFile != null)
            imagesHashMap.put("second_image", secondImgFile);

        // getResponseOnlyFromNetwork makes the library skip any cached response, so every click
        // reaches the server.
        AndroidNetworking.upload(ApiEndPoint.BaseUrl + ApiEndPoint.PostReportProblemApi)
                .setTag(this)
                .addHeaders("accept", "application/json")
                .addHeaders("Authorization", "Bearer " + sessionManager.getUserDetails().get("SERVER_TOKEN"))
                .addMultipartParameter(paramsMap)
                .addMultipartFile(imagesHashMap)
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
                            // A true status shows the server's message as success; false shows its
                            // errors array; either key missing falls to the JSONException branch.
                            boolean status = jsonObject.getBoolean("status");
                            if (status) {
                                String message = jsonObject.getString("message");
                                // dialog_success reuses dialog_bar, and its message and confirm
                                // action are set right after.
                                Utility.dialog_success(dialog_bar, ReportProblemActivity.this);
                                dialog_bar.setContentText(message);
                                // Confirming the success dialog closes it and finishes this
                                // activity, returning to the previous screen.
                                dialog_bar.setConfirmClickListener(dialog -> {
                                    dialog_bar.dismiss();
                                    finish();
                                });
                            } else {
                                StringBuilder errors = new StringBuilder();
                                JSONArray messageArray = jsonObject.getJSONArray("errors");
                                for (int i = 0; i < messageArray.length(); i++) {
                                    errors.append(messageArray.getString(i)).append("\n");
                                    Log.i("teeest", errors.toString());
                                }

                                // Errors for a false status are shown through dialog_bar, like the
                                // code request does.
                                Utility.dialog_error(dialog_bar, getApplicationContext(), errors.toString());
                            }


                        } catch (JSONException e) {
                            dialog_bar.dismiss();
                            e.printStackTrace();

                        }

                    }

                    @Override
                    public void onError(ANError anError) {
                        // Dismissed first on every error, so each branch below starts with no
                        // progress dialog on screen.
                        dialog_bar.dismiss();
                        if (anError.getErrorCode() == 500) {
                            Toast.makeText(getApplicationContext(), R.string.server_down, Toast.LENGTH_LONG).show();
                        } else {
                            try {
                                Log.d("ssssssss", String.valueOf(anError.getErrorCode()));

                                // Error bodies are expected to be JSON with an errors array;
                                // anything else ends in the server-down toast.
                                JSONObject jsonObject2 = new JSONObject(anError.getErrorBody());
                                StringBuilder errors = new StringBuilder();
                                JSONArray messageArray = jsonObject2.getJSONArray("errors");
                                for (int i = 0; i < messageArray.length(); i++) {
                                    errors.append(messageArray.getString(i)).append("\n");
                                }

                                // A new dialog on this screen is used here, because dialog_bar was
                                // already dismissed at the top of onError.
                                Utility.dialog_error(new SweetAlertDialog(ReportProblemActivity.this, SweetAlertDialog.PROGRESS_TYPE), ReportProblemActivity.this, errors.toString());


                            } catch (Exception e) {
                                e.printStackTrace();
                                Toast.makeText(getApplicationContext(), R.string.server_down, Toast.LENGTH_LONG).show();
                            }
                        }


                    }


                });
    }

    /**
     * Returns a new empty file in the app's external Pictures folder to hold one picked image.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(new Date());
        // Locale.ENGLISH keeps the timestamp in ASCII digits whatever the device language is.
        String imageFileName = "JPEG_" + timeStamp + "_";
        // getExternalFilesDir can return null; createTempFile then falls back to the system temp
        // directory.
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // createTempFile adds a unique part between prefix and suffix, so two picks in the same
        // second still get different files.
        File image = File.createTempFile(
                imageFileName, /* prefix */
                ".jpg", /* suffix */
                storageDir /* directory */
        );
        return image;
    }

    /**
     * Copies input to output until end of stream; it neither flushes nor closes either stream,
     * which is left to the caller.
     */
    public static void copyStream(InputStream input, OutputStream output)
            throws IOException {

        // Reads up to 1024 bytes at a time; a 2500-byte image takes three reads of 1024, 1024 and
        // 452 bytes.
        byte[] buffer = new byte[1024]; // Adjust if you want
        int bytesRead;
        // read returns -1 only at end of stream; writing just bytesRead bytes keeps a partly
        // filled last buffer from adding stale bytes.
        while ((bytesRead = input.read(buffer)) != -1) {
            output.write(buffer, 0, bytesRead);
        }
    }

}
