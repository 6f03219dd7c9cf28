package org.cocos2dx.cpp.track;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's trackers, in the order TrackDelegate calls them.
 */
public class TrackLookup {

    private final List<BaseTracker> trackers = new ArrayList<>();

    public TrackLookup(Context context) {
        trackers.add(new LogTracker(context));
    }

    public List<BaseTracker> getTrackers() {
        return trackers;
    }
}
