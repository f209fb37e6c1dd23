/*
 * Stand-in for the ads SDK's AdRequest, which is not served here: ads are not rebuilt. It holds
 * nothing; only what MainActivity calls is here.
 */
package com.google.android.gms.ads;

public final class AdRequest {

    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
