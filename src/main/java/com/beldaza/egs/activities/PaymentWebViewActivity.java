/*
 * Hosts an external payment page in a WebView. The page address and the order id come from the
 * PAYMENT_LINK and ORDER_ID extras. A progress dialog is shown at creation and again around each
 * page load. Every navigation, including one started from a pop-up window, stays inside this
 * WebView. The home button asks for confirmation through the same dialog, then opens the order's
 * details in a fresh task and finishes this screen.
 */
package com.beldaza.egs.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.beldaza.egs.R;
import com.beldaza.egs.databinding.ActivityPaymentWebviewBinding;
import com.beldaza.egs.utilities.SessionManager;
import com.beldaza.egs.utilities.Utility;

public class PaymentWebViewActivity extends BaseActivity {

    String payment_link;
    String orderID;
    SessionManager sessionManager;
    ActivityPaymentWebviewBinding mainBinding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mainBinding = DataBindingUtil.setContentView(this, R.layout.activity_payment_webview);
        initUI();
    }


    public void initUI() {
        sessionManager = new SessionManager(getApplicationContext());

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        setTitle(R.string.payment_str);


        Intent intent = getIntent();
        if (intent != null && intent.hasExtra("PAYMENT_LINK")) {
            payment_link = intent.getStringExtra("PAYMENT_LINK");
            // ORDER_ID is read only when PAYMENT_LINK is present, so without a link both fields
            // stay null.
            orderID = intent.getStringExtra("ORDER_ID");
        }


        /////// Intial Progress View
        final SweetAlertDialog dialog_bar = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
        // The dialog appears before the first load, and onPageFinished dismisses it.
        Utility.dialog_Show(dialog_bar, this);

        WebView myWebView = findViewById(R.id.webview);

        // JavaScript, DOM storage and database storage are enabled for the payment page, and
        // LOAD_NO_CACHE makes each load fetch from the network.
        myWebView.getSettings().setJavaScriptEnabled(true);
        myWebView.getSettings().setDomStorageEnabled(true);
        myWebView.getSettings().setDatabaseEnabled(true);
        myWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);


        myWebView.setWebChromeClient(new MyWebChromeClient());
        // With multiple windows supported, a page's request for a new window is routed to
        // MyWebChromeClient.onCreateWindow.
        myWebView.getSettings().setSupportMultipleWindows(true);

        myWebView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every URL is loaded in this same WebView, and returning true keeps the system
                // from handing it to an external browser.
                view.loadUrl(url);
                return true;
            }


            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // The dialog is shown again at every page start, including redirects, and
                // onPageFinished dismisses it.
                Utility.dialog_Show(dialog_bar, PaymentWebViewActivity.this);
            }


            @Override
            public void onPageFinished(WebView view, String url) {
                dialog_bar.dismiss();
            }


        });
        myWebView.loadUrl(payment_link);

        // Reload repeats the current page, not necessarily the original payment link.
        findViewById(R.id.refreshBtn).setOnClickListener(v -> myWebView.reload());
        AppCompatButton home = findViewById(R.id.homeBtn);
        home.setOnClickListener(v -> {

            // The same dialog object is turned into a confirmation with its content text hidden;
            // cancel only dismisses it, and confirm leaves the payment page.
            Utility.dialog_warn(dialog_bar, PaymentWebViewActivity.this);
            dialog_bar.showContentText(false);
            dialog_bar.setCancelClickListener(sDialog -> dialog_bar.dismiss())

                    .setConfirmClickListener(sweetAlertDialog -> {
                        sweetAlertDialog.dismiss();
                        Intent intent1 = new Intent(PaymentWebViewActivity.this, OrderDetailsActivity.class);
                        intent1.putExtra("ORDER_ID", orderID);
                        // NEW_TASK together with CLEAR_TASK empties the back stack, which makes
                        // OrderDetailsActivity the task root so that its back handling opens
                        // MyOrdersActivity.
                        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent1);
                        finish();
                    });

        });

    }


    // Logs JavaScript alert() messages and confirms them, and opens new windows in the same WebView
    public static class MyWebChromeClient extends WebChromeClient {

        @Override
        public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
            // The new window only hands its first address over to this WebView.
            WebView window = new WebView(view.getContext());
            // The throwaway WebView's client forwards the first URL it is asked to load to the
            // original view and returns true, so the throwaway view itself loads nothing.
            window.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView newWindow, String url) {
                    view.loadUrl(url);
                    return true;
                }
            });
            ((WebView.WebViewTransport) resultMsg.obj).setWebView(window);
            // Sending the message hands the throwaway WebView to the requesting page, and
            // returning true reports that a window was created.
            resultMsg.sendToTarget();
            return true;
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
            Log.d("alert", message);
            // Confirming at once lets the page's alert call return without any dialog being shown
            // to the user.
            result.confirm();
            return true;
        }

        @Override
        public void onProgressChanged(WebView view, int progress) {
            super.onProgressChanged(view, progress);
        }

    }


}
