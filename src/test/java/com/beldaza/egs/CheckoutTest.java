/*
 * Tests the cart, payment, coupon, captcha and order hand-off screens under Robolectric. Tests
 * seed a signed-in user's cart with call, open CartActivity or PaymentActivity directly through
 * Robolectric.buildActivity, and act on views. They then check both the screen text and what
 * backend recorded: cart map, orders and profile. Server refusals are queued with answerNext and
 * late answers are staged with holdNext latches, while the captcha is passed by reading
 * CaptchaView's private code field. Payment screens are always waited on until their prices have
 * loaded before anything is clicked.
 */
package com.beldaza.egs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.beldaza.egs.activities.CartActivity;
import com.beldaza.egs.activities.FavouritesActivity;
import com.beldaza.egs.activities.MainActivity;
import com.beldaza.egs.activities.OrderDetailsActivity;
import com.beldaza.egs.activities.PaymentActivity;
import com.beldaza.egs.activities.PaymentWebViewActivity;
import com.beldaza.egs.bottomSheets.CaptchaVerifyFragment;
import com.beldaza.egs.bottomSheets.TransactionCodeFragment;
import com.beldaza.egs.utilities.SessionManager;
import com.google.android.material.textfield.TextInputLayout;
import com.jacknkiarie.captchaui.CaptchaView;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Cart, checkout with coupon and captcha, online payment page and reference-code payment (issue 7). */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CheckoutTest extends AppTest {

    @Test
    public void cartShowsLinesChangesQuantityRemovesAndEmpties() throws Exception {
        String email = newAccount();
        String token = signIn(email);
        // Card 111 costs 100 and card 126 costs 300, so two of 111 and one of 126 give the 500.0
        // EGP total checked below.
        call("carts/addItemToCart", token, "card_id", "111", "qty", "2");
        call("carts/addItemToCart", token, "card_id", "126", "qty", "1");
        CartActivity cart = openCart();
        RecyclerView list = cart.findViewById(R.id.cards_recycle_view);
        // The rows bind after the cart request answers, so the child count is waited for before
        // row reads view holders.
        waitFor("the cart rows", () -> list.getChildCount() == 2);
        View first = row(list, 0);
        assertEquals("Google Play 100", text(first, R.id.nameTxt));
        assertEquals("100.0 EGP", text(first, R.id.priceTxt));
        // The quantity lives inside the number picker, so it is enough that any of the picker's
        // texts reads 2.
        assertTrue(texts(first.findViewById(R.id.numberPicker)).contains("2"));
        assertEquals("PS Plus 1 Month", text(row(list, 1), R.id.nameTxt));
        ImageView image = first.findViewById(R.id.itemImg);
        // centreColour is -1 until the image has loaded, so this wait also covers a missing
        // drawable.
        waitFor("the card image", () -> centreColour(image) == 0x546E7A);
        assertEquals("500.0 EGP", text(cart, R.id.totalTxt));

        ((ViewGroup) first.findViewById(R.id.numberPicker)).getChildAt(2).performClick(); // "+"
        // The server's quantity is checked before the total: 3 × 100 + 300 gives 600.0 EGP.
        waitFor("the new quantity", () -> Integer.valueOf(3).equals(backend.cart(email).get("111")));
        waitFor("the new total", () -> text(cart, R.id.totalTxt).equals("600.0 EGP"));

        row(list, 1).findViewById(R.id.removeCartImg).performClick();
        // The adapter count is used because the removed view can stay a child while it animates
        // out.
        waitFor("one row left", () -> list.getAdapter().getItemCount() == 1);
        assertEquals("{111=3}", backend.cart(email).toString());
        // Only 111 remains on the server, at quantity 3, so the total falls to 3 × 100 = 300.0
        // EGP.
        assertEquals("300.0 EGP", text(cart, R.id.totalTxt));

        row(list, 0).findViewById(R.id.removeCartImg).performClick();
        // Removing the last line must switch to the empty view and hide the pay layout without
        // reopening the screen.
        waitFor("the empty cart", () -> cart.findViewById(R.id.no_items).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, cart.findViewById(R.id.payLay).getVisibility());
        assertTrue(backend.cart(email).isEmpty());
        // A fresh screen on an empty cart must reach the same empty state from its first load.
        CartActivity again = openCart();
        waitFor("the empty cart on load", () -> again.findViewById(R.id.no_items).getVisibility() == View.VISIBLE);
        assertTrue(screenTexts(again).contains(again.getString(R.string.cart_empty_str)));
    }

    @Test
    public void cartFilledElsewhereShowsAgainAndARefusedQuantityIsShown() throws Exception {
        String email = newAccount();
        String token = signIn(email);
        // The controller is kept so the same screen can be paused and resumed below.
        ActivityController<CartActivity> controller = Robolectric.buildActivity(CartActivity.class,
                new Intent(app(), CartActivity.class)).setup();
        CartActivity cart = controller.get();
        // The cart starts empty, and the line is then added on the server while the screen is
        // open.
        waitFor("the empty cart", () -> cart.findViewById(R.id.no_items).getVisibility() == View.VISIBLE);
        call("carts/addItemToCart", token, "card_id", "111", "qty", "2");
        // Stopping and restarting the same screen must reload the cart and leave the empty state.
        controller.pause().stop().restart().start().resume();
        RecyclerView list = cart.findViewById(R.id.cards_recycle_view);
        waitFor("the cart line", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        // The list and the pay layout must be visible and the empty view gone, in the same order
        // as the three getters.
        assertEquals(Arrays.asList(View.VISIBLE, View.VISIBLE, View.GONE), Arrays.asList(list.getVisibility(),
                cart.findViewById(R.id.payLay).getVisibility(), cart.findViewById(R.id.no_items).getVisibility()));

        // The next add-to-cart request is answered 422 with a limit message, and the + on a cart
        // line goes through that request, as the refusal below shows.
        backend.answerNext("carts/addItemToCart", 422, "{\"errors\":[\"The qty may not be greater than 2.\"]}");
        waitFor("the row", () -> list.getChildCount() == 1);
        ((ViewGroup) row(list, 0).findViewById(R.id.numberPicker)).getChildAt(2).performClick(); // "+"
        waitFor("the refusal", () -> dialogText().contains("The qty may not be greater than 2."));
        assertTrue(dialogOn(cart).toString().contains("The qty may not be greater than 2."));
        // The refused change leaves the server at 2 and the total at 2 × 100 = 200.0 EGP.
        assertEquals("{111=2}", backend.cart(email).toString());
        assertEquals("200.0 EGP", text(cart, R.id.totalTxt));
    }

    @Test
    public void addToCartSheetShowsTheRefusalAndIgnoresALateAnswer() throws Exception {
        String email = newAccount();
        String token = signIn(email);
        // A favourite is seeded so the favourites screen has one row whose click opens the sheet.
        call("favourites/addRemoveFromFavourites", token, "type", "1", "card_id", "111");
        FavouritesActivity favourites = Robolectric.buildActivity(FavouritesActivity.class,
                new Intent(app(), FavouritesActivity.class)).setup().get();
        RecyclerView list = favourites.findViewById(R.id.fav_recycle_view);
        waitFor("the favourite", () -> list.getChildCount() == 1);
        list.getChildAt(0).performClick();
        Fragment[] sheet = new Fragment[1];
        // The sheet is looked up by its tag and waited for until its view exists.
        waitFor("the add-to-cart sheet", () -> (sheet[0] = favourites.getSupportFragmentManager()
                .findFragmentByTag("ActionBottomDialog")) != null && sheet[0].getView() != null);
        // The refusal is queued before the submit so that it answers this submit's request.
        backend.answerNext("carts/addItemToCart", 422, "{\"errors\":[\"This card is not sold in your country.\"]}");
        sheet[0].requireView().findViewById(R.id.submitBtn).performClick();
        waitFor("the refusal", () -> dialogText().contains("This card is not sold in your country."));
        assertTrue(dialogOn(favourites).toString().contains("This card is not sold in your country."));
        // A refused add leaves the server cart empty.
        assertTrue(backend.cart(email).isEmpty());

        // The sheet is closed while the next add is on its way: its late answer is not heard.
        ShadowDialog.getLatestDialog().dismiss();
        // holdNext returns a latch, and the add request stays held until it is counted down, which
        // happens only after the sheet and its dialog are gone.
        CountDownLatch held = backend.holdNext("carts/addItemToCart");
        sheet[0].requireView().findViewById(R.id.submitBtn).performClick();
        ShadowDialog.getLatestDialog().dismiss();
        ((DialogFragment) sheet[0]).dismiss();
        // Releasing the latch lets the held request finish on the server, and the wait confirms it
        // landed. runFor then gives its answer time to reach the closed sheet, which must not
        // throw.
        held.countDown();
        waitFor("the cart line", () -> !backend.cart(email).isEmpty());
        runFor(1500);
    }

    @Test
    public void checkoutWithCouponThroughCaptcha() throws Exception {
        String email = newAccount();
        String token = signIn(email);
        call("carts/addItemToCart", token, "card_id", "111", "qty", "1");
        CartActivity cart = openCart();
        waitFor("the cart rows", () -> ((RecyclerView) cart.findViewById(R.id.cards_recycle_view)).getChildCount() == 1);
        cart.findViewById(R.id.checkOutBtn).performClick();
        PaymentActivity pay = (PaymentActivity) startNext();
        waitForPrices(pay);
        // The phone field starts from the profile's phone, while the name field is empty.
        assertEquals(backend.profile(email).get("phone"), text(pay, R.id.phoneNum_edt));
        assertEquals("", text(pay, R.id.fullName_edt));
        // 100 for the card, no discount and the first method's fee of 5 make 105.
        assertEquals("105 EGP", text(pay, R.id.totalPriceTxt));
        assertTrue(screenTexts(pay).containsAll(Arrays.asList("100.0 EGP", "-0.0 EGP", "5.0 EGP", "105 EGP")));
        // The five methods in the order of the index sent at checkout, each with its fee (seed: 5, 3, 4).
        RadioGroup methods = pay.findViewById(R.id.paymentMethodGroup);
        // Each method's fee is added to 100: 5 for card and installments, 3 for Fawry, 4 for Aman
        // and Masary.
        String[] labels = {"Credit card", "Ahly Bank installments", "Fawry", "Aman", "Masary"};
        String[] totals = {"105 EGP", "105 EGP", "103 EGP", "104 EGP", "104 EGP"};
        for (int i = 4; i >= 0; i--) {
            methods.getChildAt(i).performClick();
            // text reads the radio button's own label, since a RadioButton is a TextView, and the
            // total must follow each click.
            assertEquals(labels[i] + " " + totals[i], text(methods, methods.getChildAt(i).getId()) + " " + text(pay, R.id.totalPriceTxt));
        }
        // Installments, at index 1, is left ticked, which the order records as payment_method 1.
        methods.getChildAt(1).performClick();

        pay.findViewById(R.id.couponsCheckBox).performClick();
        assertEquals(View.VISIBLE, pay.findViewById(R.id.couponsLay).getVisibility());
        applyCoupon(pay, "EGS10");
        waitFor("the discount", () -> text(pay, R.id.discountTxt).equals("-10.0 EGP"));
        // With EGS10 the total is 100 - 10 + 5 = 95.
        assertEquals("95 EGP", text(pay, R.id.totalPriceTxt));
        assertEquals("Coupon applied: 10 off.",
                String.valueOf(((TextInputLayout) pay.findViewById(R.id.coupons_input_lay)).getHelperText()));
        // Confirming the coupon dialog reloads the prices, and the discount must survive that
        // reload.
        dialogButton(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        waitForPrices(pay);
        assertEquals("95 EGP", text(pay, R.id.totalPriceTxt));

        fillAddress(pay);
        pay.findViewById(R.id.sendBtn).performClick();
        // Passing the captcha places the order, and the online payment page is started next.
        solveCaptcha(pay, true);
        Intent web = waitForStart();
        Map<String, String> order = backend.orders(email).get(0);
        assertEquals("1", order.get("payment_method"));
        assertEquals("EGS10", order.get("coupon"));
        // The recorded total is the discounted one, and lines lists card and quantity.
        assertEquals("95", order.get("total"));
        assertEquals("111 x 1", order.get("lines"));
        assertEquals("Mona Ali", order.get("full_name"));
        // No phone is typed, so the prefilled profile phone reaches the order as home_number.
        assertEquals(backend.profile(email).get("phone"), order.get("home_number"));
        assertTrue(backend.cart(email).isEmpty());
        assertEquals(PaymentWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(order.get("id"), web.getStringExtra("ORDER_ID"));
        // The payment link points at this order's page.
        assertTrue(web.getStringExtra("PAYMENT_LINK").endsWith("/pay/" + order.get("id")));
        assertTrue(pay.isFinishing());

        // The next checkout is prefilled from this payment.
        PaymentActivity next = openPayment();
        assertEquals("Mona Ali", text(next, R.id.fullName_edt));
        assertEquals("Egypt", text(next, R.id.country_edt));
        assertEquals("Cairo", text(next, R.id.city_edt));
        assertEquals("12 Nile Street", text(next, R.id.street_edt));
        // The phone field now comes from the last order's home_number.
        assertEquals(order.get("home_number"), text(next, R.id.phoneNum_edt));
    }

    @Test
    public void onlinePaymentPageRefreshesAndGoesToTheOrder() throws Exception {
        String token = signIn(newAccount());
        call("carts/addItemToCart", token, "card_id", "111", "qty", "1");
        // Checkout by call with method 0 returns the order id and the online payment link.
        JSONObject data = call("carts/checkout", token, "full_name", "Mona Ali", "country", "Egypt", "city", "Cairo",
                "street_number", "1", "home_number", "01012345678", "payment_method", "0", "coupon", "",
                "lang", "en", "ip_address", "").getJSONObject("data");
        String orderId = data.getString("order_id");
        String link = data.getString("payment_link");
        Intent intent = new Intent(app(), PaymentWebViewActivity.class).putExtra("PAYMENT_LINK", link)
                .putExtra("ORDER_ID", orderId);
        PaymentWebViewActivity web = Robolectric.buildActivity(PaymentWebViewActivity.class, intent).setup().get();
        WebView page = web.findViewById(R.id.webview);
        // The screen loads the link it was given straight away.
        assertEquals(link, shadowOf(page).getLastLoadedUrl());
        // The link is really fetched, to check that the server serves this order's page.
        try (InputStream in = new URL(link).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("Payment for order #" + orderId));
        }
        web.findViewById(R.id.refreshBtn).performClick();
        // refreshBtn reloads the page exactly once.
        assertEquals(1, shadowOf(page).getReloadInvocations());
        // The page opens a new window (a target=_blank link): its address is loaded in this page.
        WebView.WebViewTransport transport = page.new WebViewTransport();
        // onCreateWindow returning true means the app accepted the new window and set a WebView
        // into the transport.
        assertTrue(shadowOf(page).getWebChromeClient().onCreateWindow(page, false, true,
                Message.obtain(new Handler(Looper.getMainLooper()), 0, transport)));
        // A load in that new window goes to its client, which must load the address in the main
        // page instead.
        shadowOf(transport.getWebView()).getWebViewClient().shouldOverrideUrlLoading(transport.getWebView(), link + "?step=2");
        assertEquals(link + "?step=2", shadowOf(page).getLastLoadedUrl());

        web.findViewById(R.id.homeBtn).performClick();
        // The home button asks for confirmation, and confirming opens the order screen.
        dialogButton(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        assertOrderScreen(waitForStart(), orderId);
        assertTrue(web.isFinishing());
    }

    @Test
    public void referenceCodePaymentShowsAndCopiesTheCode() throws Exception {
        String email = newAccount();
        String token = signIn(email);
        // Two of card 104 plus Aman's fee of 4 give 114, so the two cards come to 110.
        call("carts/addItemToCart", token, "card_id", "104", "qty", "2");
        PaymentActivity pay = openPayment();
        RadioGroup methods = pay.findViewById(R.id.paymentMethodGroup);
        // Aman is index 3, which the order records as payment_method 3.
        methods.getChildAt(3).performClick();
        assertEquals("114 EGP", text(pay, R.id.totalPriceTxt));
        fillAddress(pay);
        pay.findViewById(R.id.sendBtn).performClick();
        solveCaptcha(pay, true);
        // The code sheet replaces the captcha sheet under the same tag, so its type and view are
        // both waited for.
        waitFor("the code sheet", () -> sheet(pay) instanceof TransactionCodeFragment && sheet(pay).getView() != null);
        View codeSheet = sheet(pay).getView();
        Map<String, String> order = backend.orders(email).get(0);
        assertEquals("3", order.get("payment_method"));
        assertEquals("114", order.get("total"));
        // The cart is emptied as soon as the code order is placed.
        assertTrue(backend.cart(email).isEmpty());
        assertEquals("Aman", text(codeSheet, R.id.sheetNameTxt));
        assertEquals(order.get("RefNumber"), text(codeSheet, R.id.transactionCodeTxt));
        assertTrue(texts(codeSheet).containsAll(Arrays.asList("Aman", order.get("RefNumber"))));

        // Copy puts the reference on the clipboard, shows a toast and moves on to the order
        // screen.
        codeSheet.findViewById(R.id.copyBtn).performClick();
        ClipboardManager clipboard = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(order.get("RefNumber"), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied", ShadowToast.getTextOfLatestToast());
        assertOrderScreen(waitForStart(), order.get("id"));
        assertTrue(pay.isFinishing());
    }

    @Test
    public void couponRules() throws Exception {
        String token = signIn(newAccount());
        call("carts/addItemToCart", token, "card_id", "111", "qty", "1");
        PaymentActivity pay = openPayment();
        pay.findViewById(R.id.couponsCheckBox).performClick();
        // Checking an empty code shows the valid-code error on the input layout.
        pay.findViewById(R.id.checkCouponBtn).performClick();
        assertEquals(pay.getString(R.string.valid_coupon_code),
                String.valueOf(((TextInputLayout) pay.findViewById(R.id.coupons_input_lay)).getError()));

        // A code the server rejects leaves the discount and the total untouched.
        applyCoupon(pay, "NOPE5");
        waitFor("the refusal", () -> dialogText().contains("This coupon is not valid."));
        assertEquals("-0.0 EGP", text(pay, R.id.discountTxt));
        assertEquals("105 EGP", text(pay, R.id.totalPriceTxt));
        // The refusal dialog is closed so that dialogText next sees only a newly shown dialog.
        ShadowDialog.getLatestDialog().dismiss();

        // With Fawry chosen the discount comes off that method's total: ceil(100 - 10 + 3).
        ((RadioGroup) pay.findViewById(R.id.paymentMethodGroup)).getChildAt(2).performClick();
        applyCoupon(pay, "EGS10");
        waitFor("the discount", () -> text(pay, R.id.discountTxt).equals("-10.0 EGP"));
        // The fee is still Fawry's 3.
        assertEquals("3.0 EGP", text(pay, R.id.feesTxt));
        assertEquals("93 EGP", text(pay, R.id.totalPriceTxt));
        // The prices reloaded by the dialog's OK keep the fee of the method that is ticked.
        dialogButton(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        waitForPrices(pay);
        assertEquals("3.0 EGP 93 EGP", text(pay, R.id.feesTxt) + " " + text(pay, R.id.totalPriceTxt));
    }

    @Test
    public void couponAndCheckoutRefusalsAreShownOnTheScreen() throws Exception {
        String email = newAccount();
        String token = signIn(email);
        call("carts/addItemToCart", token, "card_id", "111", "qty", "1");
        PaymentActivity pay = openPayment();
        pay.findViewById(R.id.couponsCheckBox).performClick();
        // answerNext makes only the next coupon check answer 422 with this message.
        backend.answerNext("carts/checkCoupon", 422, "{\"errors\":[\"The code must be 5 characters.\"]}");
        applyCoupon(pay, "EGS10");
        waitFor("the coupon refusal", () -> dialogText().contains("The code must be 5 characters."));
        assertTrue(dialogOn(pay).toString().contains("The code must be 5 characters."));
        ShadowDialog.getLatestDialog().dismiss();

        fillAddress(pay);
        // Both errors of one refusal are shown together, joined by a space, as the assertion below
        // reads.
        backend.answerNext("carts/checkout", 422, "{\"errors\":[\"The city is unknown.\",\"The street is too short.\"]}");
        pay.findViewById(R.id.sendBtn).performClick();
        solveCaptcha(pay, true);
        waitFor("the checkout refusal", () -> dialogText().contains("The street is too short."));
        assertTrue(dialogOn(pay).toString().contains("The city is unknown. The street is too short."));
        // A refused checkout records no order.
        assertTrue(backend.orders(email).isEmpty());
    }

    @Test
    public void captchaRefusesAWrongCode() throws Exception {
        String email = newAccount();
        String token = signIn(email);
        call("carts/addItemToCart", token, "card_id", "111", "qty", "1");
        PaymentActivity pay = openPayment();
        fillAddress(pay);
        pay.findViewById(R.id.sendBtn).performClick();
        // The wrong letters are the right ones lowercased; they must be refused with the sheet
        // left open.
        Fragment first = solveCaptcha(pay, false);
        assertEquals(pay.getString(R.string.not_valid_captcha),
                String.valueOf(((TextInputLayout) first.requireView().findViewById(R.id.captha_input_lay)).getError()));
        assertTrue(((DialogFragment) first).getDialog().isShowing());
        assertTrue(backend.orders(email).isEmpty());
        // A refused captcha leads to neither an order nor any change in the cart.
        assertEquals("{111=1}", backend.cart(email).toString());

        first.requireView().findViewById(R.id.reloadBtn).performClick();
        // reloadBtn must bring a different captcha fragment, which is checked by identity.
        waitFor("a new captcha", () -> sheet(pay) != first && sheet(pay) instanceof CaptchaVerifyFragment);
    }

    @Test
    public void captchaSheetClosesWhenTheScreenIsRecreated() throws Exception {
        String email = newAccount();
        String token = signIn(email);
        call("carts/addItemToCart", token, "card_id", "111", "qty", "1");
        ActivityController<PaymentActivity> controller = Robolectric.buildActivity(PaymentActivity.class,
                new Intent(app(), PaymentActivity.class)).setup();
        waitForPrices(controller.get());
        fillAddress(controller.get());
        controller.get().findViewById(R.id.sendBtn).performClick();
        waitFor("the captcha sheet", () -> sheet(controller.get()) instanceof CaptchaVerifyFragment);
        // Recreation must drop the captcha sheet rather than restore it.
        controller.recreate();
        PaymentActivity again = controller.get();
        waitForPrices(again);
        assertNull(sheet(again));
        // Sending again shows a new captcha, and the order keeps the address the user typed.
        again.findViewById(R.id.sendBtn).performClick();
        solveCaptcha(again, true);
        waitForStart();
        assertEquals("Mona Ali", backend.orders(email).get(0).get("full_name"));
    }

    @Test
    public void revokedSessionIsLoggedOutFromCouponAndCheckout() throws Exception {
        String email = newAccount();
        String token = signIn(email);
        call("carts/addItemToCart", token, "card_id", "111", "qty", "1");
        PaymentActivity pay = openPayment();
        // Logging out by call ends the token on the server while the app still holds it.
        call("users/logout", token);
        pay.findViewById(R.id.couponsCheckBox).performClick();
        applyCoupon(pay, "EGS10");
        // The coupon request must then log the app out.
        assertLoggedOut(pay);

        // With a new token and a new payment screen, the session ends this time after the address
        // is filled.
        token = signIn(email);
        pay = openPayment();
        fillAddress(pay);
        call("users/logout", token);
        pay.findViewById(R.id.sendBtn).performClick();
        solveCaptcha(pay, true);
        assertLoggedOut(pay);
        assertTrue(backend.orders(email).isEmpty());
    }

    /**
     * Checks the whole logout path: the session dialog, its confirm, the home screen started as a
     * new cleared task, this screen finishing and the local session gone.
     */
    private static void assertLoggedOut(Activity activity) {
        waitFor("the session error", () -> dialogText().contains("Your session has ended, please log in again."));
        dialogButton(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        Intent main = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, main.getFlags());
        assertTrue(activity.isFinishing());
        assertTrue(!new SessionManager(app()).isLoggedIn());
    }

    private static CartActivity openCart() {
        return Robolectric.buildActivity(CartActivity.class, new Intent(app(), CartActivity.class)).setup().get();
    }

    private static PaymentActivity openPayment() {
        PaymentActivity pay = Robolectric.buildActivity(PaymentActivity.class, new Intent(app(), PaymentActivity.class))
                .setup().get();
        // Waiting here means callers always get a screen whose prices have loaded.
        waitForPrices(pay);
        return pay;
    }

    private static void waitForPrices(PaymentActivity pay) {
        // Prices count as ready when the total has text and the latest dialog is not showing.
        waitFor("the prices", () -> text(pay, R.id.totalPriceTxt).length() > 0 && !ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * The phone field is left as loaded, so orders carry the prefilled phone.
     */
    private static void fillAddress(PaymentActivity pay) {
        ((TextView) pay.findViewById(R.id.fullName_edt)).setText("Mona Ali");
        ((TextView) pay.findViewById(R.id.country_edt)).setText("Egypt");
        ((TextView) pay.findViewById(R.id.city_edt)).setText("Cairo");
        ((TextView) pay.findViewById(R.id.street_edt)).setText("12 Nile Street");
    }

    private static void applyCoupon(PaymentActivity pay, String code) {
        ((TextView) pay.findViewById(R.id.coupons_edt)).setText(code);
        // The check's answer arrives later, so callers wait on its effects.
        pay.findViewById(R.id.checkCouponBtn).performClick();
    }

    private static Fragment sheet(PaymentActivity pay) {
        // Both the captcha sheet and the code sheet are found under this tag; null is returned
        // when neither is added.
        return pay.getSupportFragmentManager().findFragmentByTag("ActionBottomDialog");
    }

    /** Types the captcha's own letters (read from the stand-in's private field) or wrong ones, and submits. */
    private static Fragment solveCaptcha(PaymentActivity pay, boolean right) throws Exception {
        waitFor("the captcha sheet", () -> sheet(pay) instanceof CaptchaVerifyFragment && sheet(pay).getView() != null);
        Fragment captcha = sheet(pay);
        Field code = CaptchaView.class.getDeclaredField("code");
        // setAccessible is needed because the field is private, and the value is read from the
        // view inside the sheet.
        code.setAccessible(true);
        String letters = (String) code.get(captcha.requireView().findViewById(R.id.captchaView));
        ((TextView) captcha.requireView().findViewById(R.id.captcha_edt)).setText(right ? letters : letters.toLowerCase());
        captcha.requireView().findViewById(R.id.submitBtn).performClick();
        return captcha;
    }

    /**
     * Also opens the order screen from the intent and waits for the order number as its title.
     */
    private static void assertOrderScreen(Intent intent, String orderId) throws Exception {
        assertEquals(OrderDetailsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(orderId, intent.getStringExtra("ORDER_ID"));
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, intent.getFlags());
        OrderDetailsActivity details = Robolectric.buildActivity(OrderDetailsActivity.class, intent).setup().get();
        waitFor("the order details", () -> text(details, R.id.nameTxt).equals("#" + orderId));
    }

    private static Intent waitForStart() {
        Intent[] next = new Intent[1];
        // The intent is assigned inside the condition because getNextStartedActivity removes the
        // intent it returns.
        waitFor("the next screen", () -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    private static View row(RecyclerView list, int position) {
        // Only laid-out positions have a holder, so callers wait for the rows first.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(Activity activity, int id) {
        // The lookup goes through the decor view so views outside the content layout are found
        // too.
        return text(activity.getWindow().getDecorView(), id);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Returns empty while no dialog is showing, so waits on dialogText keep polling.
        return dialog == null || !dialog.isShowing() ? "" : String.join("\n", texts(dialog.getWindow().getDecorView()));
    }

    private static View dialogButton(int id) {
        // Buttons are taken from the most recent dialog, so callers wait for that dialog first.
        return ShadowDialog.getLatestDialog().findViewById(id);
    }

    /** The RGB colour at the centre of the image's drawable, or -1 while it has none. */
    private static int centreColour(ImageView image) {
        Drawable drawable = image.getDrawable();
        // Drawables with no intrinsic size, such as colour drawables, give -1 instead of a
        // zero-size bitmap.
        if (drawable == null || drawable.getIntrinsicWidth() <= 0) return -1;
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        // Drawing into a new ARGB bitmap works for any drawable, not only a BitmapDrawable.
        drawable.draw(new Canvas(bitmap));
        // The mask drops alpha, so 0xFF546E7A becomes 0x546E7A.
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2) & 0xFFFFFF;
    }
}
