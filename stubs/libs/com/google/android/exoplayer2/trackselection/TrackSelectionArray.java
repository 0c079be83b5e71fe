// Stand-in for ExoPlayer 2 (no served version has this API); see SimpleExoPlayer.
package com.google.android.exoplayer2.trackselection;

public class TrackSelectionArray {
}
