package com.example.android.a.calllogs;

public class CallLogModel {

    private String name;
    private String number;
    private String date;
    private String duration;

    public CallLogModel(String name, String number, String date, String duration) {
        this.name = name;
        this.number = number;
        this.date = date;
        this.duration = duration;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public String getDate() {
        return date;
    }

    public String getDuration() {
        return duration;
    }
}
