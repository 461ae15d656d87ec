/*
 * Drives the account screens end to end under Robolectric against the backend stub that AppTest
 * starts once for the run. Each test opens real activities, types into their fields and clicks
 * their buttons. It then checks the dialogs, toasts, started intents and stored session, and reads
 * the backend's accounts and sent codes to confirm what reached the server. awaitDialog,
 * confirmDialog and awaitStarted turn the app's asynchronous answers into bounded waits. Accounts
 * come from registered(), which leaves them not activated, or from newAccount(), which activates
 * them; both use the password secret123 and a random id so tests sharing one backend don't
 * collide.
 */
package com.beldaza.egs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import com.beldaza.egs.activities.ForgetNewPassActivity;
import com.beldaza.egs.activities.ForgetPassActivity;
import com.beldaza.egs.activities.LoginActivity;
import com.beldaza.egs.activities.MainActivity;
import com.beldaza.egs.activities.RegisterActivity;
import com.beldaza.egs.activities.TermsActivity;
import com.beldaza.egs.activities.VerificationActivity;
import com.beldaza.egs.utilities.SessionManager;
import com.google.android.material.textfield.TextInputLayout;

import java.time.Duration;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Issue 5: register, activate, log in, reset a forgotten password and read the terms, through the real screens. */
public class AccountTest extends AppTest {

    /**
     * setup() takes the activity through creation, start and resume and makes it visible, so its
     * views can be found and clicked at once.
     */
    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Guest's way in: MainActivity's menu, Log in. */
    private static LoginActivity openLogin() throws Exception {
        MainActivity main = open(MainActivity.class, new Intent(app(), MainActivity.class));
        // Robolectric records the intent the menu handler starts instead of launching it;
        // startNext builds the activity from that intent, and the cast below fails if it was not
        // LoginActivity.
        shadowOf(main).clickMenuItem(R.id.menu_login);
        return (LoginActivity) startNext();
    }

    /** Waits until the app asks for an activity; returns that intent. */
    private static Intent awaitStarted() {
        // Peeking leaves the intent queued while polling; getNextStartedActivity then removes it,
        // so a later call waits for a newer start instead of returning this one again.
        waitFor("an activity to be started", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    private static String dialogTexts() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Gives empty text when no dialog was made or the latest one is closed, so a contains
        // check for a non-empty message stays false until that message is showing.
        return dialog == null || !dialog.isShowing() ? "" : String.join("\n", texts(dialog.getWindow().getDecorView()));
    }

    private static void awaitDialog(String text) {
        waitFor("a dialog saying " + text, () -> dialogTexts().contains(text));
    }

    /** Taps the dialog's OK and waits until it has closed (after its animation). */
    private static void confirmDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog is taken before the click so the wait watches this dialog, not a newer one
        // the click may open.
        dialog.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        waitFor("the dialog to close", () -> !dialog.isShowing());
    }

    private static CharSequence error(Activity screen, int layoutId) {
        return ((TextInputLayout) screen.findViewById(layoutId)).getError();
    }

    /** A registered account not yet activated: {email, phone, token}. */
    private static String[] registered() throws Exception {
        String id = UUID.randomUUID().toString().substring(0, 8);
        String email = "r" + id + "@example.com";
        // Math.random() is below 1, so the added part runs from 10000000 to 99999998 and always
        // has eight digits: 0.5 gives 54999999 and the phone 010854999999.
        String phone = "0108" + (10000000 + (int) (Math.random() * 89999999));
        // Registers straight on the backend without the screens; no activation call follows, so
        // the account stays not activated.
        JSONObject reg = call("users/register", null, "username", "User " + id, "email", email, "phone", phone,
                "dob", "1990-01-01", "pubg_game_id", "1", "password", "secret123", "mac_address", "", "lang", "en");
        // The register answer's token is what VerificationActivity reads from TOKEN_STR.
        return new String[]{email, phone, reg.getJSONObject("data").getString("token")};
    }

    private static void assertSignedInAs(String email) {
        SessionManager session = new SessionManager(app());
        assertTrue(session.isLoggedIn());
        assertEquals(email, session.getUserDetails().get("EMAIL"));
        // Checks that the stored SERVER_TOKEN is one the backend issued, not merely that some
        // session was written.
        assertTrue(backend.tokenValid(session.getUserDetails().get("SERVER_TOKEN")));
    }

    private static void assertOpensMainClearingTask(Intent intent) {
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // A bit test, so other flags may be set as well; only CLEAR_TASK is required.
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void registerOpensVerificationWithTheToken() throws Exception {
        LoginActivity login = openLogin();
        login.findViewById(R.id.createAccBtn).performClick();
        RegisterActivity register = (RegisterActivity) startNext();
        String id = UUID.randomUUID().toString().substring(0, 8);
        String email = "n" + id + "@example.com";
        // The n email prefix and the 0107 phone prefix keep these apart from the accounts made by
        // registered() (0108) and newAccount() (0109).
        String phone = "0107" + (10000000 + (int) (Math.random() * 89999999));
        type(register, R.id.userName_edt, "New " + id);
        type(register, R.id.email_edt, email);
        type(register, R.id.phone_edt, phone);
        // Tapping the birth-date field opens a DatePickerDialog, which is then taken as the latest
        // dialog.
        register.findViewById(R.id.dateBirth_edt).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, so 4 is May and the backend must store 1995-05-17.
        picker.updateDate(1995, 4, 17);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets any work queued by the picker's OK run on the main looper before the rest of the
        // form is filled.
        shadowOf(Looper.getMainLooper()).idle();
        type(register, R.id.gameId_edt, "5550123");
        type(register, R.id.password_edt, "secret123");
        type(register, R.id.confPassword_edt, "secret123");
        // Without the legal tick the form stops at the valid_legal dialog, as
        // formsCheckTheirFieldsBeforeSending shows.
        register.findViewById(R.id.legalCheck).performClick();
        register.findViewById(R.id.registerBtn).performClick();

        awaitDialog("Your account was created");
        confirmDialog();
        // The next screen is awaited only after tapping the success dialog's OK; by then the
        // register screen must be finishing.
        Intent next = awaitStarted();
        assertEquals(VerificationActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(register.isFinishing());
        assertTrue(backend.tokenValid(next.getStringExtra("TOKEN_STR")));
        // Reads the stored account to check that each typed value reached the server unchanged.
        Map<String, String> account = backend.profile(email);
        assertEquals("New " + id, account.get("username"));
        assertEquals(phone, account.get("phone"));
        assertEquals("1995-05-17", account.get("dob"));
        assertEquals("5550123", account.get("pubg_game_id"));
        assertEquals("NotActive", account.get("activation_str"));
    }

    @Test
    public void activateWithTheSentCodeAfterAResend() throws Exception {
        String[] account = registered();
        // The code sent at registration, kept to prove that the resend produces a different one.
        String firstCode = backend.lastCodeFor(account[0]);
        VerificationActivity verify = open(VerificationActivity.class,
                new Intent(app(), VerificationActivity.class).putExtra("TOKEN_STR", account[2]));
        TextView resend = verify.findViewById(R.id.resend_btn);
        // idleFor advances the looper's clock without real waiting: resend is still disabled after
        // 30 seconds and enabled after 60, so its countdown ends between the two.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertFalse(resend.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertTrue(resend.isEnabled());
        assertEquals(app().getString(R.string.resend_code_str), resend.getText().toString());

        resend.performClick();
        // The confirmation names the account's phone, account[1].
        waitFor("the resend message", () -> String.join("\n", screenTexts(verify)).contains("A new code was sent to " + account[1]));
        String code = backend.lastCodeFor(account[0]);
        assertNotEquals(firstCode, code);
        // Sending again disables resend at once, so the wait starts over.
        assertFalse(resend.isEnabled());
        type(verify, R.id.verifyCodeField, code);
        verify.findViewById(R.id.confirm_btn).performClick();

        awaitDialog("Your account is verified");
        // The session is already stored while the success dialog is still open.
        assertSignedInAs(account[0]);
        assertEquals("Active", backend.profile(account[0]).get("activation_str"));
        confirmDialog();
        assertOpensMainClearingTask(awaitStarted());
    }

    @Test
    public void activationShowsTheServersRefusals() throws Exception {
        String[] account = registered();
        VerificationActivity verify = open(VerificationActivity.class,
                new Intent(app(), VerificationActivity.class).putExtra("TOKEN_STR", account[2]));
        // Any six digits will do, because both answers below are set by the test and the typed
        // code is never checked against the real one.
        type(verify, R.id.verifyCodeField, "123456");

        // Refused with an HTTP error status: the server's errors show.
        backend.answerNext("users/activeAccount", 422, "{\"errors\":[\"The code has expired.\"]}");
        verify.findViewById(R.id.confirm_btn).performClick();
        awaitDialog("The code has expired.");
        confirmDialog();

        // Answered with account_status false: the server's errors show, the spinner does not stay.
        backend.answerNext("users/activeAccount", 200, "{\"status\":false,\"account_status\":false,\"message\":\"\","
                + "\"data\":{},\"errors\":[\"Your session has ended, please log in again.\"]}");
        verify.findViewById(R.id.confirm_btn).performClick();
        awaitDialog("Your session has ended, please log in again.");
        confirmDialog();
        // Neither refusal may leave a session behind or activate the account.
        assertFalse(new SessionManager(app()).isLoggedIn());
        assertEquals("NotActive", backend.profile(account[0]).get("activation_str"));
    }

    @Test
    public void logInFromTheMenu() throws Exception {
        // An already activated account, so the login succeeds at the first try.
        String email = newAccount();
        LoginActivity login = openLogin();
        type(login, R.id.email_edt, email);
        type(login, R.id.password_edt, "secret123");
        login.findViewById(R.id.loginBtn).performClick();

        assertOpensMainClearingTask(awaitStarted());
        assertTrue(login.isFinishing());
        assertSignedInAs(email);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Welcome back"));
        // The Firebase token held by the session must have been sent with the login and saved on
        // the account.
        assertEquals(new SessionManager(app()).getFirebase_Token(), backend.profile(email).get("firebase_token"));
    }

    @Test
    public void logInBranchesOnTheServersAnswer() throws Exception {
        // Wrong password, by phone: the server's error shows, nobody is signed in.
        String phone = backend.profile(newAccount()).get("phone");
        // The identifier field takes a phone as well as an email; the phone was read back from the
        // new account.
        LoginActivity login = openLogin();
        type(login, R.id.email_edt, phone);
        type(login, R.id.password_edt, "wrongpass");
        login.findViewById(R.id.loginBtn).performClick();
        awaitDialog("The password is incorrect.");
        confirmDialog();
        assertFalse(new SessionManager(app()).isLoggedIn());
        // A refused login keeps the screen open for another try.
        assertFalse(login.isFinishing());

        // A deactivated account: the server's error shows.
        type(login, R.id.email_edt, "blocked@example.com");
        type(login, R.id.password_edt, "secret123");
        login.findViewById(R.id.loginBtn).performClick();
        awaitDialog("This account has been deactivated");
        confirmDialog();
        assertFalse(new SessionManager(app()).isLoggedIn());

        // Not yet active: the server's message, then verification with a fresh token.
        String[] account = registered();
        // Only the email is retyped; the password field still holds secret123 from the step
        // before, which is the password registered() sets.
        type(login, R.id.email_edt, account[0]);
        login.findViewById(R.id.loginBtn).performClick();
        awaitDialog("Your account is not verified yet");
        confirmDialog();
        Intent next = awaitStarted();
        assertEquals(VerificationActivity.class.getName(), next.getComponent().getClassName());
        // Logging in an account that is not active yet yields a new token, different from the one
        // register returned but still valid on the backend.
        assertNotEquals(account[2], next.getStringExtra("TOKEN_STR"));
        assertTrue(backend.tokenValid(next.getStringExtra("TOKEN_STR")));
        assertFalse(new SessionManager(app()).isLoggedIn());
    }

    @Test
    public void anHttpRefusalShowsTheServersErrorsOnTheScreen() throws Exception {
        String body = "{\"errors\":[\"Too many attempts, please try again later.\"]}";
        // The JSON body the server answers with, and the text the dialog must show from its errors
        // array.
        String shown = "Too many attempts, please try again later.";

        LoginActivity login = open(LoginActivity.class, new Intent(app(), LoginActivity.class));
        // Set before the click, so the login request itself gets the 429.
        backend.answerNext("users/login", 429, body);
        type(login, R.id.email_edt, "user@example.com");
        type(login, R.id.password_edt, "secret123");
        login.findViewById(R.id.loginBtn).performClick();
        awaitDialog(shown);
        // dialogOn also checks that the dialog shares the activity's window token, which a dialog
        // built on the application context lacks.
        assertTrue(String.join("\n", dialogOn(login)).contains(shown));
        confirmDialog();

        ForgetPassActivity forget = open(ForgetPassActivity.class, new Intent(app(), ForgetPassActivity.class));
        backend.answerNext("users/requestPasswordReset", 429, body);
        type(forget, R.id.email_edt, "user@example.com");
        forget.findViewById(R.id.sendForgetBtn).performClick();
        awaitDialog(shown);
        assertTrue(String.join("\n", dialogOn(forget)).contains(shown));
        confirmDialog();

        RegisterActivity register = open(RegisterActivity.class, new Intent(app(), RegisterActivity.class));
        backend.answerNext("users/register", 429, body);
        type(register, R.id.userName_edt, "Someone");
        type(register, R.id.email_edt, "someone@example.com");
        type(register, R.id.phone_edt, "01061234567");
        type(register, R.id.password_edt, "secret123");
        type(register, R.id.confPassword_edt, "secret123");
        register.findViewById(R.id.legalCheck).performClick();
        // No birth date is picked, yet the request is still sent; the 429 must leave no account
        // behind.
        register.findViewById(R.id.registerBtn).performClick();
        awaitDialog(shown);
        assertTrue(String.join("\n", dialogOn(register)).contains(shown));
        assertNull(backend.profile("someone@example.com"));
    }

    @Test
    public void resetAForgottenPassword() throws Exception {
        String email = newAccount();
        LoginActivity login = openLogin();
        login.findViewById(R.id.forgetPassBtn).performClick();
        ForgetPassActivity forget = (ForgetPassActivity) startNext();
        type(forget, R.id.email_edt, email);
        forget.findViewById(R.id.sendForgetBtn).performClick();

        // The reset screen is asked for straight after sending, with no dialog to confirm first.
        Intent next = awaitStarted();
        assertEquals(ForgetNewPassActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(email, next.getStringExtra("EMAIL_STR"));
        // Built from the app's own intent, so EMAIL_STR reaches the screen as it does in the app.
        ForgetNewPassActivity reset = open(ForgetNewPassActivity.class, next);
        // The latest code for this email is the one the reset request just sent.
        type(reset, R.id.code_edt, backend.lastCodeFor(email));
        type(reset, R.id.newPassword_edt, "brandnew77");
        type(reset, R.id.confPassword_edt, "brandnew77");
        reset.findViewById(R.id.confirm_btn).performClick();
        awaitDialog("Your password was changed");
        confirmDialog();

        Intent back = awaitStarted();
        assertEquals(LoginActivity.class.getName(), back.getComponent().getClassName());
        // The login screen is rebuilt from the intent the reset returned, and logging in with the
        // new password must succeed.
        LoginActivity again = open(LoginActivity.class, back);
        type(again, R.id.email_edt, email);
        type(again, R.id.password_edt, "brandnew77");
        again.findViewById(R.id.loginBtn).performClick();
        assertOpensMainClearingTask(awaitStarted());
        assertSignedInAs(email);
    }

    @Test
    public void termsShowTheServersHtml() throws Exception {
        RegisterActivity register = open(RegisterActivity.class, new Intent(app(), RegisterActivity.class));
        // Tapping the privacy-policy text on the register screen opens the terms.
        register.findViewById(R.id.privacyPolicyTxt).performClick();
        TermsActivity terms = (TermsActivity) startNext();
        WebView web = terms.findViewById(R.id.webview);
        // Polls until the screen has called loadDataWithBaseURL on its WebView.
        waitFor("the terms in the WebView", () -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        // Fetches the terms directly, so the check compares the exact HTML the server sends with
        // what was loaded.
        String served = call("terms", null, "lang", "en").getJSONObject("data").getString("content");
        assertTrue(served.contains("Terms and conditions"));
        assertEquals(served, shadowOf(web).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void formsCheckTheirFieldsBeforeSending() throws Exception {
        String validEmail = app().getString(R.string.valid_email);
        String validPhone = app().getString(R.string.valid_phone);
        String validNumber = app().getString(R.string.valid_number);
        String validPass = app().getString(R.string.valid_pass);
        RegisterActivity register = open(RegisterActivity.class, new Intent(app(), RegisterActivity.class));
        LoginActivity login = open(LoginActivity.class, new Intent(app(), LoginActivity.class));
        ForgetPassActivity forget = open(ForgetPassActivity.class, new Intent(app(), ForgetPassActivity.class));
        // Counted after the three screens are open, so only requests caused by the clicks below
        // can change it.
        int calls = backend.apiCalls();

        // Register: empty form, then malformed email and phone and a short password.
        register.findViewById(R.id.registerBtn).performClick();
        assertEquals(app().getString(R.string.valid_name), error(register, R.id.username_input_lay));
        assertEquals(validEmail, error(register, R.id.email_input_lay));
        assertEquals(validPhone, error(register, R.id.phone_input_lay));
        assertEquals(validPass, error(register, R.id.password_input_lay));
        type(register, R.id.userName_edt, "Someone");
        // An email with no dot after the @, a five-digit phone and a five-character password must
        // each be refused.
        type(register, R.id.email_edt, "someone@example");
        type(register, R.id.phone_edt, "12345");
        type(register, R.id.password_edt, "12345");
        type(register, R.id.confPassword_edt, "12345");
        register.findViewById(R.id.registerBtn).performClick();
        // Once any name is typed, the name error clears.
        assertNull(error(register, R.id.username_input_lay));
        assertEquals(validEmail, error(register, R.id.email_input_lay));
        assertEquals(validPhone, error(register, R.id.phone_input_lay));
        assertEquals(validPass, error(register, R.id.password_input_lay));
        // Every field right but the terms unchecked.
        String email = "t" + UUID.randomUUID().toString().substring(0, 8) + "@example.com";
        type(register, R.id.email_edt, email);
        type(register, R.id.phone_edt, "01061234567");
        type(register, R.id.password_edt, "secret123");
        type(register, R.id.confPassword_edt, "secret123");
        register.findViewById(R.id.registerBtn).performClick();
        assertNull(error(register, R.id.email_input_lay));
        // With every field valid, the legal tick is the only check left, and it shows as a dialog
        // rather than a field error.
        assertTrue(dialogTexts().contains(app().getString(R.string.valid_legal)));
        assertNull(backend.profile(email));

        // Login: empty identifier (taken as a phone), malformed email or phone, short password.
        login.findViewById(R.id.loginBtn).performClick();
        assertEquals(validNumber, error(login, R.id.email_input_lay));
        assertEquals(validPass, error(login, R.id.password_input_lay));
        type(login, R.id.email_edt, "user@example");
        type(login, R.id.password_edt, "12345");
        login.findViewById(R.id.loginBtn).performClick();
        // An identifier containing @ is checked as an email.
        assertEquals(validEmail, error(login, R.id.email_input_lay));
        assertEquals(validPass, error(login, R.id.password_input_lay));
        // With no @, 0100 is checked as a phone and refused.
        type(login, R.id.email_edt, "0100");
        login.findViewById(R.id.loginBtn).performClick();
        assertEquals(validNumber, error(login, R.id.email_input_lay));

        // Forgotten password: a malformed email.
        type(forget, R.id.email_edt, "user@");
        forget.findViewById(R.id.sendForgetBtn).performClick();
        // This form's layout id is email_input_layout, not email_input_lay as on the other two
        // screens.
        assertEquals(validEmail, error(forget, R.id.email_input_layout));

        // One second of looper time plus a short real sleep gives any request a click may have
        // started time to reach the backend before the count is compared.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Thread.sleep(300);
        assertEquals(calls, backend.apiCalls());
    }
}
