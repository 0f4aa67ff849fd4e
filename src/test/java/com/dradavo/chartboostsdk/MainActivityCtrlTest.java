package com.dradavo.chartboostsdk;

import static com.dradavo.chartboostsdk.UnityMessageToolsTest.event;
import static com.dradavo.chartboostsdk.UnityMessageToolsTest.received;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.res.Resources;

import com.chartboost.sdk.Chartboost;
import com.unity3d.player.UnityPlayer;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityCtrlTest {
    private ActivityController<MainActivityCtrl> controller;
    private MainActivityCtrl activity;

    /** Static state outlives a test: no listeners, no ad cached or shown, an empty log, then a launch. */
    static ActivityController<MainActivityCtrl> launch() {
        // Listeners added by an earlier test stay in this static list, so reflection empties it.
        ReflectionHelpers.<List<?>>getStaticField(MainActivityCtrl.class, "activityEvents").clear();
        // Showing consumes an interstitial cached at "Default", the next line a cached video, and
        // the back press closes any shown one; an ad cached at another location would stay cached.
        Chartboost.showInterstitial("Default");
        Chartboost.showRewardedVideo("Default");
        Chartboost.onBackPressed();
        // Those calls reach the previous test's delegate and may log, so clearing comes after
        // them.
        ShadowLog.clear();
        return Robolectric.buildActivity(MainActivityCtrl.class).setup();
    }

    @Before
    public void setUp() {
        controller = launch();
        activity = controller.get();
    }

    @Test
    public void launchStartsChartboostWithTheStringResources() {
        assertSame(activity, MainActivityCtrl.instance);
        assertSame(activity, UnityPlayer.currentActivity);
        assertEquals("YOUR_CHARTBOOST_APP_ID", activity.GetResStringValue("chartboost_appId"));
        // A started session is what lets an ad load; the registered delegate reports it.
        activity.LoadInterstitialAd();
        // Without a session the same call gives code 6 (see loadingWithoutASessionFails), so code
        // 1 shows that the launch started one.
        assertEquals(List.of(event(1)), received());
    }

    @Test
    public void aStringNameTheResourcesLackThrows() {
        // Lookup is case-sensitive: this name differs from "chartboost_appId" only in one letter's
        // case.
        assertThrows(Resources.NotFoundException.class, () -> activity.GetResStringValue("chartboost_appid"));
    }

    @Test
    public void committedResourceIdsResolveToTheShippedStrings() {
        // Pins both R classes to the same literal ids, so a resource change that shifts them fails
        // here; the last two checks match name lookup against those ids.
        assertEquals(0x7f060002, com.garnovex.vegasslotsparty.R.string.chartboost_appId);
        assertEquals(0x7f060003, com.garnovex.vegasslotsparty.R.string.chartboost_signatrue);
        assertEquals(com.garnovex.vegasslotsparty.R.string.chartboost_appId,
                com.garnovex.vegasslotsparty.resources.R.string.chartboost_appId);
        assertEquals(com.garnovex.vegasslotsparty.R.string.chartboost_signatrue,
                com.garnovex.vegasslotsparty.resources.R.string.chartboost_signatrue);
        assertEquals(activity.GetResStringValue("chartboost_appId"), activity.getString(0x7f060002));
        assertEquals(activity.GetResStringValue("chartboost_signatrue"), activity.getString(0x7f060003));
    }

    @Test
    public void interstitialIsCachedShownAndClosedByBackPress() {
        activity.LoadInterstitialAd();
        assertTrue(activity.InterstitialAdIsLoad());
        activity.ShowInterstitialAd();
        assertFalse(activity.InterstitialAdIsLoad());
        activity.onBackPressed();

        assertEquals(List.of(event(1), event(3), event(4), event(5)), received());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void showingWithNothingCachedFails() {
        activity.ShowInterstitialAd();
        activity.ShowVdioAd();

        // With nothing cached, the interstitial show gives code 6 and the video show gives 10.
        assertEquals(List.of(event(6), event(10)), received());
    }

    @Test
    public void backPressWithNoAdShownGoesToTheActivity() {
        activity.onBackPressed();

        // With no ad shown, the back press reaches the activity's own handling and finishes it,
        // sending nothing.
        assertTrue(received().isEmpty());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rewardedVideoIsCachedAndPlayedToItsEnd() {
        activity.LoadVdioAd();
        assertTrue(activity.VdioAdisLoad());
        activity.ShowVdioAd();

        assertFalse(activity.VdioAdisLoad());
        assertEquals(List.of(event(9), event(8)), received());
    }

    @Test
    public void loadingWithoutASessionFails() {
        Chartboost.startWithAppId(activity, "", "");
        activity.LoadInterstitialAd();
        activity.LoadVdioAd();

        assertEquals(List.of(event(6), event(10)), received());
    }

    @Test
    public void lifecycleIsForwardedToChartboost() {
        controller.pause().stop().destroy();

        List<String> calls = UnityMessageToolsTest.logged("Chartboost");
        // Entries before the first "onCreate" are skipped; without one, indexOf gives -1 and
        // subList throws. Each later call must appear once, in this order.
        assertEquals(List.of("onCreate", "onStart", "onResume", "onPause", "onStop", "onDestroy"),
                calls.subList(calls.indexOf("onCreate"), calls.size()));
    }

    @Test
    public void listenersHearTheLifecycleOnceEachUntilRemoved() {
        List<String> heard = new ArrayList<String>();
        ActivityEvent listener = new ActivityEvent() {
            public void OnCreate(Activity act) { heard.add("OnCreate"); }
            public void onStart(Activity act) { heard.add("onStart"); }
            public void onResume(Activity act) { heard.add("onResume"); }
            public void onPostResume(Activity act) { heard.add("onPostResume"); }
            public void onStateNotSaved(Activity act) { heard.add("onStateNotSaved"); }
            public void onRestart(Activity act) { heard.add("onRestart"); }
            public void OnStop(Activity act) { heard.add("OnStop"); }
            public void OnPreesBack(Activity act) { heard.add("OnPreesBack"); }
        };
        MainActivityCtrl.AddEvent(listener);
        // Adding the same listener twice must still give one call per event.
        MainActivityCtrl.AddEvent(listener);
        // setUp's activity was created before the listener was added, so only this second activity
        // is heard.
        ActivityController<MainActivityCtrl> driven = Robolectric.buildActivity(MainActivityCtrl.class).setup();
        // The listener has no pause method, so pause adds nothing; restart gives onRestart, then
        // onStart.
        driven.pause().stop().restart();
        driven.get().onStateNotSaved();
        driven.get().onBackPressed();

        assertEquals(List.of("OnCreate", "onStart", "onResume", "onPostResume", "OnStop", "onRestart", "onStart",
                "onStateNotSaved", "OnPreesBack"), heard);
        MainActivityCtrl.RemoveEvent(listener);
        driven.resume().pause().stop();
        // After RemoveEvent, the further lifecycle adds nothing, so the count stays at 9.
        assertEquals(9, heard.size());
    }
}
