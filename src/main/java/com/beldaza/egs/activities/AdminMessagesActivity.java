/*
 * Shows a title-less, transparent-background dialog window with a message and a title taken from
 * intent extras, plus a close button that finishes the activity. The base context is wrapped with
 * ViewPump before any views are inflated.
 */
package com.beldaza.egs.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.beldaza.egs.R;
import com.beldaza.egs.databinding.ActivityAdminMessagesBinding;
import com.beldaza.egs.utilities.SessionManager;
import com.beldaza.egs.utilities.Utility;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class AdminMessagesActivity extends AppCompatActivity {

    ActivityAdminMessagesBinding mainBinding;
    SessionManager sessionManager;
    SweetAlertDialog dialog_bar;

    String message_str = "",body_str;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so this call has to come before
        // the binding line.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mainBinding = DataBindingUtil.setContentView(this,R.layout.activity_admin_messages);

        // This runs after the content is set and sizes the window to full width, with height
        // wrapping its content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        initUI();
        clickListeners();
    }

    public void initUI(){
        Intent intent = getIntent();
        // Both extras are read only when MESSAGE is present. Without it, message_str stays "" and
        // body_str stays null.
        if (intent != null && intent.hasExtra("MESSAGE")){
            message_str = intent.getStringExtra("MESSAGE");
            body_str = intent.getStringExtra("BODY");
        }

        sessionManager = new SessionManager(getApplicationContext());
        dialog_bar = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);

        Utility.setupUI(mainBinding.mainLay,AdminMessagesActivity.this);
        mainBinding.messageTxt.setText(message_str);
        mainBinding.titleTxt.setText(body_str);
    }

    public void clickListeners() {
        mainBinding.closeBtn.setOnClickListener(view -> finish());
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping here, before onCreate, lets ViewPump interceptors apply to every view this
        // activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
