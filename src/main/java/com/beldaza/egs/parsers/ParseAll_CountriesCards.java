/*
 * Turns a JSON response text into a list of CountriesCardsItems by reading the top-level
 * "countries" array. For each element it copies id, name and the "flag" value into a new item.
 * Parsing waits until parseProducts is called; the constructor only keeps the text.
 */
package com.beldaza.egs.parsers;

import android.util.Log;

import com.beldaza.egs.models.CountriesCardsItems;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class ParseAll_CountriesCards {
    private String json;
    private static final String JSON_ARRAY = "countries";
    //Keys
    private static final String KEY_ID = "id";
    private static final String KEY_NAME = "name";
    private static final String KEY_Image = "flag";

    public ParseAll_CountriesCards(String json) {
        this.json = json;
    }

    public ArrayList<CountriesCardsItems> parseProducts() {
        ArrayList<CountriesCardsItems> productsArrayList = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(json);
            // A response without a "countries" array throws here, so the method returns an empty
            // list instead of failing.
            JSONArray jsonArray = jsonObject.getJSONArray(JSON_ARRAY);
            for (int i = 0; i < jsonArray.length(); i++) {
                CountriesCardsItems productsItems = new CountriesCardsItems();
                JSONObject productsObject = jsonArray.getJSONObject(i);
                productsItems.setProductsId(productsObject.getString(KEY_ID));
                productsItems.setProductsName(productsObject.getString(KEY_NAME));
                productsItems.setProducts_img(productsObject.getString(KEY_Image));
                // An item is added only after all three fields are read, so an element missing any
                // key never reaches the list. That error also stops the loop, so no later element
                // is added either.
                productsArrayList.add(productsItems);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("productsArrayList", "" + e.getMessage());
        }
        return productsArrayList;
    }
}
