/*
 * Turns a JSON response text into a list of FavItems. It reads the top-level "data" array and
 * copies eight fields of each element into a new item. Note that the server's "type" goes into the
 * status setter and "stock" into the quantity setter. The constructor only keeps the text;
 * parseProducts does all the work and can be called again to get a fresh list.
 */
package com.beldaza.egs.parsers;

import android.util.Log;

import com.beldaza.egs.models.FavItems;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class ParseAll_Fav {
    private String json;
    private static final String JSON_ARRAY = "data";
    //Keys
    private static final String KEY_ID = "id";
    private static final String KEY_NAME = "name";
    private static final String KEY_IMG = "img";
    private static final String KEY_DESC = "desc";
    private static final String KEY_PRICE = "price";
    private static final String KEY_QTY = "stock";
    private static final String KEY_TYPE = "type";
    private static final String KEY_DeliveryTime = "delivery_time";


    public ParseAll_Fav(String json) {
        this.json = json;
    }

    /**
     * Every field is read with getString, so price and stock stay text. Android's getString turns
     * a numeric value into its text form, so 12.5 arrives as "12.5". A missing key throws, which
     * drops that element and every one after it. The list returned is never null; on a malformed
     * body it is empty.
     */
    public ArrayList<FavItems> parseProducts() {
        ArrayList<FavItems> productsArrayList = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(json);
            JSONArray jsonArray = jsonObject.getJSONArray(JSON_ARRAY);
            for (int i = 0; i < jsonArray.length(); i++) {
                FavItems productsItems = new FavItems();
                JSONObject productsObject = jsonArray.getJSONObject(i);
                productsItems.setProducts_Id(productsObject.getString(KEY_ID));
                productsItems.setProducts_Name(productsObject.getString(KEY_NAME));
                productsItems.setProducts_Img(productsObject.getString(KEY_IMG));
                productsItems.setProducts_desc(productsObject.getString(KEY_DESC));
                productsItems.setProducts_price(productsObject.getString(KEY_PRICE));
                productsItems.setProducts_qty(productsObject.getString(KEY_QTY));
                productsItems.setProducts_status(productsObject.getString(KEY_TYPE));
                productsItems.setProducts_deliveryTime(productsObject.getString(KEY_DeliveryTime));
                productsArrayList.add(productsItems);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("productsArrayList", "" + e.getMessage());
        }
        return productsArrayList;
    }

}
