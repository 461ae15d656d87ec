/*
 * Turns a JSON response text into a list of Faq_Items. It reads the top-level "data" array and
 * copies each element's id, question and answer into a new item. The constructor only stores the
 * text.
 */
package com.beldaza.egs.parsers;

import android.util.Log;

import com.beldaza.egs.models.Faq_Items;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class ParseMy_Faq {
    private String json;
    private static final String JSON_ARRAY = "data";
    //Keys
    private static final String KEY_ID = "id";
    private static final String KEY_Question = "question";
    private static final String KEY_Answers = "answer";


    public ParseMy_Faq(String json) {
        this.json = json;
    }

    /**
     * The first element missing a key ends the loop; the questions already collected are returned,
     * and a malformed body yields an empty list.
     */
    public ArrayList<Faq_Items> parseProducts() {
        ArrayList<Faq_Items> productsArrayList = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(json);
            JSONArray jsonArray = jsonObject.getJSONArray(JSON_ARRAY);
            for (int i = 0; i < jsonArray.length(); i++) {
                Faq_Items productsItems = new Faq_Items();
                JSONObject productsObject = jsonArray.getJSONObject(i);
                productsItems.setFaq_ID(productsObject.getString(KEY_ID));
                productsItems.setFaq_Question(productsObject.getString(KEY_Question));
                productsItems.setFaq_Answer(productsObject.getString(KEY_Answers));
                productsArrayList.add(productsItems);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // The logged text is the exception message with "null" appended, so a message "x"
            // appears as "xnull".
            Log.e("productsArrayList", e.getMessage() + "null");
        }
        return productsArrayList;
    }

}
