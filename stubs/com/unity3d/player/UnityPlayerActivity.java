// Plain stand-in for Unity's UnityPlayerActivity, which the Unity engine supplies in a real game build.
// It draws no game: it only makes itself UnityPlayer.currentActivity when it is created, as Unity's does.
package com.unity3d.player;

import android.app.Activity;
import android.os.Bundle;

public class UnityPlayerActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UnityPlayer.currentActivity = this;
    }
}
