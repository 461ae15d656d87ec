package com.beldaza.egs.utilities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.beldaza.egs.activities.LoginActivity;
import com.beldaza.egs.activities.MainActivity;

import java.util.HashMap;

/**
 * Wraps one private SharedPreferences file that holds the login state, user profile, language,
 * push token and payment address.
 */
public class SessionManager {

    private SharedPreferences pref;
    private SharedPreferences.Editor editor;
    private Context context;

    // Shared pref mode
    private static final int PRIVATE_MODE = 0;

    // sharedpref file name
    private static final String PREF_NAME = "DermaClinic_Patient_APP";
    // All Shared Preferences Keys
    private static final String IS_LOGIN = "IsLoggedIn";
    private static final String IS_MADE_PAYMENT = "IsPaymentIn";



    // Constructor
    public SessionManager(Context context) {
        this.context = context;
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // One editor is shared by every method, so puts wait until the next apply or commit and
        // may be flushed along with them.
        editor = pref.edit();
    }

    /**
     * get method to check user login status
     **/
    public boolean isLoggedIn() {
        // This is false before the first login and again after any logout clears the file.
        return pref.getBoolean(IS_LOGIN, false);
    }

    /**
     * function to check if User is not logged go LoginActiviy
     **/
    public void checkLogin() {

        if (!this.isLoggedIn()) {
            Intent i = new Intent(context, LoginActivity.class);
            // Closing all the Activities
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Add new Flag to start new Activity
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Staring Login Activity
            context.startActivity(i);
        }
    }

    public String getLang() {
        return pref.getString("User_Lang", "en");
    }

    public void set_lang(String Lang) {
        editor.putString("User_Lang", Lang);
        // commit writes synchronously and its boolean result is ignored; the other setters use
        // apply.
        editor.commit();
    }

    /**
     * Create login session
     **/
    public void createLoginSession(String user_id, String userName, String email,
                                   String phone, String game_id, String dataOfBirth, String token) {
        // Storing login value as TRUE
        editor.putBoolean(IS_LOGIN, true);

        // Storing user data in pref
        editor.putString("USER_ID", user_id);
        editor.putString("USERNAME", userName);
        editor.putString("PHONE", phone);
        editor.putString("EMAIL", email);
        editor.putString("GAME_ID", game_id);
        editor.putString("DOB", dataOfBirth);
        editor.putString("SERVER_TOKEN", token);
        // commit changes
        editor.apply();
    }

    public String getFirebase_Token(){
        // Returns null until a token has been stored, and again after any clear.
        return pref.getString("Firebase_TOKEN", null);
    }

    public void setFirebase_Token(String TOKEN){
        editor.putString("Firebase_TOKEN",TOKEN);
        editor.apply();
    }


    /**
     * Get stored session data
     **/
    public HashMap<String, String> getUserDetails() {
        HashMap<String, String> user = new HashMap<String, String>();
        // user id
        user.put("USER_ID", pref.getString("USER_ID", null));
        // user name
        user.put("USERNAME", pref.getString("USERNAME", null));
        // user email
        user.put("EMAIL", pref.getString("EMAIL", null));
        // user phone
        user.put("PHONE", pref.getString("PHONE", null));
        // game id
        user.put("GAME_ID", pref.getString("GAME_ID", null));
        // date of birth
        user.put("DOB", pref.getString("DOB", null));
        // user TOKEN
        user.put("SERVER_TOKEN", pref.getString("SERVER_TOKEN", null));

        // return user
        return user;
    }

    public void setPaymentDetails(String NAME,String COUNTRY,String CITY,String STREET,String PHONE){
        editor.putBoolean(IS_MADE_PAYMENT,true);

        // Storing payment data in pref
        editor.putString("FULL_NAME", NAME);
        editor.putString("COUNTRY",COUNTRY);
        editor.putString("CITY", CITY);
        editor.putString("STREET", STREET);
        // This uses its own key so the shipping phone never overwrites the login PHONE.
        editor.putString("PHONE_PAYMENT", PHONE);
        // commit changes
        editor.apply();
    }

    public HashMap<String , String> getPaymentDetails(){

        HashMap<String, String> paymentHashMap = new HashMap<String, String>();

        // Missing payment fields come back as "" while user details come back as null. Callers
        // must check each map differently.
        paymentHashMap.put("FULL_NAME", pref.getString("FULL_NAME", ""));
        paymentHashMap.put("COUNTRY", pref.getString("COUNTRY", ""));
        paymentHashMap.put("CITY", pref.getString("CITY", ""));
        paymentHashMap.put("STREET", pref.getString("STREET", ""));
        paymentHashMap.put("PHONE_PAYMENT", pref.getString("PHONE_PAYMENT", ""));

        return paymentHashMap;
    }

    /**
     * Clear session details
     **/
    public void logoutUser(Activity activity) {
        // Clearing all data from Shared Preferences
        editor.clear();
        // The clear above removes every key in the file, not just the login ones. User_Lang falls
        // back to "en", and the Firebase token and payment fields are lost too. apply writes in
        // the background, so the data is gone from memory at once.
        editor.apply();
        // After logout redirect to MainActivity
        Intent i = new Intent(context, MainActivity.class);

        // Add new Flag to start new Activity
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        // Starting Main Activity
        context.startActivity(i);
        // CLEAR_TASK already empties the task, so finishing the caller's activity only ends the
        // one that was passed in.
        activity.finish();

    }





    /**
     * Wipes the same keys as logoutUser but leaves navigation to the caller.
     */
    public void logoutUserFirebase() {
        // Clearing all data from Shared Preferences
        editor.clear();
        editor.apply();

    }



}
