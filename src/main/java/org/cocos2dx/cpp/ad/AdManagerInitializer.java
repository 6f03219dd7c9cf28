/*
 * Describes one rewarded-video placement for the UNITY ad source and registers it with the
 * AdManager singleton, together with the caller's Activity.
 */
package org.cocos2dx.cpp.ad;

import android.app.Activity;

import com.jalritec.admanager.ad.AdManager;
import com.jalritec.admanager.ad.b.AdPlacement;
import com.jalritec.admanager.ad.constants.AdSource;

import java.util.ArrayList;
import java.util.List;

public class AdManagerInitializer {
    public static void init(Activity activity){
        List<AdPlacement> placementList = new ArrayList<AdPlacement>();

        AdPlacement unityMain = new AdPlacement();
        unityMain.adSource = AdSource.UNITY;
        unityMain.appId = "3366819";
        unityMain.adUnitId = "rewardedVideo";
        placementList.add(unityMain);
        // initPlacements takes an array, so the list is copied into one sized to match it. With
        // the single placement added, that array has length 1.
        AdPlacement[] adPlacements = new AdPlacement[placementList.size()];
        placementList.toArray(adPlacements);

        AdManager.getInstance().initPlacements(activity, adPlacements);

    }
}
