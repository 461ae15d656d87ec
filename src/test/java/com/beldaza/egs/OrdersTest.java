/*
 * Drives the orders, report and notification screens under Robolectric. Each test makes a fresh
 * account with one checked-out order through the API helpers. It then opens a screen from
 * MainActivity's menu or with an explicit intent, and compares what the screen shows with what the
 * backend returns. Loads finish asynchronously, so waitFor polls a visible condition. Dialogs are
 * read from the latest shown dialog. Several tests call backend.markPaid before opening the
 * details, so that the code and report buttons appear. The report tests then go on from the first
 * order line to ReportProblemActivity.
 */
package com.beldaza.egs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.beldaza.egs.activities.AdminMessagesActivity;
import com.beldaza.egs.activities.MainActivity;
import com.beldaza.egs.activities.MyOrdersActivity;
import com.beldaza.egs.activities.OrderDetailsActivity;
import com.beldaza.egs.activities.ReportProblemActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Orders, problem reports and notifications, as a signed-in user with an order of two
 * "Google Play 100" (card 111, unlimited) paid by Aman, so it has a reference number.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OrdersTest extends AppTest {
    /**
     * Both storage permissions are granted or denied together in the report tests, which pick
     * pictures from the gallery.
     */
    private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /** A fresh signed-in account that checked out one order: {email, token, orderId}. */
    private static String[] userWithOrder() throws Exception {
        // A new account on each call keeps tests from sharing orders; callers index the result as
        // user[0] email, user[1] token and user[2] order id.
        String email = newAccount();
        String token = signIn(email);
        // Two units of card 111 give one order line with quantity 2, which is where the "2" and
        // the "200 EGP" line total checked later come from.
        call("carts/addItemToCart", token, "card_id", "111", "qty", "2", "lang", "en");
        // The order id comes back under data.order_id; getJSONObject and getString throw if the
        // answer lacks it, so a failed checkout stops the test here.
        JSONObject checkout = call("carts/checkout", token, "full_name", "Mona Adel", "country", "Egypt", "city", "Cairo",
                "street_number", "12", "home_number", "3", "payment_method", "3", "coupon", "", "ip_address", "127.0.0.1",
                "lang", "en");
        return new String[]{email, token, checkout.getJSONObject("data").getString("order_id")};
    }

    /**
     * A new MainActivity is set up on every call, and the menu click goes through its shadow;
     * startNext then yields the activity that the click launched.
     */
    private static Activity fromMenu(int item) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).clickMenuItem(item);
        return startNext();
    }

    /**
     * Passes the line list back through the one-element array, since the return value is already
     * the activity; lines[0] is overwritten on each call.
     */
    private static OrderDetailsActivity details(String orderId, RecyclerView[] lines) {
        OrderDetailsActivity details = Robolectric.buildActivity(OrderDetailsActivity.class,
                new Intent(app(), OrderDetailsActivity.class).putExtra("ORDER_ID", orderId)).setup().get();
        lines[0] = details.findViewById(R.id.orders_recycle_view);
        // Waits for exactly one line row with its quantity filled in and the latest dialog closed;
        // the condition reads getLatestDialog without a null check, so it relies on the screen
        // having shown a dialog by then.
        waitFor("the order lines", () -> lines[0].getChildCount() == 1 && text(lines[0].getChildAt(0), R.id.qtyTxt).length() > 0
                && !ShadowDialog.getLatestDialog().isShowing());
        return details;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * Gives an empty list when no dialog was shown or the latest one was dismissed, so callers can
     * poll contains(...) before a dialog appears.
     */
    private static List<String> dialogTexts() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing() ? List.of() : texts(dialog.getWindow().getDecorView());
    }

    /**
     * Later asserts compare uploaded sizes with file.length(), so the stream is closed by
     * try-with-resources before the file is returned.
     */
    private static File png(int size, int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = File.createTempFile("picked", ".png", app().getCacheDir());
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Taps an image slot and answers the gallery request it makes with the picture. */
    private static void pick(ReportProblemActivity report, int slot, File picture) {
        // The slot click must start a request for a result; getNextStartedActivityForResult hands
        // it back and removes it from the shadow's queue.
        report.findViewById(slot).performClick();
        ShadowActivity.IntentForResult asked = shadowOf(report).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, asked.intent.getAction());
        assertEquals("image/*", asked.intent.getType());
        // Answers that same request with RESULT_OK and a file URI, which Robolectric delivers to
        // the activity's onActivityResult as if the gallery had returned it.
        shadowOf(report).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
    }

    @Test
    public void myOrdersListsTheOrdersAndOpensOne() throws Exception {
        String[] user = userWithOrder();
        // The account has only one order, so entry 0 of getMyOrders gives the name and created_at
        // that the row must show.
        JSONObject listed = call("orders/getMyOrders", user[1], "lang", "en").getJSONArray("data").getJSONObject(0);
        Activity orders = fromMenu(R.id.menu_my_orders);
        assertTrue(orders instanceof MyOrdersActivity);
        RecyclerView list = orders.findViewById(R.id.orders_recycle_view);
        // The row is bound asynchronously; a non-empty name proves binding is done before the
        // texts are read.
        waitFor("the order row", () -> list.getChildCount() == 1 && text(list.getChildAt(0), R.id.nameTxt).length() > 0);
        View row = list.getChildAt(0);
        // Aman and Unpaid follow from the checkout's payment method and from the absence of
        // markPaid in this test.
        assertTrue(texts(row).containsAll(List.of(listed.getString("name"), listed.getString("created_at"), "Aman", "Unpaid")));
        TextView status = row.findViewById(R.id.statusTxt);
        // The glow's colour; Robolectric runs an endless animator only twice, so its pulse is over by now.
        assertEquals(orders.getResources().getColor(R.color.colorPrimaryDark), status.getShadowColor());

        row.performClick();
        // The details screen is started from the row, so its intent is taken from the
        // application's shadow queue rather than from the activity's.
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(OrderDetailsActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(user[2], open.getStringExtra("ORDER_ID"));
        OrderDetailsActivity details = Robolectric.buildActivity(OrderDetailsActivity.class, open).setup().get();
        // As task root, a back press on the details screen must start MyOrdersActivity, and the
        // next started intent shows that it does.
        shadowOf(details).setIsTaskRoot(true);
        details.onBackPressed();
        assertEquals(MyOrdersActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void orderDetailsShowTheOrderAndThePaidCodes() throws Exception {
        String[] user = userWithOrder();
        // Paid, so the reference number is visible and each line offers its codes.
        backend.markPaid(user[2]);
        // The stored order row supplies the name, RefNumber and total to compare with the screen.
        Map<String, String> order = backend.orders(user[0]).get(0);
        JSONObject data = call("orders/getOrderDetails", user[1], "order_id", user[2]).getJSONObject("data");
        RecyclerView[] lines = new RecyclerView[1];
        OrderDetailsActivity details = details(user[2], lines);
        View screen = details.getWindow().getDecorView();
        assertEquals(data.getString("created_at"), text(screen, R.id.dateTxt));
        assertEquals("Aman", text(screen, R.id.paymentTypeTxt));
        assertEquals(order.get("name"), text(screen, R.id.nameTxt));
        assertEquals("Paid", text(screen, R.id.statusTxt));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.refCodeTxt).getVisibility());
        assertEquals(order.get("RefNumber"), text(screen, R.id.refCodeTxt));
        // The order total carries an " EGP" suffix; 2 units × 100 give the "200 EGP" line total
        // below.
        assertEquals(order.get("total") + " EGP", text(screen, R.id.totalPriceTxt));
        View line = lines[0].getChildAt(0);
        assertEquals("Google Play 100", text(line, R.id.nameTxt));
        // The unit price text carries two leading spaces.
        assertEquals("  100 EGP", text(line, R.id.priceTxt));
        assertEquals("2", text(line, R.id.qtyTxt));
        assertEquals("200 EGP", text(line, R.id.totalTxt));

        // The line's codes fetched directly are the expected dialog contents, one code per unit,
        // so two here.
        JSONArray codes = call("orders/getOrderCodes", user[1], "item_id", data.getJSONArray("cards").getJSONObject(0).getString("id"))
                .getJSONArray("data");
        line.findViewById(R.id.showCodeBtn).performClick();
        // The dialog renders its text as HTML, so the codes' line break shows as a space.
        assertEquals(List.of(details.getString(R.string.show_codes_str), codes.getJSONObject(0).getString("actual_code") + " "
                + codes.getJSONObject(1).getString("actual_code"), "OK"), dialogTexts());
    }

    @Test
    public void reportProblemSendsTheCodeTypeAndTwoPictures() throws Exception {
        String[] user = userWithOrder();
        backend.markPaid(user[2]);
        // This line id is the order_card_id the sent report must carry.
        String lineId = call("orders/getOrderDetails", user[1], "order_id", user[2]).getJSONObject("data")
                .getJSONArray("cards").getJSONObject(0).getString("id");
        JSONArray codes = call("orders/getOrderCodes", user[1], "item_id", lineId).getJSONArray("data");
        RecyclerView[] lines = new RecyclerView[1];
        details(user[2], lines);
        lines[0].getChildAt(0).findViewById(R.id.reportProblem).performClick();
        ReportProblemActivity report = (ReportProblemActivity) startNext();
        View screen = report.getWindow().getDecorView();
        // The form is prefilled with the order's name and the account's email.
        assertEquals(backend.orders(user[0]).get(0).get("name"), text(screen, R.id.orderNum_edt));
        assertEquals(user[0], text(screen, R.id.email_edt));
        Spinner codeSpinner = report.findViewById(R.id.codeSpinner);
        // The code spinner fills asynchronously; two entries match the two units.
        waitFor("the line's codes", () -> codeSpinner.getAdapter() != null && codeSpinner.getAdapter().getCount() == 2);
        assertEquals(codes.getJSONObject(1).getString("actual_code"), codeSpinner.getAdapter().getItem(1).toString());
        // Choosing the second code must leave the invalid-code error chosen and the images area
        // shown.
        codeSpinner.setSelection(1);
        Spinner errorSpinner = report.findViewById(R.id.errorSpinner);
        assertEquals(report.getString(R.string.code_invalid_str), errorSpinner.getSelectedItem().toString());
        assertEquals(View.VISIBLE, report.findViewById(R.id.imagesLay).getVisibility());

        // Granted before the picks, so each slot opens the gallery.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        // Different sizes and colours let each preview and each uploaded size be told apart: 40 px
        // red and 64 px green.
        File first = png(40, Color.RED);
        File second = png(64, Color.GREEN);
        pick(report, R.id.firstImgLay, first);
        pick(report, R.id.secondImgLay, second);
        ImageView firstImg = report.findViewById(R.id.firstImg);
        ImageView secondImg = report.findViewById(R.id.secondImg);
        // A BitmapDrawable on both views means both pictures were decoded and set.
        waitFor("the previews", () -> firstImg.getDrawable() instanceof BitmapDrawable && secondImg.getDrawable() instanceof BitmapDrawable);
        Bitmap preview = ((BitmapDrawable) firstImg.getDrawable()).getBitmap();
        // The first preview is probed on its middle row: fully transparent at the corner, a fixed
        // colour one pixel in from the left, and the picked red at the centre.
        int h = preview.getHeight() / 2;
        assertEquals(0, Color.alpha(preview.getPixel(0, 0)));
        assertEquals(Color.parseColor("#4391CE"), preview.getPixel(1, h));
        assertEquals(Color.RED, preview.getPixel(preview.getWidth() / 2, h));
        // OR-ing in 0xFF000000 forces full alpha, so only the RGB channels are compared at (32,
        // 32).
        assertEquals(Color.GREEN, ((BitmapDrawable) secondImg.getDrawable()).getBitmap().getPixel(32, 32) | 0xFF000000);

        report.findViewById(R.id.sendBtn).performClick();
        waitFor("the success dialog", () -> dialogTexts().contains("Your report was sent, our team will contact you soon."));
        // Other tests may store reports too, so the one sent by this user's email is picked out.
        Map<String, String> sent = backend.problemReports().stream().filter(r -> r.get("user").equals(user[0])).findFirst().get();
        assertEquals(lineId, sent.get("order_card_id"));
        // Type 0 is the value stored alongside the invalid-code error chosen above.
        assertEquals("0", sent.get("type"));
        assertEquals(codes.getJSONObject(1).getString("actual_code"), sent.get("actual_code"));
        // The stored sizes equal the byte lengths of the files written by png.
        assertEquals(String.valueOf(first.length()), sent.get("first_image_size"));
        assertEquals(String.valueOf(second.length()), sent.get("second_image_size"));
        assertEquals("image/jpeg", sent.get("first_image_type"));
        // Confirming the success dialog must finish the report screen.
        ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        assertTrue(report.isFinishing());
    }

    @Test
    public void reportProblemShowsTheServersRefusalOnTheScreen() throws Exception {
        String[] user = userWithOrder();
        backend.markPaid(user[2]);
        RecyclerView[] lines = new RecyclerView[1];
        details(user[2], lines);
        lines[0].getChildAt(0).findViewById(R.id.reportProblem).performClick();
        ReportProblemActivity report = (ReportProblemActivity) startNext();
        Spinner codeSpinner = report.findViewById(R.id.codeSpinner);
        // Waiting for the codes and a closed dialog keeps the codes request's dialog from being
        // read as the refusal.
        waitFor("the line's codes", () -> codeSpinner.getAdapter() != null && !ShadowDialog.getLatestDialog().isShowing());
        // The next sendProblem call gets a 422 answer carrying one error message.
        backend.answerNext("orders/sendProblem", 422, "{\"errors\":[\"Some server message\"]}");
        report.findViewById(R.id.sendBtn).performClick();
        // Shown as HTML, so the message's line break is a space.
        waitFor("the server's message", () -> dialogTexts().contains("Some server message "));
        // Checked once more against the report screen itself through dialogOn.
        assertTrue(dialogOn(report).contains("Some server message "));
    }

    @Test
    public void notificationsListTheHistoryAndOpenTheirScreens() throws Exception {
        String[] user = userWithOrder();
        // The history fetched directly sets the expected row count and each row's title, message
        // and date.
        JSONArray history = call("users/notificationsHistory", user[1], "lang", "en").getJSONArray("data");
        Activity notes = fromMenu(R.id.menu_notifications);
        RecyclerView list = notes.findViewById(R.id.notify_recycle_view);
        waitFor("the notifications", () -> list.getChildCount() == history.length()
                && text(list.getChildAt(0), R.id.nameTxt).length() > 0);
        View orderRow = null;
        View adminRow = null;
        // Rows are matched to entries by position; notify_type 0 marks the admin row, and an entry
        // whose redirect_id is this order marks the order row.
        for (int i = 0; i < history.length(); i++) {
            JSONObject note = history.getJSONObject(i);
            View row = list.getChildAt(i);
            assertEquals(List.of(note.getString("title"), note.getString("message"), note.getString("created_at")), texts(row));
            if (note.getString("notify_type").equals("0")) adminRow = row;
            else if (note.getString("redirect_id").equals(user[2])) orderRow = row;
        }
        assertNotNull(orderRow);

        String title = text(adminRow, R.id.nameTxt);
        String message = text(adminRow, R.id.messageTxt);
        // The admin row opens AdminMessagesActivity with the title as BODY and the message as
        // MESSAGE, and that screen shows both.
        adminRow.performClick();
        Activity admin = startNext();
        assertTrue(admin instanceof AdminMessagesActivity);
        assertEquals(title, admin.getIntent().getStringExtra("BODY"));
        assertEquals(message, admin.getIntent().getStringExtra("MESSAGE"));
        assertEquals(List.of(title, message), List.of(text(admin.getWindow().getDecorView(), R.id.titleTxt),
                text(admin.getWindow().getDecorView(), R.id.messageTxt)));

        // The order row opens the details for this order, whose name shows once loaded.
        orderRow.performClick();
        Activity details = startNext();
        assertEquals(user[2], details.getIntent().getStringExtra("ORDER_ID"));
        String name = backend.orders(user[0]).get(0).get("name");
        waitFor("the order", () -> text(details.getWindow().getDecorView(), R.id.nameTxt).equals(name));
    }

    @Test
    public void notificationsShowTheServersRefusalOnTheScreen() throws Exception {
        // A signed-in account with no order; the 422 answer replaces the history request that the
        // screen makes.
        signIn(newAccount());
        backend.answerNext("users/notificationsHistory", 422, "{\"errors\":[\"Some server message\"]}");
        Activity notes = fromMenu(R.id.menu_notifications);
        // Shown as HTML, so the message's line break is a space.
        waitFor("the server's message", () -> dialogTexts().contains("Some server message "));
        assertTrue(dialogOn(notes).contains("Some server message "));
    }

    @Test
    public void unpaidCodesHiddenAndAReportNeedsAPermissionAndACode() throws Exception {
        String[] user = userWithOrder();
        RecyclerView[] lines = new RecyclerView[1];
        OrderDetailsActivity unpaid = details(user[2], lines);
        assertEquals("Unpaid", text(unpaid.getWindow().getDecorView(), R.id.statusTxt));
        // While unpaid, both the code button and the report button are gone.
        assertEquals(View.GONE, lines[0].getChildAt(0).findViewById(R.id.showCodeBtn).getVisibility());
        assertEquals(View.GONE, lines[0].getChildAt(0).findViewById(R.id.reportProblem).getVisibility());

        // Paid, the report screen opened offline: no codes come, so none is picked.
        backend.markPaid(user[2]);
        // Reopened after markPaid; lines[0] now points at the new screen's list.
        details(user[2], lines);
        lines[0].getChildAt(0).findViewById(R.id.reportProblem).performClick();
        // The intent is built into an activity by hand, so the network can be off only while the
        // report screen sets up.
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ConnectivityManager connectivity = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        ReportProblemActivity report = Robolectric.buildActivity(ReportProblemActivity.class, open).setup().get();
        // Restored right after setup, so only the setup saw no network.
        shadowOf(connectivity).setActiveNetworkInfo(online);
        // No codes were loaded, so the code spinner has nothing selected.
        assertNull(((Spinner) report.findViewById(R.id.codeSpinner)).getSelectedItem());

        // A denied storage permission does not open the gallery.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(STORAGE);
        // Drains earlier requests from the queue, one per call, so a null afterwards proves that
        // the click started nothing.
        while (shadowOf(report).getNextStartedActivityForResult() != null) {
            // the screens started so far
        }
        report.findViewById(R.id.firstImgLay).performClick();
        assertNull(shadowOf(report).getNextStartedActivityForResult());
        // The denial shows a toast that names the read permission.
        assertTrue(ShadowToast.getTextOfLatestToast().contains(Manifest.permission.READ_EXTERNAL_STORAGE));

        // Sent without a picked code: refused, nothing stored.
        report.findViewById(R.id.sendBtn).performClick();
        // Sending without a code brings a dialog asking to choose one, stores no report for this
        // user and leaves the screen open.
        waitFor("the refusal", () -> dialogTexts().stream().anyMatch(t -> t.contains("Choose the code")));
        assertTrue(backend.problemReports().stream().noneMatch(r -> r.get("user").equals(user[0])));
        assertFalse(report.isFinishing());
    }
}
