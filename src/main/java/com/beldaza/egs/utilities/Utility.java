package com.beldaza.egs.utilities;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.beldaza.egs.R;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.regex.Pattern;

/**
 * Static helpers shared by the screens: hiding the keyboard, switching one SweetAlertDialog
 * between its progress, error, success and warning looks, the common Glide options, and the
 * input checks. The input rules are the ones the backend applies too.
 */
public class Utility {

    // Input rules (the backend checks the same ones).
    private static final int PASS_MIN_LENGTH = 6;
    private static final int USER_NAME_MIN_LENGTH = 3;
    private static final int USER_NAME_MAX_LENGTH = 30;
    private static final Pattern EMAIL_PATTERN =
            Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");
    /**
     * Example: "+201234567890" (12 digits) matches. Spaces, dashes and brackets fail.
     */
    private static final Pattern MOBILE_PATTERN = Pattern.compile("^\\+?[0-9]{10,15}$");

    /**
     * Hides the soft keyboard when the user touches any view that is not an EditText, going down
     * through every ViewGroup under the given view.
     */
    public static void setupUI(View view, final Activity activity) {
        // EditTexts get no listener, so touching one keeps the keyboard open.
        if (!(view instanceof EditText)) {
            // This replaces any touch listener already set on the view.
            view.setOnTouchListener((v, event) -> {
                hideSoftKeyboard(activity);
                // false lets the touched view handle the event as usual.
                return false;
            });
        }

        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Only children present now are covered. Views added later need their own call.
            for (int i = 0; i < group.getChildCount(); i++) {
                setupUI(group.getChildAt(i), activity);
            }
        }
    }

    private static void hideSoftKeyboard(Activity activity) {
        // With no focused view, there is no window token to close the keyboard from, so nothing
        // happens.
        View focused = activity.getCurrentFocus();
        if (focused != null) {
            InputMethodManager inputMethodManager =
                    (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(focused.getWindowToken(), 0);
            }
        }
    }

    /**
     * Turns the dialog into the progress spinner and shows it. ctx is used only for resources.
     */
    public static void dialog_Show(SweetAlertDialog dialog, Context ctx) {
        // reset runs before the type change, so texts and listeners from the previous look do not
        // carry over.
        reset(dialog);
        dialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        // The bar colour is set on every call, because the same dialog may have shown another type
        // in between.
        dialog.getProgressHelper().setBarColor(ContextCompat.getColor(ctx, R.color.colorPrimaryDark));
        dialog.setTitleText(ctx.getString(cn.pedant.SweetAlert.R.string.LOADING));
        dialog.show();
    }

    /**
     * Turns the dialog (a fresh one or the shown progress one) into an error dialog with the
     * message as its content and shows it. ctx is used only for resources.
     */
    public static void dialog_error(SweetAlertDialog dialog, Context ctx, String message) {
        reset(dialog);
        dialog.changeAlertType(SweetAlertDialog.ERROR_TYPE);
        // The title is emptied so only the message shows.
        dialog.setTitleText("");
        dialog.setContentText(message);
        dialog.setConfirmText(ctx.getString(cn.pedant.SweetAlert.R.string.dialog_ok));
        dialog.show();
    }

    /**
     * Turns the dialog into a success dialog with an OK button and shows it; callers then set
     * its texts and confirm listener. ctx is used only for resources.
     */
    public static void dialog_success(SweetAlertDialog dialog, Context ctx) {
        reset(dialog);
        dialog.changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
        dialog.setTitleText("");
        dialog.setConfirmText(ctx.getString(cn.pedant.SweetAlert.R.string.dialog_ok));
        dialog.show();
    }

    /**
     * Turns the dialog into a warning with confirm and cancel buttons and shows it; callers set
     * the listeners. ctx is used only for resources.
     */
    public static void dialog_warn(SweetAlertDialog dialog, Context ctx) {
        reset(dialog);
        dialog.changeAlertType(SweetAlertDialog.WARNING_TYPE);
        dialog.setTitleText(ctx.getString(android.R.string.dialog_alert_title));
        dialog.setConfirmText(ctx.getString(android.R.string.ok));
        dialog.setCancelText(ctx.getString(android.R.string.cancel));
        dialog.show();
    }

    // The same dialog is reused for several looks, so texts, buttons and listeners of the
    // previous look are cleared first. Closing it with OK or Back ends in an animation that leaves
    // its content view gone, so that view is shown again.
    private static void reset(SweetAlertDialog dialog) {
        dialog.getWindow().getDecorView().findViewById(android.R.id.content).setVisibility(View.VISIBLE);
        dialog.setContentText(null);
        dialog.showContentText(false);
        dialog.setCancelText(null);
        dialog.showCancelButton(false);
        dialog.setConfirmClickListener(null);
        dialog.setCancelClickListener(null);
    }

    /**
     * Common Glide options: images are cached on disk and a failed load shows the logo.
     */
    public static RequestOptions glide_Options() {
        // A new instance is returned on each call, so a caller can add options without affecting
        // others. ALL caches both the source and the transformed image on disk.
        return new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.drawable.logo);
    }

    /** True when the text is an email address (name@domain.tld). */
    public static boolean isValidEmail(String email) {
        // A null email returns false without reaching the matcher.
        return email != null && EMAIL_PATTERN.matcher(email).matches();
    }

    /** True when the text is a mobile number: 10 to 15 digits with an optional leading +. */
    public static boolean isValidMobile(String phone) {
        return phone != null && MOBILE_PATTERN.matcher(phone).matches();
    }

    /** True when the text is usable: not null and not blank. */
    public static boolean isNotNull(String text) {
        // Example: "   " returns false, and " a " returns true.
        return text != null && !text.trim().isEmpty();
    }

    /** True when the password length is NOT allowed (fewer than 6 characters). */
    public static boolean passLength(String password) {
        // The result is inverted. Example: "12345" returns true, meaning rejected, and "123456"
        // returns false. Null counts as too short.
        return password == null || password.length() < PASS_MIN_LENGTH;
    }

    /** True when the user name length is NOT allowed (outside 3 to 30 characters). */
    public static boolean userNameLength(String userName) {
        // The result is inverted. Example: 2 or 31 characters return true, meaning rejected, and
        // null returns true.
        return userName == null
                || userName.length() < USER_NAME_MIN_LENGTH
                || userName.length() > USER_NAME_MAX_LENGTH;
    }

    /** True when both texts are equal. */
    public static boolean isMatching(String first, String second) {
        // The comparison is case-sensitive. A null first value gives false, even when second is
        // also null.
        return first != null && first.equals(second);
    }
}
