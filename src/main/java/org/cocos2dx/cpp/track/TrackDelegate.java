/*
 * Forwards each tracking call to every tracker that TrackLookup returns, so callers deal with one
 * object instead of each tracker. init must run first: it creates the TrackLookup, and every other
 * method reads trackLookup without a null check.
 */
package org.cocos2dx.cpp.track;

import android.content.Context;

import java.util.Map;

/**
 * 所有tracker的统一调用入口
 *
 */
@SuppressWarnings("unused")
public class TrackDelegate implements TrackInterface {
    /**
     * Null until init runs; each later init call replaces it with a new lookup.
     */
    private TrackLookup trackLookup;

    public void init(Context context) {
        //关联所有的Tracker
        trackLookup = new TrackLookup(context);
    }

    @Override
    public void logEvent(String eventName) {
        // Trackers are called in the order getTrackers yields them, and null entries are skipped.
        // An exception from one tracker ends the loop, so the trackers after it miss this call.
        for (BaseTracker tracker : trackLookup.getTrackers()) {
            if (tracker != null) {
                tracker.logEvent(eventName);
            }
        }
    }

    @Override
    public void logEvent(String eventName, Map<String, String> eventValue) {
        for (BaseTracker tracker : trackLookup.getTrackers()) {
            if (tracker != null) {
                tracker.logEvent(eventName, eventValue);
            }
        }
    }

    @Override
    public void onStartSession(Context context) {
        for (BaseTracker tracker : trackLookup.getTrackers()) {
            if (tracker != null) {
                tracker.onStartSession(context);
            }
        }
    }

    @Override
    public void onEndSession(Context context) {
        for (BaseTracker tracker : trackLookup.getTrackers()) {
            if (tracker != null) {
                tracker.onEndSession(context);
            }
        }
    }

    @Override
    public void onAttributionChanged(Map<String, String> conversionData) {
        for (BaseTracker tracker : trackLookup.getTrackers()) {
            if (tracker != null) {
                tracker.onAttributionChanged(conversionData);
            }
        }
    }

    /**
     * Calls BaseTracker.logPurchase on each tracker; trackers that do not override it ignore the
     * purchase.
     */
    public void logPurchase(double valueToSum, String currency, Map<String, String> eventValue) {
        for (BaseTracker tracker : trackLookup.getTrackers()) {
            if (tracker != null) {
                tracker.logPurchase(valueToSum, currency, eventValue);
            }
        }
    }
}
