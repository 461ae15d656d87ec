/*
 * Turns a JSON response text into a list of Orders_Items, one per element of the top-level "data"
 * array. Each item gets id, name, status, "created_at" and "payment_method", all as strings. The
 * constructor only stores the text, and parseProducts builds a new list on each call.
 */
package com.beldaza.egs.parsers;

import android.util.Log;

import com.beldaza.egs.models.Orders_Items;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class Parse_Orders {
    private String json;
    private static final String JSON_ARRAY = "data";
    //Keys
    private static final String KEY_ID = "id";
    private static final String KEY_NAME = "name";
    private static final String KEY_STATUS = "status";
    private static final String KEY_DATE = "created_at";
    private static final String KEY_PAYMENT_TYPE = "payment_method";

    public Parse_Orders(String json) {
        this.json = json;
    }

    /**
     * Any parse error is logged and ends the loop, keeping the orders already added. Example: with
     * five orders where the fourth lacks "payment_method", the list holds three. With no "data"
     * array the list is empty but never null.
     */
    public ArrayList<Orders_Items> parseProducts() {
        ArrayList<Orders_Items> productsArrayList = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(json);
            JSONArray jsonArray = jsonObject.getJSONArray(JSON_ARRAY);
            for (int i = 0; i < jsonArray.length(); i++) {
                Orders_Items productsItems = new Orders_Items();
                JSONObject productsObject = jsonArray.getJSONObject(i);
                productsItems.setProductsId(productsObject.getString(KEY_ID));
                productsItems.setProductsName(productsObject.getString(KEY_NAME));
                productsItems.setProducts_Status(productsObject.getString(KEY_STATUS));
                productsItems.setProducts_Date(productsObject.getString(KEY_DATE));
                productsItems.setProducts_Payment_Type(productsObject.getString(KEY_PAYMENT_TYPE));
                productsArrayList.add(productsItems);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("productsArrayList", "" + e.getMessage());
        }
        return productsArrayList;
    }
}
