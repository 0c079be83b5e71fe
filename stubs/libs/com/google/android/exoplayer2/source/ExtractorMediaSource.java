// Stand-in for ExoPlayer 2 (no served version has this API); see SimpleExoPlayer.
package com.google.android.exoplayer2.source;

import android.net.Uri;
import android.os.Handler;

import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

/** A stream at a URI, read through the data source factory's user agent. */
public class ExtractorMediaSource implements MediaSource {

    public final Uri uri;
    public final DefaultDataSourceFactory dataSourceFactory;

    public ExtractorMediaSource(Uri uri, DefaultDataSourceFactory dataSourceFactory, DefaultExtractorsFactory extractorsFactory,
                                Handler eventHandler, Object eventListener) {
        this.uri = uri;
        this.dataSourceFactory = dataSourceFactory;
    }
}
