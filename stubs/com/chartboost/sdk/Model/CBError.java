// Plain stand-in for the Chartboost SDK's errors: why the stand-in could not load or show an ad.
package com.chartboost.sdk.Model;

public class CBError {
    /**
     * The SDK's own enum has many more values.
     */
    public enum CBImpressionError {
        /** startWithAppId was not given a non-empty app ID and signature. */
        SESSION_NOT_STARTED,
        /** Nothing is cached at that location. */
        NO_AD_CACHED
    }
}
