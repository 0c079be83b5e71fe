/*
 * Plays an internet radio stream through one ExoPlayer kept in static fields, so every caller
 * shares the same player and state. initPlayer must run first: it builds the player once, and
 * startPlaying, stopPlaying and pause all use that player directly. startPlaying opens a loading
 * dialog, prepares the stream from the URL and attaches a fresh event listener. That listener
 * closes the dialog and marks the radio on when playback is ready, or stops the player and shows
 * an offline notice on error. stopPlaying and pause both cancel the notification, mark the radio
 * off and stop the player.
 */
package com.example.android.a.radio;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.util.Log;

import com.example.android.a.R;
import com.example.android.a.dialog.InfoDialog;
import com.example.android.a.notification.NotificationPanel;
import com.example.android.a.utils.CheckValues;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

public class RadioPlayer {

    private static String TAG = "Radio_Player";

    private static SimpleExoPlayer player;
    /**
     * True only after the player reports STATE_READY, and false again after an error, a stop or a
     * pause.
     */
    private static boolean isPlaying ;
    /**
     * Guards initPlayer so that repeated calls keep the first player and the context it was built
     * with.
     */
    private static boolean isInit ;
    private static ProgressDialog mProgressDlg;
    /**
     * Kept so that the next startPlaying can remove it before adding its own.
     */
    private static Player.EventListener listener;


    public static void initPlayer(Context context){
        if(!isInit) {
            // Measures bandwidth during playback.
            DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();

            // Create a default TrackSelector
            TrackSelection.Factory videoTrackSelectionFactory =
                    new AdaptiveTrackSelection.Factory(bandwidthMeter);

            TrackSelector trackSelector =
                    new DefaultTrackSelector(videoTrackSelectionFactory);


            player = ExoPlayerFactory.newSimpleInstance(context,trackSelector,new DefaultLoadControl());
            isInit = true;
        }
    }

    public static void startPlaying(final Context context,String url,final String textData){

        // A new dialog is made on every call with the caller's context; the listener reads this
        // static field when an event arrives, so it closes the latest dialog.
        mProgressDlg = new ProgressDialog(context);
        if(!mProgressDlg.isShowing()){
            mProgressDlg.setMessage("Loading... Please wait !!");
            mProgressDlg.setIndeterminate(false);
            mProgressDlg.setCancelable(false);
            mProgressDlg.show();
        }

        // Uri.parse does not check the address; a stream that cannot be reached is reported later
        // through onPlayerError.
        Uri uri = Uri.parse(url);


        DefaultBandwidthMeter defaultBandwidthMeter = new DefaultBandwidthMeter();
// Produces DataSource instances through which media data is loaded.
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(context,
                Util.getUserAgent(context, ""), defaultBandwidthMeter);
// Produces Extractor instances for parsing the media data.
        DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
// This is the MediaSource representing the media to be played.


        final MediaSource mediaSource = new ExtractorMediaSource(uri, dataSourceFactory, extractorsFactory, null, null);

// Prepare the player with the source.
        player.prepare(mediaSource);

        // Each call replaces the listener of the call before, so a player event reaches only the
        // listener of the latest start.
        player.removeListener(listener);
        // isDismissed belongs to this listener, so repeated errors during one start show the
        // offline notice at most once, and the next start gets a fresh listener that can show it
        // again.
        player.addListener(listener = new Player.EventListener() {
            boolean isDismissed = false;
            @Override
            public void onTimelineChanged(Timeline timeline, Object manifest) {
                Log.e(TAG,"Listener-onTimelineChanged...");

            }

            @Override
            public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
                Log.e(TAG,"Listener-onTracksChanged...");
            }

            @Override
            public void onLoadingChanged(boolean isLoading) {
                Log.e(TAG,"Listener-onLoadingChanged...isLoading:"+isLoading);
            }

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

                Log.e(TAG,"Listener-onPlayerStateChanged..."+playbackState);
                // Playback can begin, so the loading dialog closes and the radio is marked on.
                if(playbackState == Player.STATE_READY) {

                    // NOWPLAYING falls back to an empty string when nothing was stored.
                    // STATE_READY can arrive again after the stream rebuffers, and each time a new
                    // NotificationPanel is built.
                    SharedPreferences mySharedPreferences= PreferenceManager.getDefaultSharedPreferences(context);
                    String mediaData=mySharedPreferences.getString("NOWPLAYING","");
                    new NotificationPanel(context,mediaData);

                    if(mProgressDlg.isShowing()){
                        mProgressDlg.dismiss();
                    }
                    isPlaying = true;
                    CheckValues.setRadioOn();
                }
            }
            @Override
            public void onRepeatModeChanged(int repeatMode) {
                Log.e(TAG, "Listener-onRepeatModeChanged...");
            }
            @Override
            public void onPlayerError(ExoPlaybackException error) {
                Log.e(TAG,"Listener-onPlayerError...");
                if(mProgressDlg.isShowing()){
                    mProgressDlg.dismiss();
                }
                isPlaying = false;
                // Stopping leaves the player built, so a later startPlaying can prepare a new
                // source on it.
                player.stop();
                NotificationPanel.notificationCancel();

                if(!isDismissed){
                    String stringContent="Radio you are trying to play is currently offline. Please try aagain later.";
                    InfoDialog.showInfoDialog(context,R.string.info,stringContent);
                    isDismissed = true;
                }
            }
            @Override
            public void onPositionDiscontinuity() {
                Log.e(TAG,"Listener-onPositionDiscontinuity...");
            }
            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
                Log.e(TAG,"Listener-onPlaybackParametersChanged...");
            }
        });
        // With playWhenReady set, sound starts as soon as the player reaches STATE_READY, the same
        // moment the listener closes the dialog.
        player.setPlayWhenReady(true);
    }

    public static void stopPlaying(){
        NotificationPanel.notificationCancel();
        CheckValues.setRadioOff();

        isPlaying = false;

        player.stop();
    }
    /**
     * Does the same as stopPlaying: the stream is stopped rather than paused, so playing again
     * takes a new startPlaying, which prepares the source afresh.
     */
    public static void pause() {

        NotificationPanel.notificationCancel();
        CheckValues.setRadioOff();

        isPlaying = false;

        player.stop();
    }

    /**
     * Reports false before initPlayer has built a player, whatever the flag holds.
     */
    public static boolean isPlaying(){
        if (player != null)
            return isPlaying;
        return false;
    }
}
