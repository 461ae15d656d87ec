/*
 * Turns a JSON response text into a list of Sub_Cat_Items. It reads the top-level "data" array and
 * copies each element's id, name and logo into a new item. The JSON layout is the same as
 * ParseAll_Cats, but the item type differs.
 */
package com.beldaza.egs.parsers;

import android.util.Log;

import com.beldaza.egs.models.Sub_Cat_Items;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class ParseSub_Cats {
    private String json;
    private static final String JSON_ARRAY = "data";
    //Keys
    private static final String KEY_ID = "id";
    private static final String KEY_NAME = "name";
    private static final String KEY_Image = "logo";

    public ParseSub_Cats(String json) {
        this.json = json;
    }

    /**
     * The list returned is never null. The first error is logged and stops the loop, so with
     * elements [A, B] where A lacks "name", the result is empty even though B is complete.
     */
    public ArrayList<Sub_Cat_Items> parseProducts() {
        ArrayList<Sub_Cat_Items> productsArrayList = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(json);
            JSONArray jsonArray = jsonObject.getJSONArray(JSON_ARRAY);
            for (int i = 0; i < jsonArray.length(); i++) {
                Sub_Cat_Items productsItems = new Sub_Cat_Items();
                JSONObject productsObject = jsonArray.getJSONObject(i);
                productsItems.setProductsId(productsObject.getString(KEY_ID));
                productsItems.setProductsName(productsObject.getString(KEY_NAME));
                productsItems.setProducts_img(productsObject.getString(KEY_Image));
                productsArrayList.add(productsItems);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("productsArrayList", "" + e.getMessage());
        }
        return productsArrayList;
    }
}
