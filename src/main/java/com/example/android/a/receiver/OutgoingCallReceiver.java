/*
 * Watches phone calls from a background service and brings the app's screens forward around them.
 * onStartCommand registers one CallBr for phone-state and outgoing-call broadcasts, and onDestroy
 * unregisters it. When the user has agreed, a ringing, answered or outgoing call opens
 * MainActivity a second later, and the idle state after such a launch opens AfterCall_Activity.
 * The static isPhoneIdleInCall flag links those launches to the idle broadcast. Removing the app's
 * task schedules the service to start again.
 */
package com.example.android.a.receiver;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;
import android.widget.Toast;

import com.example.android.a.activity.AfterCall_Activity;
import com.example.android.a.activity.MainActivity;
import com.example.android.a.utils.Constans;

public class OutgoingCallReceiver extends Service {
    private static final String ACTION_IN = "android.intent.action.PHONE_STATE";
    private static final String ACTION_OUT = "android.intent.action.NEW_OUTGOING_CALL";
    private CallBr br_call;
    private static boolean isPhoneIdleInCall;
    Context _context;

    @Override
    public void onCreate() {
        super.onCreate();
        _context= getApplicationContext();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Register the call receiver only once per service instance
        if (this.br_call == null) {
            IntentFilter filter = new IntentFilter();

            filter.addAction(ACTION_OUT);
            filter.addAction(ACTION_IN);

            this.br_call = new CallBr();
            this.registerReceiver(this.br_call, filter);
        }
        // START_STICKY asks the system to recreate the service after killing it; the registration
        // does not read the intent, so a null restart intent does no harm.
        return START_STICKY;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        Intent restartServiceIntent = new Intent(getApplicationContext(),this.getClass());
        restartServiceIntent.setPackage(getPackageName());
        PendingIntent restartServicePendingIntent = PendingIntent.getService(getApplicationContext(), 1, restartServiceIntent, PendingIntent.FLAG_ONE_SHOT);
        AlarmManager alarmService = (AlarmManager)getApplicationContext().getSystemService(Context.ALARM_SERVICE);
        // ELAPSED_REALTIME counts from boot and does not wake the device, so the restart fires one
        // second later or at the next wake.
        alarmService.set(AlarmManager.ELAPSED_REALTIME, 1000 + SystemClock.elapsedRealtime(), restartServicePendingIntent);

        super.onTaskRemoved(rootIntent);
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(this.br_call);
        super.onDestroy();
    }



    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * One instance receives every broadcast, so inCall and outCall carry over from one call state
     * to the next; the idle branch relies on an inCall left by an earlier ringing or off-hook
     * broadcast.
     */
    public class CallBr extends BroadcastReceiver {
        Bundle bundle ;
        String state;
        public String inCall;
        public String outCall;
        public boolean wasRinging = false;

        @Override
        public void onReceive(Context context, Intent intent) {

            SharedPreferences myPreferences= PreferenceManager.getDefaultSharedPreferences(context);
            // Defaults to false, so nothing is launched until the preference is set, though the
            // number is still stored in Constans.
            boolean userAgreement=myPreferences.getBoolean("USER_AGREED",false);

            String state = intent.getStringExtra(TelephonyManager.EXTRA_STATE);

            if( intent.getAction().equals(ACTION_IN)){
                if((bundle = intent.getExtras())!=null){
                    state = bundle.getString(TelephonyManager.EXTRA_STATE);

                    if(state.equals(TelephonyManager.EXTRA_STATE_RINGING)){
                        // The number extra can be absent; then Constans.phoneNumber is set to null
                        // and no screen is launched.
                        inCall = bundle.getString(TelephonyManager.EXTRA_INCOMING_NUMBER);
                        Constans.phoneNumber=inCall;
                        if(userAgreement){
                            if(inCall!=null){
                                // The Handler is made on the thread running onReceive and runs the
                                // launch one second later. The flag is set only then, so an idle
                                // broadcast that arrives within that second finds it still false
                                // and opens no after-call screen.
                                new Handler().postDelayed(new Runnable() {
                                    public void run() {
                                        Toast.makeText(context, "incall", Toast.LENGTH_LONG).show();
                                        Intent dialogIntent = new Intent(context, MainActivity.class);
                                        dialogIntent.putExtras(intent);
                                        dialogIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        // NEW_TASK is needed because this context is not an
                                        // activity; CLEAR_TOP with SINGLE_TOP hands the intent to
                                        // a running MainActivity instead of stacking another copy.
                                        dialogIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        dialogIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                        // This static flag lets the later idle broadcast open
                                        // AfterCall_Activity once; that start sets it back to false.
                                        isPhoneIdleInCall=true;
                                        context.startActivity(dialogIntent);
                                    }
                                }, 1000);
                            }
                        }

                    }
                    else if (state.equals(TelephonyManager.EXTRA_STATE_IDLE)){
                        if(userAgreement){
                            // Worked case: ringing from a known number sets inCall and, a second
                            // later, the flag. The idle broadcast then sees both, opens
                            // AfterCall_Activity after another second and clears the flag, so a
                            // repeated idle broadcast opens nothing more.
                            if(inCall!=null&&isPhoneIdleInCall){
                                new Handler().postDelayed(new Runnable() {
                                    public void run() {
                                        Intent dialogIntent = new Intent(context, AfterCall_Activity.class);
                                        dialogIntent.putExtras(intent);
                                        dialogIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        dialogIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        dialogIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                        isPhoneIdleInCall=false;
                                        context.startActivity(dialogIntent);
                                    }
                                }, 1000);

                            }
                        }
                    }
                    else if (state.equals(TelephonyManager.EXTRA_STATE_OFFHOOK)){
                        // Off-hook replaces inCall; if this broadcast carries no number, inCall
                        // becomes null and the idle branch then opens nothing.
                        inCall = bundle.getString(TelephonyManager.EXTRA_INCOMING_NUMBER);
                        Constans.phoneNumber=inCall;
                        if(userAgreement){
                            if(inCall!=null){
                                new Handler().postDelayed(new Runnable() {
                                    public void run() {
                                        Intent dialogIntent = new Intent(context, MainActivity.class);
                                        dialogIntent.putExtras(intent);
                                        dialogIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        dialogIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        dialogIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                        isPhoneIdleInCall=true;
                                        context.startActivity(dialogIntent);
                                    }
                                }, 1000);
                            }
                        }
                    }

                }
            }
            else if(intent.getAction().equals(ACTION_OUT)){
                if((bundle = intent.getExtras())!=null){
                    outCall = intent.getStringExtra(Intent.EXTRA_PHONE_NUMBER);
                    Constans.phoneNumber=outCall;

                    if(userAgreement){
                        if(outCall!=null){
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    Intent dialogIntent = new Intent(context, MainActivity.class);
                                    dialogIntent.putExtras(intent);
                                    dialogIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    dialogIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    dialogIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                    // This sets the flag but not inCall, so the idle branch acts
                                    // only if inCall still holds a number from an earlier call.
                                    isPhoneIdleInCall=true;

                                    context.startActivity(dialogIntent);
                                }
                            }, 1000);
                        }
                    }
                }
            }
        }

    }
}
