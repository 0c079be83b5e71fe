/*
 * Holds app-wide news lists and list positions in static fields shared across the app; both lists
 * start empty.
 */
package com.example.android.a.news;

import java.util.ArrayList;
import java.util.List;

public class NewsList_Array_full {
        public static List<News> resultCur_NewsList_full = new ArrayList<>();

    public static List<News> resultCur_NewsList_full_portal = new ArrayList<>();


    public static int newsPositionList;
    public static int newsPositionList_portal;

    public static int saahityaListPositionList;
    public static int saahityaListPositionList_portal;
}
