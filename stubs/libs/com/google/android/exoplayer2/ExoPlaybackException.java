// Stand-in for ExoPlayer 2 (no served version has this API); see SimpleExoPlayer.
package com.google.android.exoplayer2;

import java.io.IOException;

/** The stream could not be opened or read. */
public class ExoPlaybackException extends Exception {

    public ExoPlaybackException(IOException cause) {
        super(cause);
    }
}
