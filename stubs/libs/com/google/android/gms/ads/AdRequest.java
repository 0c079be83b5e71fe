// Stand-in for Google Mobile Ads' AdRequest (an ad service, not part of this project).
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
