// Plain stand-in for Unity's UnityPlayer, which the Unity engine supplies in a real game build.
// It holds the current activity and logs each message that the game would receive.
package com.unity3d.player;

import android.app.Activity;
import android.util.Log;

public class UnityPlayer {
    /** The activity that the game runs in; UnityPlayerActivity sets it when it is created. */
    public static Activity currentActivity;

    /** Logs what the game object would receive: the object, its method and the message. */
    public static void UnitySendMessage(String gameObject, String method, String message) {
        Log.i("Unity", gameObject + "." + method + ": " + message);
    }
}
