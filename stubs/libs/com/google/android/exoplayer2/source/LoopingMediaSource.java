// Stand-in for ExoPlayer 2 (no served version has this API); see SimpleExoPlayer.
package com.google.android.exoplayer2.source;

public class LoopingMediaSource implements MediaSource {

    final MediaSource source;

    public LoopingMediaSource(MediaSource source) {
        this.source = source;
    }
}
