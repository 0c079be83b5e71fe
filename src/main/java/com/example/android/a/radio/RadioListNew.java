/*
 * One radio station, held as public string fields with no constructor logic, methods or checks.
 */
package com.example.android.a.radio;

public class RadioListNew {

    public String id;
    public String name;
    public String address;
    public String website;
    public String phone;
    public String email;
    public String url;
    public String url2;
    public String radioData;
    public String status;
}
