/*
 * Turns a JSON response text into a list of Notifications_Items, one per element of the top-level
 * "data" array. Each item gets id, title, message, "notify_type", "redirect_id" and "created_at".
 * All six are kept as strings, and the date is stored as raw text with no parsing or time-zone
 * handling. The constructor only keeps the text.
 */
package com.beldaza.egs.parsers;

import android.util.Log;

import com.beldaza.egs.models.Notifications_Items;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class Parse_Notifications {
    private String json;
    private static final String JSON_ARRAY = "data";
    //Keys
    private static final String KEY_ID = "id";
    private static final String KEY_TITLE = "title";
    private static final String KEY_MESSAGE = "message";
    private static final String KEY_REDIRECT_TYPE = "notify_type";
    private static final String KEY_REDIRECT_ID = "redirect_id";
    private static final String KEY_DATE = "created_at";

    public Parse_Notifications(String json) {
        this.json = json;
    }

    /**
     * An element missing any of the six keys ends the loop; earlier notifications are returned in
     * array order. A body without "data" gives an empty list, never null.
     */
    public ArrayList<Notifications_Items> parseProducts() {
        ArrayList<Notifications_Items> productsArrayList = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(json);
            JSONArray jsonArray = jsonObject.getJSONArray(JSON_ARRAY);
            for (int i = 0; i < jsonArray.length(); i++) {
                Notifications_Items productsItems = new Notifications_Items();
                JSONObject productsObject = jsonArray.getJSONObject(i);
                productsItems.setProducts_Id(productsObject.getString(KEY_ID));
                productsItems.setProducts_Title(productsObject.getString(KEY_TITLE));
                productsItems.setProducts_Message(productsObject.getString(KEY_MESSAGE));
                productsItems.setProducts_Redirect_type(productsObject.getString(KEY_REDIRECT_TYPE));
                // Even a numeric redirect id is stored as text here, so a consumer that needs a
                // number has to convert it itself.
                productsItems.setProducts_Redirect_id(productsObject.getString(KEY_REDIRECT_ID));
                productsItems.setProducts_Date(productsObject.getString(KEY_DATE));
                productsArrayList.add(productsItems);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("productsArrayList", "" + e.getMessage());
        }
        return productsArrayList;
    }

}
