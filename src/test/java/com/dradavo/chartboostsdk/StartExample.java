package com.dradavo.chartboostsdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The start example, not a test: plays the game's part. Robolectric launches MainActivityCtrl as Android
 * does, then the calls that the game's scripts make follow, and every line that reaches [GameManager]
 * (tag Unity) or Chartboost is printed. Run it with: mvn -q test -Dtest=StartExample
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    private static void game(String call) {
        System.out.println("game: " + call);
    }

    @Test
    public void play() {
        // Routes Robolectric's log to standard output, so the [GameManager] and Chartboost lines
        // appear between the game lines.
        ShadowLog.stream = System.out;
        game("launch MainActivityCtrl");
        Robolectric.buildActivity(MainActivityCtrl.class).setup();
        MainActivityCtrl activity = MainActivityCtrl.instance;

        game("MainActivityCtrl.instance.LoadInterstitialAd()");
        activity.LoadInterstitialAd();
        game("InterstitialAdIsLoad() = " + activity.InterstitialAdIsLoad());
        game("ShowInterstitialAd()");
        activity.ShowInterstitialAd();
        game("back press on the shown ad");
        activity.onBackPressed();

        game("LoadVdioAd()");
        activity.LoadVdioAd();
        game("VdioAdisLoad() = " + activity.VdioAdisLoad());
        game("ShowVdioAd()");
        activity.ShowVdioAd();

        game("new ChartBoostCtrl().Init(appId, signature)");
        ChartBoostCtrl ctrl = new ChartBoostCtrl();
        ctrl.Init(activity.GetResStringValue("chartboost_appId"), activity.GetResStringValue("chartboost_signatrue"));
        game("LoadInterstitialAd()");
        ctrl.LoadInterstitialAd();
        game("InterstitialAdIsLoad() = " + ctrl.InterstitialAdIsLoad());
        game("ShowInterstitialAd()");
        ctrl.ShowInterstitialAd();
        game("back press on the shown ad");
        activity.onBackPressed();
        // Resetting this keeps later tests in the same run from printing.
        ShadowLog.stream = null;
    }
}
