/*
 * Shows a grid of sub categories for the category id passed in the launching intent, and opens the
 * next screen when one is tapped. onCreate inflates the layout and calls initUI, which sets up the
 * action bar title, the grid and the progress dialog, then starts the request if the device is
 * online. The request's listener either hands the JSON to showProducts_Category, which builds the
 * adapter, or reports errors through the shared dialog, a toast or a snackbar. Requests are tagged
 * with the activity so onDestroy can cancel them.
 */
package com.beldaza.egs.activities;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.beldaza.egs.R;
import com.beldaza.egs.adapters.SubCatsAdapter;
import com.beldaza.egs.databinding.ActivitySubCategoriesBinding;
import com.beldaza.egs.models.Sub_Cat_Items;
import com.beldaza.egs.networking.ApiEndPoint;
import com.beldaza.egs.parsers.ParseSub_Cats;
import com.beldaza.egs.utilities.Check_Con;
import com.beldaza.egs.utilities.Utility;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SubCategoriesActivity extends BaseActivity  implements SubCatsAdapter.OnItemClickListener{

    private ActivitySubCategoriesBinding mainBinding;
    /**
     * Set from the CAT_ID extra and sent as the subcategory_id query parameter, so it stays null
     * when the extra is absent.
     */
    String catId;
    /**
     * One progress dialog shown while the request runs; every response and error path either
     * dismisses it or passes it to Utility.dialog_error.
     */
    private SweetAlertDialog dialog_bar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mainBinding = DataBindingUtil.setContentView(this,R.layout.activity_sub_categories);
        initUI();
    }

    @Override
    protected void onDestroy() {
        // A sub categories request still running would answer into this destroyed screen.
        AndroidNetworking.cancel(this);
        super.onDestroy();
    }

    private void initUI() {
        // Toolbar settings
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        Intent intent = getIntent();
        if (intent != null) {
            // Without CAT_ID the action bar keeps its default title and no custom view is set.
            if (intent.hasExtra("CAT_ID")) {
                catId = intent.getStringExtra("CAT_ID");
                String catName = intent.getStringExtra("CAT_NAME");

                // Show AbsLayout
                getSupportActionBar().setDisplayShowTitleEnabled(false);
                getSupportActionBar().setDisplayShowCustomEnabled(true);
                getSupportActionBar().setCustomView(R.layout.abs_layout);
                // Sets AppbarTitle
                TextView textView = findViewById(R.id.actionbar_textview);
                textView.setText(catName);
            }
        }

        dialog_bar = new SweetAlertDialog(this,SweetAlertDialog.PROGRESS_TYPE);
        // Layout Manager
        GridLayoutManager gridLayoutManager;
        // The isTablet resource picks the column count: 3 columns when true, 2 otherwise, both
        // scrolling vertically.
        boolean isTablet = getResources().getBoolean(R.bool.isTablet);
        if (isTablet) {
            gridLayoutManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        } else {
            gridLayoutManager = new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false);
        }

        mainBinding.countriesRecycleView.setLayoutManager(gridLayoutManager);
        mainBinding.countriesRecycleView.setItemAnimator(new DefaultItemAnimator());
        mainBinding.countriesRecycleView.setHasFixedSize(true);

        // Internet Connection
        if (Check_Con.getInstance(this).isOnline()) {
            Get_Sub_Categories();
            // The request is asynchronous and its listener runs after initUI returns, so showing
            // the dialog after queuing it is still in time.
            Utility.dialog_Show(dialog_bar,this);
        }else {
            Snackbar.make(mainBinding.mainLay,R.string.no_connect, Snackbar.LENGTH_INDEFINITE)
                    .setAction(R.string.connect_snackbar, view -> {
                        startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                    }).show();
        }
        Utility.setupUI(mainBinding.mainLay,this);
    }

    private void Get_Sub_Categories() {
        // getResponseOnlyFromNetwork bypasses any cached response, and setTag(this) is what lets
        // onDestroy cancel the call.
        AndroidNetworking.get(ApiEndPoint.BaseUrl + ApiEndPoint.GetSubCatsApi)
                .addQueryParameter("subcategory_id",catId)
                .setTag(this)
                .getResponseOnlyFromNetwork()
                .setPriority(Priority.HIGH)
                .build().setAnalyticsListener((timeTakenInMillis, bytesSent, bytesReceived, isFromCache) -> {
            // Logs timing and sizes for each request.
            Log.d("Analytic", " timeTakenInMillis : " + timeTakenInMillis);
            Log.d("Analytic", " bytesSent : " + bytesSent);
            Log.d("Analytic", " bytesReceived : " + bytesReceived);
            Log.d("Analytic", " isFromCache : " + isFromCache);
        }).getAsString(new StringRequestListener() {
            @Override
            public void onResponse(String response) {
                Log.d("respo", response);

                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // A missing "status" key throws JSONException, which drops to the catch that
                    // dismisses the dialog and shows the server-down toast; the list is unchanged.
                    boolean status = jsonObject.getBoolean("status");

                    if (status) {
                        // The whole response string is parsed again by ParseSub_Cats rather than
                        // reusing jsonObject.
                        showProducts_Category(response);

                        dialog_bar.dismiss();
                    } else {
                        StringBuilder errors = new StringBuilder();

                        // Each server error is followed by a newline, so ["a","b"] becomes
                        // "a\nb\n"; a missing errors array throws and falls to the catch below.
                        JSONArray errorsArray = jsonObject.getJSONArray("errors");
                        for (int i = 0; i < errorsArray.length();i++) {
                            errors.append(errorsArray.getString(i));
                            errors.append("\n");
                            Log.i("teeest", errors.toString());
                        }

                        Utility.dialog_error(dialog_bar, SubCategoriesActivity.this, errors.toString());

                    }
                } catch (JSONException e) {
                    dialog_bar.dismiss();
                    e.printStackTrace();
                    Toast.makeText(SubCategoriesActivity.this, R.string.server_down, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onError(ANError anError) {
                dialog_bar.dismiss();

                // Error code 0 means no HTTP response came back, while 500 and other codes come
                // from the server.
                switch (anError.getErrorCode()) {
                    case 0:
                        Snackbar snackbar = Snackbar
                                .make(getWindow().getDecorView().findViewById(android.R.id.content), R.string.no_connect, Snackbar.LENGTH_INDEFINITE)
                                .setAction(R.string.retry_snackBar, view -> Get_Sub_Categories());

                        View snackView = snackbar.getView();
                        // The cast assumes the snackbar view sits in a FrameLayout; the extra
                        // margins inset it 30 px on each side and lift it 200 px from the bottom.
                        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams)snackView.getLayoutParams();
                        params.setMargins(params.leftMargin + 30,
                                params.topMargin,
                                params.rightMargin + 30,
                                params.bottomMargin + 200);
                        snackView.setLayoutParams(params);
                        snackbar.show();
                        break;

                    case 500:
                        Toast.makeText(SubCategoriesActivity.this, R.string.server_down, Toast.LENGTH_LONG).show();
                        break;
                    default:
                        try {
                            // Other codes are expected to carry a JSON body with an errors array;
                            // a null or malformed body throws and lands in the catch, showing the
                            // server-down toast.
                            JSONObject jsonObject = new JSONObject(anError.getErrorBody());
                            StringBuilder errors = new StringBuilder();

                            JSONArray errorsArray = jsonObject.getJSONArray("errors");
                            for (int i = 0; i < errorsArray.length();i++) {
                                errors.append(errorsArray.getString(i));
                                errors.append("\n");
                            }

                            Utility.dialog_error(new SweetAlertDialog(SubCategoriesActivity.this,
                                    SweetAlertDialog.PROGRESS_TYPE), SubCategoriesActivity.this, errors.toString());

                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(SubCategoriesActivity.this, R.string.server_down, Toast.LENGTH_LONG).show();
                        }
                        break;

                }
            }
        });
    }

    /**
     * A new adapter replaces the old one on each successful response, so a retry refreshes the
     * list rather than appending to it.
     */
    private void showProducts_Category (String response) {
        ParseSub_Cats parse_products = new ParseSub_Cats(response);
        ArrayList<Sub_Cat_Items> allItem = parse_products.parseProducts();

        SubCatsAdapter cats_adapter = new SubCatsAdapter(this, allItem, this);
        mainBinding.countriesRecycleView.setAdapter(cats_adapter);
        cats_adapter.notifyDataSetChanged();
        // An empty result hides the grid and shows the noItems view instead; any items reverse
        // that.
        if (allItem.isEmpty()){
            mainBinding.countriesRecycleView.setVisibility(View.GONE);
            mainBinding.noItems.setVisibility(View.VISIBLE);
        }else {
            mainBinding.countriesRecycleView.setVisibility(View.VISIBLE);
            mainBinding.noItems.setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemClick(String catId) {
        Intent intent = new Intent(this,CountriesCardsActivity.class);
        intent.putExtra("SUB_CAT_ID", catId);
        startActivity(intent);
    }

}
