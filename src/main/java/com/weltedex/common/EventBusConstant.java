/*
 * Gathers the string keys that identify app events such as refreshes, payment, sharing and login
 * changes. As interface fields they are implicitly public static final compile-time constants, so
 * any class that reads them gets the value built into its own compiled code.
 */
package com.weltedex.common;

public interface EventBusConstant {
    /**
     * All values in this interface are distinct, so no two constants name the same event.
     */
    String REFRESH_USERINFO = "refreshUSerInfo";
    String REFRESH_ALLORDER = "refreshallorder";
    String REFRESH_GUANZHULIST = "refreguanzhulist";
    String REFRESH_HISTORY = "refreshhistory";
    String REFRESH_REFUND_LIST = "refreshrefundlist";
    String REFRESH_SHOUCANGLIST = "refreshshoucanglist";
    String REFRESH_ORDER_DETAIL = "refreshorderdetail";

    /**
     * Cart, share and pay events; success and fail are separate keys rather than one key with a
     * status.
     */
    String REFRESH_CART_COUNT = "refresh_cart_count";
    String REFRESH_OUTSIDE_CART_COUNT = "refresh_outside_cart_count";
    String SHARE_SUCCESS = "share_success";
    String PAY_SUCCESS = "pay_success";

    String SHARE_FAIL = "share_fail";
    String START_PAY = "start_pay";
    String REFRESH_DATA_AFTER_LOGIN = "refresh_data_after_login";
    String REFRESH_DATA_EXIT_LOGIN = "refresh_data_exit_login";
    String DOWNLOADFILE_ONCOMPLETE = "donloadDonwe";
    String FINISH_ORDER_DETAIL = "finish_order_detail";

    String REFRESH_STORE_COMPANYDATA = "refresh_store_companydata";
    String REFEASH_CUSTOM_LIST_MESSAGE = "refresh_custom_list";
    String REFRESH_PCCUSTOMER_CITY_DATA = "refresh_city_data";
    String REFRESH_ADS_MY_TITLE = "refresh_my_title";

    String REFRESH_SOTRE_INFO = "refresh_store_info";
    String REFRESH_SHEBEI = "refresh_shebei";

    /**
     * The value differs from the constant name, so a search by value finds uses of
     * "finish_activity_to_login".
     */
    String FINISH_ALL_ACTIVITY_EXCEPT_LOGIN = "finish_activity_to_login";
    String REFRESH_QIYE_KU = "refresh_qiyeku";

    String REFRESH_ADDRESS = "refresh_address";
    String REFRESH_ADVERTORAIL = "refresh_advertorail";
    String REFRESH_ADVERTORAIL_STORE = "refresh_advertorail_store";


    /**
     * Changing any value here requires rebuilding every class that uses it, because the value is
     * built into that class.
     */
    String REFRESH_ADMINSTATICS = "refresh_adminstatic";
    String REFRESH_SIGN_LIST = "refresh_sign_list";
    String REFRESH_BANK_LIST = "refresh_bank_list";

    String REFRESH_OTHER_TYPE_CONSUMER = "refresh_other_type_consumer";
    String REFRESH_SEARCH_RECORD = "refresh_search_record";
    String REFRESH_SPREAD_INFO = "refresh_spread_info";
    String REFRESH_SIGN_TASK_LIST = "refresh_sign_task_list";
    String RETURN_HOME = "return_home";
}
