/*
 * These Robolectric tests check which placement sources get wrappers in AdManager, that show picks
 * only a ready wrapper, and that nothing is shown when none is ready. Outcomes are read from a
 * RecordingAdListener set as the game's listener, with each "start:" event counted as one show.
 * AdManager is a singleton, so each test resets it by calling initPlacements with its own
 * placements and setting its own listener.
 */
package com.jalritec.admanager.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.jalritec.admanager.ad.b.AdPlacement;
import com.jalritec.admanager.ad.constants.AdSource;
import com.jalritec.admanager.ad.wrapper.AppLovinAdWrapper;
import com.jalritec.admanager.ad.wrapper.MintegralAdWrapper;
import com.jalritec.admanager.ad.wrapper.UnityAdWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {

    private final AdManager manager = AdManager.getInstance();
    private final RecordingAdListener events = new RecordingAdListener();

    /**
     * This helper is shared with the wrapper tests: it sets a fixed app id and key and the given
     * unit id, and sets fallback sources only when some are given, otherwise null.
     */
    public static AdPlacement placement(AdSource source, String adUnitId, String... fallbackSources) {
        AdPlacement placement = new AdPlacement();
        placement.adSource = source;
        placement.appId = "app";
        placement.name = "key";
        placement.adUnitId = adUnitId;
        placement.fallbackSources = fallbackSources.length > 0 ? Arrays.asList(fallbackSources) : null;
        return placement;
    }

    private Activity finishedActivity() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.finish();
        return activity;
    }

    @Test
    public void makesAWrapperForEachSourceThatHasOne() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        manager.setAdListener(events);
        manager.initPlacements(activity, new AdPlacement[]{
                placement(AdSource.UNITY, "rewardedVideo"),
                placement(AdSource.APPLOVIN, "zone"),
                placement(AdSource.MINTEGRAL, "unit"),
                placement(AdSource.VUNGLE, "vungle")});
        // Fifty random picks among three wrappers make it very likely that each is shown at least
        // once, and VUNGLE, having no wrapper, can never appear.
        for (int i = 0; i < 50; i++) {
            manager.show(activity);
        }
        Set<Class<?>> shown = new HashSet<>();
        // events and wrappers grow in step, so index i gives the wrapper that sent event i.
        for (int i = 0; i < events.events.size(); i++) {
            if (events.events.get(i).startsWith("start:")) {
                shown.add(events.wrappers.get(i).getClass());
            }
        }
        assertEquals(new HashSet<>(Arrays.asList(UnityAdWrapper.class, AppLovinAdWrapper.class,
                MintegralAdWrapper.class)), shown);
    }

    @Test
    public void showPicksOnlyAReadyWrapper() {
        // AppLovin loads nothing for a finishing activity; Mintegral loads all the same.
        Activity activity = finishedActivity();
        manager.setAdListener(events);
        manager.initPlacements(activity, new AdPlacement[]{
                placement(AdSource.APPLOVIN, "zone"), placement(AdSource.MINTEGRAL, "unit")});
        for (int i = 0; i < 20; i++) {
            manager.show(activity);
        }
        // All twenty shows go to the Mintegral unit, which reloads after each one, so the AppLovin
        // zone that never loaded is never picked.
        assertEquals(20, events.events.stream().filter("start:unit"::equals).count());
        assertFalse(events.events.contains("start:zone"));
    }

    @Test
    public void showsNothingWhenNoneIsReady() {
        Activity activity = finishedActivity();
        manager.setAdListener(events);
        manager.initPlacements(activity, new AdPlacement[]{
                placement(AdSource.APPLOVIN, "zone"), placement(AdSource.VUNGLE, "vungle")});
        // AppLovin loaded nothing and VUNGLE got no wrapper, so no wrapper is ready.
        assertFalse(manager.isReady());
        manager.show(activity);
        // The list is empty, so neither initPlacements nor show reached the listener with any
        // event.
        assertTrue(events.events.isEmpty());
    }
}
