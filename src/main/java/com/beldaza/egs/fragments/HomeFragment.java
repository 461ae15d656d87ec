/*
 * Shows the main product categories in a grid and opens a category's sub-categories when one is
 * tapped. onCreateView keeps the binding, then onViewCreated runs initUI, which builds the
 * progress dialog and grid and, when the device is online, starts Get_All_Cats. That request's
 * listener either passes the JSON to showProducts_Category or reports the failure through a
 * dialog, toast or snackbar. The binding and progress dialog are fields shared by these steps and
 * the callbacks. The request is tagged with the fragment so onDestroyView can cancel it.
 */
package com.beldaza.egs.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.beldaza.egs.R;
import com.beldaza.egs.activities.SubCategoriesActivity;
import com.beldaza.egs.adapters.MainCatsAdapter;
import com.beldaza.egs.databinding.FragmentHomeBinding;
import com.beldaza.egs.models.Main_Cat_Items;
import com.beldaza.egs.networking.ApiEndPoint;
import com.beldaza.egs.parsers.ParseAll_Cats;
import com.beldaza.egs.utilities.Check_Con;
import com.beldaza.egs.utilities.Utility;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fragment is its own item-click listener, so it passes itself to each adapter it creates.
 */
public class HomeFragment extends Fragment implements MainCatsAdapter.OnItemClickListener {

    /**
     * Set in onCreateView and read by initUI and showProducts_Category, so those must run after
     * the view is created.
     */
    private FragmentHomeBinding mainBinding;
    /**
     * Created once in initUI and shared by the request start and both response callbacks, each of
     * which dismisses it or turns it into an error.
     */
    private SweetAlertDialog dialog_bar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        mainBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        return mainBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // init UI
        initUI();
    }

    @Override
    public void onDestroyView() {
        // A categories request still running would answer into a fragment without its activity.
        AndroidNetworking.cancel(this);
        super.onDestroyView();
    }

    private void initUI() {
        // Init Progress Dialog
        dialog_bar = new SweetAlertDialog(requireActivity(), SweetAlertDialog.PROGRESS_TYPE);
        // Init Adapter RV
        GridLayoutManager gridLayoutManager;
        // The column count comes from the isTablet boolean resource: three columns when it is
        // true, two otherwise.
        if (getResources().getBoolean(R.bool.isTablet)) {
            gridLayoutManager = new GridLayoutManager(requireActivity(), 3, RecyclerView.VERTICAL, false);
        } else {
            gridLayoutManager = new GridLayoutManager(requireActivity(), 2, RecyclerView.VERTICAL, false);
        }
        mainBinding.catsRecycle.setLayoutManager(gridLayoutManager);
        mainBinding.catsRecycle.setItemAnimator(new DefaultItemAnimator());
        mainBinding.catsRecycle.setHasFixedSize(true);
        // Setup UI
        Utility.setupUI(mainBinding.mainLay, requireActivity());
        // Check Internet Connection
        if (Check_Con.getInstance(requireActivity()).isOnline()) {
            // With no connection, no request is made and the progress dialog is never shown.
            Get_All_Cats();
            Utility.dialog_Show(dialog_bar, requireActivity());
        } else {
            // The snackbar stays until dismissed, and its action opens Wi-Fi settings; nothing
            // here retries the load when the user comes back.
            Snackbar snackbar = Snackbar.make(mainBinding.mainLay, R.string.no_connect, Snackbar.LENGTH_INDEFINITE).setAction(R.string.connect_snackbar, view -> startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS)));
            snackbar.show();
        }
    }

    /*
     *    get Categories from server
     * */
    private void Get_All_Cats() {
        // setTag(this) is what lets cancel(this) in onDestroyView find this request, and
        // getResponseOnlyFromNetwork skips any cached copy.
        AndroidNetworking.get(ApiEndPoint.BaseUrl + ApiEndPoint.GetMainCatsApi)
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
                        Log.d("repo", response);
                        try {
                            JSONObject responseObj = new JSONObject(response);
                            // A missing or non-boolean "status" throws JSONException and lands in
                            // the catch below.
                            if (responseObj.getBoolean("status")) {
                                // The parsed object is turned back into a string because the
                                // parser takes the raw JSON text.
                                showProducts_Category(String.valueOf(responseObj));
                                dialog_bar.dismiss();
                            } else {
                                // On a false status, each entry of "errors" is joined with a
                                // trailing newline, so ["a","b"] becomes "a\nb\n", and that text
                                // goes to dialog_error using the same dialog_bar.
                                StringBuilder stringBuilder = new StringBuilder();
                                JSONArray errors = responseObj.getJSONArray("errors");
                                for (int i = 0; i < errors.length(); i++) {
                                    stringBuilder.append(errors.getString(i)).append("\n");
                                    Log.i("teeest", stringBuilder.toString());
                                }
                                Utility.dialog_error(dialog_bar, requireActivity(), stringBuilder.toString());
                            }
                        } catch (JSONException e) {
                            // A reply that is not valid JSON or lacks "status" closes the spinner
                            // and shows the server-down toast, leaving the list as it was.
                            dialog_bar.dismiss();
                            e.printStackTrace();
                            Toast.makeText(requireActivity(), R.string.server_down, Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        dialog_bar.dismiss();
                        // The code is treated as an HTTP status, with 0 handled as a request that
                        // got no response.
                        switch (anError.getErrorCode()) {
                            case 0:
                                // The snackbar is attached to the activity's content view, and its
                                // retry action calls Get_All_Cats again without showing the
                                // progress dialog.
                                Snackbar snackbar = Snackbar.make(requireActivity().getWindow().getDecorView().findViewById(android.R.id.content), R.string.no_connect, Snackbar.LENGTH_INDEFINITE)
                                        .setAction(R.string.retry_snackBar, view -> Get_All_Cats());
                                View view1 = snackbar.getView();
                                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view1.getLayoutParams();
                                // Widens the side margins by 30 and raises the bottom margin by
                                // 200 pixels, so the snackbar sits above the lower part of the
                                // screen.
                                params.setMargins(params.leftMargin + 30,
                                        params.topMargin,
                                        params.rightMargin + 30,
                                        params.bottomMargin + 200);
                                view1.setLayoutParams(params);
                                snackbar.show();
                                break;
                            case 500:
                                Toast.makeText(requireActivity(), R.string.server_down, Toast.LENGTH_LONG).show();
                                break;
                            default:
                                try {
                                    // For any other status, the error body is read for an "errors"
                                    // array built like the one in onResponse.
                                    JSONObject responseObj = new JSONObject(anError.getErrorBody());
                                    StringBuilder stringBuilder = new StringBuilder();
                                    JSONArray errors = responseObj.getJSONArray("errors");
                                    for (int i = 0; i < errors.length(); i++) {
                                        stringBuilder.append(errors.getString(i)).append("\n");
                                    }
                                    // A new progress-type dialog is passed here instead of
                                    // dialog_bar, which was already dismissed at the top of
                                    // onError.
                                    Utility.dialog_error(new SweetAlertDialog(requireActivity(), SweetAlertDialog.PROGRESS_TYPE), requireActivity(), stringBuilder.toString());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    Toast.makeText(requireActivity(), R.string.server_down, Toast.LENGTH_LONG).show();
                                }
                                break;
                        }
                    }
                });
    }

    /*
     *    Show Products Categories
     * */
    private void showProducts_Category(String jsonString) {
        //all items
        ArrayList<Main_Cat_Items> allItems;

        //to parse json
        ParseAll_Cats parseCats = new ParseAll_Cats(jsonString);
        // Each successful response builds a new list and a new adapter, replacing whatever the
        // grid showed before.
        allItems = parseCats.parseProducts();

        //adapter and view
        MainCatsAdapter adapter;

        // The adapter gets this fragment as its listener, so taps reach onItemClick below.
        adapter = new MainCatsAdapter(requireActivity(), allItems, this);
        mainBinding.catsRecycle.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        //empty states
        if (allItems.isEmpty()) {
            mainBinding.catsRecycle.setVisibility(View.GONE);
            mainBinding.noItems.setVisibility(View.VISIBLE);
        } else {
            mainBinding.catsRecycle.setVisibility(View.VISIBLE);
            mainBinding.noItems.setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemClick(String catID, String catName) {
        //Sub Cat
        Intent subIntent = new Intent(requireActivity(), SubCategoriesActivity.class);
        // The sub-category screen receives the tapped category under the CAT_ID and CAT_NAME extra
        // keys.
        subIntent.putExtra("CAT_ID", catID);
        subIntent.putExtra("CAT_NAME", catName);
        startActivity(subIntent);
    }
}
