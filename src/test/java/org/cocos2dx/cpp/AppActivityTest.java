/*
 * Launches the manifest's launcher activity under Robolectric and checks what its start sets up:
 * Unity initialised, the ad manager ready, session calls reaching LogTracker, and a Unity rewarded
 * video reported through AdManager. It also checks how a Unity wrapper maps finish states, that it
 * ignores other placements, and that a recreated activity still rewards only once.
 */
package org.cocos2dx.cpp;

import static com.jalritec.admanager.ad.AdManagerTest.placement;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.jalritec.admanager.ad.AdManager;
import com.jalritec.admanager.ad.RecordingAdListener;
import com.jalritec.admanager.ad.constants.AdSource;
import com.jalritec.admanager.ad.wrapper.UnityAdWrapper;
import com.unity3d.ads.UnityAds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.stream.Collectors;

/**
 * Starts the app as a launcher does: the manifest's launcher activity.
 */
@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    /**
     * Takes the activity class from the package's launch intent rather than naming it, then runs
     * it through setup, which covers create, start and resume.
     */
    private ActivityController<? extends Activity> launch() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(launcher, intent).setup();
    }

    @Test
    public void startInitialisesUnityAndReportsTheSession() throws Exception {
        ActivityController<? extends Activity> app = launch();
        assertTrue(UnityAds.isInitialized());
        // Right after setup the manager already has a ready wrapper, so loading finished while the
        // activity was starting.
        assertTrue(AdManager.getInstance().isReady());
        app.stop();
        // onStart and onStop each produced exactly one LogTracker line, and nothing else was
        // logged under that tag.
        assertEquals(Arrays.asList("onStartSession", "onEndSession"),
                ShadowLog.getLogsForTag("LogTracker").stream().map(log -> log.msg).collect(Collectors.toList()));
    }

    @Test
    public void unityRewardedVideo() throws Exception {
        Activity app = launch().get();
        RecordingAdListener events = new RecordingAdListener();
        AdManager.getInstance().setAdListener(events);
        AdManager.getInstance().show(app);
        assertEquals(Arrays.asList("start:rewardedVideo", "rewarded:rewardedVideo"), events.events);

        // Index 0 is the wrapper that sent the start event, which is the Unity wrapper made at
        // launch.
        UnityAdWrapper unity = (UnityAdWrapper) events.wrappers.get(0);
        unity.onUnityAdsFinish("rewardedVideo", UnityAds.FinishState.SKIPPED);
        unity.onUnityAdsFinish("rewardedVideo", UnityAds.FinishState.ERROR);
        unity.onUnityAdsStart("other");
        unity.onUnityAdsFinish("other", UnityAds.FinishState.COMPLETED);
        // Called directly, SKIPPED reports close and ERROR reports an error carrying the state's
        // name, while both calls for the placement named other add nothing.
        assertEquals(Arrays.asList("start:rewardedVideo", "rewarded:rewardedVideo", "close:rewardedVideo",
                "error:rewardedVideo:ERROR"), events.events);

        // A second Unity wrapper, made after the start initialised the SDK, hears its own placement.
        events.events.clear();
        UnityAdWrapper second = new UnityAdWrapper(events, app, placement(AdSource.UNITY_INTER, "video"));
        second.load(app);
        second.show(app);
        assertEquals(Arrays.asList("start:video", "rewarded:video"), events.events);
    }

    @Test
    public void aRecreatedActivityRewardsOnce() throws Exception {
        // recreate destroys the launched activity and builds a new one, so the ad setup in
        // onCreate runs twice; a single start and reward show that the first run's Unity wrapper
        // no longer hears the SDK.
        ActivityController<? extends Activity> app = launch().recreate();
        RecordingAdListener events = new RecordingAdListener();
        AdManager.getInstance().setAdListener(events);
        AdManager.getInstance().show(app.get());
        assertEquals(Arrays.asList("start:rewardedVideo", "rewarded:rewardedVideo"), events.events);
    }
}
