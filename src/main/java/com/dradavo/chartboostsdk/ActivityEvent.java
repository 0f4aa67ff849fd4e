/*
 * Abstract listener for the host activity's lifecycle; MainActivityCtrl calls each method on every
 * registered instance, passing itself as act, so subclasses must implement all eight.
 */
package com.dradavo.chartboostsdk;

import android.app.Activity;

public abstract class  ActivityEvent {
	public abstract void  OnCreate(Activity act);
	public abstract void  onStart(Activity act);
	public abstract void onResume(Activity act);
	public abstract void onPostResume(Activity act);
	public abstract void onStateNotSaved(Activity act);
	public abstract void onRestart(Activity act);
    public abstract void OnStop(Activity act);
	public abstract void OnPreesBack(Activity act);
}
