/*
 * Bottom sheet that asks the user to type the code shown by a CaptchaLayout and reports the
 * outcome to the callback given at construction. A matching code calls onVerificationCodeVerified
 * and closes the sheet. A wrong code sets an error on the input and keeps the sheet open. The
 * reload button calls onNegativeButtonClicked and closes the sheet.
 */
package com.beldaza.egs.bottomSheets;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.beldaza.egs.R;
import com.beldaza.egs.databinding.SheetCaptchaVerifyBinding;
import com.beldaza.egs.utilities.Utility;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.jacknkiarie.captchaui.CaptchaLayout;

public class CaptchaVerifyFragment extends BottomSheetDialogFragment {

    public static final String TAG = "ActionBottomDialog";
    private SheetCaptchaVerifyBinding mainBinding;
    /**
     * Held only by this instance and not saved in arguments, so a sheet recreated by the system
     * through the no-argument path has no callback and closes itself.
     */
    private final CaptchaLayout.OnButtonClickedListener callback;

    /**
     * No-argument path used when the system recreates the sheet; it leaves the callback null.
     */
    public CaptchaVerifyFragment() {
        this(null);
    }

    public CaptchaVerifyFragment(CaptchaLayout.OnButtonClickedListener callback) {
        this.callback = callback;
    }


    public static CaptchaVerifyFragment newInstance(CaptchaLayout.OnButtonClickedListener callback) {
        return new CaptchaVerifyFragment(callback);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The user sends the checkout again, which checks the address and shows a new captcha.
        if (callback == null) dismiss();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setOnShowListener(dialog1 -> setupBottomSheet(dialog1));
        return dialog;
    }

    private void setupBottomSheet(DialogInterface dialogInterface) {
        // Makes the material sheet container transparent so the inflated layout's own background
        // shows instead of the container's.
        View bottomSheet = ((BottomSheetDialog) dialogInterface).findViewById(R.id.design_bottom_sheet);
        bottomSheet.setBackgroundColor(Color.TRANSPARENT);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mainBinding = DataBindingUtil.inflate(inflater, R.layout.sheet_captcha_verify, container, false);
        View view = mainBinding.getRoot();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initUI();
    }

    private void initUI() {

        mainBinding.submitBtn.setOnClickListener(v -> {
            // The typed text is checked against the code the captcha view drew. On success the
            // callback runs before the sheet closes.
            if (mainBinding.captchaView.isInputCodeValid(mainBinding.captchaEdt.getText().toString())) {
                callback.onVerificationCodeVerified();
                dismiss();
            } else {
                // The error stays on the input layout, and the typed text is not cleared, so the
                // user can correct it.
                mainBinding.capthaInputLay.setError(requireActivity().getString(R.string.not_valid_captcha));
            }
        });

        // Reload hands control back to the caller through onNegativeButtonClicked instead of
        // redrawing the captcha here.
        mainBinding.reloadBtn.setOnClickListener(view -> {
            callback.onNegativeButtonClicked();
            dismiss();
        });

        Utility.setupUI(mainBinding.mainLay, requireActivity());


    }


}
