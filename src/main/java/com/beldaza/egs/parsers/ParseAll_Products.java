/*
 * Turns a JSON response text into a list of AllProductsItems, one per element of the top-level
 * "cards" array. Each item gets eight string fields and an isFav boolean. The server's "type"
 * feeds the status setter and "stock" the quantity setter. The constructor only stores the text;
 * nothing is parsed until parseProducts runs.
 */
package com.beldaza.egs.parsers;

import android.util.Log;

import com.beldaza.egs.models.AllProductsItems;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class ParseAll_Products {
    private String json;
    private static final String JSON_ARRAY = "cards";
    //Keys
    private static final String KEY_ID = "id";
    private static final String KEY_NAME = "name";
    private static final String KEY_IMG = "img";
    private static final String KEY_DESC = "desc";
    private static final String KEY_PRICE = "price";
    private static final String KEY_QTY = "stock";
    private static final String KEY_TYPE = "type";
    private static final String KEY_DeliveryTime = "delivery_time";
    private static final String KEY_IsFAV = "isFav";

    public ParseAll_Products(String json) {
        this.json = json;
    }

    /**
     * The list returned is never null. An error on any element, such as a missing key or an
     * "isFav" that getBoolean cannot read, is logged and ends the loop, so that element and all
     * later ones are left out. Example: four cards where the third lacks "delivery_time" give a
     * list of two.
     */
    public ArrayList<AllProductsItems> parseProducts() {
        ArrayList<AllProductsItems> productsArrayList = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(json);
            JSONArray jsonKeysArray = jsonObject.getJSONArray(JSON_ARRAY);
            for (int i = 0; i < jsonKeysArray.length(); i++) {
                AllProductsItems productsItems = new AllProductsItems();
                JSONObject product = jsonKeysArray.getJSONObject(i);
                productsItems.setProducts_Id(product.getString(KEY_ID));
                productsItems.setProducts_Name(product.getString(KEY_NAME));
                productsItems.setProducts_Img(product.getString(KEY_IMG));
                productsItems.setProducts_desc(product.getString(KEY_DESC));
                productsItems.setProducts_price(product.getString(KEY_PRICE));
                productsItems.setProducts_qty(product.getString(KEY_QTY));
                productsItems.setProducts_status(product.getString(KEY_TYPE));
                productsItems.setProducts_deliveryTime(product.getString(KEY_DeliveryTime));
                // Only "isFav" is typed; price and stock stay strings, so callers that do
                // arithmetic must parse them.
                productsItems.setProducts_isFav(product.getBoolean(KEY_IsFAV));
                productsArrayList.add(productsItems);

            }

        } catch (Exception e) {
            e.printStackTrace();
            Log.e("productsArrayList", "" + e.getMessage());
        }
        return productsArrayList;
    }

}
