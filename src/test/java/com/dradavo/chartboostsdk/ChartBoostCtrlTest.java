/*
 * Runs ChartBoostCtrl through the same interstitial flow as MainActivityCtrlTest, on an activity
 * started by that test's launch(), and reads what reached the game from the "Unity" log tag.
 */
package com.dradavo.chartboostsdk;

import static com.dradavo.chartboostsdk.UnityMessageToolsTest.event;
import static com.dradavo.chartboostsdk.UnityMessageToolsTest.received;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ChartBoostCtrlTest {
    private MainActivityCtrl activity;
    private ChartBoostCtrl ctrl;

    @Before
    public void setUp() {
        activity = MainActivityCtrlTest.launch().get();
        ctrl = new ChartBoostCtrl();
    }

    @Test
    public void interstitialIsCachedShownAndClosedByBackPress() {
        ctrl.Init("app-id", "app-signature");
        // Clearing after Init keeps its log lines out, so only the calls below are compared.
        ShadowLog.clear();
        ctrl.LoadInterstitialAd();
        assertTrue(ctrl.InterstitialAdIsLoad());
        ctrl.ShowInterstitialAd();
        assertFalse(ctrl.InterstitialAdIsLoad());
        activity.onBackPressed();

        // Expects codes 1, 3, 4 and 5 in that order, and a back press taken by the shown ad, so
        // the activity does not finish.
        assertEquals(List.of(event(1), event(3), event(4), event(5)), received());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void withoutAnAppIdNothingLoadsOrShows() {
        ctrl.Init("", "app-signature");
        ShadowLog.clear();
        ctrl.LoadInterstitialAd();
        ctrl.ShowInterstitialAd();

        assertFalse(ctrl.InterstitialAdIsLoad());
        // An empty app ID leaves nothing cached; the load and the show each give code 6.
        assertEquals(List.of(event(6), event(6)), received());
    }
}
