package com.dradavo.chartboostsdk;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class UnityMessageToolsTest {

    /** The messages logged under that tag since the log was cleared. */
    static List<String> logged(String tag) {
        List<String> messages = new ArrayList<String>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    /** What reached Unity, as "object.method: message". */
    static List<String> received() {
        return logged("Unity");
    }

    /** The ad event that the game receives for that code and the "Default" location. */
    static String event(int code) {
        // For example, event(6) gives "[GameManager].AndroidToUnity:
        // chartbosst@code:6#data:Default"; the spelling must match the sender exactly.
        return "[GameManager].AndroidToUnity: chartbosst@code:" + code + "#data:Default";
    }

    @Before
    public void setUp() {
        ShadowLog.clear();
    }

    @Test
    public void bothCopiesSendTheGameItsMessages() {
        UnityMessageTools.SendChartBoostMessage("Default", 1);
        UnityMessageTools.SendMessageToUnity("hello");
        com.garnovex.vegasslotsparty.UnityMessageTools.SendChartBoostMessage("Default", 6);
        com.garnovex.vegasslotsparty.UnityMessageTools.SendMessageToUnity("bye");

        // The two copies must give identical strings for the same code, and their plain messages
        // go to the same object and method.
        assertEquals(List.of(event(1), "[GameManager].AndroidToUnity: hello",
                event(6), "[GameManager].AndroidToUnity: bye"), received());
    }
}
