package com.jalritec.admanager.ad.a;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.jalritec.admanager.ad.b.AdPlacement;

/**
 * One ad network's rewarded video for one placement.
 */
public abstract class BaseAdWrapper {

    protected AdListener listener;
    protected Context context;
    protected AdPlacement placement;

    public BaseAdWrapper(AdListener listener, Context context, AdPlacement placement) {
        this.listener = listener;
        this.context = context;
        this.placement = placement;
    }

    public abstract String getTag();

    public abstract void load(Activity activity);

    public abstract boolean isReady();

    /**
     * Every wrapper calls this first, then shows its network's ad.
     */
    public void show(Activity activity) throws IllegalStateException {
        Log.d(getTag(), "show");
    }
}
