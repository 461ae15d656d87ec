/*
 * Turns a JSON response text into a list of OrderDetailsItems, one per element of the top-level
 * "cards" array. Two price keys are read: "piece_price" fills the price setter and "price" fills
 * the total setter. "buttons_show" becomes the report-codes flag and "codes" the discount-codes
 * string. The constructor only keeps the text; parseProducts builds a new list on each call.
 */
package com.beldaza.egs.parsers;

import android.util.Log;

import com.beldaza.egs.models.OrderDetailsItems;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class ParseAll_OrderDetails {
    private String json;
    private static final String JSON_ARRAY = "cards";
    //Keys
    private static final String KEY_ID = "id";
    private static final String KEY_NAME = "name";
    private static final String KEY_IMG = "img";
    private static final String KEY_PRICE = "piece_price";
    private static final String KEY_QTY = "qty";
    private static final String KEY_REPORT_CODES = "buttons_show";
    private static final String KEY_TOTAL = "price";
    private static final String KEY_DISCOUNT_CODES = "codes";

    public ParseAll_OrderDetails(String json) {
        this.json = json;
    }

    /**
     * Any exception, including a "buttons_show" value that getBoolean cannot read as a boolean, is
     * logged and stops the loop, keeping the items already added. Example: with cards [A, B, C]
     * where B's "buttons_show" is a number, the list holds only A. On a malformed body the list is
     * empty but never null.
     */
    public ArrayList<OrderDetailsItems> parseProducts() {
        ArrayList<OrderDetailsItems> productsArrayList = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(json);
            JSONArray jsonKeysArray = jsonObject.getJSONArray(JSON_ARRAY);
            for (int i = 0; i < jsonKeysArray.length(); i++) {
                OrderDetailsItems productsItems = new OrderDetailsItems();
                JSONObject product = jsonKeysArray.getJSONObject(i);
                productsItems.setProducts_Id(product.getString(KEY_ID));
                productsItems.setProducts_Name(product.getString(KEY_NAME));
                productsItems.setProducts_Img(product.getString(KEY_IMG));
                productsItems.setProducts_price(product.getString(KEY_PRICE));
                productsItems.setProducts_qty(product.getString(KEY_QTY));
                // Of this element's fields, only this one is read as a boolean; the rest stay
                // strings.
                productsItems.setProducts_report_codes(product.getBoolean(KEY_REPORT_CODES));
                productsItems.setProducts_total(product.getString(KEY_TOTAL));
                productsItems.setProducts_discountCodes(product.getString(KEY_DISCOUNT_CODES));
                productsArrayList.add(productsItems);

            }

        } catch (Exception e) {
            e.printStackTrace();
            Log.e("productsArrayList", "" + e.getMessage());
        }
        return productsArrayList;
    }

}
