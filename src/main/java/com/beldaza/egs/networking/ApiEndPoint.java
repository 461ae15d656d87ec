/*
 * Holds the server address and the relative paths of the backend calls as string constants. The
 * base address comes from the egs.baseUrl system property when it is set, and from the built-in
 * default otherwise. The lookup runs once, when the class is initialized, so changing the property
 * later leaves BaseUrl as it was. Each path has no leading slash and the default base ends with
 * '/', so plain concatenation gives a full address, for example the default base followed by
 * users/login.
 */
package com.beldaza.egs.networking;

/**
 * Only static final strings live here, so nothing needs setting up and any thread can read the
 * values. An override without the final '/' would run host path and endpoint together when
 * concatenated.
 */
public final class ApiEndPoint {
    //Endpoints
    // The system property egs.baseUrl points the app at another server (tests and the start use it).
public static final String BaseUrl = System.getProperty("egs.baseUrl", "https://www.backend-host.example/api/");

    //APIs
    public static final String RegisterApi = "users/register";
    public static final String ResendCodeApi = "users/resendCode";
    public static final String ActiveAccount = "users/activeAccount";
    public static final String LoginApi = "users/login";
    public static final String LogOutApi = "users/logout";
    public static final String SendContactUsApi = "sendContactUs";
    public static final String SendForgetPass = "users/requestPasswordReset";
    public static final String SendNewPassForget = "users/resetPassword";
    public static final String GetMainCatsApi = "getSubCategories";
    public static final String GetCountriesApi = "getCountries";
    public static final String GetSubCatsApi = "getSubSubCategories";
    public static final String UpdateProfileApi = "users/updateProfile";
    public static final String ChangePassApi = "users/updatePassword";
    public static final String GetProfileApi = "users/getProfile";
    public static final String UpdateFirebaseTokenApi = "users/updateDeviceToken";
    public static final String AddToCartApi = "carts/addItemToCart";
    public static final String RemoveCartApi = "users/deleteItemFromCart";
    public static final String GetMyCartApi = "users/getMyCart";
    public static final String GetAllNotificationsApi = "users/notificationsHistory";
    public static final String GetGameCodesApi = "orders/getOrderCodes";
    public static final String GetAboutApi = "aboutCompany";
    public static final String GetTermsApi = "terms";
    public static final String GetFaqApi = "faqs";
    public static final String GetAllCardsApi = "cards/getAllCards";
    public static final String GetPricePaymentApi = "carts/returnCartPrice";
    public static final String PostCheckCouponApi = "carts/checkCoupon";
    public static final String PostCheckoutApi = "carts/checkout";
    public static final String GetMyOrdersHistoryApi = "orders/getMyOrders";
    public static final String GetOrderDetailsApi = "orders/getOrderDetails";
    public static final String AddRemoveFavApi = "favourites/addRemoveFromFavourites";
    public static final String GetFavourites = "favourites/getFavouritesCards";
    public static final String PostReportProblemApi = "orders/sendProblem";

}
