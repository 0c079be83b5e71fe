package com.example.android.a.utils;

import com.example.android.a.model.CallHistory_Model;

import java.util.ArrayList;
import java.util.List;

/**
 * App-wide values. The server addresses are settings: the start and the tests point them at the
 * stand-in server in stubs/.
 */
public class Constans {

    public static String AppLink = "https://play.google.com/store/apps/details?id=com.example.android.a";
    public static String MarketLink = "market://details?id=com.example.android.a";
    public static String NO_INTERNET = "No internet connection. Please connect to internet and try again.";

    /** Credentials of the news and station servers, sent as Basic auth. */
    public static String USER_NAME = "user";
    public static String PASSWORD = "password";
    public static String SERVER_PASS_DN = USER_NAME + ":" + PASSWORD;

    /** Station list, fetched by POST. */
    public static String RADIO_LIST_URL = "https://radioapp.example/api/radio_list";
    /** Base address of the news API; it must end with '/'. */
    public static String newsUrl_WithImage = "https://news-portal.example/api/";

    public static String USER_AGENT = "";
    /** Number of the current or last call. */
    public static String phoneNumber;
    /** The incoming calls shown on the home screen, in the order shown. */
    public static List<CallHistory_Model> incomingCallList = new ArrayList<>();
}
