/*
 * Runs the checkout screen. It loads the cart price and the fee for each payment method from the
 * server, lets the user pick a method and apply a coupon, recomputes the displayed total, and
 * submits the order. Control starts in onCreate: initUI pre-fills the form from the session and
 * calls GetPriceApi, and clickListeners wires the radio group, the coupon controls and the send
 * button. Sending needs validate to pass, then a captcha bottom sheet whose success callback,
 * onVerificationCodeVerified, calls sendPaymentRequest. The price, discount, fee and
 * selected-method fields are shared state written by listeners and network callbacks and read by
 * calcPrices, and every request reuses the single progress dialog dialog_bar.
 */
package com.beldaza.egs.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.beldaza.egs.R;
import com.beldaza.egs.bottomSheets.CaptchaVerifyFragment;
import com.beldaza.egs.bottomSheets.TransactionCodeFragment;
import com.beldaza.egs.databinding.ActivityPaymentBinding;
import com.beldaza.egs.networking.ApiEndPoint;
import com.beldaza.egs.utilities.Check_Con;
import com.beldaza.egs.utilities.SessionManager;
import com.beldaza.egs.utilities.Utility;
import com.beldaza.egs.utilities.Wifi_MacAddress;
import com.google.android.material.snackbar.Snackbar;
import com.jacknkiarie.captchaui.CaptchaLayout;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity passes itself to CaptchaVerifyFragment.newInstance and receives the captcha outcome
 * through the two OnButtonClickedListener callbacks below.
 */
public class PaymentActivity extends BaseActivity implements CaptchaLayout.OnButtonClickedListener {

    ActivityPaymentBinding mainBinding;

    /**
     * Form values captured by validate just before the captcha opens; sendPaymentRequest sends
     * exactly these, so edits made after validation are not sent. couponNum_str is also set by the
     * coupon button and is posted by GetPriceApi.
     */
    String fullName_str = "";
    String country_str = "";
    String city_str = "";
    String street_str = "";
    String homeNum_str = "";
    String couponNum_str = "";
    String ipAddress_str = "";

    /**
     * Position of the checked radio button among the payment group's children, 0 until a button is
     * checked. Values 0 to 4 select creditFees, ahlyFees, fawryFees, amanFees and masaryFees in
     * calcPricesForMethod; at checkout 0 or 1 opens the web view and 2 to 4 open the transaction
     * code sheet.
     */
    int paymentMethodType = 0;
    /**
     * Text label of the checked radio button, passed to the transaction sheet as TRANSACTION_NAME.
     */
    String paymentMethodName_str = "";

    /**
     * priceDouble starts from the PRICE extra and is replaced by the server's cart_price.
     * discountAmountDouble stays 0 until a coupon is accepted and GetPriceApi never resets it.
     * totalPriceDouble is price minus discount plus the chosen fee, kept unrounded.
     */
    double priceDouble = 0.0;
    double discountAmountDouble = 0.0;
    double totalPriceDouble = 0.0;
    boolean installment_option = false;

    /**
     * Fees for each method, filled by a successful GetPriceApi response and 0 before that, so a
     * total computed earlier includes no fee.
     */
    double creditFees = 0.0;
    double ahlyFees = 0.0;
    double fawryFees = 0.0;
    double amanFees = 0.0;
    double masaryFees = 0.0;

    SessionManager sessionManager;
    /**
     * The one progress dialog for the whole screen; Utility helpers switch it between progress,
     * success and error styles, so a new request shows over whatever state the previous one left.
     */
    SweetAlertDialog dialog_bar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding must be created before initUI and clickListeners, since both read
        // mainBinding.
        super.onCreate(savedInstanceState);
        mainBinding = DataBindingUtil.setContentView(this, R.layout.activity_payment);
        initUI();
        clickListeners();
    }

    /**
     * Sets up the action bar, shows a provisional price, pre-fills the form and starts the price
     * request when online.
     */
    private void initUI() {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        Intent intent = getIntent();
        // The PRICE extra gives a price before the server answers. This total is not rounded and
        // uses price_str, unlike calcPrices; with an extra of 150.0 and no discount it shows
        // 150.0.
        if (intent != null && intent.hasExtra("PRICE")) {
            priceDouble = intent.getDoubleExtra("PRICE", 0.0);
            mainBinding.priceTxt.setText(getString(R.string.price_str, String.valueOf(priceDouble)));
            mainBinding.discountTxt.setText(getString(R.string.price_str, "-" + discountAmountDouble));
            totalPriceDouble = priceDouble - discountAmountDouble;
            mainBinding.totalPriceTxt.setText(getString(R.string.price_str, String.valueOf(totalPriceDouble)));
        }
        sessionManager = new SessionManager(PaymentActivity.this);
        dialog_bar = new SweetAlertDialog(PaymentActivity.this, SweetAlertDialog.PROGRESS_TYPE);
        Utility.setupUI(mainBinding.mainLay, PaymentActivity.this);
        //Fill in the payment info the user entered before, if any.
        if (!sessionManager.getPaymentDetails().get("FULL_NAME").equals("")) {
            // Saved details exist only after a successful checkout stored them through
            // setPaymentDetails; the phone field then takes PHONE_PAYMENT rather than the account
            // phone.
            mainBinding.fullNameEdt.setText(sessionManager.getPaymentDetails().get("FULL_NAME"));
            mainBinding.countryEdt.setText(sessionManager.getPaymentDetails().get("COUNTRY"));
            mainBinding.cityEdt.setText(sessionManager.getPaymentDetails().get("CITY"));
            mainBinding.streetEdt.setText(sessionManager.getPaymentDetails().get("STREET"));
            mainBinding.phoneNumEdt.setText(sessionManager.getPaymentDetails().get("PHONE_PAYMENT"));
        } else {
            // Without saved details only the phone field is filled, from the account's PHONE
            // entry.
            mainBinding.phoneNumEdt.setText(sessionManager.getUserDetails().get("PHONE"));
        }

        // Offline, the price is never requested: fees stay 0, the snackbar only opens Wi-Fi
        // settings, and nothing retries GetPriceApi.
        if (Check_Con.getInstance(PaymentActivity.this).isOnline()) {
            //Method to Return Total value of all Items at cart
            GetPriceApi();
            // The dialog is shown after the request is queued; the response and error handlers
            // close it.
            Utility.dialog_Show(dialog_bar, PaymentActivity.this);
        } else {
            Snackbar.make(mainBinding.mainLay, R.string.no_connect, Snackbar.LENGTH_INDEFINITE)
                    .setAction(R.string.connect_snackbar,
                            view -> startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS))).show();
        }

    }

    /**
     * Wires the payment method group, the coupon checkbox and check button, and the send button.
     */
    private void clickListeners() {
        mainBinding.paymentMethodGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // The type is the checked button's position among the group's children, so it follows
            // the layout order; a third child yields 2, which selects fawryFees.
            int selectedId = mainBinding.paymentMethodGroup.getCheckedRadioButtonId();
            View radioButton = mainBinding.paymentMethodGroup.findViewById(selectedId);
            paymentMethodType = mainBinding.paymentMethodGroup.indexOfChild(radioButton);
            Log.d("paymentmethod", String.valueOf(paymentMethodType));
            RadioButton radioBtn = findViewById(checkedId);
            paymentMethodName_str = radioBtn.getText().toString();
            Log.d("paymentmethod", paymentMethodName_str);
            // Recomputes the fee line and total for the newly checked method.
            calcPricesForMethod();
        });
        // Only shows or hides the coupon input; the typed code is cleared by validate when the box
        // is unchecked.
        mainBinding.couponsCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                mainBinding.couponsLay.setVisibility(View.VISIBLE);
            } else {
                mainBinding.couponsLay.setVisibility(View.GONE);
            }
        });
        // A blank code shows a field error and sends no request.
        mainBinding.checkCouponBtn.setOnClickListener(view -> {
            if (Check_Con.getInstance(PaymentActivity.this).isOnline()) {
                couponNum_str = mainBinding.couponsEdt.getText().toString().trim();
                if (!couponNum_str.isEmpty()) {
                    Utility.dialog_Show(dialog_bar, PaymentActivity.this);
                    sendCheckCouponRequest();
                } else {
                    mainBinding.couponsInputLay.setError(getString(R.string.valid_coupon_code));
                }
            } else {
                Snackbar.make(mainBinding.mainLay, R.string.no_connect, Snackbar.LENGTH_INDEFINITE)
                        .setAction(R.string.connect_snackbar,
                                settingsView -> startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS))).show();
            }
        });
        // Only a valid form opens the captcha, and checkout is sent only after the captcha
        // verifies.
        mainBinding.sendBtn.setOnClickListener(view -> {
            if (Check_Con.getInstance(getApplicationContext()).isOnline()) {
                if (validate()) {
                    CaptchaVerifyFragment.newInstance(PaymentActivity.this).show(getSupportFragmentManager(), "ActionBottomDialog");
                }
            } else {
                Snackbar.make(mainBinding.mainLay, R.string.no_connect, Snackbar.LENGTH_INDEFINITE)
                        .setAction(R.string.connect_snackbar,
                                settingsView -> startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS))).show();
            }

        });
    }

    /**
     * Opens a fresh captcha sheet so the user can try again; checkout is sent only from
     * onVerificationCodeVerified.
     */
    @Override
    public void onNegativeButtonClicked() {
        CaptchaVerifyFragment.newInstance(PaymentActivity.this).show(getSupportFragmentManager(), "ActionBottomDialog");
    }

    @Override
    public void onVerificationCodeVerified() {
        // Shows progress and records the device's external address, which checkout sends as
        // ip_address, before sending the order.
        Utility.dialog_Show(dialog_bar, PaymentActivity.this);
        ipAddress_str = Wifi_MacAddress.getExternalIpAddress(PaymentActivity.this);
        sendPaymentRequest();
    }

    /**
     * Posts the current couponNum_str (empty before any coupon) and reads the cart price,
     * per-method fees, Fawry availability and the installment flag; called on start and again
     * after a coupon is accepted.
     */
    private void GetPriceApi() {
        AndroidNetworking.post(ApiEndPoint.BaseUrl + ApiEndPoint.GetPricePaymentApi)
                .addQueryParameter("lang", sessionManager.getLang())
                .addHeaders("accept", "application/json")
                .addHeaders("Authorization", "Bearer " + sessionManager.getUserDetails().get("SERVER_TOKEN"))
                .addBodyParameter("coupon", couponNum_str)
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
                            if (jsonObject.getBoolean("status")) {
                                JSONObject object = jsonObject.getJSONObject("data");
                                // The server price replaces the provisional one, and the discount
                                // line is redrawn with whatever discount is currently held.
                                priceDouble = object.getDouble("cart_price");
                                mainBinding.priceTxt.setText(getString(R.string.price_egp_str, String.valueOf(priceDouble)));
                                mainBinding.discountTxt.setText(getString(R.string.price_egp_str, "-" + discountAmountDouble));
                                // Credit and Ahly both read credit_fees, and Aman and Masary both
                                // read other_payment_fees.
                                creditFees = object.getDouble("credit_fees");
                                ahlyFees = object.getDouble("credit_fees");
                                fawryFees = object.getDouble("fawry_fees");
                                amanFees = object.getDouble("other_payment_fees");
                                masaryFees = object.getDouble("other_payment_fees");
                                // A disabled fawry button that was checked gives its place back to
                                // the first method, so the unavailable method is not sent.
                                mainBinding.fawryRadio.setEnabled(object.getBoolean("fawryaction"));
                                if (!mainBinding.fawryRadio.isEnabled() && mainBinding.fawryRadio.isChecked()) {
                                    mainBinding.masterCardRadio.setChecked(true);
                                }
                                // The fee of the method that is checked is applied, as the radio
                                // group listener does.
                                calcPricesForMethod();
                                // installment_option controls whether the Ahly bank method is
                                // offered at all.
                                installment_option = object.getBoolean("installment_option");
                                if (installment_option){
                                    mainBinding.ahlyBankRadio.setVisibility(View.VISIBLE);
                                }else {
                                    mainBinding.ahlyBankRadio.setVisibility(View.GONE);
                                }
                                dialog_bar.dismiss();
                            } else {
                                // status false: the errors array is joined with newlines, so
                                // ["a","b"] shows as "a\nb\n" in the error dialog.
                                StringBuilder keysBuffer = new StringBuilder();
                                JSONArray jsonArray = jsonObject.getJSONArray("errors");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    keysBuffer.append(jsonArray.getString(i)).append("\n");
                                    Log.i("teeest", keysBuffer.toString());
                                }
                                Utility.dialog_error(dialog_bar, PaymentActivity.this, keysBuffer.toString());
                            }
                        } catch (JSONException e) {
                            // A malformed or incomplete response only closes the dialog with no
                            // message; fields read before the failing key keep their new values.
                            dialog_bar.dismiss();
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ANError error) {
                        // Any network failure closes the dialog and shows a toast; prices and fees
                        // keep their previous values.
                        Log.d("response", error.getResponse() + "null");
                        dialog_bar.dismiss();
                        Toast.makeText(getApplicationContext(), R.string.server_down, Toast.LENGTH_LONG).show();
                        Log.e("errror", "" + error.getMessage());
                    }
                });
    }

    /**
     * Posts the trimmed coupon code and language in the body; on success stores the discount and
     * recomputes the total.
     */
    private void sendCheckCouponRequest() {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("code", couponNum_str);
        paramsMap.put("lang", sessionManager.getLang());

        AndroidNetworking.post(ApiEndPoint.BaseUrl + ApiEndPoint.PostCheckCouponApi)
                .addHeaders("accept", "application/json")
                .addHeaders("Authorization", "Bearer " + sessionManager.getUserDetails().get("SERVER_TOKEN"))
                .setTag(this)
                .addBodyParameter(paramsMap)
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
                            // account_status false is handled apart from status false: after its
                            // error dialog, confirming clears the Firebase token and logs the user
                            // out.
                            if (jsonObject.getBoolean("account_status")) {
                                if (jsonObject.getBoolean("status")) {
                                    JSONObject object = jsonObject.getJSONObject("data");
                                    // The total is recomputed with the checked method's fee using
                                    // the same mapping as calcPricesForMethod; price 200, discount
                                    // 20 and fee 5 give 185.
                                    discountAmountDouble = object.getDouble("discount_money");
                                    mainBinding.discountTxt.setText(getString(R.string.price_egp_str, "-" + discountAmountDouble));
                                    if (paymentMethodType == 0) {
                                        calcPrices(creditFees);
                                    } else if (paymentMethodType == 1) {
                                        calcPrices(ahlyFees);
                                    } else if (paymentMethodType == 2) {
                                        calcPrices(fawryFees);
                                    } else if (paymentMethodType == 3) {
                                        calcPrices(amanFees);
                                    } else if (paymentMethodType == 4) {
                                        calcPrices(masaryFees);
                                    }

                                    // The server message appears both as helper text under the
                                    // coupon field and in the success dialog.
                                    String msg = jsonObject.getString("message");
                                    mainBinding.couponsInputLay.setHelperText(msg);
                                    Utility.dialog_success(dialog_bar, PaymentActivity.this);
                                    dialog_bar.setContentText(msg);
                                    // Confirming the success dialog reloads the cart price with
                                    // the accepted coupon.
                                    dialog_bar.setConfirmClickListener(sDialog -> {
                                        Utility.dialog_Show(dialog_bar, PaymentActivity.this);
                                        GetPriceApi();
                                    });
                                } else {
                                    StringBuilder keysBuffer = new StringBuilder();
                                    JSONArray jsonArray = jsonObject.getJSONArray("errors");
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        keysBuffer.append(jsonArray.getString(i)).append("\n");
                                        Log.i("teeest", keysBuffer.toString());
                                    }
                                    Utility.dialog_error(dialog_bar, PaymentActivity.this, keysBuffer.toString());
                                }
                            } else {
                                // Account rejected: errors are shown, and confirming the dialog
                                // ends the session.
                                StringBuilder keysBuffer = new StringBuilder();
                                JSONArray jsonArray = jsonObject.getJSONArray("errors");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    keysBuffer.append(jsonArray.getString(i)).append("\n");
                                    Log.i("teeest", keysBuffer.toString());
                                }
                                Utility.dialog_error(dialog_bar, PaymentActivity.this, keysBuffer.toString());
                                dialog_bar.setConfirmClickListener(sweetAlertDialog -> {
                                    sessionManager.setFirebase_Token("");
                                    sessionManager.logoutUser(PaymentActivity.this);
                                });
                            }
                        } catch (JSONException e) {
                            // Unparseable JSON only closes the dialog, leaving any discount
                            // already stored in place.
                            dialog_bar.dismiss();
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        // The dialog is closed before any branch, which is why the default branch
                        // builds a new one for its errors.
                        dialog_bar.dismiss();
                        switch (anError.getErrorCode()) {
                            // Error code 0 is the case with no HTTP response. The snackbar's retry
                            // calls sendCheckCouponRequest directly, without showing the progress
                            // dialog again.
                            case 0: //Offline Mode

                                Snackbar snackbar = Snackbar
                                        .make(getWindow().getDecorView().findViewById(android.R.id.content), R.string.no_connect, Snackbar.LENGTH_INDEFINITE)
                                        .setAction(R.string.retry_snackBar, view -> sendCheckCouponRequest());

                                View sbView = snackbar.getView();
                                // The cast requires the snackbar view's layout params to be
                                // FrameLayout.LayoutParams; the margins add 30 px on each side and
                                // 200 px at the bottom to the existing ones.
                                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) sbView.getLayoutParams();
                                params.setMargins(params.leftMargin + 30,
                                        params.topMargin,
                                        params.rightMargin + 30,
                                        params.bottomMargin + 200);
                                sbView.setLayoutParams(params);

                                snackbar.show();
                                break;
                            // HTTP 500 gets only a toast, with no retry.
                            case 500: //SERVER PROBLEM:
                                Toast.makeText(getApplicationContext(), R.string.server_down, Toast.LENGTH_LONG).show();
                                break;
                            // Other HTTP codes carry an errors array in the body; an empty or
                            // non-JSON body, or a missing key, falls into the catch and shows the
                            // server_down toast.
                            default:
                                try {
                                    Log.d("ssssssss", anError.getErrorBody());
                                    JSONObject jsonObject = new JSONObject(anError.getErrorBody());
                                    StringBuilder keysBuffer = new StringBuilder();
                                    JSONArray jsonArray = jsonObject.getJSONArray("errors");
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        keysBuffer.append(jsonArray.getString(i)).append("\n");
                                    }
                                    // A fresh dialog on this screen is used here rather than
                                    // dialog_bar, which was already dismissed above.
                                    Utility.dialog_error(new SweetAlertDialog(PaymentActivity.this, SweetAlertDialog.PROGRESS_TYPE), PaymentActivity.this, keysBuffer.toString());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    Toast.makeText(getApplicationContext(), R.string.server_down, Toast.LENGTH_LONG).show();
                                }
                                break;
                        }
                    }
                });

    }

    /**
     * Reads every field, then runs all checks even after one fails so every error shows at once. A
     * failing field gets its error text, the shake animation and a scroll request; the result is
     * false if any check failed.
     */
    private boolean validate() {
        boolean valid = true;
        Animation anim = AnimationUtils.loadAnimation(PaymentActivity.this, R.anim.shake);
        // If reading a field throws, the remaining fields keep their values from the previous
        // read.
        try {
            fullName_str = mainBinding.fullNameEdt.getText().toString().trim();
            country_str = mainBinding.countryEdt.getText().toString().trim();
            city_str = mainBinding.cityEdt.getText().toString().trim();
            street_str = mainBinding.streetEdt.getText().toString().trim();
            homeNum_str = mainBinding.phoneNumEdt.getText().toString().trim();
            couponNum_str = mainBinding.couponsEdt.getText().toString().trim();
        } catch (Exception e) {
            Log.e("test", e.getMessage());
        }
        // A coupon is required only while the box is checked. Unchecked, both the field and
        // couponNum_str are cleared, so checkout sends an empty coupon even if a code was typed.
        if (mainBinding.couponsCheckBox.isChecked()) {
            if (couponNum_str.isEmpty()) {
                mainBinding.couponsInputLay.setError(getString(R.string.valid_coupon_code));
                valid = false;
                scrollToPosition((View) mainBinding.couponsEdt.getParent());
                mainBinding.couponsInputLay.setAnimation(anim);
            } else {
                mainBinding.couponsInputLay.setError(null);
            }
        } else {
            mainBinding.couponsEdt.setText("");
            couponNum_str = "";
            mainBinding.couponsInputLay.setError(null);
        }
        // The phone is rejected when Utility finds it null or not a valid mobile number, and also
        // when it is the literal text "null".
        if (!Utility.isNotNull(homeNum_str) || !Utility.isValidMobile(homeNum_str) || homeNum_str.equals("null")) {
            mainBinding.phoneNumInputLay.setError(getString(R.string.valid_phone));
            valid = false;
            scrollToPosition((View) mainBinding.phoneNumEdt.getParent());
            mainBinding.phoneNumInputLay.setAnimation(anim);
        } else
            mainBinding.phoneNumInputLay.setError(null);
        // The name fails when it is empty or when Utility.userNameLength returns true.
        if (fullName_str.isEmpty() || Utility.userNameLength(fullName_str)) {
            mainBinding.fullNameInputLay.setError(getString(R.string.valid_name));
            valid = false;
            scrollToPosition((View) mainBinding.fullNameEdt.getParent());
            mainBinding.fullNameInputLay.setAnimation(anim);
        } else
            mainBinding.fullNameInputLay.setError(null);
        if (country_str.isEmpty() || !Utility.isNotNull(country_str)) {
            mainBinding.countryInputLay.setError(getString(R.string.valid_country));
            valid = false;
            scrollToPosition((View) mainBinding.countryEdt.getParent());
            mainBinding.countryInputLay.setAnimation(anim);
        } else
            mainBinding.countryInputLay.setError(null);
        if (city_str.isEmpty() || !Utility.isNotNull(city_str)) {
            mainBinding.cityInputLay.setError(getString(R.string.valid_city));
            valid = false;
            scrollToPosition((View) mainBinding.cityEdt.getParent());
            mainBinding.cityInputLay.setAnimation(anim);
        } else
            mainBinding.cityInputLay.setError(null);
        if (TextUtils.isEmpty(street_str) || !Utility.isNotNull(street_str)) {
            mainBinding.streetInputLay.setError(getString(R.string.valid_street));
            valid = false;
            scrollToPosition((View) mainBinding.streetEdt.getParent());
            mainBinding.streetInputLay.setAnimation(anim);
        } else
            mainBinding.streetInputLay.setError(null);

        return valid;
    }

    /**
     * Posts the scroll to the current thread's Handler so it runs after the ongoing work. Checks
     * post in order coupon, phone, name, country, city, street, so the last failing field in that
     * order is scrolled to last.
     */
    private void scrollToPosition(final View parent) {
        new Handler().post(() -> mainBinding.mainScrollLay.smoothScrollTo(0, parent.getTop()));
    }

    /**
     * Sends the order with the values validate captured and the IP found after the captcha, then
     * routes by method type.
     */
    private void sendPaymentRequest() {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("full_name", fullName_str);
        paramsMap.put("country", country_str);
        paramsMap.put("city", city_str);
        paramsMap.put("street_number", street_str);
        paramsMap.put("home_number", homeNum_str);
        // The method is sent as its index string, so the radio button order must match the
        // server's expected codes; Fawry at index 2 is sent as "2".
        paramsMap.put("payment_method", String.valueOf(paymentMethodType));
        paramsMap.put("coupon", couponNum_str);
        paramsMap.put("lang", sessionManager.getLang());
        paramsMap.put("ip_address", ipAddress_str);


        AndroidNetworking.post(ApiEndPoint.BaseUrl + ApiEndPoint.PostCheckoutApi)
                .addHeaders("accept", "application/json")
                .addHeaders("Authorization", "Bearer " + sessionManager.getUserDetails().get("SERVER_TOKEN"))
                .setTag(this)
                .addBodyParameter(paramsMap)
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
                            if (jsonObject.getBoolean("account_status")) {
                                if (jsonObject.getBoolean("status")) {
                                    JSONObject object = jsonObject.getJSONObject("data");
                                    // Card methods (0 or 1) open the payment link in
                                    // PaymentWebViewActivity, and this screen is finished so Back
                                    // does not return to the form.
                                    if (paymentMethodType == 0 || paymentMethodType == 1) {
                                        String paymentLink = object.getString("payment_link");
                                        String orderId = object.getString("order_id");
                                        Intent intent = new Intent(PaymentActivity.this, PaymentWebViewActivity.class);
                                        intent.putExtra("PAYMENT_LINK", paymentLink);
                                        intent.putExtra("ORDER_ID", orderId);
                                        startActivity(intent);
                                        dialog_bar.dismiss();
                                        finish();
                                    } else if (paymentMethodType == 2 || paymentMethodType == 3 || paymentMethodType == 4) {
                                        TransactionCodeFragment transactionFragment = TransactionCodeFragment.newInstance();
                                        Bundle args = new Bundle();
                                        args.putString("ORDER_ID", object.getString("order_id"));
                                        args.putString("TRANSACTION_MESSAGE", jsonObject.getString("message"));
                                        args.putString("TRANSACTION_NAME", paymentMethodName_str);
                                        transactionFragment.setArguments(args);
                                        transactionFragment.show(getSupportFragmentManager(), "ActionBottomDialog");
                                    }

                                    // Stored after either branch so the next visit pre-fills the
                                    // form.
                                    sessionManager.setPaymentDetails(fullName_str, country_str, city_str, street_str, homeNum_str);
                                    dialog_bar.dismiss();
                                } else {
                                    StringBuilder keysBuffer = new StringBuilder();
                                    JSONArray jsonArray = jsonObject.getJSONArray("errors");
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        keysBuffer.append(jsonArray.getString(i)).append("\n");
                                        Log.i("teeest", keysBuffer.toString());
                                    }
                                    Utility.dialog_error(dialog_bar, PaymentActivity.this, keysBuffer.toString());
                                }
                            } else {
                                // Account rejected: confirming the error dialog clears the
                                // Firebase token and logs the user out.
                                StringBuilder keysBuffer = new StringBuilder();
                                JSONArray jsonArray = jsonObject.getJSONArray("errors");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    keysBuffer.append(jsonArray.getString(i)).append("\n");
                                    Log.i("teeest", keysBuffer.toString());
                                }
                                Utility.dialog_error(dialog_bar, PaymentActivity.this, keysBuffer.toString());
                                dialog_bar.setConfirmClickListener(sweetAlertDialog -> {
                                    sessionManager.setFirebase_Token("");
                                    sessionManager.logoutUser(PaymentActivity.this);
                                });
                            }
                        } catch (JSONException e) {
                            dialog_bar.dismiss();
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        // Same handling as the coupon check. Retry re-sends checkout with the same
                        // captured values and IP, without a new captcha or progress dialog.
                        dialog_bar.dismiss();
                        switch (anError.getErrorCode()) {
                            case 0: //Offline Mode
                                Snackbar snackbar = Snackbar.make(getWindow().getDecorView().findViewById(android.R.id.content), R.string.no_connect, Snackbar.LENGTH_INDEFINITE).setAction(R.string.retry_snackBar, view -> sendPaymentRequest());
                                View sbView = snackbar.getView();
                                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) sbView.getLayoutParams();
                                params.setMargins(params.leftMargin + 30,
                                        params.topMargin,
                                        params.rightMargin + 30,
                                        params.bottomMargin + 200);
                                sbView.setLayoutParams(params);

                                snackbar.show();
                                break;
                            case 500: //SERVER PROBLEM:
                                Toast.makeText(getApplicationContext(), R.string.server_down, Toast.LENGTH_LONG).show();
                                break;
                            default:
                                try {
                                    Log.d("ssssssss", anError.getErrorBody());
                                    JSONObject jsonObject = new JSONObject(anError.getErrorBody());
                                    StringBuilder keysBuffer = new StringBuilder();
                                    JSONArray jsonArray = jsonObject.getJSONArray("errors");
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        keysBuffer.append(jsonArray.getString(i)).append("\n");
                                    }
                                    Utility.dialog_error(new SweetAlertDialog(PaymentActivity.this, SweetAlertDialog.PROGRESS_TYPE), PaymentActivity.this, keysBuffer.toString());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    Toast.makeText(getApplicationContext(), R.string.server_down, Toast.LENGTH_LONG).show();
                                }
                                break;
                        }
                    }
                });

    }

    /**
     * Picks the fee for the current index; any value outside 0 to 4 leaves the fee line and total
     * unchanged.
     */
    private void calcPricesForMethod() {
        if (paymentMethodType == 0) {
            calcPrices(creditFees);
        } else if (paymentMethodType == 1) {
            calcPrices(ahlyFees);
        } else if (paymentMethodType == 2) {
            calcPrices(fawryFees);
        } else if (paymentMethodType == 3) {
            calcPrices(amanFees);
        } else if (paymentMethodType == 4) {
            calcPrices(masaryFees);
        }
    }

    /**
     * Shows the fee, then stores total as price minus discount plus fee. Only the shown value is
     * rounded up: 100.0 - 10.0 + 2.5 = 92.5 is stored as 92.5 and shown as 93.
     */
    public void calcPrices(double fees) {
        mainBinding.feesTxt.setText(getString(R.string.price_egp_str, String.valueOf(fees)));
        totalPriceDouble = priceDouble - discountAmountDouble + fees;
        // The displayed total is rounded up to a whole amount
        int roundedTotal = (int) Math.ceil(totalPriceDouble);
        mainBinding.totalPriceTxt.setText(getString(R.string.price_egp_str, String.valueOf(roundedTotal)));
    }
}
