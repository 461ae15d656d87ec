/*
 * Bottom sheet that shows one product from its arguments, lets the user pick a quantity and posts
 * it to the add-to-cart endpoint. initUI fills the views from either an AllProductsItems or a
 * FavItems model and stores the product id in itemId, while the number picker keeps qtyToCart
 * current. The submit button checks connectivity and login, shows the shared progress dialog_bar
 * and calls SendToCartAPI. That method's callbacks then turn the same dialog into a success prompt
 * or an error message. Requests are tagged with the fragment so onDestroyView can cancel them.
 */
package com.beldaza.egs.bottomSheets;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.Glide;
import com.beldaza.egs.R;
import com.beldaza.egs.activities.CartActivity;
import com.beldaza.egs.activities.LoginActivity;
import com.beldaza.egs.databinding.SheetAddToCartBinding;
import com.beldaza.egs.models.AllProductsItems;
import com.beldaza.egs.models.FavItems;
import com.beldaza.egs.networking.ApiEndPoint;
import com.beldaza.egs.utilities.Check_Con;
import com.beldaza.egs.utilities.SessionManager;
import com.beldaza.egs.utilities.Utility;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddToCartFragment extends BottomSheetDialogFragment {

    public static final String TAG = "ActionBottomDialog";
    private SheetAddToCartBinding mainBinding;
    private SweetAlertDialog dialog_bar;
    private SessionManager sessionManager;
    /**
     * Product id sent as card_id. It is set only by initUI when the arguments carry COME_FROM, and
     * otherwise stays null.
     */
    private String itemId;
    /**
     * Quantity sent with the request. It starts at 1 to match the picker's initial value and is
     * then updated by the picker's change listener.
     */
    private int qtyToCart = 1;

    public AddToCartFragment() {
        // Required empty public constructor
    }

    public static AddToCartFragment newInstance() {
        return new AddToCartFragment();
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
        // The binding is kept in mainBinding so initUI and the click handlers can reach the views.
        mainBinding = DataBindingUtil.inflate(inflater, R.layout.sheet_add_to_cart, container, false);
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
            // Without COME_FROM the views stay empty, but the buttons below are still wired.
            if (args.getString("COME_FROM") != null) {
                String comeFrom = args.getString("COME_FROM");
                assert comeFrom != null;
                // PRODUCTS reads PRODUCT_MODEL as AllProductsItems; any other value reads it as
                // FavItems and shows the same fields.
                switch (comeFrom) {
                    case "PRODUCTS": {

                        AllProductsItems productsItems = args.getParcelable("PRODUCT_MODEL");
                        assert productsItems != null;

                        mainBinding.nameTxt.setText(productsItems.getProducts_Name());
                        mainBinding.priceTxt.setText(productsItems.getProducts_price());

                        mainBinding.numberPicker.setValue(1);
                        // Keeps qtyToCart equal to whatever the picker shows, so the submit
                        // handler never has to read the picker.
                        mainBinding.numberPicker.setValueChangedListener((value, action) -> qtyToCart = value);
                        // A status of "0" leaves the picker uncapped. Any other status caps it at
                        // products_qty parsed as an int, so "4" lets the user pick up to 4, and
                        // trying to go past that shows max_qty_str.
                        if (!productsItems.getProducts_status().equals("0")) {
                            mainBinding.numberPicker.setMax(Integer.parseInt(productsItems.getProducts_qty()));
                            mainBinding.numberPicker.setLimitExceededListener((value, max) -> Toast.makeText(requireActivity(),
                                    R.string.max_qty_str, Toast.LENGTH_LONG).show());
                        }

                        String catImg_str = productsItems.getProducts_Img();
                        assert catImg_str != null;
                        Log.d("catImg_str", catImg_str);
                        // An empty image string falls back to the logo as background. Otherwise
                        // Glide loads the URL with a zoom-in transition and shows the raw loading
                        // resource as a thumbnail until the image arrives.
                        if (!catImg_str.equals("")) {

                            Glide.with(this).load(catImg_str)
                                    .transition(GenericTransitionOptions.with(R.anim.zoom_in))
                                    .apply(Utility.glide_Options().centerCrop())
                                    .thumbnail(Glide.with(this).load(R.raw.loading))
                                    .into(mainBinding.itemImg);

                        } else {
                            mainBinding.itemImg.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.logo));
                        }

                        itemId = productsItems.getProducts_Id();

                        break;
                    }

                    default: {

                        // Same steps as the PRODUCTS case, applied to a FavItems model.
                        FavItems productsItems = args.getParcelable("PRODUCT_MODEL");
                        assert productsItems != null;

                        mainBinding.nameTxt.setText(productsItems.getProducts_Name());
                        mainBinding.priceTxt.setText(productsItems.getProducts_price());
                        mainBinding.numberPicker.setValue(1);
                        mainBinding.numberPicker.setValueChangedListener((value, action) -> qtyToCart = value);
                        if (!productsItems.getProducts_status().equals("0")) {
                            mainBinding.numberPicker.setMax(Integer.parseInt(productsItems.getProducts_qty()));
                            mainBinding.numberPicker.setLimitExceededListener((value, max) -> Toast.makeText(requireActivity(),
                                    R.string.max_qty_str, Toast.LENGTH_LONG).show());
                        }
                        String catImg_str = productsItems.getProducts_Img();
                        assert catImg_str != null;
                        Log.d("catImg_str", catImg_str);
                        if (!catImg_str.equals("")) {

                            Glide.with(this).load(catImg_str)
                                    .transition(GenericTransitionOptions.with(R.anim.zoom_in))
                                    .apply(Utility.glide_Options().centerCrop())
                                    .thumbnail(Glide.with(this).load(R.raw.loading))
                                    .into(mainBinding.itemImg);

                        } else {
                            mainBinding.itemImg.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.logo));
                        }

                        itemId = productsItems.getProducts_Id();

                    }

                }
            }

        }

        // Created here, after the arguments are read, and shared by the submit handler and both
        // request callbacks.
        dialog_bar = new SweetAlertDialog(requireActivity(), SweetAlertDialog.PROGRESS_TYPE);
        sessionManager = new SessionManager(requireActivity());

        //To submit
        mainBinding.submitBtn.setOnClickListener(v -> {

            // Offline shows no_connect. Online but logged out opens LoginActivity without sending
            // anything. Only a logged-in user gets the progress dialog and the request.
            if (Check_Con.getInstance(requireActivity()).isOnline()) {
                if (sessionManager.isLoggedIn()) {
                    Utility.dialog_Show(dialog_bar, requireActivity());
                    // The progress dialog goes up before the request, and the callbacks below
                    // reuse it to show the outcome.
                    SendToCartAPI();
                } else {
                    Intent loginIntent = new Intent(requireActivity(), LoginActivity.class);
                    requireActivity().startActivity(loginIntent);
                }
            } else {
                Toast.makeText(requireActivity(), getString(R.string.no_connect), Toast.LENGTH_LONG).show();
            }

        });

        //dismiss fragment
        mainBinding.cancelBtn.setOnClickListener(v -> dismiss());

        Utility.setupUI(mainBinding.mainLay, requireActivity());


    }

    @Override
    public void onDestroyView() {
        // A request still on its way when the sheet goes would answer a detached fragment.
        AndroidNetworking.cancel(this);
        super.onDestroyView();
    }

    private void SendToCartAPI() {

        // Posts the product id and quantity as form fields, with the stored server token as a
        // bearer header; the fragment itself is the tag that onDestroyView cancels by.
        AndroidNetworking.post(ApiEndPoint.BaseUrl + ApiEndPoint.AddToCartApi)
                .addHeaders("accept", "application/json")
                .addHeaders("Authorization", "Bearer " + sessionManager.getUserDetails().get("SERVER_TOKEN"))
                .addBodyParameter("card_id", itemId)
                .addBodyParameter("qty", String.valueOf(qtyToCart))
                .setTag(this)
                .setPriority(Priority.HIGH)
                .build()
                .setAnalyticsListener((timeTakenInMillis, bytesSent, bytesReceived, isFromCache) -> {
                    // Logs timing and byte counts for each request; this has no effect on the
                    // result.
                    Log.d("Analytic", " timeTakenInMillis : " + timeTakenInMillis);
                    Log.d("Analytic", " bytesSent : " + bytesSent);
                    Log.d("Analytic", " bytesReceived : " + bytesReceived);
                    Log.d("Analytic", " isFromCache : " + isFromCache);
                })
                .getAsString(new StringRequestListener() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("respo", response);
                        JSONObject jsonObject;
                        try {
                            jsonObject = new JSONObject(response);
                            // The body's status flag decides the path: true turns the progress
                            // dialog into a prompt, and false shows the server's errors.
                            boolean values = jsonObject.getBoolean("status");
                            if (values) {

                                Log.d("tessst", response);
                                // dialog_warn is applied first. The dialog is then reshaped into a
                                // custom-image dialog with the launcher icon, no title or text,
                                // and two buttons.
                                Utility.dialog_warn(dialog_bar, requireActivity());
                                dialog_bar.changeAlertType(SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                                dialog_bar.setTitleText("");
                                dialog_bar.showContentText(false);
                                dialog_bar.setCancelText(getString(R.string.continue_str));
                                dialog_bar.setConfirmText(getString(R.string.check_out_str));
                                dialog_bar.setCustomImage(R.mipmap.ic_launcher_round);
                                // Continue closes both the prompt and this sheet, leaving the user
                                // on the current screen.
                                dialog_bar.setCancelClickListener(sweetAlertDialog -> {
                                    sweetAlertDialog.dismiss();
                                    dismiss();
                                });
                                // Check out closes both and opens CartActivity.
                                dialog_bar.setConfirmClickListener(sweetAlertDialog -> {
                                    sweetAlertDialog.dismiss();
                                    dismiss();
                                    Intent cartIntent = new Intent(requireActivity(), CartActivity.class);
                                    requireActivity().startActivity(cartIntent);
                                });


                            } else {

                                // Each entry of the errors array becomes its own line, so
                                // ["A","B"] gives "A\nB\n", which the error dialog then shows.
                                StringBuilder builder = new StringBuilder();
                                JSONArray array = jsonObject.getJSONArray("errors");
                                for (int i = 0; i < array.length(); i++) {
                                    String e = array.getString(i);
                                    builder.append(e).append("\n");
                                    Log.i("teeest", builder.toString());
                                }

                                Utility.dialog_error(dialog_bar, requireActivity(), builder.toString());

                            }

                        } catch (JSONException err) {
                            // A body that is not the expected JSON is shown as the server being
                            // down, as in onError.
                            err.printStackTrace();
                            dialog_bar.dismiss();
                            Toast.makeText(requireActivity(), R.string.server_down, Toast.LENGTH_LONG).show();
                        }

                    }

                    @Override
                    public void onError(ANError error) {
                        // HTTP 500 skips body parsing and is shown as the server being down.
                        if (error.getErrorCode() == 500) {
                            dialog_bar.dismiss();
                            Toast.makeText(requireActivity(), R.string.server_down, Toast.LENGTH_LONG).show();
                        } else {
                            try {
                                // Other errors are parsed for messages, which the dialog then
                                // shows.
                                JSONObject errObj = new JSONObject(error.getErrorBody());
                                StringBuilder builder = new StringBuilder();
                                JSONArray array = errObj.getJSONArray("errors");
                                for (int i = 0; i < array.length(); i++) {
                                    String e = array.getString(i);
                                    builder.append(e).append("\n");
                                }

                                Utility.dialog_error(dialog_bar, requireActivity(), builder.toString());

                            } catch (Exception e) {
                                e.printStackTrace();
                                // When the error body is missing or has no errors array, the
                                // server_down toast appears only if the progress spinner is still
                                // running; otherwise the dialog is left as it is.
                                if (dialog_bar.getProgressHelper().isSpinning()) {
                                    dialog_bar.dismiss();
                                    Toast.makeText(requireActivity(), R.string.server_down, Toast.LENGTH_LONG).show();
                                }
                            }
                        }
                    }
                });


    }


}
