/*
 * Shows the products of one subcategory, whose id, country, name and image come from the launching
 * Intent. Each onResume checks the connection and, if online, fetches the product list. The
 * response updates the cart counter badge and is parsed into a list shown by a new
 * AllProductsAdapter. Tapping a product opens the add-to-cart bottom sheet. Tapping the favourite
 * icon posts an add or remove request, then flips the flag in the list that was current when the
 * request was sent. Both requests share the progress dialog dialog_bar and are tagged with this
 * activity so onDestroy can cancel them.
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

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.Glide;
import com.beldaza.egs.R;
import com.beldaza.egs.adapters.AllProductsAdapter;
import com.beldaza.egs.bottomSheets.AddToCartFragment;
import com.beldaza.egs.databinding.ActivityAllProductsBinding;
import com.beldaza.egs.models.AllProductsItems;
import com.beldaza.egs.networking.ApiEndPoint;
import com.beldaza.egs.parsers.ParseAll_Products;
import com.beldaza.egs.utilities.Check_Con;
import com.beldaza.egs.utilities.SessionManager;
import com.beldaza.egs.utilities.Utility;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the adapter's click listener: the adapter is built with this activity as its listener
 * and calls back into onItemClick and onFavClick.
 */
public class AllProductsActivity extends AppCompatActivity implements AllProductsAdapter.OnItemClickListener {
    private ActivityAllProductsBinding mainBinding;
    /**
     * One progress dialog serves both requests: it is shown when a request starts, and the
     * response handlers either dismiss it or hand it to Utility.dialog_error to display the
     * server's messages.
     */
    private SweetAlertDialog dialog_bar;
    private SessionManager sessionManager;
    AllProductsAdapter productsAdapter;
    /**
     * All four stay null when the Intent has no CAT_ID extra, and catId and country_id are still
     * sent as query parameters.
     */
    String catImg, catId, country_id, name;
    /**
     * Replaced with a fresh parsed list on every successful load, together with productsAdapter.
     */
    ArrayList<AllProductsItems> productsArrayList_Category;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initUI and clickListeners run, because both reach views
        // through mainBinding.
        mainBinding = DataBindingUtil.setContentView(this, R.layout.activity_all_products);
        initUI();
        clickListeners();
    }

    private void initUI() {
        dialog_bar = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
        sessionManager = new SessionManager(this);

        Intent intent = getIntent();
        if (intent != null) {
            // The other three extras are read only alongside CAT_ID. IMG must be present whenever
            // CAT_ID is, since catImg.equals is called on it directly.
            if (intent.hasExtra("CAT_ID")) {
                catId = intent.getStringExtra("CAT_ID");
                country_id = intent.getStringExtra("COUNTRY_ID");
                name = intent.getStringExtra("NAME");
                mainBinding.catName.setText(name);
                catImg = intent.getStringExtra("IMG");
                // An empty image URL shows the logo drawable instead of starting a Glide load.
                if (!catImg.equals("")) {
                    // Until the category image arrives, Glide shows the R.raw.loading resource as
                    // a thumbnail, then fades the image in with the zoom_in animation.
                    Glide.with(this)
                            .load(catImg)
                            .transition(GenericTransitionOptions.with(R.anim.zoom_in))
                            .apply(Utility.glide_Options())
                            .thumbnail(Glide.with(this).load(R.raw.loading))
                            .into(mainBinding.movieImg);
                    Log.d("image", catImg);
                } else {
                    mainBinding.movieImg.setImageResource(R.drawable.logo);
                }
            }
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mainBinding.cardsRecycleView.setLayoutManager(layoutManager);
        mainBinding.cardsRecycleView.setItemAnimator(new DefaultItemAnimator());
        // Declares that adapter changes never resize the RecyclerView itself, which lets it skip
        // re-measuring on each list change.
        mainBinding.cardsRecycleView.setHasFixedSize(true);
        Utility.setupUI(mainBinding.mainLay, this);

    }


    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs on first display and on every return to this screen, for example from the
        // cart, login or Wi-Fi settings, so the list and cart counter are refetched each time.
        if (Check_Con.getInstance(this).isOnline()) {
            GetAllProductsApi();
            Utility.dialog_Show(dialog_bar, this);
        } else {
            // The indefinite snackbar stays until acted on. Its action opens Wi-Fi settings, and
            // coming back from there triggers onResume and a new load attempt.
            Snackbar snackbar = Snackbar
                    .make(mainBinding.mainLay, R.string.no_connect, Snackbar.LENGTH_INDEFINITE)
                    .setAction(R.string.connect_snackbar, view -> startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS)));
            snackbar.show();
        }
    }

    @Override
    protected void onDestroy() {
        // Product or favourite requests still running would answer into this destroyed screen.
        AndroidNetworking.cancel(this);
        super.onDestroy();
    }


    public void clickListeners() {
        mainBinding.backImg.setOnClickListener(view -> {
            finish();
        });

        // Guests are sent to login instead. FLAG_ACTIVITY_NO_HISTORY keeps the cart screen off the
        // back stack once it is left, and FLAG_ACTIVITY_SINGLE_TOP reuses it if it is already on
        // top.
        mainBinding.cartImg.setOnClickListener(view -> {
            if (sessionManager.isLoggedIn()) {
                Intent cart = new Intent(getApplicationContext(), CartActivity.class);
                cart.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(cart);
            } else {
                startActivity(new Intent(getApplicationContext(), LoginActivity.class));
            }
        });
    }


    private void GetAllProductsApi() {
        Map<String, String> headers = new HashMap<>();
        // Guests get a request with no accept or Authorization header, so the server sees an
        // anonymous call.
        if (sessionManager.isLoggedIn()) {
            headers.put("accept", "application/json");
            HashMap<String, String> user = sessionManager.getUserDetails();
            String token = user.get("SERVER_TOKEN");
            headers.put("Authorization", "Bearer " + token);
        }

        // setTag(this) ties the request to onDestroy's cancel call. getResponseOnlyFromNetwork
        // skips any cached response, so the counter and favourite flags reflect the server's
        // current state.
        AndroidNetworking
                .get(ApiEndPoint.BaseUrl + ApiEndPoint.GetAllCardsApi)
                .addHeaders(headers)
                .addQueryParameter("subcategory_id", catId)
                .addQueryParameter("country_id", country_id)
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
                            JSONObject parentObjects = new JSONObject(response);
                            // A false status means the body carries an "errors" array instead of
                            // "data".
                            boolean status = parentObjects.getBoolean("status");
                            if (status) {
                                JSONObject data = parentObjects.getJSONObject("data");

                                // The count is compared as a string. "0" hides the badge, while
                                // any other value, such as "3", shows the badge with that text.
                                String counter = data.getString("num_cart_items");
                                if (counter.equals("0")) {
                                    mainBinding.counterCart.setVisibility(View.GONE);
                                } else {
                                    mainBinding.counterCart.setVisibility(View.VISIBLE);
                                    mainBinding.counterCart.setText(counter);
                                }

                                // The data object is turned back into JSON text because
                                // ParseAll_Products takes a String.
                                showProducts_Category(String.valueOf(data));
                                // The dialog is dismissed only after parsing; a JSONException from
                                // any step jumps to the catch block, which dismisses it instead and
                                // shows the server-down toast.
                                dialog_bar.dismiss();
                            } else {
                                // Each message is followed by a newline. For example, errors
                                // ["a","b"] become "a\nb\n". Utility.dialog_error then receives
                                // dialog_bar together with that text.
                                StringBuilder stringBuilder = new StringBuilder();
                                JSONArray errorsArray = parentObjects.getJSONArray("errors");
                                for (int m = 0; m < errorsArray.length(); m++) {
                                    stringBuilder.append(errorsArray.getString(m));
                                    stringBuilder.append("\n");
                                    Log.i("teeest", stringBuilder.toString());
                                }

                                Utility.dialog_error(dialog_bar, AllProductsActivity.this, stringBuilder.toString());
                            }
                        } catch (JSONException e) {
                            dialog_bar.dismiss();
                            e.printStackTrace();
                            Toast.makeText(AllProductsActivity.this, R.string.server_down, Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onError(ANError error) {
                        dialog_bar.dismiss();
                        // HTTP 500 gets the server-down toast, and code 0 is handled as a lost
                        // connection. Every other code is read as a JSON body with an "errors"
                        // array.
                        switch (error.getErrorCode()) {
                            case 500:
                                Toast.makeText(AllProductsActivity.this, R.string.server_down, Toast.LENGTH_LONG).show();
                                break;
                            case 0:
                                // The Retry action calls GetAllProductsApi directly. dialog_bar
                                // was already dismissed above, so no progress dialog is shown
                                // during the retry.
                                Snackbar snackbar = Snackbar
                                        .make(AllProductsActivity.this.getWindow().getDecorView().findViewById(android.R.id.content),
                                                R.string.no_connect, Snackbar.LENGTH_INDEFINITE)
                                        .setAction(R.string.retry_snackBar, view -> GetAllProductsApi());
                                View sbView = snackbar.getView();
                                // Widens the side margins by 30 and the bottom margin by 200
                                // pixels, lifting the snackbar off the screen edges. The cast
                                // requires the snackbar's parent to use FrameLayout.LayoutParams.
                                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) sbView.getLayoutParams();
                                params.setMargins(params.leftMargin + 30,
                                        params.topMargin,
                                        params.rightMargin + 30,
                                        params.bottomMargin + 200);
                                sbView.setLayoutParams(params);
                                snackbar.show();
                                break;
                            // dialog_bar was dismissed before the switch, so a new
                            // SweetAlertDialog is passed to dialog_error. Any failure to read the
                            // body, such as a missing body or no "errors" key, ends in the catch
                            // block and the server-down toast.
                            default:
                                try {
                                    JSONObject errorObject = new JSONObject(error.getErrorBody());
                                    StringBuilder stringBuilder = new StringBuilder();
                                    JSONArray errorsArray = errorObject.getJSONArray("errors");
                                    for (int m = 0; m < errorsArray.length(); m++) {
                                        stringBuilder.append(errorsArray.getString(m));
                                        stringBuilder.append("\n");
                                    }

                                    Utility.dialog_error(new SweetAlertDialog(AllProductsActivity.this, SweetAlertDialog.PROGRESS_TYPE),
                                            AllProductsActivity.this, stringBuilder.toString());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    Toast.makeText(AllProductsActivity.this, R.string.server_down, Toast.LENGTH_LONG).show();
                                }
                                break;
                        }

                    }
                });

    }

    /**
     * Each load builds a new adapter over the new list instead of updating the old one. When the
     * list is empty, the RecyclerView is hidden and the noItems view is shown in its place.
     */
    private void showProducts_Category(String data) {
        ParseAll_Products parser = new ParseAll_Products(data);
        productsArrayList_Category = parser.parseProducts();
        productsAdapter = new AllProductsAdapter(this, productsArrayList_Category, this);
        mainBinding.cardsRecycleView.setAdapter(productsAdapter);
        productsAdapter.notifyDataSetChanged();
        if (productsArrayList_Category.isEmpty()) {
            mainBinding.cardsRecycleView.setVisibility(View.GONE);
            mainBinding.noItems.setVisibility(View.VISIBLE);
        } else {
            mainBinding.cardsRecycleView.setVisibility(View.VISIBLE);
            mainBinding.noItems.setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemClick(AllProductsItems itemObj) {
        // The bottom sheet gets the tapped product as a Parcelable under PRODUCT_MODEL, and
        // COME_FROM set to "PRODUCTS".
        AddToCartFragment addToCartFragment = AddToCartFragment.newInstance();
        Bundle bundle = new Bundle();
        bundle.putParcelable("PRODUCT_MODEL", itemObj);
        bundle.putString("COME_FROM", "PRODUCTS");
        addToCartFragment.setArguments(bundle);
        addToCartFragment.show(getSupportFragmentManager(), "ActionBottomDialog");
    }

    @Override
    public void onFavClick(String cardId, boolean isFav, int position) {
        // The login check comes first, so guests never send the request. Offline users get the
        // same Wi-Fi snackbar as in onResume.
        if (sessionManager.isLoggedIn()) {
            if (Check_Con.getInstance(this).isOnline()) {
                AddRemoveFavouriteApi(cardId, isFav, position);
                Utility.dialog_Show(dialog_bar, this);
            } else {
                Snackbar snackbar = Snackbar
                        .make(mainBinding.mainLay, R.string.no_connect, Snackbar.LENGTH_INDEFINITE)
                        .setAction(R.string.connect_snackbar, view -> startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS)));
                snackbar.show();
            }
        } else {
            startActivity(new Intent(this, LoginActivity.class));
        }
    }


    public void AddRemoveFavouriteApi(String cardId, boolean isFav, int adapterPos) {
        //Type : 1 => Add to Favourites.   &&    Type : 0 => Remove from Favourites
        Map<String, String> body = new HashMap<>();
        // The type sent is the opposite of the current state. For example, a card already in
        // favourites (isFav true) sends "0" to remove it.
        if (isFav) {
            body.put("type", "0");
        } else {
            body.put("type", "1");
        }
        // The list and adapter that adapterPos belongs to; a reload from onResume may swap in new
        // ones before the response arrives.
        ArrayList<AllProductsItems> list = productsArrayList_Category;
        AllProductsAdapter adapter = productsAdapter;

        // The token is read without a login check here, so callers must ensure the user is logged
        // in, as onFavClick does. The body carries lang, type and card_id.
        AndroidNetworking
                .post(ApiEndPoint.BaseUrl + ApiEndPoint.AddRemoveFavApi)
                .addHeaders("accept", "application/json")
                .addHeaders("Authorization", "Bearer " + sessionManager.getUserDetails().get("SERVER_TOKEN"))
                .addBodyParameter("lang", sessionManager.getLang())
                .addBodyParameter(body)
                .addBodyParameter("card_id", cardId)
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
                            JSONObject parentObjects = new JSONObject(response);
                            boolean status = parentObjects.getBoolean("status");
                            if (status) {
                                // The stored flag becomes the opposite of isFav, matching the type
                                // that was sent. For example, isFav true sets false.
                                if (isFav) {
                                    // adapterPos is the position captured when the request was
                                    // sent, so it indexes the list kept with it; a list reloaded
                                    // from onResume meanwhile already shows the server's state.
                                    list.get(adapterPos).setProducts_isFav(false);
                                } else {
                                    list.get(adapterPos).setProducts_isFav(true);
                                }
                                // Only the changed row is redrawn, through the adapter captured
                                // with the list, so the rest of the list keeps its position.
                                adapter.notifyItemChanged(adapterPos);
                                // The dialog is dismissed only after the flag update. A
                                // JSONException from parsing skips it and is dismissed in the
                                // catch block instead.
                                dialog_bar.dismiss();
                            } else {
                                StringBuilder stringBuilder = new StringBuilder();
                                JSONArray errorsArray = parentObjects.getJSONArray("errors");
                                for (int m = 0; m < errorsArray.length(); m++) {
                                    stringBuilder.append(errorsArray.getString(m));
                                    stringBuilder.append("\n");
                                    Log.i("teeest", stringBuilder.toString());
                                }

                                Utility.dialog_error(dialog_bar, AllProductsActivity.this, stringBuilder.toString());
                            }
                        } catch (JSONException e) {
                            dialog_bar.dismiss();
                            e.printStackTrace();
                            Toast.makeText(getApplicationContext(), R.string.server_down, Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onError(ANError error) {
                        // Unlike the product load, dialog_bar is not dismissed up front. The
                        // default branch still needs it for dialog_error, and code 0 also falls
                        // into that branch.
                        switch (error.getErrorCode()) {
                            case 500:
                                dialog_bar.dismiss();
                                Toast.makeText(getApplicationContext(), R.string.server_down, Toast.LENGTH_LONG).show();
                                break;
                            default:
                                // The messages collected from "errors" are shown in the progress
                                // dialog, turned into an error dialog.
                                try {
                                    JSONObject errorObject = new JSONObject(error.getErrorBody());
                                    StringBuilder stringBuilder = new StringBuilder();
                                    JSONArray errorsArray = errorObject.getJSONArray("errors");
                                    for (int m = 0; m < errorsArray.length(); m++) {
                                        stringBuilder.append(errorsArray.getString(m));
                                        stringBuilder.append("\n");
                                    }
                                    Utility.dialog_error(dialog_bar, AllProductsActivity.this, stringBuilder.toString());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    // The toast is shown only while the progress wheel still
                                    // spins, meaning dialog_bar was not already turned into an
                                    // error dialog.
                                    if (dialog_bar.getProgressHelper().isSpinning()) {
                                        dialog_bar.dismiss();
                                        Toast.makeText(getApplicationContext(), R.string.server_down, Toast.LENGTH_LONG).show();
                                    }
                                }
                                break;
                        }
                    }
                });

    }


}
