/*
 * Turns a JSON response text into a list of Main_Cat_Items. The constructor only stores the text;
 * parseProducts reads the top-level "data" array and copies each element's id, name and logo into
 * a new item, in array order.
 */
package com.beldaza.egs.parsers;

import android.util.Log;

import com.beldaza.egs.models.Main_Cat_Items;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class ParseAll_Cats {
    private String json;
    private static final String JSON_ARRAY = "data";
    //Keys
    private static final String KEY_ID = "id";
    private static final String KEY_NAME = "name";
    private static final String KEY_Image = "logo";

    public ParseAll_Cats(String json) {
        this.json = json;
    }

    /**
     * The returned list is never null. Any error, such as bad JSON, a missing "data" array or a
     * missing key, is logged and ends the loop, but items already added stay. With three elements
     * where the second lacks "logo", the result holds only the first.
     */
    public ArrayList<Main_Cat_Items> parseProducts() {
        ArrayList<Main_Cat_Items> productsArrayList = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(json);
            JSONArray jsonArray = jsonObject.getJSONArray(JSON_ARRAY);
            for (int i = 0; i < jsonArray.length(); i++) {
                Main_Cat_Items productsItems = new Main_Cat_Items();
                JSONObject productsObject = jsonArray.getJSONObject(i);
                productsItems.setProductsId(productsObject.getString(KEY_ID));
                productsItems.setProductsName(productsObject.getString(KEY_NAME));
                productsItems.setProducts_img(productsObject.getString(KEY_Image));
                productsArrayList.add(productsItems);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Prefixing the empty string turns a null exception message into the text "null"
            // before it reaches Log.e.
            Log.e("productsArrayList", "" + e.getMessage());
        }
        return productsArrayList;
    }
}
