package com.example.android.a.model;

/**
 * One call-log row as the call lists show it.
 */
public class CallHistory_Model {
    public String NAME;
    public String PHONE_NO;
    public String CALL_DATE;
    /** In seconds. */
    public String CALL_DURATION;
    /** The phone book's flag for the number, "0" when it has none; "2" shows the tracked icon. */
    public String IS_TRACKEDBY_NC;
}
