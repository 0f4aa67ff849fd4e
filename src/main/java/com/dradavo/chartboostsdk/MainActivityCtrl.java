/*
 * Unity host activity that starts Chartboost from string resources and forwards each lifecycle
 * step to the SDK and to every listener in a static list. It exposes interstitial and
 * rewarded-video calls at the "Default" location. onCreate stores the instance, reads the app id
 * and signature, and starts the SDK. It then installs a delegate that reports callbacks to Unity
 * as numbered codes and notifies the listeners. Other code joins the lifecycle through AddEvent,
 * and because the list is static, registrations outlive one activity instance.
 */
package com.dradavo.chartboostsdk;

import android.os.Bundle;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;
import com.chartboost.sdk.Model.CBError;
import com.unity3d.player.UnityPlayerActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 主要工作：生命周期管理、次要工作初始化广告类等
 */
public class MainActivityCtrl extends UnityPlayerActivity{

	/** 实例化，全局管理 */
	public static MainActivityCtrl instance = null;

	/** Activity生命周期事件集合 */
	private static List<ActivityEvent> activityEvents = new ArrayList<ActivityEvent>();

	/** ChartBoost ID */
	private String appId = "";
	/** ChartBoost 签名 */
	private String signatrue = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		instance = this;

		// 获取资源值赋值
		appId = GetResStringValue("chartboost_appId");
		// Both names must exist as string resources, or GetResStringValue throws before Chartboost
		// is started.
		signatrue = GetResStringValue("chartboost_signatrue");

		// 初始化广告
		Chartboost.startWithAppId(this, appId, signatrue);
		Chartboost.onCreate(this);
		RegistEvent();
		// Only listeners added before this point receive OnCreate; a listener added later first
		// hears the next callback.
		for (ActivityEvent event : activityEvents) {
			event.OnCreate(this);
		}
	}
	
	/** 载入插屏广告*/
	public void LoadInterstitialAd(){
		Chartboost.cacheInterstitial("Default");
	}
	public boolean InterstitialAdIsLoad(){
		return Chartboost.hasInterstitial("Default");
	}
	public void ShowInterstitialAd(){
		Chartboost.showInterstitial("Default");
	}

	/** 载入视频广告*/
	public void LoadVdioAd(){
		// Rewarded video uses the same "Default" location as interstitials, and its results come
		// back through codes 8 to 10 in RegistEvent.
		Chartboost.cacheRewardedVideo("Default");
	}
	public boolean VdioAdisLoad(){
		return Chartboost.hasRewardedVideo("Default");
	}
	public void ShowVdioAd(){
		Chartboost.showRewardedVideo("Default");
	}

	/** 根据ID获取Res文件里的字符串值 */
	public String GetResStringValue(String id) {
		// getIdentifier returns 0 when the package has no string of that name, and getString(0)
		// then throws Resources.NotFoundException.
		int _id = getResources().getIdentifier(id, "string", getPackageName());
		return getResources().getString(_id);
	}

	/** 添加Activity事件 */
	public static void AddEvent(ActivityEvent event) {
		// contains uses equals, which ActivityEvent does not override, so the same object is added
		// once but two separate listeners are both kept.
		if (!activityEvents.contains(event)) {
			activityEvents.add(event);
		}
	}

	/** 删除Activity事件 */
	public static void RemoveEvent(ActivityEvent event) {
		if (activityEvents.contains(event)) {
			activityEvents.remove(event);
		}
	}

	@Override
	public void onStart() {
		super.onStart();
		// 调用广告接口
		Chartboost.onStart(this);
		// Adding or removing a listener from inside a callback changes the list during this
		// for-each and throws ConcurrentModificationException; the same holds for every dispatch
		// loop below.
		for (ActivityEvent event : activityEvents) {
			event.onStart(this);
		}
	}

	@Override
	public void onRestart() {
		super.onRestart();
		for (ActivityEvent event : activityEvents) {
			event.onRestart(this);
		}
	}

	@Override
	public void onPostResume() {
		super.onPostResume();
		for (ActivityEvent event : activityEvents) {
			event.onPostResume(this);
		}
	}

	@Override
	public void onStateNotSaved() {
		super.onStateNotSaved();
		for (ActivityEvent event : activityEvents) {
			event.onStateNotSaved(this);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// 调用广告接口
		Chartboost.onResume(this);
		for (ActivityEvent event : activityEvents) {
			event.onResume(this);
		}
	}

	@Override
	public void onPause() {
		// ActivityEvent has no pause or destroy callbacks, so onPause and onDestroy reach only
		// Chartboost.
		super.onPause();
		// 调用广告接口
		Chartboost.onPause(this);
	}

	@Override
	public void onStop() {
		super.onStop();
		// 调用广告接口
		Chartboost.onStop(this);
		for (ActivityEvent event : activityEvents) {
			event.OnStop(this);
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// 调用广告接口
		Chartboost.onDestroy(this);
	}

	@Override
	public void onBackPressed() {
		// 调用广告接口
		if (!Chartboost.onBackPressed()) {
			// The default back handling runs only when Chartboost did not consume the press, for
			// example by closing a shown ad; listeners are notified in both cases.
			super.onBackPressed();
		}
		for (ActivityEvent event : activityEvents) {
			event.OnPreesBack(this);
		}
	}

	/** 注册各种委托事件 */
	void RegistEvent() {
		/** 广告委托事件 */
		Chartboost.setDelegate(new ChartboostDelegate() {
			/** 广告缓存成功 */
			@Override
			public void didCacheInterstitial(String location) {
				if (location != null) {
					UnityMessageTools.SendChartBoostMessage(location,
							1);
				}
			}

			/** 当用户点击了插屏 */
			@Override
			public void didClickInterstitial(String location) {
				if (location != null) {
					UnityMessageTools.SendChartBoostMessage(location,
							2);
				}
			}

			/** 应该显示插屏 */
			@Override
			public boolean shouldDisplayInterstitial(String location) {
				if (location != null) {
					UnityMessageTools.SendChartBoostMessage(location,
							3);
				}
				return true;
			}

			/** 显示插屏 */
			@Override
			public void didDisplayInterstitial(String location) {
				UnityMessageTools.SendChartBoostMessage(location,
						4);
			}

			/** 点击关闭了插屏 */
			@Override
			public void didCloseInterstitial(String location) {
				UnityMessageTools.SendChartBoostMessage(location,
						5);
			}

			/** 广告载入失败 */
			@Override
			public void didFailToLoadInterstitial(String location,
					CBError.CBImpressionError error) {
				UnityMessageTools.SendChartBoostMessage(location,
						6);
			}

			/** 广告播放完成 */
			@Override
			public void didCompleteRewardedVideo(String location, int reward) {
				// Rewarded-video callbacks use code 8 for completed (the reward amount is not
				// sent), 9 for cached and 10 for failed to load.
				UnityMessageTools.SendChartBoostMessage(location,
						8);
			}

			/** 广告缓存完成 */
			@Override
			public void didCacheRewardedVideo(String location) {
				UnityMessageTools.SendChartBoostMessage(location,
						9);
			}

			/** 加载广告失败 */
			@Override
			public void didFailToLoadRewardedVideo(String location,
					CBError.CBImpressionError error) {
				UnityMessageTools.SendChartBoostMessage(location,
						10);
			}
		});
	}
}
