/*
 * A tracker that writes each call to the Android log under one tag. An event is logged as its
 * name, a space, then a JSON object of the base info, while the session calls log only their own
 * names.
 */
package org.cocos2dx.cpp.track;

import android.content.Context;
import android.util.Log;

import java.util.Map;

/**
 * Writes each call to the log, one line a call. Events carry the base info as JSON.
 */
public class LogTracker extends BaseTracker {

    private static final String TAG = "LogTracker";

    public LogTracker(Context context) {
        super(context);
    }

    @Override
    public void logEvent(String eventName) {
        Log.i(TAG, eventName + " " + getBaseJsonInfo());
    }

    @Override
    public void logEvent(String eventName, Map<String, String> eventValue) {
        Map<String, String> props = getBaseMapInfo();
        // putAll runs after the base info is gathered, so an event value overrides a base key that
        // has the same name.
        props.putAll(eventValue);
        Log.i(TAG, eventName + " " + mapToJson(props));
    }

    @Override
    public void onStartSession(Context context) {
        Log.i(TAG, "onStartSession");
    }

    @Override
    public void onEndSession(Context context) {
        Log.i(TAG, "onEndSession");
    }

    @Override
    public void onAttributionChanged(Map<String, String> conversionData) {
        Log.i(TAG, "onAttributionChanged " + mapToJson(conversionData));
    }

    @Override
    public void logPurchase(double valueToSum, String currency, Map<String, String> eventValue) {
        Log.i(TAG, "logPurchase " + valueToSum + " " + currency + " " + mapToJson(eventValue));
    }
}
