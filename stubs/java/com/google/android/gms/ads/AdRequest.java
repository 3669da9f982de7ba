// Stand-in for Google Mobile Ads' AdRequest: there is no ad service here.
package com.google.android.gms.ads;

/**
 * An ad request; it carries nothing, as no ad service is asked.
 */
public final class AdRequest {
    /** Load result when there is no ad to show. */
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {}

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
