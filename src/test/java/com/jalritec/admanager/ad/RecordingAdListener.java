/*
 * A test listener that appends every AdListener callback to two lists kept side by side, so tests
 * can assert on the exact order of events and find which wrapper sent each one. An event string is
 * its kind and placement id, with the message added for errors, as in "error:z0:204".
 */
package com.jalritec.admanager.ad;

import com.jalritec.admanager.ad.a.AdListener;
import com.jalritec.admanager.ad.a.BaseAdWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * The game's listener in tests: each event as "kind:placementId", the wrappers that sent them.
 */
public class RecordingAdListener implements AdListener {

    public final List<String> events = new ArrayList<>();
    public final List<BaseAdWrapper> wrappers = new ArrayList<>();

    /**
     * Both lists are appended in this one place, so index i of each refers to the same callback as
     * long as neither list is cleared on its own.
     */
    private void record(BaseAdWrapper wrapper, String event) {
        wrappers.add(wrapper);
        events.add(event);
    }

    @Override
    public void onAdLoaded(BaseAdWrapper wrapper, String placementId) {
        record(wrapper, "loaded:" + placementId);
    }

    @Override
    public void onAdStart(BaseAdWrapper wrapper, String placementId) {
        record(wrapper, "start:" + placementId);
    }

    @Override
    public void onAdClose(BaseAdWrapper wrapper, String placementId) {
        record(wrapper, "close:" + placementId);
    }

    @Override
    public void onAdRewarded(BaseAdWrapper wrapper, String placementId) {
        record(wrapper, "rewarded:" + placementId);
    }

    @Override
    public void onAdError(BaseAdWrapper wrapper, String placementId, String message) {
        record(wrapper, "error:" + placementId + ":" + message);
    }
}
