package org.cocos2dx.cpp.track;

import android.content.Context;

import java.util.Map;

/**
 * What every tracker, and TrackDelegate for all of them, is told.
 */
public interface TrackInterface {

    void logEvent(String eventName);

    void logEvent(String eventName, Map<String, String> eventValue);

    void onStartSession(Context context);

    void onEndSession(Context context);

    void onAttributionChanged(Map<String, String> conversionData);
}
