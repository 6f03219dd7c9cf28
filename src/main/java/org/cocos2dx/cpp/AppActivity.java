/*
 * An activity that sets up the ad manager through AdManagerInitializer and then a tracking
 * delegate in onCreate, and reports each start and stop to that delegate as a session beginning
 * and ending.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.os.Bundle;

import org.cocos2dx.cpp.ad.AdManagerInitializer;
import org.cocos2dx.cpp.track.TrackDelegate;

public class AppActivity extends Activity {

    private TrackDelegate trackDelegate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdManagerInitializer.init(this);
        trackDelegate = new TrackDelegate();
        trackDelegate.init(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        trackDelegate.onStartSession(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        trackDelegate.onEndSession(this);
    }
}
