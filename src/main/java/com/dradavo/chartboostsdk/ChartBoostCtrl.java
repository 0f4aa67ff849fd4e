/*
 * Starts Chartboost on Unity's current activity and lets callers cache, check and show
 * interstitials at the "Default" location. Init must run first: it starts the SDK and passes the
 * create and start steps on directly. It then installs a delegate that reports interstitial
 * callbacks to Unity as numbered codes. It also adds a listener to MainActivityCtrl's static list
 * so later resume, stop and back-press events reach Chartboost.
 */
package com.dradavo.chartboostsdk;

import android.app.Activity;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;
import com.chartboost.sdk.Model.CBError;
import com.unity3d.player.UnityPlayer;

public class ChartBoostCtrl {
  /** -------------方法---------------*/
  
  /** * 初始化广告 * @param appId * @param signature */
  public void Init(String appId,String signature) {
   Chartboost.startWithAppId(UnityPlayer.currentActivity, appId, signature);
   Chartboost.onCreate(UnityPlayer.currentActivity);
   Chartboost.onStart(UnityPlayer.currentActivity);
   // Each call builds a new listener, and AddEvent only rejects the same object, so calling Init
   // twice registers two listeners.
   RegistEvent();
  }
  
  
	/** 载入插屏广告*/
  public void LoadInterstitialAd(){
   Chartboost.cacheInterstitial("Default");
  }
  /** * 检查插屏广告是否加载完毕 */
  public boolean InterstitialAdIsLoad(){
   return Chartboost.hasInterstitial("Default");
  }
  /** 显示插屏广告*/
  public void ShowInterstitialAd(){
   Chartboost.showInterstitial("Default");
  }
  
  /** -------------逻辑---------------*/
  
  /** 注册各种委托事件 */
  void RegistEvent(){
   
   /** 广告委托事件 */
   Chartboost.setDelegate(new ChartboostDelegate(){
    /** 广告缓存成功 */
    @Override
    public void didCacheInterstitial(String location) {
     if(location != null){
      // Codes are 1 cached, 2 clicked, 3 about to display, 4 displayed, 5 closed and 6 failed; a
      // cached "Default" ad sends chartbosst@code:1#data:Default.
      UnityMessageTools.SendChartBoostMessage(location,1);
     }
    }
    /** 当用户点击了插屏 */
    @Override
    public void didClickInterstitial(String location) {
     if(location != null){
      UnityMessageTools.SendChartBoostMessage(location,2);
     }
    }
    /** 应该显示插屏 */
    @Override
    public boolean shouldDisplayInterstitial(String location) {
     if(location != null){
      UnityMessageTools.SendChartBoostMessage(location,3);
     }
     // Returning true always lets Chartboost go ahead and show the interstitial.
     return true;
    }
    /** 显示插屏 */
    @Override
    public void didDisplayInterstitial(String location) {
     // There is no null check here, so a null location is sent as the text null.
     UnityMessageTools.SendChartBoostMessage(location,4);
    }
    /** 点击关闭了插屏 */
    @Override
    public void didCloseInterstitial(String location) {
     UnityMessageTools.SendChartBoostMessage(location,5);
    }
    /** 广告载入失败 */
    @Override
    public void didFailToLoadInterstitial(String location,CBError.CBImpressionError error) {
     UnityMessageTools.SendChartBoostMessage(location,6);
    }
   });
   
   /** Activity事件 */
   ActivityEvent event = new ActivityEvent(){
		@Override
		public void OnCreate(Activity act) {
			
		}
		
		@Override
		public void OnPreesBack(Activity act) {
			Chartboost.onBackPressed();
		}
		
		@Override
		public void OnStop(Activity act) {
			Chartboost.onStop(act);
		}
		
		@Override
		public void onStart(Activity act) {
		}
		
		@Override
		public void onRestart(Activity act) {
		}
		
		@Override
		public void onStateNotSaved(Activity act) {
		}
		
		@Override
		public void onResume(Activity act) {
			Chartboost.onResume(act);
		}
		
		@Override
		public void onPostResume(Activity act) {
		}
	  };
	  MainActivityCtrl.AddEvent(event);
	  
	 }
}
