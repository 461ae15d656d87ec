/*
 * Maps Android layout resource ids to data-binding classes for 41 layouts, and maps a root view's
 * tag string back to its resource id. A layout id first goes through INTERNAL_LAYOUT_ID_LOOKUP to
 * a small local number from 1 to 41. getDataBinder switches on that number, checks the root view's
 * tag against the one string expected for that layout, and constructs the matching binding.
 * getLayoutId works in reverse through InnerLayoutIdLookup, and convertBrIdToString names variable
 * ids through InnerBrLookup. The constants, the lookup, the switch cases and the tag map must all
 * list the same layouts with the same tag strings, or a layout works in one direction only.
 */
package com.beldaza.egs;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.beldaza.egs.databinding.ActivityAboutBindingImpl;
import com.beldaza.egs.databinding.ActivityAdminMessagesBindingImpl;
import com.beldaza.egs.databinding.ActivityAllProductsBindingImpl;
import com.beldaza.egs.databinding.ActivityCartBindingImpl;
import com.beldaza.egs.databinding.ActivityContactUsBindingImpl;
import com.beldaza.egs.databinding.ActivityCountriesCardsBindingImpl;
import com.beldaza.egs.databinding.ActivityFaqBindingImpl;
import com.beldaza.egs.databinding.ActivityFavouritesBindingImpl;
import com.beldaza.egs.databinding.ActivityForgetNewPassBindingImpl;
import com.beldaza.egs.databinding.ActivityForgetPassBindingImpl;
import com.beldaza.egs.databinding.ActivityLoginBindingImpl;
import com.beldaza.egs.databinding.ActivityMainBindingImpl;
import com.beldaza.egs.databinding.ActivityMyOrdersBindingImpl;
import com.beldaza.egs.databinding.ActivityNotificationsHistoryBindingImpl;
import com.beldaza.egs.databinding.ActivityOrderDetailsBindingImpl;
import com.beldaza.egs.databinding.ActivityPaymentBindingImpl;
import com.beldaza.egs.databinding.ActivityPaymentWebviewBindingImpl;
import com.beldaza.egs.databinding.ActivityPersonalSettingsBindingImpl;
import com.beldaza.egs.databinding.ActivityRegisterBindingImpl;
import com.beldaza.egs.databinding.ActivityReportProblemBindingImpl;
import com.beldaza.egs.databinding.ActivitySplashBindingImpl;
import com.beldaza.egs.databinding.ActivitySubCategoriesBindingImpl;
import com.beldaza.egs.databinding.ActivityTermsBindingImpl;
import com.beldaza.egs.databinding.ActivityVerficationBindingImpl;
import com.beldaza.egs.databinding.AdapterAllProductsBindingImpl;
import com.beldaza.egs.databinding.AdapterCartBindingImpl;
import com.beldaza.egs.databinding.AdapterCountriesCardsBindingImpl;
import com.beldaza.egs.databinding.AdapterFavBindingImpl;
import com.beldaza.egs.databinding.AdapterImagesBindingImpl;
import com.beldaza.egs.databinding.AdapterMainCatsBindingImpl;
import com.beldaza.egs.databinding.AdapterNotificationsBindingImpl;
import com.beldaza.egs.databinding.AdapterOrderDetailsBindingImpl;
import com.beldaza.egs.databinding.AdapterOrdersBindingImpl;
import com.beldaza.egs.databinding.AdapterSubCatsBindingImpl;
import com.beldaza.egs.databinding.FaqRecycleItemBindingImpl;
import com.beldaza.egs.databinding.FragmentChangePassBindingImpl;
import com.beldaza.egs.databinding.FragmentHomeBindingImpl;
import com.beldaza.egs.databinding.FragmentInformationProfileBindingImpl;
import com.beldaza.egs.databinding.SheetAddToCartBindingImpl;
import com.beldaza.egs.databinding.SheetCaptchaVerifyBindingImpl;
import com.beldaza.egs.databinding.SheetTransactionCodeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds only static tables and reads them without changing them after initialization, so every
 * instance answers the same way and carries no state of its own. Unknown layouts, tags and ids
 * give null or 0 rather than an exception, which leaves room for the mappers returned by
 * collectDependencies to be tried.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it does
   * not hold, and getDataBinder reads 0 as "not one of these layouts". Each number must be
   * distinct and must match exactly one switch case.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYADMINMESSAGES = 2;

  private static final int LAYOUT_ACTIVITYALLPRODUCTS = 3;

  private static final int LAYOUT_ACTIVITYCART = 4;

  private static final int LAYOUT_ACTIVITYCONTACTUS = 5;

  private static final int LAYOUT_ACTIVITYCOUNTRIESCARDS = 6;

  private static final int LAYOUT_ACTIVITYFAQ = 7;

  private static final int LAYOUT_ACTIVITYFAVOURITES = 8;

  private static final int LAYOUT_ACTIVITYFORGETNEWPASS = 9;

  private static final int LAYOUT_ACTIVITYFORGETPASS = 10;

  private static final int LAYOUT_ACTIVITYLOGIN = 11;

  private static final int LAYOUT_ACTIVITYMAIN = 12;

  private static final int LAYOUT_ACTIVITYMYORDERS = 13;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONSHISTORY = 14;

  private static final int LAYOUT_ACTIVITYORDERDETAILS = 15;

  private static final int LAYOUT_ACTIVITYPAYMENT = 16;

  private static final int LAYOUT_ACTIVITYPAYMENTWEBVIEW = 17;

  private static final int LAYOUT_ACTIVITYPERSONALSETTINGS = 18;

  private static final int LAYOUT_ACTIVITYREGISTER = 19;

  private static final int LAYOUT_ACTIVITYREPORTPROBLEM = 20;

  private static final int LAYOUT_ACTIVITYSPLASH = 21;

  private static final int LAYOUT_ACTIVITYSUBCATEGORIES = 22;

  private static final int LAYOUT_ACTIVITYTERMS = 23;

  private static final int LAYOUT_ACTIVITYVERFICATION = 24;

  private static final int LAYOUT_ADAPTERALLPRODUCTS = 25;

  private static final int LAYOUT_ADAPTERCART = 26;

  private static final int LAYOUT_ADAPTERCOUNTRIESCARDS = 27;

  private static final int LAYOUT_ADAPTERFAV = 28;

  private static final int LAYOUT_ADAPTERIMAGES = 29;

  private static final int LAYOUT_ADAPTERMAINCATS = 30;

  private static final int LAYOUT_ADAPTERNOTIFICATIONS = 31;

  private static final int LAYOUT_ADAPTERORDERDETAILS = 32;

  private static final int LAYOUT_ADAPTERORDERS = 33;

  private static final int LAYOUT_ADAPTERSUBCATS = 34;

  private static final int LAYOUT_FAQRECYCLEITEM = 35;

  private static final int LAYOUT_FRAGMENTCHANGEPASS = 36;

  private static final int LAYOUT_FRAGMENTHOME = 37;

  private static final int LAYOUT_FRAGMENTINFORMATIONPROFILE = 38;

  private static final int LAYOUT_SHEETADDTOCART = 39;

  private static final int LAYOUT_SHEETCAPTCHAVERIFY = 40;

  /**
   * The highest local number, 41, equals the number of layouts and the initial capacity given to
   * the lookup tables, so a new layout would take 42 and both capacities would grow with it.
   */
  private static final int LAYOUT_SHEETTRANSACTIONCODE = 41;

  /**
   * Keyed by R.layout resource id, valued by the local number above. It is filled once in the
   * static block when the class is initialized and only read afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(41);

  static {
    // Each put pairs a resource id with its local number. The order of the puts does not matter,
    // because SparseIntArray keeps its keys sorted. A layout left out here never reaches the
    // switch, and getDataBinder returns null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_admin_messages, LAYOUT_ACTIVITYADMINMESSAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_products, LAYOUT_ACTIVITYALLPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cart, LAYOUT_ACTIVITYCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_us, LAYOUT_ACTIVITYCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_countries_cards, LAYOUT_ACTIVITYCOUNTRIESCARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_faq, LAYOUT_ACTIVITYFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_favourites, LAYOUT_ACTIVITYFAVOURITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_new_pass, LAYOUT_ACTIVITYFORGETNEWPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_pass, LAYOUT_ACTIVITYFORGETPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_orders, LAYOUT_ACTIVITYMYORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notifications_history, LAYOUT_ACTIVITYNOTIFICATIONSHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_details, LAYOUT_ACTIVITYORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment, LAYOUT_ACTIVITYPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_webview, LAYOUT_ACTIVITYPAYMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_settings, LAYOUT_ACTIVITYPERSONALSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report_problem, LAYOUT_ACTIVITYREPORTPROBLEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sub_categories, LAYOUT_ACTIVITYSUBCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_terms, LAYOUT_ACTIVITYTERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verfication, LAYOUT_ACTIVITYVERFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_all_products, LAYOUT_ADAPTERALLPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_cart, LAYOUT_ADAPTERCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_countries_cards, LAYOUT_ADAPTERCOUNTRIESCARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_fav, LAYOUT_ADAPTERFAV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_images, LAYOUT_ADAPTERIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_main_cats, LAYOUT_ADAPTERMAINCATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_notifications, LAYOUT_ADAPTERNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_order_details, LAYOUT_ADAPTERORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_orders, LAYOUT_ADAPTERORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_sub_cats, LAYOUT_ADAPTERSUBCATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.faq_recycle_item, LAYOUT_FAQRECYCLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_pass, LAYOUT_FRAGMENTCHANGEPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_information_profile, LAYOUT_FRAGMENTINFORMATIONPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sheet_add_to_cart, LAYOUT_SHEETADDTOCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sheet_captcha_verify, LAYOUT_SHEETCAPTCHAVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sheet_transaction_code, LAYOUT_SHEETTRANSACTIONCODE);
  }

  /**
   * Builds the binding for a layout with one root view. An unknown layout id gives null instead of
   * an exception. For a known id, the root view must carry a non-null tag equal to the expected
   * string; otherwise one of two exceptions is thrown.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.activity_cart yields 4 (LAYOUT_ACTIVITYCART), while any resource id
    // not put in the static block yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // This test is the membership check, and it relies on no layout using local number 0.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of these, so in this method views
      // of other layouts are never required to carry a tag.
      final Object tag = view.getTag();
      // A missing tag is reported with a plain RuntimeException, unlike the
      // IllegalArgumentException used in the cases for a tag that is present but wrong.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no default branch, because every value stored in the lookup has a case here. A
      // value added to the lookup without a matching case would fall out of the switch and end at
      // the final return null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUT: {
          // The string literal is the receiver of equals, so a tag of any type can be compared
          // without a cast or a null risk. A non-String tag, or a String that differs in any
          // character, compares false and leads to the throw.
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          // The message appends the received tag through string concatenation, which uses its
          // toString, so a wrong tag of any type still shows up in the text.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADMINMESSAGES: {
          if ("layout/activity_admin_messages_0".equals(tag)) {
            return new ActivityAdminMessagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_admin_messages is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALLPRODUCTS: {
          if ("layout/activity_all_products_0".equals(tag)) {
            return new ActivityAllProductsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_all_products is invalid. Received: " + tag);
        }
        // Worked case: layoutId R.layout.activity_cart maps to 4 and lands here. A root tag of
        // "layout/activity_cart_0" returns a new ActivityCartBindingImpl, while a tag of
        // "layout/activity_cart_1" falls through to the IllegalArgumentException.
        case  LAYOUT_ACTIVITYCART: {
          if ("layout/activity_cart_0".equals(tag)) {
            return new ActivityCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTACTUS: {
          if ("layout/activity_contact_us_0".equals(tag)) {
            return new ActivityContactUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOUNTRIESCARDS: {
          if ("layout/activity_countries_cards_0".equals(tag)) {
            return new ActivityCountriesCardsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_countries_cards is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAQ: {
          if ("layout/activity_faq_0".equals(tag)) {
            return new ActivityFaqBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_faq is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAVOURITES: {
          if ("layout/activity_favourites_0".equals(tag)) {
            return new ActivityFavouritesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_favourites is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGETNEWPASS: {
          if ("layout/activity_forget_new_pass_0".equals(tag)) {
            return new ActivityForgetNewPassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget_new_pass is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGETPASS: {
          if ("layout/activity_forget_pass_0".equals(tag)) {
            return new ActivityForgetPassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget_pass is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYORDERS: {
          if ("layout/activity_my_orders_0".equals(tag)) {
            return new ActivityMyOrdersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_orders is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATIONSHISTORY: {
          if ("layout/activity_notifications_history_0".equals(tag)) {
            return new ActivityNotificationsHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notifications_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERDETAILS: {
          if ("layout/activity_order_details_0".equals(tag)) {
            return new ActivityOrderDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYMENT: {
          if ("layout/activity_payment_0".equals(tag)) {
            return new ActivityPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYMENTWEBVIEW: {
          if ("layout/activity_payment_webview_0".equals(tag)) {
            return new ActivityPaymentWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONALSETTINGS: {
          if ("layout/activity_personal_settings_0".equals(tag)) {
            return new ActivityPersonalSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORTPROBLEM: {
          if ("layout/activity_report_problem_0".equals(tag)) {
            return new ActivityReportProblemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_report_problem is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBCATEGORIES: {
          if ("layout/activity_sub_categories_0".equals(tag)) {
            return new ActivitySubCategoriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sub_categories is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTERMS: {
          if ("layout/activity_terms_0".equals(tag)) {
            return new ActivityTermsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_terms is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERFICATION: {
          if ("layout/activity_verfication_0".equals(tag)) {
            return new ActivityVerficationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verfication is invalid. Received: " + tag);
        }
        // Same check-construct-throw shape as the cases above. The tag literal here must equal the
        // key stored for adapter_all_products in InnerLayoutIdLookup, so a rename has to change
        // both places together.
        case  LAYOUT_ADAPTERALLPRODUCTS: {
          if ("layout/adapter_all_products_0".equals(tag)) {
            return new AdapterAllProductsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_all_products is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERCART: {
          if ("layout/adapter_cart_0".equals(tag)) {
            return new AdapterCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERCOUNTRIESCARDS: {
          if ("layout/adapter_countries_cards_0".equals(tag)) {
            return new AdapterCountriesCardsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_countries_cards is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERFAV: {
          if ("layout/adapter_fav_0".equals(tag)) {
            return new AdapterFavBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_fav is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERIMAGES: {
          if ("layout/adapter_images_0".equals(tag)) {
            return new AdapterImagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_images is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERMAINCATS: {
          if ("layout/adapter_main_cats_0".equals(tag)) {
            return new AdapterMainCatsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_main_cats is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERNOTIFICATIONS: {
          if ("layout/adapter_notifications_0".equals(tag)) {
            return new AdapterNotificationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_notifications is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERORDERDETAILS: {
          if ("layout/adapter_order_details_0".equals(tag)) {
            return new AdapterOrderDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_order_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERORDERS: {
          if ("layout/adapter_orders_0".equals(tag)) {
            return new AdapterOrdersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_orders is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSUBCATS: {
          if ("layout/adapter_sub_cats_0".equals(tag)) {
            return new AdapterSubCatsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_sub_cats is invalid. Received: " + tag);
        }
        // The expected tag is built from the layout resource name, so renaming faq_recycle_item
        // means changing this literal, the error text, the R.layout reference and the
        // InnerLayoutIdLookup key.
        case  LAYOUT_FAQRECYCLEITEM: {
          if ("layout/faq_recycle_item_0".equals(tag)) {
            return new FaqRecycleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for faq_recycle_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGEPASS: {
          if ("layout/fragment_change_pass_0".equals(tag)) {
            return new FragmentChangePassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_pass is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINFORMATIONPROFILE: {
          if ("layout/fragment_information_profile_0".equals(tag)) {
            return new FragmentInformationProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_information_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_SHEETADDTOCART: {
          if ("layout/sheet_add_to_cart_0".equals(tag)) {
            return new SheetAddToCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sheet_add_to_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_SHEETCAPTCHAVERIFY: {
          if ("layout/sheet_captcha_verify_0".equals(tag)) {
            return new SheetCaptchaVerifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sheet_captcha_verify is invalid. Received: " + tag);
        }
        // This is the last case, for local number 41. A new layout's case would follow it, using
        // the next number and its own tag literal.
        case  LAYOUT_SHEETTRANSACTIONCODE: {
          if ("layout/sheet_transaction_code_0".equals(tag)) {
            return new SheetTransactionCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sheet_transaction_code is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the lookup (localizedLayoutId is 0), because every
    // case either returns or throws.
    return null;
  }

  /**
   * Overload for layouts given as several root views. It never returns a binding: every path
   * returns null or throws, since none of the 41 layouts has multi-root handling here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload, giving 0 for a resource id that is not listed.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the first view's tag is checked, and only for a known layout. Even when that tag is
    // present, the method still goes on to return null.
    if(localizedLayoutId > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  /**
   * Reverse of the lookup used by getDataBinder: a tag such as "layout/fragment_home_0" becomes
   * R.layout.fragment_home. A null or unknown tag gives 0, the same "not found" value the local
   * lookup uses.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning here, before InnerLayoutIdLookup is touched, means a null tag never triggers that
    // class's static initialization.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs that class's static block, so the map is
    // built lazily on the first non-null call, under the JVM's class-initialization guarantee that
    // it is filled once.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check is required because returning tmpVal directly as an int would unbox null and
    // throw NullPointerException for an unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a variable id: 0 gives "_all", 1 gives "model", and any other id gives null, since
   * SparseArray.get returns null for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As in getLayoutId, the first call here initializes InnerBrLookup and fills its table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists other mappers to be consulted along with this one; the only entry is the mapper from the
   * androidx data binding base adapters library. A new list and a new mapper instance are created
   * on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose table is built only when convertBrIdToString first reads sKeys, not when
   * DataBinderMapperImpl itself is loaded.
   */
  private static class InnerBrLookup {
    /**
     * The key is the variable id and the value is its name. A capacity of 2 matches the two
     * entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Ids 0 and 1 are the only ones this mapper can name; convertBrIdToString returns null for
      // every other id.
      sKeys.put(0, "_all");
      sKeys.put(1, "model");
    }
  }

  /**
   * Holder class for the tag-to-resource map. It is initialized lazily on the first non-null
   * getLayoutId call, which keeps the 41 string entries out of class loading for
   * DataBinderMapperImpl.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the exact tag strings that getDataBinder compares against, and values are R.layout
     * resource ids. There is one entry per layout, 41 in all, the same count as the local
     * constants.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(41);

    static {
      // Each key must match, character for character, the tag tested in the corresponding switch
      // case. A mismatch would let getLayoutId report a layout whose tag getDataBinder rejects, or
      // leave a valid tag unknown to getLayoutId.
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_admin_messages_0", R.layout.activity_admin_messages);
      sKeys.put("layout/activity_all_products_0", R.layout.activity_all_products);
      sKeys.put("layout/activity_cart_0", R.layout.activity_cart);
      sKeys.put("layout/activity_contact_us_0", R.layout.activity_contact_us);
      sKeys.put("layout/activity_countries_cards_0", R.layout.activity_countries_cards);
      sKeys.put("layout/activity_faq_0", R.layout.activity_faq);
      sKeys.put("layout/activity_favourites_0", R.layout.activity_favourites);
      sKeys.put("layout/activity_forget_new_pass_0", R.layout.activity_forget_new_pass);
      sKeys.put("layout/activity_forget_pass_0", R.layout.activity_forget_pass);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_my_orders_0", R.layout.activity_my_orders);
      sKeys.put("layout/activity_notifications_history_0", R.layout.activity_notifications_history);
      sKeys.put("layout/activity_order_details_0", R.layout.activity_order_details);
      sKeys.put("layout/activity_payment_0", R.layout.activity_payment);
      sKeys.put("layout/activity_payment_webview_0", R.layout.activity_payment_webview);
      sKeys.put("layout/activity_personal_settings_0", R.layout.activity_personal_settings);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_report_problem_0", R.layout.activity_report_problem);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_sub_categories_0", R.layout.activity_sub_categories);
      sKeys.put("layout/activity_terms_0", R.layout.activity_terms);
      sKeys.put("layout/activity_verfication_0", R.layout.activity_verfication);
      sKeys.put("layout/adapter_all_products_0", R.layout.adapter_all_products);
      sKeys.put("layout/adapter_cart_0", R.layout.adapter_cart);
      sKeys.put("layout/adapter_countries_cards_0", R.layout.adapter_countries_cards);
      sKeys.put("layout/adapter_fav_0", R.layout.adapter_fav);
      sKeys.put("layout/adapter_images_0", R.layout.adapter_images);
      sKeys.put("layout/adapter_main_cats_0", R.layout.adapter_main_cats);
      sKeys.put("layout/adapter_notifications_0", R.layout.adapter_notifications);
      sKeys.put("layout/adapter_order_details_0", R.layout.adapter_order_details);
      sKeys.put("layout/adapter_orders_0", R.layout.adapter_orders);
      sKeys.put("layout/adapter_sub_cats_0", R.layout.adapter_sub_cats);
      sKeys.put("layout/faq_recycle_item_0", R.layout.faq_recycle_item);
      sKeys.put("layout/fragment_change_pass_0", R.layout.fragment_change_pass);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_information_profile_0", R.layout.fragment_information_profile);
      sKeys.put("layout/sheet_add_to_cart_0", R.layout.sheet_add_to_cart);
      sKeys.put("layout/sheet_captcha_verify_0", R.layout.sheet_captcha_verify);
      sKeys.put("layout/sheet_transaction_code_0", R.layout.sheet_transaction_code);
    }
  }
}
