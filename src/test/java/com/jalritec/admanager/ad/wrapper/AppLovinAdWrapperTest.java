/*
 * Drives AppLovinAdWrapper directly, calling its load-failure callback by hand, to check how it
 * walks fallback zones, when it retries, and what it reports when an ad is hidden without a
 * reward. With the stub SDK every preload fills and every show is rewarded, so the last test swaps
 * in a Robolectric shadow to get a close without a reward.
 */
package com.jalritec.admanager.ad.wrapper;

import static com.jalritec.admanager.ad.AdManagerTest.placement;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Activity;

import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.jalritec.admanager.ad.RecordingAdListener;
import com.jalritec.admanager.ad.constants.AdSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class AppLovinAdWrapperTest {

    private final RecordingAdListener events = new RecordingAdListener();
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void failuresWalkTheFallbackZonesAndAShowStartsAgainFromTheFirst() {
        AppLovinAdWrapper wrapper = new AppLovinAdWrapper(events, activity, placement(AdSource.APPLOVIN, "unit", "z0", "z1", "z2"));
        // Showing before any load throws.
        assertThrows(IllegalStateException.class, () -> wrapper.show(activity));
        wrapper.load(activity);
        // The second load adds no event, which leaves a single loaded:z0.
        wrapper.load(activity);
        assertEquals(Collections.singletonList("loaded:z0"), events.events);
        // Each failure reports an error for the current zone and loads the next one, z0 then z1
        // then z2, while the failure on z2, the last zone, starts no further load.
        for (int i = 0; i < 3; i++) {
            wrapper.failedToReceiveAd(204);
        }
        wrapper.show(activity);
        // The wrapper reloads from z0 as the ad is displayed and before the stub's reward callback
        // arrives, so the reward carries z0's id, not z2's.
        assertEquals(Arrays.asList("loaded:z0", "error:z0:204", "loaded:z1", "error:z1:204", "loaded:z2",
                "error:z2:204", "start:z2", "loaded:z0", "rewarded:z0"), events.events);
    }

    @Test
    public void withoutZonesAnErrorIsNotRetried() {
        AppLovinAdWrapper wrapper = new AppLovinAdWrapper(events, activity, placement(AdSource.APPLOVIN, "unit"));
        wrapper.load(activity);
        // With no fallback zones, the error is reported under the unit id and no new load follows
        // it.
        wrapper.failedToReceiveAd(204);
        assertEquals(Arrays.asList("loaded:unit", "error:unit:204"), events.events);
    }

    /**
     * The network's part: an ad closed before the reward was verified.
     */
    @Implements(AppLovinIncentivizedInterstitial.class)
    public static class ShadowUnrewardedInterstitial {
        @Implementation
        public void show(Activity activity, AppLovinAdRewardListener rewardListener, Object videoPlaybackListener,
                         AppLovinAdDisplayListener displayListener, Object clickListener) {
            // Display and hide arrive with no reward callback between them, whereas the stub's own
            // show always sends one.
            displayListener.adDisplayed(null);
            displayListener.adHidden(null);
        }
    }

    /**
     * instrumentedPackages makes Robolectric apply the shadow to the AppLovin class, which sits
     * outside the packages it instruments by default.
     */
    @Test
    @Config(shadows = ShadowUnrewardedInterstitial.class, instrumentedPackages = "com.applovin.adview")
    public void hidingWithoutAVerifiedRewardReportsClose() {
        AppLovinAdWrapper wrapper = new AppLovinAdWrapper(events, activity, placement(AdSource.APPLOVIN, "unit"));
        wrapper.load(activity);
        wrapper.show(activity);
        // The display starts a reload, giving the second loaded:unit, and hiding without a
        // verified reward becomes close rather than rewarded.
        assertEquals(Arrays.asList("loaded:unit", "start:unit", "loaded:unit", "close:unit"), events.events);
    }
}
