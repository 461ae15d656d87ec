/*
 * Walks the catalogue under Robolectric the way a user taps through it. A test seeds the server
 * with call for a signed-in account where needed, then opens the home screen. It reaches sub
 * categories, countries and cards by tapping list rows, and startNext launches each click's
 * started intent as the next screen. Rows are found by their first text, scrolling until they
 * appear; images are matched by the colour at their bitmap's centre, and hearts by the drawable
 * resource they were created from. After a tap, backend is read back to confirm what the server
 * recorded: favourites, cart lines and stock.
 */
package com.beldaza.egs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.beldaza.egs.activities.AllProductsActivity;
import com.beldaza.egs.activities.CartActivity;
import com.beldaza.egs.activities.CountriesCardsActivity;
import com.beldaza.egs.activities.FavouritesActivity;
import com.beldaza.egs.activities.LoginActivity;
import com.beldaza.egs.activities.MainActivity;
import com.beldaza.egs.activities.SubCategoriesActivity;
import com.beldaza.egs.bottomSheets.AddToCartFragment;
import com.beldaza.egs.models.FavItems;
import com.beldaza.egs.networking.ApiEndPoint;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Issue 6, catalogue and favourites, from the home screen as a user goes: the category screens down
 * to the cards, marking favourites, the favourites screen, the add-to-cart sheet, and the stock
 * rules of the sheet and the server. Pictures are the stand-in's solid colours (NATIVE graphics).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CatalogueTest extends AppTest {

    @Test
    public void browseFromHomeToTheCards() throws Exception {
        // Card 102 as a favourite and one cart line of card 106 are seeded before any screen
        // opens, so the cards screen must show a red heart and a cart badge of 1 from its first
        // load.
        String token = signIn(newAccount());
        call("favourites/addRemoveFromFavourites", token, "type", "1", "card_id", "102");
        call("carts/addItemToCart", token, "card_id", "106", "qty", "1");

        // tap clicks the row and launches the screen the click asked for, so subs is a live
        // activity, not an intent.
        Activity subs = tap(home(), R.id.cats_recycle, "PUBG Mobile");
        assertTrue(subs instanceof SubCategoriesActivity);
        // The action bar shows the category name, in abs_layout's text view, as its only text.
        assertEquals(List.of("PUBG Mobile"), texts(subs.findViewById(androidx.appcompat.R.id.action_bar)));
        // isShown is true only if the view and every ancestor are visible, so no parent of the
        // bar's text view may hide it.
        assertTrue(subs.findViewById(R.id.actionbar_textview).isShown());
        // The images arrive after the rows, so picture waits for the colour rather than reading it
        // once.
        picture(row(list(subs), "Royale Pass").findViewById(R.id.itemImg), 0xEF6C00);
        picture(row(list(subs), "UC Packs").findViewById(R.id.itemImg), 0xF9A825);

        Activity countries = tap(subs, R.id.countries_recycle_view, "UC Packs");
        assertTrue(countries instanceof CountriesCardsActivity);
        // This is polled rather than read at once, because the name may be set only after the
        // screen has started.
        waitFor("the sub category's name", () -> "UC Packs".equals(text(countries, R.id.catName)));
        picture(countries.findViewById(R.id.movieImg), 0xF9A825);
        picture(row(list(countries), "Egypt").findViewById(R.id.itemImg), 0xC62828);
        // This row is fetched only for its wait: a second country must also be listed.
        row(list(countries), "Saudi Arabia");

        Activity cards = tap(countries, R.id.countries_recycle_view, "Egypt");
        assertTrue(cards instanceof AllProductsActivity);
        assertEquals("Egypt", text(cards, R.id.catName));
        picture(cards.findViewById(R.id.movieImg), 0xF9A825);
        View limited = row(list(cards), "60 UC  50");
        assertEquals(Arrays.asList("60 UC  50", "60 Unknown Cash for PUBG Mobile", "Instant", "Limited quantity"), texts(limited));
        picture(limited.findViewById(R.id.itemImg), 0xFB8C00);
        // blur_heart_icon marks a card that is not a favourite and red_heart_icon one that is; the
        // 325 UC card is red from the favourite seeded above.
        assertEquals(R.drawable.blur_heart_icon, heart(limited));
        assertEquals(R.drawable.red_heart_icon, heart(row(list(cards), "325 UC  250")));
        assertTrue(texts(row(list(cards), "660 UC  480")).contains("Out of stock"));
        // The badge is waited for and must read 1, the single line seeded above, and it must also
        // be visible.
        waitFor("the cart badge", () -> "1".equals(text(cards, R.id.counterCart)));
        assertTrue(cards.findViewById(R.id.counterCart).isShown());
    }

    @Test
    public void leavingHomeOrTheCountriesBeforeTheListArrivesIsQuiet() throws Exception {
        // The first answer to the categories request is held back until the screen has been
        // created and destroyed. Releasing it then and running the looper makes the answer arrive
        // with no screen to show it, and the test has no asserts, so it passes only if nothing
        // throws.
        CountDownLatch categories = backend().holdNext(ApiEndPoint.GetMainCatsApi);
        Robolectric.buildActivity(MainActivity.class).setup().pause().stop().destroy();
        categories.countDown();
        runFor(2000); // the late categories answer

        CountDownLatch countries = backend().holdNext(ApiEndPoint.GetCountriesApi);
        // The countries screen needs SUB_CAT_ID to make its request; the same late-answer pattern
        // then follows for that request.
        Robolectric.buildActivity(CountriesCardsActivity.class, new Intent(app(), CountriesCardsActivity.class)
                .putExtra("SUB_CAT_ID", "11")).setup().pause().stop().destroy();
        countries.countDown();
        runFor(2000); // the late countries answer
    }

    @Test
    public void markAndUnmarkAFavouriteFromTheCards() throws Exception {
        // Browsing needs no session, so the cards are reached before any sign-in.
        AllProductsActivity cards = cards("PUBG Mobile", "Royale Pass", "Egypt");
        RecyclerView list = list(cards);
        // Without a session, the heart click must start the login screen instead of changing the
        // favourite.
        row(list, "Royale Pass  180").findViewById(R.id.favImg).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());

        String email = newAccount();
        // The same list stays open; after signing in, the same click must now reach the server.
        signIn(email);
        row(list, "Royale Pass  180").findViewById(R.id.favImg).performClick();
        // The list may still be animating the rebound row; waiting for it to stop keeps row from
        // picking a view that is about to be replaced.
        waitFor("the red heart", () -> !list.isAnimating() && heart(row(list, "Royale Pass  180")) == R.drawable.red_heart_icon);
        // Royale Pass 180 is card 106 on the server, and it is the only favourite of this new
        // account.
        assertEquals(List.of("106"), backend.favourites(email));

        // A second click on a red heart removes the favourite again.
        row(list, "Royale Pass  180").findViewById(R.id.favImg).performClick();
        waitFor("the plain heart", () -> !list.isAnimating() && heart(row(list, "Royale Pass  180")) == R.drawable.blur_heart_icon);
        assertEquals(List.of(), backend.favourites(email));
    }

    @Test
    public void favouritesScreenListsRemovesAndOpensTheSheet() throws Exception {
        String email = newAccount();
        String token = signIn(email);
        // Cards 101 and 113 are made favourites on the server before the home screen opens.
        call("favourites/addRemoveFromFavourites", token, "type", "1", "card_id", "101");
        call("favourites/addRemoveFromFavourites", token, "type", "1", "card_id", "113");

        // clickMenuItem fires the home screen's options item, and startNext launches the
        // favourites screen that it asked for.
        shadowOf(home()).clickMenuItem(R.id.menu_favourites);
        AppCompatActivity favourites = (AppCompatActivity) startNext();
        assertTrue(favourites instanceof FavouritesActivity);
        RecyclerView list = list(favourites);
        View card = row(list, "60 UC");
        // A favourite row shows the price on its own as the last text, while in the cards list the
        // price follows the name in the first text.
        assertEquals(Arrays.asList("60 UC", "60 Unknown Cash for PUBG Mobile", "Instant", "  50"), texts(card));
        picture(card.findViewById(R.id.itemImg), 0xFB8C00);
        assertTrue(texts(row(list, "Google Play 500")).contains("Out of stock"));

        row(list, "60 UC").performClick();
        AddToCartFragment sheet = sheet(favourites);
        // The sheet receives the favourite itself as PRODUCT_MODEL, and a COME_FROM other than
        // PRODUCTS.
        assertTrue(sheet.requireArguments().getParcelable("PRODUCT_MODEL") instanceof FavItems);
        assertNotEquals("PRODUCTS", sheet.requireArguments().getString("COME_FROM"));
        assertEquals("60 UC", text(sheet.requireView(), R.id.nameTxt));
        assertEquals("  50", text(sheet.requireView(), R.id.priceTxt));
        picture(sheet.requireView().findViewById(R.id.item_img), 0xFB8C00);
        sheet.dismiss();
        // Idling the main looper lets the dismissal's fragment transaction finish before the list
        // is used again.
        shadowOf(favourites.getMainLooper()).idle();

        row(list, "60 UC").findViewById(R.id.removeFavImg).performClick();
        // Two favourites were seeded, so a single child left means the row is gone, not just
        // animating out.
        waitFor("the row to go", () -> !list.isAnimating() && list.getChildCount() == 1);
        assertEquals(List.of("113"), backend.favourites(email));
        assertFalse(screenTexts(favourites).contains("60 UC"));
        // The sold-out row that took the removed card's place opens no sheet.
        row(list, "Google Play 500").performClick();
        shadowOf(favourites.getMainLooper()).idle();
        // A null lookup by tag shows that no sheet was added for the sold-out row.
        assertNull(favourites.getSupportFragmentManager().findFragmentByTag(AddToCartFragment.TAG));
    }

    @Test
    public void aRowMovedUpByARemovalShowsItsOwnStock() throws Exception {
        String token = signIn(newAccount());
        // Here 113 is seeded first, so its sold-out row sits above 60 UC, and removing it moves 60
        // UC up into its place. The moved row must then show the normal name and price colours of
        // an in-stock card.
        call("favourites/addRemoveFromFavourites", token, "type", "1", "card_id", "113");
        call("favourites/addRemoveFromFavourites", token, "type", "1", "card_id", "101");
        shadowOf(home()).clickMenuItem(R.id.menu_favourites);
        RecyclerView list = list(startNext());
        row(list, "Google Play 500").findViewById(R.id.removeFavImg).performClick();
        waitFor("the row to go", () -> !list.isAnimating() && list.getChildCount() == 1);
        View card = row(list, "60 UC");
        assertEquals(app().getColor(R.color.textColor), ((TextView) card.findViewById(R.id.nameTxt)).getCurrentTextColor());
        assertEquals(app().getColor(R.color.colorPrimaryDark), ((TextView) card.findViewById(R.id.priceTxt)).getCurrentTextColor());
    }

    @Test
    public void addCardsToTheCartFromTheSheet() throws Exception {
        AllProductsActivity cards = cards("PlayStation", "PS Plus", "Egypt");
        row(list(cards), "PS Plus 3 Months  800").performClick();
        AddToCartFragment sheet = sheet(cards);
        assertEquals("PS Plus 3 Months", text(sheet.requireView(), R.id.nameTxt));
        assertEquals("  800", text(sheet.requireView(), R.id.priceTxt));
        // The sheet opens at a quantity of 1, so one press of + gives 2.
        plus(sheet, 1);
        assertEquals("2", pickerValue(sheet));
        // Submitting without a session starts the login screen and adds nothing.
        sheet.requireView().findViewById(R.id.submitBtn).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());

        String email = newAccount();
        signIn(email);
        // After signing in, the same sheet's submit adds 2 of card 127 and shows a dialog offering
        // to continue shopping or check out.
        sheet.requireView().findViewById(R.id.submitBtn).performClick();
        Dialog added = dialogShowing("Continue shopping");
        assertTrue(texts(added.getWindow().getDecorView()).contains("Check out"));
        assertEquals(Map.of("127", 2), backend.cart(email));
        // The cancel button is Continue shopping: the dialog and the sheet close, and no screen is
        // started.
        added.findViewById(cn.pedant.SweetAlert.R.id.cancel_button).performClick();
        waitFor("the sheet to close", () -> !added.isShowing() && cards.getSupportFragmentManager().findFragmentByTag(AddToCartFragment.TAG) == null);
        assertNull(nextStarted());

        row(list(cards), "PS Plus 1 Month  300").performClick();
        sheet(cards).requireView().findViewById(R.id.submitBtn).performClick();
        // The confirm button is Check out: it opens the cart, which now holds both lines, card 127
        // twice and card 126 once.
        dialogShowing("Check out").findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        assertEquals(CartActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(Map.of("127", 2, "126", 1), backend.cart(email));
    }

    @Test
    public void stockRulesOfTheSheetAndTheServer() throws Exception {
        String email = newAccount();
        signIn(email);
        AllProductsActivity cards = cards("Google Play", "Gift Cards", "Egypt");
        // A sold-out card says so and opens no sheet.
        View soldOut = row(list(cards), "Google Play 500  500");
        assertTrue(texts(soldOut).contains("Out of stock"));
        soldOut.performClick();
        // The wait's condition holds at once; it only passes through the wait after the click
        // before the absence of a sheet is checked.
        waitFor("the click to settle", () -> true);
        assertNull(cards.getSupportFragmentManager().findFragmentByTag(AddToCartFragment.TAG));

        // An unlimited card has no stock line and no cap on the quantity.
        assertFalse(texts(row(list(cards), "Google Play 100  100")).contains("Limited quantity"));
        row(list(cards), "Google Play 100  100").performClick();
        AddToCartFragment unlimited = sheet(cards);
        // The server stock of 111 is read so the presses can go past it. Starting from 1, stock +
        // 1 presses give stock + 2; for example, a stock of 10 reaches 12, which shows there is no
        // cap.
        int unlimitedStock = backend.stock("111");
        plus(unlimited, unlimitedStock + 1);
        assertEquals(String.valueOf(unlimitedStock + 2), pickerValue(unlimited));
        // The next sheet is opened only after this tag is gone, so sheet cannot return the one
        // that is closing.
        unlimited.requireView().findViewById(R.id.cancelBtn).performClick();
        waitFor("the sheet to close", () -> cards.getSupportFragmentManager().findFragmentByTag(AddToCartFragment.TAG) == null);

        // A limited card's picker stops at the stock the list showed.
        int stock = backend.stock("112");
        row(list(cards), "Google Play 200  200").performClick();
        AddToCartFragment limited = sheet(cards);
        // Starting from 1, stock presses would reach stock + 1, but the picker must stop at stock.
        // For example, 5 presses on a stock of 5 leave 5, and the last press shows the toast.
        plus(limited, stock);
        assertEquals(String.valueOf(stock), pickerValue(limited));
        assertEquals("No more of this card is in stock", ShadowToast.getTextOfLatestToast());

        // Someone else buys one meanwhile: the server refuses the quantity the sheet still allows.
        String other = signIn(newAccount());
        signIn(email);
        // The other buyer checks out one of card 112, so the server's stock drops to stock - 1
        // while the open sheet still allows stock.
        call("carts/addItemToCart", other, "card_id", "112", "qty", "1");
        call("carts/checkout", other, "full_name", "Other Buyer", "country", "Egypt", "city", "Cairo",
                "street_number", "1", "home_number", "2", "payment_method", "0");
        limited.requireView().findViewById(R.id.submitBtn).performClick();
        // The server refuses the whole quantity and names what is left; for a stock of 5 this
        // reads Only 4 left of Google Play 200., and nothing enters the cart.
        dialogShowing("Only " + (stock - 1) + " left of Google Play 200.");
        assertEquals(Map.of(), backend.cart(email));
    }

    // ------------------------------------------------------------------ helpers

    /** The home screen with its categories shown. */
    private static Activity home() {
        // setup takes the screen through create, start and resume, so its first requests are
        // already sent.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Home → category → sub category → country, tapping the rows: the cards screen as a user reaches it. */
    private static AllProductsActivity cards(String category, String sub, String country) throws Exception {
        // Each tap waits for the row in the current screen's list, so the names must equal the
        // rows' first texts exactly.
        Activity subs = tap(home(), R.id.cats_recycle, category);
        Activity countries = tap(subs, R.id.countries_recycle_view, sub);
        return (AllProductsActivity) tap(countries, R.id.countries_recycle_view, country);
    }

    /** Taps the row that shows the text and starts the screen the tap asked for. */
    private static Activity tap(Activity screen, int listId, String text) throws Exception {
        // The click only records a started intent; startNext turns it into the next activity.
        row(screen.findViewById(listId), text).performClick();
        return startNext();
    }

    /**
     * Returns whichever of the three list ids is present on the screen. If several were present,
     * the last in this order wins, and null is returned if none is.
     */
    private static RecyclerView list(Activity screen) {
        RecyclerView found = null;
        for (int id : new int[]{R.id.countries_recycle_view, R.id.cards_recycle_view, R.id.fav_recycle_view}) {
            if (screen.findViewById(id) != null) found = screen.findViewById(id);
        }
        return found;
    }

    /** Waits for the list's row whose first text is the given one, scrolling the list as a user would. */
    private static View row(RecyclerView list, String first) {
        // A one-slot array lets the lambda store the match, since a captured local must be
        // effectively final.
        View[] found = new View[1];
        waitFor("a row " + first, () -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                List<String> texts = texts(list.getChildAt(i));
                // The scan does not stop at a match, so if two rows share a first text, the lower
                // one is kept.
                if (!texts.isEmpty() && texts.get(0).equals(first)) found[0] = list.getChildAt(i);
            }
            if (found[0] == null && list.getChildCount() > 0) {
                // When nothing matches, each poll scrolls half a list height further down and
                // jumps back to the top at the bottom, so repeated polls sweep the whole list.
                if (list.canScrollVertically(1)) list.scrollBy(0, list.getHeight() / 2);
                else list.scrollToPosition(0);
            }
            return found[0] != null;
        });
        return found[0];
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The drawable resource the row's heart shows. */
    private static int heart(View row) {
        Drawable drawable = ((ImageView) row.findViewById(R.id.favImg)).getDrawable();
        // getCreatedFromResId gives the drawable resource the image was created from, which tells
        // blur and red hearts apart; 0 stands for no image.
        return drawable == null ? 0 : shadowOf(drawable).getCreatedFromResId();
    }

    /** Waits until the view shows the stand-in's picture of this colour. */
    private static void picture(ImageView view, int rgb) {
        waitFor("the picture " + Integer.toHexString(rgb), () -> {
            if (!(view.getDrawable() instanceof BitmapDrawable)) return false;
            Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
            // The mask drops alpha, so an opaque 0xFFEF6C00 pixel compares equal to 0xEF6C00.
            return (bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2) & 0xFFFFFF) == rgb;
        });
    }

    private static Intent nextStarted() {
        // getNextStartedActivity removes the intent it returns, so each call sees the next start,
        // or null when none is left.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static AddToCartFragment sheet(AppCompatActivity screen) {
        Fragment[] found = new Fragment[1];
        // The fragment is assigned inside the condition. Waiting also for its view means
        // requireView will not throw once this returns.
        waitFor("the add-to-cart sheet", () -> (found[0] = screen.getSupportFragmentManager()
                .findFragmentByTag(AddToCartFragment.TAG)) != null && found[0].getView() != null);
        return (AddToCartFragment) found[0];
    }

    /** Presses the picker's "+" (child 2 of the picker; 0 is "-", 1 the value) this many times. */
    private static void plus(AddToCartFragment sheet, int times) {
        ViewGroup picker = sheet.requireView().findViewById(R.id.number_picker);
        for (int i = 0; i < times; i++) picker.getChildAt(2).performClick();
    }

    private static String pickerValue(AddToCartFragment sheet) {
        // Child 1 of the picker is the value text between - and +.
        return ((TextView) ((ViewGroup) sheet.requireView().findViewById(R.id.number_picker)).getChildAt(1)).getText().toString();
    }

    /** Waits for a shown dialog with this text and returns it. */
    private static Dialog dialogShowing(String text) {
        Dialog[] found = new Dialog[1];
        waitFor("a dialog saying " + text, () -> {
            // getShownDialogs also lists dialogs that were shown earlier, so only those still
            // showing are matched, and texts are trimmed before the comparison.
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && texts(d.getWindow().getDecorView()).stream().anyMatch(t -> t.trim().equals(text))) found[0] = d;
            }
            return found[0] != null;
        });
        return found[0];
    }
}
