/*
 * Turns a JSON response text into a list of Images_Items. It reads the top-level "images" array
 * and copies each element's "img" value into a new item, in array order.
 */
package com.beldaza.egs.parsers;

import android.util.Log;

import com.beldaza.egs.models.Images_Items;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class ParseAll_Images {
    private String json;
    private static final String JSON_ARRAY = "images";
    //Keys
    private static final String KEY_Image = "img";

    public ParseAll_Images(String json) {
        this.json = json;
    }

    /**
     * If an element lacks "img", the loop stops there and only earlier images are returned. With
     * no "images" array at all, the result is an empty list, not null.
     */
    public ArrayList<Images_Items> parseProducts() {
        ArrayList<Images_Items> productsArrayList = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(json);
            JSONArray jsonArray = jsonObject.getJSONArray(JSON_ARRAY);
            for (int i = 0; i < jsonArray.length(); i++) {
                Images_Items productsItems = new Images_Items();
                JSONObject productsObject = jsonArray.getJSONObject(i);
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
