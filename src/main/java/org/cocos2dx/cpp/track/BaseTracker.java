/*
 * Base for trackers. Subclasses must implement both logEvent methods, and the session, attribution
 * and purchase hooks do nothing unless overridden. It also builds the shared base parameters
 * (channel, flavor, version code and version name) as a JSON object, a Map or a Bundle. It
 * converts between those forms so that each subclass can use the shape it needs.
 */
package org.cocos2dx.cpp.track;

import android.content.Context;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseTracker implements TrackInterface {

    /**
     * Kept from the constructor for subclasses; the session hooks receive their own Context as an
     * argument instead.
     */
    protected Context context;

    public BaseTracker(Context context) {
        this.context = context;
    }

    @Override
    public abstract void logEvent(String eventName);

    @Override
    public abstract void logEvent(String eventName, Map<String, String> eventValue);

    @Override
    public void onStartSession(Context context) {

    }

    @Override
    public void onEndSession(Context context) {

    }

    @Override
    public void onAttributionChanged(Map<String, String> conversionData) {

    }

    //获取基础信息的json
    protected final JSONObject getBaseJsonInfo() {
        // 最基础的打点信息
        JSONObject props = new JSONObject();
        // put can throw JSONException, so any failure is printed and the object is returned with
        // whatever keys were added before it.
        try {
            props.put(EventKey.EVENT_KEY_CHANNEL, "B1");
            props.put(EventKey.EVENT_KEY_FLAVOR, "");
            props.put(EventKey.EVENT_KEY_VERSION_CODE, String.valueOf(7));
            props.put(EventKey.EVENT_KEY_VERSION_NAME, "1.7");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return props;
    }

    //获取基础信息的map
    protected final Map<String, String> getBaseMapInfo() {
        // Same four keys and values as getBaseJsonInfo and getBaseBundleInfo, so a change to one
        // has to be mirrored in the other two.
        Map<String, String> props = new HashMap<>();
        props.put(EventKey.EVENT_KEY_FLAVOR, "");
        props.put(EventKey.EVENT_KEY_VERSION_CODE, String.valueOf(7));
        props.put(EventKey.EVENT_KEY_VERSION_NAME, "1.7");
        props.put(EventKey.EVENT_KEY_CHANNEL, "B1");
        return props;
    }

    //获取基础信息的Bundle
    protected final Bundle getBaseBundleInfo() {
        Bundle params = new Bundle();
        //add base info
        params.putString(EventKey.EVENT_KEY_CHANNEL, "B1");
        params.putString(EventKey.EVENT_KEY_FLAVOR, "");
        params.putString(EventKey.EVENT_KEY_VERSION_CODE, String.valueOf(7));
        params.putString(EventKey.EVENT_KEY_VERSION_NAME, "1.7");
        return params;
    }

    //json转map
    protected final Map<String, String> jsonToMap(JSONObject params) {
        Map<String, String> props = new HashMap<>();
        // Each key is read with getString. If that throws, the error is printed and only that key
        // is left out, so the remaining keys still arrive.
        for (Iterator<String> it = params.keys(); it.hasNext(); ) {
            try {
                String key = it.next();
                String value = params.getString(key);
                props.put(key, value);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return props;
    }

    //map转json
    protected final JSONObject mapToJson(Map<String, String> params) {
        return new JSONObject(params);
    }

    //map转bundle
    protected final Bundle mapToBundle(Map<String, String>  params){
        // A null map yields a null Bundle rather than an empty one, while an empty map yields an
        // empty Bundle.
        if (params == null) {
            return null;
        }

        Bundle bundle = new Bundle();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            bundle.putString(entry.getKey(), entry.getValue());
        }
        return bundle;
    }

    //key,value键值对 转 map
    protected final Map<String, String> stringToMap(String key, String value) {
        // Capacity 1 because it holds a single pair; the HashMap stays mutable, so callers can
        // still add entries.
        Map<String, String> map = new HashMap<>(1);
        map.put(key, value);
        return map;
    }

    /**
     * Does nothing unless a subclass overrides it; TrackDelegate.logPurchase forwards here for
     * each tracker.
     */
    public void logPurchase(double valueToSum, String currency, Map<String, String> eventValue) {

    }
}
