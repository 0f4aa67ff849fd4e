// Plain stand-in for the Chartboost SDK, an ad service that can't be had here. It has no network and no
// ad screen, but real state: a session, the cached locations, the shown interstitial and one delegate.
package com.chartboost.sdk;

import android.app.Activity;
import android.util.Log;

import com.chartboost.sdk.Model.CBError.CBImpressionError;

import java.util.HashSet;
import java.util.Set;

public class Chartboost {
    private static final String TAG = "Chartboost";

    private static boolean started;
    private static ChartboostDelegate delegate = new ChartboostDelegate() {
    };
    private static final Set<String> interstitials = new HashSet<String>();
    private static final Set<String> videos = new HashSet<String>();
    /** The location of the interstitial on screen, or null. */
    private static String shown;

    /** Starts a session when both the app ID and the signature are non-empty. */
    public static void startWithAppId(Activity activity, String appId, String signature) {
        started = appId != null && !appId.isEmpty() && signature != null && !signature.isEmpty();
        Log.d(TAG, "startWithAppId(" + appId + "): " + (started ? "session started" : "no session"));
    }

    public static void setDelegate(ChartboostDelegate chartboostDelegate) {
        delegate = chartboostDelegate;
    }

    /**
     * Here the delegate is called before this returns, whereas the SDK fetches the ad over the
     * network and calls back later.
     */
    public static void cacheInterstitial(String location) {
        if (!started) {
            delegate.didFailToLoadInterstitial(location, CBImpressionError.SESSION_NOT_STARTED);
            return;
        }
        interstitials.add(location);
        delegate.didCacheInterstitial(location);
    }

    public static boolean hasInterstitial(String location) {
        return interstitials.contains(location);
    }

    public static void showInterstitial(String location) {
        if (!interstitials.contains(location)) {
            delegate.didFailToLoadInterstitial(location, CBImpressionError.NO_AD_CACHED);
        } else if (delegate.shouldDisplayInterstitial(location)) {
            interstitials.remove(location);
            shown = location;
            delegate.didDisplayInterstitial(location);
        }
    }

    public static void cacheRewardedVideo(String location) {
        if (!started) {
            delegate.didFailToLoadRewardedVideo(location, CBImpressionError.SESSION_NOT_STARTED);
            return;
        }
        videos.add(location);
        delegate.didCacheRewardedVideo(location);
    }

    public static boolean hasRewardedVideo(String location) {
        return videos.contains(location);
    }

    /** Plays a cached video to its end at once; this stand-in has no reward configured, so it gives 0. */
    public static void showRewardedVideo(String location) {
        if (!videos.remove(location)) {
            delegate.didFailToLoadRewardedVideo(location, CBImpressionError.NO_AD_CACHED);
            return;
        }
        delegate.didCompleteRewardedVideo(location, 0);
    }

    /** Closes the shown interstitial and returns true; returns false when none is shown. */
    public static boolean onBackPressed() {
        if (shown == null) {
            return false;
        }
        String location = shown;
        shown = null;
        delegate.didCloseInterstitial(location);
        return true;
    }

    public static void onCreate(Activity activity) {
        Log.d(TAG, "onCreate");
    }

    public static void onStart(Activity activity) {
        Log.d(TAG, "onStart");
    }

    public static void onResume(Activity activity) {
        Log.d(TAG, "onResume");
    }

    public static void onPause(Activity activity) {
        Log.d(TAG, "onPause");
    }

    public static void onStop(Activity activity) {
        Log.d(TAG, "onStop");
    }

    public static void onDestroy(Activity activity) {
        Log.d(TAG, "onDestroy");
    }
}
