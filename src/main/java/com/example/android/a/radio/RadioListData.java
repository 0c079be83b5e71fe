/*
 * Keeps the raw radio data text and the full station list in static fields for app-wide reading.
 */
package com.example.android.a.radio;

import java.util.List;

public class RadioListData {
    public static String dataJson;
    public static List<RadioListNew> arrayListRadioAll;

    public static void setDataJson(String data){
        dataJson=data;
    }

    public static String getDataJson() {
        return dataJson;
    }
}
