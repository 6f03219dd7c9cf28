/*
 * Keeps one ad wrapper per placement and stands between those wrappers and the game.
 * initPlacements replaces the wrapper list and starts each new wrapper loading, while isReady and
 * show only read that list. The manager is itself the listener of every wrapper it builds, so each
 * wrapper's events come back here and go on to whatever listener the game set last.
 */
package com.jalritec.admanager.ad;

import android.app.Activity;
import android.util.Log;

import com.jalritec.admanager.ad.a.AdListener;
import com.jalritec.admanager.ad.a.BaseAdWrapper;
import com.jalritec.admanager.ad.b.AdPlacement;
import com.jalritec.admanager.ad.util.RandomUtil;
import com.jalritec.admanager.ad.wrapper.AppLovinAdWrapper;
import com.jalritec.admanager.ad.wrapper.MintegralAdWrapper;
import com.jalritec.admanager.ad.wrapper.UnityAdWrapper;
import com.unity3d.ads.UnityAds;

import java.util.ArrayList;
import java.util.List;

/**
 * The library's entry point: one wrapper per placement, and every wrapper's listener.
 */
public class AdManager implements AdListener {

    private static final String TAG = "AdManager";

    /**
     * Created when the class loads, so every caller, tests included, shares this one manager and
     * its wrappers.
     */
    private static final AdManager instance = new AdManager();

    /**
     * Kept in placement order and holding only placements whose source has a wrapper;
     * initPlacements replaces its whole contents.
     */
    private final List<BaseAdWrapper> wrappers = new ArrayList<>();
    /**
     * Null until setAdListener is called, and while it is null the wrappers' events are dropped.
     */
    private AdListener adListener;

    public static AdManager getInstance() {
        return instance;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Replaces the wrappers with one for each placement and starts loading them.
     */
    public void initPlacements(Activity activity, AdPlacement[] placements) {
        // Unity's SDK calls every listener added to it, so the replaced Unity wrappers leave it.
        for (BaseAdWrapper wrapper : wrappers) {
            if (wrapper instanceof UnityAdWrapper) {
                UnityAds.removeListener((UnityAdWrapper) wrapper);
            }
        }
        // Cleared only after the loop above, which still needs the old wrappers to take them off
        // Unity's listener list.
        wrappers.clear();
        for (AdPlacement placement : placements) {
            BaseAdWrapper wrapper;
            // UNITY and UNITY_INTER share one wrapper type, and every wrapper gets the application
            // context while only load sees the activity.
            switch (placement.adSource) {
                case UNITY:
                case UNITY_INTER:
                    wrapper = new UnityAdWrapper(this, activity.getApplicationContext(), placement);
                    break;
                case APPLOVIN:
                    wrapper = new AppLovinAdWrapper(this, activity.getApplicationContext(), placement);
                    break;
                case MINTEGRAL:
                    wrapper = new MintegralAdWrapper(this, activity.getApplicationContext(), placement);
                    break;
                // A source with no case here, such as VUNGLE in the tests, is logged and left out
                // of wrappers, so it can never be shown.
                default:
                    Log.d(TAG, "no wrapper for ad source " + placement.adSource);
                    continue;
            }
            wrappers.add(wrapper);
            wrapper.load(activity);
        }
    }

    /**
     * Gives true when at least one wrapper is ready, and false when there are no placements or
     * none has loaded.
     */
    public boolean isReady() {
        for (BaseAdWrapper wrapper : wrappers) {
            if (wrapper.isReady()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Shows one of the ready wrappers, picked at random.
     */
    public void show(Activity activity) {
        List<BaseAdWrapper> ready = new ArrayList<>();
        for (BaseAdWrapper wrapper : wrappers) {
            if (wrapper.isReady()) {
                ready.add(wrapper);
            }
        }
        if (ready.isEmpty()) {
            Log.d(TAG, "show: no ad is ready");
            return;
        }
        // randomInRange gives a value from its first bound up to below its second, so with three
        // ready wrappers the index is 0, 1 or 2.
        ready.get(RandomUtil.randomInRange(0, ready.size())).show(activity);
    }

    /**
     * Each callback below passes its event on unchanged to the game's listener, or drops it while
     * no listener is set.
     */
    @Override
    public void onAdLoaded(BaseAdWrapper wrapper, String placementId) {
        if (adListener != null) {
            adListener.onAdLoaded(wrapper, placementId);
        }
    }

    @Override
    public void onAdStart(BaseAdWrapper wrapper, String placementId) {
        if (adListener != null) {
            adListener.onAdStart(wrapper, placementId);
        }
    }

    @Override
    public void onAdClose(BaseAdWrapper wrapper, String placementId) {
        if (adListener != null) {
            adListener.onAdClose(wrapper, placementId);
        }
    }

    @Override
    public void onAdRewarded(BaseAdWrapper wrapper, String placementId) {
        if (adListener != null) {
            adListener.onAdRewarded(wrapper, placementId);
        }
    }

    @Override
    public void onAdError(BaseAdWrapper wrapper, String placementId, String message) {
        if (adListener != null) {
            adListener.onAdError(wrapper, placementId, message);
        }
    }
}
