/*
 * Turns a JSON response text into a list of CartItems from the top-level "cart" array. Unlike the
 * other parsers, it reads price as a double and stock and quantity as ints, so the numbers arrive
 * ready for arithmetic. The constructor only keeps the text; parseProducts does the parsing.
 */
package com.beldaza.egs.parsers;

import android.util.Log;

import com.beldaza.egs.models.CartItems;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class ParseMy_Cart {
    private String json;
    private static final String JSON_ARRAY = "cart";
    //Keys
    private static final String KEY_ID = "id";
    private static final String KEY_QTY = "qty";
    private static final String KEY_PRICE = "price";
    private static final String KEY_TYPE = "type";
    private static final String KEY_NAME = "name";
    private static final String KEY_IMG = "img";
    private static final String KEY_STOCK = "stock";

    public ParseMy_Cart(String json) {
        this.json = json;
    }

    /**
     * A value that cannot be read as a number, such as a price of "abc", throws. That drops the
     * element and every later one, though earlier items stay in the returned list. An empty or
     * malformed cart gives an empty list, never null.
     */
    public ArrayList<CartItems> parseProducts() {
        ArrayList<CartItems> productsArrayList = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(json);
            JSONArray jsonArray = jsonObject.getJSONArray(JSON_ARRAY);
            for (int i = 0; i < jsonArray.length(); i++) {
                CartItems productsItems = new CartItems();
                JSONObject productsObject = jsonArray.getJSONObject(i);
                productsItems.setProducts_Id(productsObject.getString(KEY_ID));
                productsItems.setProducts_Name(productsObject.getString(KEY_NAME));
                productsItems.setProducts_Img(productsObject.getString(KEY_IMG));
                // The price is a double, so sums of prices carry the usual binary rounding; for
                // example 0.1 + 0.2 gives 0.30000000000000004.
                productsItems.setProducts_price(productsObject.getDouble(KEY_PRICE));
                productsItems.setProducts_stock(productsObject.getInt(KEY_STOCK));
                productsItems.setProducts_qty(productsObject.getInt(KEY_QTY));
                productsItems.setProducts_type(productsObject.getString(KEY_TYPE));
                productsArrayList.add(productsItems);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("productsArrayList", "" + e.getMessage());
        }
        return productsArrayList;
    }
}
