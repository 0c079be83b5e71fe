// Stand-in for ExoPlayer 2's SimpleExoPlayer (no served version has the API that the app calls).
// A player renders to a device, so this one neither decodes nor plays sound; it does the reachable
// part for real: once prepared and set to play, it opens the source's URI on a background thread,
// tells every listener on the main Looper when the stream's first bytes arrive (STATE_READY) or
// when the connection fails or answers an error status, and reads on until stop() closes it.
package com.google.android.exoplayer2;

import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SimpleExoPlayer implements Player {

    private final Handler mainThread = new Handler(Looper.getMainLooper());
    private final List<EventListener> listeners = new CopyOnWriteArrayList<>();
    private MediaSource source;
    private volatile Stream current;

    /** One opened connection; closed by stop(). */
    private static class Stream {
        volatile boolean closed;
        volatile HttpURLConnection connection;
    }

    private interface Event {
        void send(EventListener listener);
    }

    public void addListener(EventListener listener) {
        listeners.add(listener);
    }

    public void removeListener(EventListener listener) {
        listeners.remove(listener);
    }

    public void prepare(MediaSource source) {
        stop();
        this.source = source;
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        if (playWhenReady && current == null && source instanceof ExtractorMediaSource) {
            open((ExtractorMediaSource) source);
        }
    }

    public void stop() {
        Stream stream = current;
        current = null;
        if (stream != null) {
            stream.closed = true;
            HttpURLConnection connection = stream.connection;
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private void open(final ExtractorMediaSource media) {
        final Stream stream = new Stream();
        current = stream;
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(media.uri.toString()).openConnection();
                    stream.connection = connection;
                    connection.setRequestProperty("User-Agent", media.dataSourceFactory.userAgent);
                    connection.setConnectTimeout(15000);
                    connection.setReadTimeout(15000);
                    int status = connection.getResponseCode();
                    if (status >= 400) {
                        throw new IOException("Stream answered HTTP " + status);
                    }
                    InputStream in = connection.getInputStream();
                    byte[] buffer = new byte[4096];
                    boolean ready = false;
                    while (!stream.closed && in.read(buffer) != -1) {
                        if (!ready) {
                            ready = true;
                            send(stream, new Event() {
                                public void send(EventListener listener) {
                                    listener.onPlayerStateChanged(true, STATE_READY);
                                }
                            });
                        }
                    }
                } catch (final IOException e) {
                    send(stream, new Event() {
                        public void send(EventListener listener) {
                            listener.onPlayerError(new ExoPlaybackException(e));
                        }
                    });
                } finally {
                    HttpURLConnection connection = stream.connection;
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            }
        }, "player-stream").start();
    }

    /** Sends the event to every listener on the main Looper, unless the stream was stopped. */
    private void send(final Stream stream, final Event event) {
        if (stream.closed) {
            return;
        }
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                if (stream.closed) {
                    return;
                }
                for (EventListener listener : listeners) {
                    event.send(listener);
                }
            }
        });
    }
}
