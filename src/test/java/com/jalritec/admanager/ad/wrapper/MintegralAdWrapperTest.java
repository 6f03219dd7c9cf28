/*
 * Drives MintegralAdWrapper through its SDK callbacks by hand, because the stub Mintegral SDK
 * serves no ads of its own. The tests check that fallback units load one at a time, that load
 * events name the unit being loaded while error, close, start and reward events name adUnitId, and
 * how far load failures keep retrying.
 */
package com.jalritec.admanager.ad.wrapper;

import static com.jalritec.admanager.ad.AdManagerTest.placement;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.jalritec.admanager.ad.RecordingAdListener;
import com.jalritec.admanager.ad.constants.AdSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class MintegralAdWrapperTest {

    private final RecordingAdListener events = new RecordingAdListener();
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void oneHandlerPerFallbackSourceLoadedInTurn() {
        MintegralAdWrapper wrapper = new MintegralAdWrapper(events, activity, placement(AdSource.MINTEGRAL, "unit", "u0", "u1", "u2"));
        // Only u0 is asked to load at first, and its id must come back through onLoadSuccess
        // before the wrapper counts as ready.
        wrapper.load(activity);
        assertEquals(Collections.singletonList("loaded:u0"), events.events);

        // u1 has not loaded; an unknown id leaves the selection as it is.
        wrapper.onLoadSuccess("u1");
        assertFalse(wrapper.isReady());
        wrapper.onLoadSuccess("other");
        assertFalse(wrapper.isReady());
        wrapper.onLoadSuccess("u0");
        assertTrue(wrapper.isReady());

        events.events.clear();
        wrapper.onVideoLoadFail("no fill");
        wrapper.onAdClose(false, "1", 0);
        // The failure reports an error and moves on to u1, and the close then reloads from u0.
        assertEquals(Arrays.asList("error:unit:no fill", "loaded:u1", "close:unit", "loaded:u0"), events.events);

        // After the close, failures wrap round the handlers twice, then stop.
        events.events.clear();
        for (int i = 0; i < 7; i++) {
            wrapper.onVideoLoadFail("no fill");
        }
        assertEquals(Arrays.asList("loaded:u1", "loaded:u2", "loaded:u0", "loaded:u1", "loaded:u2", "loaded:u0"),
                events.events.stream().filter(e -> e.startsWith("loaded:")).collect(Collectors.toList()));
        // Seven failures give six loads and 13 events in all, so the other seven events are the
        // failures' own reports.
        assertEquals(13, events.events.size());

        events.events.clear();
        wrapper.show(activity);
        // show still runs after all the failures and ends by reloading from u0.
        assertEquals(Arrays.asList("start:unit", "rewarded:unit", "loaded:u0"), events.events);
    }

    @Test
    public void withoutFallbackSourcesOneHandlerServesAdUnitId() {
        MintegralAdWrapper wrapper = new MintegralAdWrapper(events, activity, placement(AdSource.MINTEGRAL, "unit"));
        wrapper.load(activity);
        // Without fallback sources, the single load goes to adUnitId.
        assertEquals(Collections.singletonList("loaded:unit"), events.events);
    }
}
