// Stand-in for Google Mobile Ads' InterstitialAd (an ad service, not part of this project): the
// app names it only as a type.
package com.google.android.gms.ads;

public class InterstitialAd {
}
