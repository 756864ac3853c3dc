// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, the pre-20 rewarded API;
// the served 19.0.1 loads ads only from Google's servers, which are not rebuilt): an ad request.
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
