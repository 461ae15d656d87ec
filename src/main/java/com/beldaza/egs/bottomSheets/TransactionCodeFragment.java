/*
 * Bottom sheet that shows a transaction code and title from its arguments. Either button then
 * replaces the current task with the order details screen for the stored order id. The copy button
 * first puts the shown code on the clipboard, while the close button goes straight to the order
 * details.
 */
package com.beldaza.egs.bottomSheets;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.beldaza.egs.R;
import com.beldaza.egs.activities.OrderDetailsActivity;
import com.beldaza.egs.databinding.SheetTransactionCodeBinding;
import com.beldaza.egs.utilities.Utility;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class TransactionCodeFragment extends BottomSheetDialogFragment {

    public static final String TAG = "ActionBottomDialog";
    private SheetTransactionCodeBinding mainBinding;
    /**
     * Order id passed to OrderDetailsActivity. It stays "0" unless the arguments carry
     * TRANSACTION_MESSAGE, in which case it takes ORDER_ID.
     */
    private String orderId = "0";

    public TransactionCodeFragment() {
        // Required empty public constructor
    }

    public static TransactionCodeFragment newInstance() {
        return new TransactionCodeFragment();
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
        mainBinding = DataBindingUtil.inflate(inflater, R.layout.sheet_transaction_code, container, false);
        View view = mainBinding.getRoot();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initUI();
    }

    private void initUI() {

        Bundle args = getArguments();
        if (args != null) {
            // TRANSACTION_MESSAGE gates all three reads, so a bundle with only a name or an order
            // id fills nothing.
            if (args.getString("TRANSACTION_MESSAGE") != null) {
                mainBinding.sheetNameTxt.setText(args.getString("TRANSACTION_NAME"));
                mainBinding.transactionCodeTxt.setText(args.getString("TRANSACTION_MESSAGE"));
                orderId = args.getString("ORDER_ID");
            }
        }


        mainBinding.copyBtn.setOnClickListener(v -> {

            ClipboardManager clipboard = (ClipboardManager) requireActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            // Copies the text currently shown, under the clip label transaction_code, so the
            // clipboard holds exactly what the user sees.
            ClipData clip = ClipData.newPlainText("transaction_code", mainBinding.transactionCodeTxt.getText().toString());
            assert clipboard != null;
            clipboard.setPrimaryClip(clip);
            // The toast confirms the copy before the sheet closes and the screen changes.
            Toast.makeText(requireActivity(), R.string.suc_copied_str, Toast.LENGTH_LONG).show();
            dismiss();
            // NEW_TASK with CLEAR_TASK clears the existing task, so order details becomes its only
            // screen and Back does not return to this sheet's host.
            Intent intent = new Intent(requireActivity(), OrderDetailsActivity.class)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("ORDER_ID", orderId);
            startActivity(intent);
            requireActivity().finish();

        });

        // Same navigation as copy, without touching the clipboard or dismissing the sheet first.
        mainBinding.closeBtn.setOnClickListener(v -> {
                Intent intent = new Intent(requireActivity(), OrderDetailsActivity.class)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.putExtra("ORDER_ID", orderId);
                startActivity(intent);
                requireActivity().finish();
        });


        Utility.setupUI(mainBinding.mainLay, requireActivity());


    }


}
