/*
 * Sends one call of each kind through a TrackDelegate set up with the test application, then reads
 * back the lines LogTracker wrote, which shows both that every call reaches it and the format of
 * each line.
 */
package org.cocos2dx.cpp.track;

import static org.junit.Assert.assertEquals;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class TrackDelegateTest {

    /**
     * Splits a logged event line into the event name with its trailing space and the JSON after
     * it, then checks the four base fields with the values expected in this test run.
     */
    private static JSONObject eventJson(String line, String eventName) throws Exception {
        assertEquals(eventName + " ", line.substring(0, eventName.length() + 1));
        JSONObject json = new JSONObject(line.substring(eventName.length() + 1));
        assertEquals("B1", json.getString(EventKey.EVENT_KEY_CHANNEL));
        assertEquals("", json.getString(EventKey.EVENT_KEY_FLAVOR));
        assertEquals("7", json.getString(EventKey.EVENT_KEY_VERSION_CODE));
        assertEquals("1.7", json.getString(EventKey.EVENT_KEY_VERSION_NAME));
        return json;
    }

    @Test
    public void eachCallReachesTheLogTracker() throws Exception {
        TrackDelegate track = new TrackDelegate();
        track.init(RuntimeEnvironment.getApplication());
        track.logEvent(Event.EVENT_SHOW_HOME);
        track.logEvent(Event.EVENT_HOME_START, Collections.singletonMap("from", "menu"));
        track.onAttributionChanged(Collections.singletonMap(EventKey.FLYER_ATTR_MEDIA_SOURCE, "ads"));
        track.logPurchase(1.99, "USD", Collections.singletonMap("sku", "coins"));

        List<String> lines = ShadowLog.getLogsForTag("LogTracker").stream().map(log -> log.msg).collect(Collectors.toList());
        // Four calls give four lines, so no call was dropped and nothing else logged under this
        // tag.
        assertEquals(4, lines.size());
        // A plain event holds only the four base fields, while one added value brings the count to
        // five.
        assertEquals(4, eventJson(lines.get(0), "event_show_home").length());
        JSONObject withValues = eventJson(lines.get(1), "event_home_start");
        assertEquals(5, withValues.length());
        assertEquals("menu", withValues.getString("from"));
        // Attribution and purchase lines carry only the given map as JSON, with no base fields.
        assertEquals("onAttributionChanged {\"media_source\":\"ads\"}", lines.get(2));
        assertEquals("logPurchase 1.99 USD {\"sku\":\"coins\"}", lines.get(3));
    }
}
