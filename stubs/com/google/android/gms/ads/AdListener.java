// Stand-in for the Google Mobile Ads SDK: no listener fires.
package com.google.android.gms.ads;

/**
 * This is an interface here, while in the SDK AdListener is an abstract class.
 */
public interface AdListener {
    void onAdLoaded();
}
