package com.beldaza.egs.utilities;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Single shared connectivity checker. It keeps the application context, so callers may pass an
 * Activity without leaking it.
 */
public class Check_Con {

    private static Check_Con instance;
    private final Context context;

    private Check_Con(Context context) {
        this.context = context;
    }

    /**
     * Only the first call's context is kept. Later calls ignore their argument.
     */
    public static synchronized Check_Con getInstance(Context ctx) {
        if (instance == null) {
            Context appContext = ctx.getApplicationContext();
            // Falls back to the given context when it reports no application context.
            instance = new Check_Con(appContext != null ? appContext : ctx);
        }
        return instance;
    }

    /**
     * True when the device has an active network that is connected or connecting.
     */
    @SuppressWarnings("deprecation")
    public boolean isOnline() {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getSystemService can return null, and that counts as offline.
        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }
}
