/*
 * Lists the countries offered for one subcategory, whose id arrives as the "SUB_CAT_ID" extra.
 * initUI starts the request straight away when online; the response fills the header with the
 * subcategory's logo and name, then builds the country list through ParseAll_CountriesCards and
 * CountriesCardsAdapter. Tapping a country opens AllProductsActivity with the subcategory id, the
 * country's id and name, and the logo URL kept in catImg. The cart button opens the cart for a
 * logged-in session and the login screen otherwise.
 */
package com.beldaza.egs.activities;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.Glide;
import com.beldaza.egs.R;
import com.beldaza.egs.adapters.CountriesCardsAdapter;
import com.beldaza.egs.databinding.ActivityCountriesCardsBinding;
import com.beldaza.egs.models.CountriesCardsItems;
import com.beldaza.egs.networking.ApiEndPoint;
import com.beldaza.egs.parsers.ParseAll_CountriesCards;
import com.beldaza.egs.utilities.Check_Con;
import com.beldaza.egs.utilities.SessionManager;
import com.beldaza.egs.utilities.Utility;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CountriesCardsActivity extends AppCompatActivity implements CountriesCardsAdapter.OnItemClickListener {
    private SweetAlertDialog dialog_bar;
    private SessionManager sessionManager;
    private ActivityCountriesCardsBinding mainBinding;
    /**
     * catImg starts empty, so a country tapped before the logo URL arrives forwards "" as IMG;
     * SubcatId stays null when the extra is absent.
     */
    String catImg = "", SubcatId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mainBinding = DataBindingUtil.setContentView(this, R.layout.activity_countries_cards);
        initUI();
        clickListeners();
    }

    @Override
    protected void onDestroy() {
        // A countries request still running would load the logo into this destroyed screen.
        AndroidNetworking.cancel(this);
        super.onDestroy();
    }

    private void initUI() {
        // Progress dialog shared by the request's response and error paths, which dismiss it or
        // pass it to Utility.dialog_error.
        dialog_bar = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
        sessionManager = new SessionManager(this);
        Intent intent = getIntent();
        if (intent!=null){
            if (intent.hasExtra("SUB_CAT_ID"))
                SubcatId = intent.getStringExtra("SUB_CAT_ID");
        }

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mainBinding.countriesRecycleView.setLayoutManager(layoutManager);
        mainBinding.countriesRecycleView.setItemAnimator(new DefaultItemAnimator());
        mainBinding.countriesRecycleView.setHasFixedSize(true);

        // The list is fetched once per creation, not on resume; offline, the snackbar only opens
        // Wi-Fi settings, and returning does not refetch.
        if (Check_Con.getInstance(this).isOnline()) {
            Get_All_Countries();
            Utility.dialog_Show(dialog_bar, this);
        }
        else {
            Snackbar.make(mainBinding.mainLay, R.string.no_connect, Snackbar.LENGTH_INDEFINITE)
                    .setAction(R.string.connect_snackbar, view ->
                            startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS))).show();
        }

        Utility.setupUI(mainBinding.mainLay, CountriesCardsActivity.this);

    }
    /**
     * Header buttons: back closes this screen, and the cart button chooses its target from the
     * session.
     */
    public void clickListeners(){
        mainBinding.backImg.setOnClickListener(view -> {

                finish();

        });
        mainBinding.cartImg.setOnClickListener(view -> {
            if (sessionManager.isLoggedIn()) {
                Intent cartIntent = new Intent(getApplicationContext(), CartActivity.class);
                // NO_HISTORY keeps the cart off the back stack once the user leaves it, and
                // SINGLE_TOP reuses the cart if it is already on top.
                cartIntent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(cartIntent);
            } else {
                startActivity(new Intent(getApplicationContext(), LoginActivity.class));
            }
        });
    }
    private void Get_All_Countries() {
        // Unlike the cart requests, this GET sends no Authorization header, only the
        // subcategory_id query parameter.
        AndroidNetworking.get(ApiEndPoint.BaseUrl + ApiEndPoint.GetCountriesApi)
                .addQueryParameter("subcategory_id", SubcatId)
                .setTag(this)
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
                            JSONObject mainobj = new JSONObject(response);
                            boolean status = mainobj.getBoolean("status");
                            if (status) {
                                JSONObject jsonObject = mainobj.getJSONObject("data");
                                catImg = jsonObject.getString("subcategory_logo");
                                // An empty logo string leaves the image view as it is; otherwise
                                // Glide shows R.raw.loading as a thumbnail until the full image
                                // loads, then zooms it in.
                                if (!catImg.equals("")) {
                                    Glide.with(CountriesCardsActivity.this)
                                            .load(catImg)
                                            .transition(GenericTransitionOptions.with(R.anim.zoom_in))
                                            .apply(Utility.glide_Options())
                                            .thumbnail(Glide.with(CountriesCardsActivity.this).load(R.raw.loading))
                                            .into(mainBinding.movieImg);
                                    Log.d("image", catImg);
                                }
                                mainBinding.catName.setText(jsonObject.getString("subcategory_name"));
                                // The list is built from the same data object, passed as text to
                                // the parser.
                                showProducts_Category(String.valueOf(jsonObject));
                                dialog_bar.dismiss();

                            } else {
                                StringBuilder builder = new StringBuilder();
                                JSONArray jsonArray = mainobj.getJSONArray("errors");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    builder.append(jsonArray.getString(i)).append("\n");
                                    Log.i("teeest", builder.toString());
                                }
                                Utility.dialog_error(dialog_bar, CountriesCardsActivity.this, builder.toString());
                            }

                        } catch (JSONException e) {
                            dialog_bar.dismiss();
                            e.printStackTrace();
                            // Unlike the cart screen, a malformed body here also shows the
                            // server-down toast.
                            Toast.makeText(CountriesCardsActivity.this, R.string.server_down, Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        dialog_bar.dismiss();
                        // Code 0 means no HTTP response arrived; its retry reissues the request
                        // without the progress dialog, and 500 and other codes are handled as in
                        // the cart.
                        switch (anError.getErrorCode()) {
                            case 0:
                                Snackbar snackbar = Snackbar
                                        .make(CountriesCardsActivity.this.getWindow().
                                                        getDecorView().findViewById(android.R.id.content),
                                                R.string.no_connect,
                                                Snackbar.LENGTH_INDEFINITE)
                                        .setAction(R.string.retry_snackBar, view -> Get_All_Countries());
                                View sbView = snackbar.getView();
                                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) sbView.getLayoutParams();
                                params.setMargins(params.leftMargin + 30, params.topMargin, params.rightMargin + 30, params.bottomMargin + 200);
                                sbView.setLayoutParams(params);
                                snackbar.show();
                                break;

                            case 500:
                                Toast.makeText(CountriesCardsActivity.this, R.string.server_down, Toast.LENGTH_LONG).show();
                                break;

                            default:
                                try {
                                    JSONObject jsonObject = new JSONObject(anError.getErrorBody());
                                    StringBuilder builder = new StringBuilder();
                                    JSONArray jsonArray = jsonObject.getJSONArray("errors");
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        builder.append(jsonArray.getString(i)).append("\n");
                                    }
                                    // A new progress-type dialog is used because dialog_bar was
                                    // dismissed above.
                                    Utility.dialog_error(new SweetAlertDialog(CountriesCardsActivity.this, SweetAlertDialog.PROGRESS_TYPE), CountriesCardsActivity.this, builder.toString());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    Toast.makeText(CountriesCardsActivity.this, R.string.server_down, Toast.LENGTH_LONG).show();

                                }
                                break;
                        }
                    }
                });
    }
    private void showProducts_Category(String prod) {
        ParseAll_CountriesCards parser = new ParseAll_CountriesCards(prod);
        ArrayList<CountriesCardsItems> productsArrayList_Category = parser.parseProducts();
        //instantiate custom adapter
        CountriesCardsAdapter productsAdapter_Category = new CountriesCardsAdapter(this, productsArrayList_Category, this);
        mainBinding.countriesRecycleView.setAdapter(productsAdapter_Category);
        productsAdapter_Category.notifyDataSetChanged();
        // An empty parse hides the list and shows the no-items view; otherwise the list is shown.
        if (productsArrayList_Category.isEmpty()){
            mainBinding.countriesRecycleView.setVisibility(View.GONE);
            mainBinding.noItems.setVisibility(View.VISIBLE);
        }else {
            mainBinding.countriesRecycleView.setVisibility(View.VISIBLE);
            mainBinding.noItems.setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemClick(String country_id, String country_name) {
        Intent intent = new Intent(this, AllProductsActivity.class);
        intent.putExtra("CAT_ID", SubcatId);
        intent.putExtra("COUNTRY_ID", country_id);
        intent.putExtra("NAME", country_name);
        intent.putExtra("IMG", catImg);
        startActivity(intent);
    }
}
