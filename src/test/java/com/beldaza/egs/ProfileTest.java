/*
 * Drives the account and information screens under Robolectric. Most tests sign in a fresh
 * account, open a screen from a new MainActivity's menu and wait for its asynchronous load. They
 * then compare the fields, errors and dialogs with what the backend and the session hold. Input is
 * set directly with setText, and field errors are read from each field's TextInputLayout in a
 * fixed order. dialogTexts ties a dialog to its screen by unwrapping its context, so dialogs shown
 * by other screens are not counted.
 */
package com.beldaza.egs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.beldaza.egs.activities.AboutUsActivity;
import com.beldaza.egs.activities.ContactUsActivity;
import com.beldaza.egs.activities.FaqActivity;
import com.beldaza.egs.activities.LoginActivity;
import com.beldaza.egs.activities.MainActivity;
import com.beldaza.egs.activities.PersonalSettingsActivity;
import com.beldaza.egs.utilities.SessionManager;
import com.beldaza.egs.utilities.TextInputLayout;
import com.beldaza.egs.utilities.imageLoader.ImageGesture;
import com.bumptech.glide.request.Request;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Issue 9: personal settings (profile and password tabs), about us, FAQ, contact us and log out,
 * each opened from MainActivity's options menu against the backend stand-in.
 */
public class ProfileTest extends AppTest {
    /**
     * Profile field layouts in the order name, phone, email; the expected error lists follow this
     * order.
     */
    private static final int[] PROFILE_FIELDS = {R.id.userName_input_lay, R.id.phone_input_lay, R.id.email_input_lay};
    /**
     * Password field layouts in the order old, new, confirmation.
     */
    private static final int[] PASSWORD_FIELDS =
            {R.id.oldPassword_input_lay, R.id.newPassword_input_lay, R.id.confPassword_input_lay};

    @Test
    public void informationTabLoadsTheProfileAndSavesEdits() throws Exception {
        String email = newAccount();
        String token = signIn(email);
        Activity settings = openFromMenu(R.id.menu_personal_settings);
        assertTrue(settings instanceof PersonalSettingsActivity);
        // The tab strip must show exactly these two titles.
        assertEquals(List.of("Information", "Password"), texts(settings.findViewById(R.id.viewPagerTab)));

        Map<String, String> stored = backend.profile(email);
        // The username appearing marks the profile as loaded before the other fields are read.
        waitFor("the profile", () -> text(settings, R.id.userName_edt).equals(stored.get("username")));
        // A fresh account is expected to show this birth date and game id.
        assertEquals(List.of(email, stored.get("phone"), "1990-01-01", "1234"), List.of(text(settings, R.id.email_edt),
                text(settings, R.id.phone_edt), text(settings, R.id.dateBirth_edt), text(settings, R.id.gameId_edt)));

        String newEmail = "n" + email;
        // The random tail runs from 10000000 to 99999998 (10000000 + at most 89999998), which
        // keeps the new phone unlikely to clash with another account's.
        String newPhone = "0111" + (10000000 + (int) (Math.random() * 89999999));
        type(settings, R.id.userName_edt, "Renamed User");
        type(settings, R.id.email_edt, newEmail);
        type(settings, R.id.phone_edt, newPhone);
        type(settings, R.id.gameId_edt, "9876");
        settings.findViewById(R.id.dateBirth_edt).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, so month 4 is May and the field must read 1995-05-07.
        picker.updateDate(1995, 4, 7);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the date listener before the field is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1995-05-07", text(settings, R.id.dateBirth_edt));
        settings.findViewById(R.id.update_profile_btn).performClick();
        waitFor("the update", () -> dialogTexts(settings).contains("Your profile was updated."));

        // The old email no longer has a profile, because the update moved the profile to the new
        // email.
        assertNull(backend.profile(email));
        Map<String, String> saved = backend.profile(newEmail);
        assertEquals(List.of("Renamed User", newPhone, "1995-05-07", "9876"),
                List.of(saved.get("username"), saved.get("phone"), saved.get("dob"), saved.get("pubg_game_id")));
        // The session takes the new values and keeps the same server token.
        Map<String, String> session = new SessionManager(app()).getUserDetails();
        assertEquals(List.of("Renamed User", newEmail, newPhone, "1995-05-07", "9876", token),
                List.of(session.get("USERNAME"), session.get("EMAIL"), session.get("PHONE"), session.get("DOB"),
                        session.get("GAME_ID"), session.get("SERVER_TOKEN")));
    }

    @Test
    public void passwordTabChangesThePassword() throws Exception {
        String email = newAccount();
        signIn(email);
        Activity settings = openFromMenu(R.id.menu_personal_settings);
        openPasswordTab(settings);
        type(settings, R.id.oldPassword_edt, "secret123");
        type(settings, R.id.newPassword_edt, "newpass456");
        type(settings, R.id.confPassword_edt, "newpass456");
        settings.findViewById(R.id.change_pass_btn).performClick();
        waitFor("the change", () -> dialogTexts(settings).contains("Your password was changed."));

        // An API login succeeds with the new password and fails with the old one, so the change
        // reached the server.
        assertTrue(login(email, "newpass456").getBoolean("status"));
        assertFalse(login(email, "secret123").getBoolean("status"));
        // Confirming the success dialog finishes the settings screen.
        confirmDialog();
        assertTrue(settings.isFinishing());
    }

    @Test
    public void leavingTheTabsWhileTheirRequestsRunIsQuiet() throws Exception {
        String email = newAccount();
        signIn(email);
        // Built through a controller so that the test can destroy the screen later.
        ActivityController<PersonalSettingsActivity> controller =
                Robolectric.buildActivity(PersonalSettingsActivity.class).setup();
        Activity settings = controller.get();
        openPasswordTab(settings);
        type(settings, R.id.oldPassword_edt, "secret123");
        type(settings, R.id.newPassword_edt, "newpass456");
        type(settings, R.id.confPassword_edt, "newpass456");
        // Both requests are held until their latches count down, so their answers arrive after the
        // screen is gone.
        CountDownLatch change = backend.holdNext("users/updatePassword");
        CountDownLatch update = backend.holdNext("users/updateProfile");
        // Counting API calls before the clicks lets the wait tell when both held requests have
        // reached the backend.
        int calls = backend.apiCalls();
        settings.findViewById(R.id.change_pass_btn).performClick();
        settings.findViewById(R.id.update_profile_btn).performClick();
        waitFor("both requests", () -> backend.apiCalls() >= calls + 2);

        // The screen is torn down while both requests are still held.
        controller.pause().stop().destroy();
        change.countDown();
        update.countDown();
        // The late answers reach no callback: a detached tab would throw on requireActivity().
        runFor(2000);
        // The password change held during teardown was still applied on the server.
        assertTrue(login(email, "newpass456").getBoolean("status"));
    }

    @Test
    public void aboutUsShowsTheCompanyTextAndOpensAnImage() throws Exception {
        Activity about = openFromMenu(R.id.menu_about);
        assertTrue(about instanceof AboutUsActivity);
        // aboutCompany is called without a token, so no sign-in is needed.
        JSONObject data = call("aboutCompany", null, "lang", "en").getJSONObject("data");
        waitFor("the text", () -> text(about, R.id.contentTxt).equals(data.optString("content")));
        JSONArray images = data.getJSONArray("images");
        RecyclerView list = about.findViewById(R.id.recycler_view);
        // One row is expected for each image in the API's answer.
        waitFor("the images", () -> list.getChildCount() == images.length());
        assertEquals(View.GONE, about.findViewById(R.id.no_items).getVisibility());
        for (int i = 0; i < images.length(); i++) {
            ImageView img = list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.itemImg);
            // Each image view's content description carries its URL, which is how the row is
            // matched to its image.
            assertEquals(images.getJSONObject(i).getString("img"), img.getContentDescription());
        }

        // The second image opens ImageGesture with that image's URL as URL_OF_IMAGE_STR.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Activity viewer = startNext();
        assertTrue(viewer instanceof ImageGesture);
        assertEquals(images.getJSONObject(1).getString("img"), viewer.getIntent().getStringExtra("URL_OF_IMAGE_STR"));
        // The viewer's image view is the first child of the content view.
        ImageView full = (ImageView) ((ViewGroup) viewer.findViewById(android.R.id.content)).getChildAt(0);
        try {
            waitFor("the full-screen image", () -> full.getDrawable() != null);
        } catch (AssertionError e) {
            // Says where Glide's load stands, so that a failure on another machine tells why.
            Request load = (Request) full.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
            // Adds the view's size and the Glide request's running, complete and cleared states to
            // the failure message; the request is read from the tag Glide keeps for custom view
            // targets.
            throw new AssertionError(e.getMessage() + " (view " + full.getWidth() + "x" + full.getHeight() + ", load " + load
                    + (load == null ? ")" : ", running " + load.isRunning() + ", complete " + load.isComplete() + ", cleared " + load.isCleared() + ")"));
        }
    }

    @Test
    public void faqRowsExpandToShowTheirAnswers() throws Exception {
        Activity faq = openFromMenu(R.id.menu_faq);
        assertTrue(faq instanceof FaqActivity);
        JSONArray items = call("faqs", null, "lang", "en").getJSONArray("data");
        RecyclerView list = faq.findViewById(R.id.faq_recycle_view);
        waitFor("the questions", () -> list.getChildCount() == items.length());
        // Every row starts with its question shown and its answer collapsed.
        for (int i = 0; i < items.length(); i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            assertEquals(items.getJSONObject(i).getString("question"), text(row, R.id.expand_txt));
            assertEquals(View.GONE, row.findViewById(R.id.expandable_layout).getVisibility());
        }
        String answer0 = items.getJSONObject(0).getString("answer");
        String answer1 = items.getJSONObject(1).getString("answer");

        View row0 = list.findViewHolderForAdapterPosition(0).itemView;
        View row1 = list.findViewHolderForAdapterPosition(1).itemView;
        row0.findViewById(R.id.itemBtn).performClick();
        assertTrue(screenTexts(faq).contains(answer0));
        // Opening another row closes the first; tapping the open row closes it.
        row1.findViewById(R.id.itemBtn).performClick();
        assertTrue(screenTexts(faq).contains(answer1));
        assertFalse(screenTexts(faq).contains(answer0));
        row1.findViewById(R.id.itemBtn).performClick();
        assertFalse(screenTexts(faq).contains(answer1));
    }

    @Test
    public void contactUsSendsTheMessageAndRefusesAnEmptyOne() throws Exception {
        String email = newAccount();
        signIn(email);
        Activity contact = openFromMenu(R.id.menu_contact_us);
        assertTrue(contact instanceof ContactUsActivity);

        contact.findViewById(R.id.sendBtn).performClick();
        // An empty message shows an error on the message field and opens no dialog.
        assertEquals(List.of("Please write your message"), errors(contact, R.id.message_input_lay));
        assertTrue(dialogTexts(contact).isEmpty());

        // Surrounding spaces must be trimmed before sending, as the stored message shows.
        type(contact, R.id.message_edt, "  Where is my PUBG code?  ");
        contact.findViewById(R.id.sendBtn).performClick();
        waitFor("the answer", () -> dialogTexts(contact).contains("Thank you, your message was sent."));
        List<Map<String, String>> messages = backend.contactMessages();
        // The newest stored message is the last one in the list.
        Map<String, String> last = messages.get(messages.size() - 1);
        assertEquals(List.of(email, "Where is my PUBG code?", "en"),
                List.of(last.get("user"), last.get("message"), last.get("lang")));
        confirmDialog();
        assertTrue(contact.isFinishing());
    }

    @Test
    public void logOutEndsTheSessionAndReturnsAsAGuest() throws Exception {
        String email = newAccount();
        String token = signIn(email);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Logging out must clear the session, invalidate the token on the server and finish
        // MainActivity.
        shadowOf(main).clickMenuItem(R.id.menu_logout);
        waitFor("the logout", () -> !new SessionManager(app()).isLoggedIn());
        assertFalse(backend.tokenValid(token));
        assertTrue(main.isFinishing());

        // A new MainActivity follows; as a guest, the settings item opens LoginActivity instead.
        Activity again = startNext();
        assertTrue(again instanceof MainActivity);
        assertNull(new SessionManager(app()).getUserDetails().get("SERVER_TOKEN"));
        shadowOf(again).clickMenuItem(R.id.menu_personal_settings);
        assertTrue(startNext() instanceof LoginActivity);
    }

    @Test
    public void profileFormRefusesBadFieldsAndTheServerRefusesATakenEmail() throws Exception {
        String email = newAccount();
        signIn(email);
        Activity settings = openFromMenu(R.id.menu_personal_settings);
        Map<String, String> stored = backend.profile(email);
        waitFor("the profile", () -> text(settings, R.id.phone_edt).equals(stored.get("phone")));

        // Each value fails its own check: a two-letter name, a five-digit phone and an email whose
        // domain has no dot.
        type(settings, R.id.userName_edt, "ab");
        type(settings, R.id.phone_edt, "12345");
        type(settings, R.id.email_edt, "someone@host");
        settings.findViewById(R.id.update_profile_btn).performClick();
        assertEquals(Arrays.asList("Please enter a valid name", "Please enter a valid phone number",
                "Please enter a valid email address"), errors(settings, PROFILE_FIELDS));
        // Field errors alone, with no dialog shown.
        assertTrue(dialogTexts(settings).isEmpty());

        type(settings, R.id.userName_edt, "Valid Name");
        type(settings, R.id.phone_edt, stored.get("phone"));
        // The format is valid, so the field errors clear, but the server answers that this email
        // is taken.
        type(settings, R.id.email_edt, "user@example.com");
        settings.findViewById(R.id.update_profile_btn).performClick();
        assertEquals(Arrays.asList(null, null, null), errors(settings, PROFILE_FIELDS));
        waitFor("the refusal", () -> dialogTexts(settings).contains("The email has already been taken."));
        // The refusal leaves both the stored profile and the session email unchanged.
        assertEquals(stored, backend.profile(email));
        assertEquals(email, new SessionManager(app()).getUserDetails().get("EMAIL"));
    }

    @Test
    public void passwordFormRefusesBadFieldsAndTheServerAWrongOldPassword() throws Exception {
        String email = newAccount();
        signIn(email);
        Activity settings = openFromMenu(R.id.menu_personal_settings);
        openPasswordTab(settings);

        // An empty old password and a three-letter new one each fail, and "abc" against "abd"
        // fails the match.
        type(settings, R.id.oldPassword_edt, "");
        type(settings, R.id.newPassword_edt, "abc");
        type(settings, R.id.confPassword_edt, "abd");
        settings.findViewById(R.id.change_pass_btn).performClick();
        assertEquals(Arrays.asList("Please enter a valid password", "Please enter a valid password",
                "The passwords do not match"), errors(settings, PASSWORD_FIELDS));
        assertTrue(dialogTexts(settings).isEmpty());

        // A right old password and a good new one are still held back by a mismatched confirmation.
        type(settings, R.id.oldPassword_edt, "secret123");
        type(settings, R.id.newPassword_edt, "newpass456");
        type(settings, R.id.confPassword_edt, "newpass457");
        settings.findViewById(R.id.change_pass_btn).performClick();
        assertEquals(Arrays.asList(null, null, "The passwords do not match"), errors(settings, PASSWORD_FIELDS));
        assertTrue(dialogTexts(settings).isEmpty());

        // Only the old password is wrong now; the server refuses, and both passwords keep their
        // previous state.
        type(settings, R.id.oldPassword_edt, "wrongpass1");
        type(settings, R.id.confPassword_edt, "newpass456");
        settings.findViewById(R.id.change_pass_btn).performClick();
        waitFor("the refusal", () -> dialogTexts(settings).contains("The old password is incorrect."));
        assertTrue(login(email, "secret123").getBoolean("status"));
        assertFalse(login(email, "newpass456").getBoolean("status"));
        // The screen stays open after a refusal.
        assertFalse(settings.isFinishing());
    }

    /** Opens the screen from a fresh MainActivity's options menu, as the user does. */
    private static Activity openFromMenu(int item) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Clicked through the shadow, which calls the activity's menu handler without drawing a
        // menu.
        shadowOf(main).clickMenuItem(item);
        return startNext();
    }

    private static void openPasswordTab(Activity settings) {
        // Waits for the profile load and its dialog to clear, so a late load does not land after
        // the tab switch.
        waitFor("the profile", () -> text(settings, R.id.userName_edt).length() > 0 && dialogTexts(settings).isEmpty());
        ViewGroup strip = (ViewGroup) ((ViewGroup) settings.findViewById(R.id.viewPagerTab)).getChildAt(0);
        // The tab strip is the first child of the tab view, and its second child is the password
        // tab.
        strip.getChildAt(1).performClick();
        // Idling lets the ViewPager settle on page 1 before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ((ViewPager) settings.findViewById(R.id.view_pager)).getCurrentItem());
    }

    private static JSONObject login(String email, String password) throws Exception {
        // Called without a token; the answer's status flag tells whether the password is accepted.
        return call("users/login", null, "email", email, "password", password, "firebase_token", "t",
                "device_type", "0");
    }

    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static void type(Activity activity, int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
    }

    /** The error each field shows (null for none). */
    private static List<String> errors(Activity activity, int... ids) {
        List<String> out = new ArrayList<>();
        for (int id : ids) {
            CharSequence error = ((TextInputLayout) activity.findViewById(id)).getError();
            // A missing error stays null in the list, so positions line up with the ids given.
            out.add(error == null ? null : error.toString());
        }
        return out;
    }

    /** Texts of the dialogs that the screen shows now, one a line. */
    private static String dialogTexts(Activity screen) {
        // Idles first, so pending shows and dismissals have run before dialogs are read.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> out = new ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            Context owner = d.getContext();
            // Unwraps ContextWrapper layers until an Activity, or a context that is no wrapper, is
            // reached.
            while (!(owner instanceof Activity) && owner instanceof ContextWrapper) {
                owner = ((ContextWrapper) owner).getBaseContext();
            }
            // Only dialogs still showing and owned by this screen count.
            if (d.isShowing() && owner == screen) out.addAll(texts(d.getWindow().getDecorView()));
        }
        // Joined with newlines into one string, which callers search with contains or test for
        // emptiness.
        return String.join("\n", out);
    }

    private static void confirmDialog() {
        // The most recent dialog must exist; its confirm button is pressed and the looper idled,
        // so its listener runs.
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull(d);
        d.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
