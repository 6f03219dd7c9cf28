package com.jalritec.admanager.ad.wrapper;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;
import com.jalritec.admanager.ad.a.AdListener;
import com.jalritec.admanager.ad.a.BaseAdWrapper;
import com.jalritec.admanager.ad.b.AdPlacement;

public class UnityAdWrapper extends BaseAdWrapper implements IUnityAdsListener {

    public UnityAdWrapper(AdListener listener, Context context, AdPlacement placement) {
        super(listener, context, placement);
    }

    @Override
    public void load(Activity activity) {
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        // UnityAds is initialized once per process. After that, load only adds this wrapper as a
        // listener, and readiness arrives through onUnityAdsReady.
        if (UnityAds.isInitialized()) {
            UnityAds.addListener(this);
            return;
        }
        UnityAds.initialize(activity, placement.appId, this, false);
    }

    @Override
    public void onUnityAdsReady(String placementId) {
        Log.d("UnityAdWrapper", "onUnityAdsReady placementId:" + placementId);
        // SDK callbacks come for every placement, so only events for this placement's adUnitId are
        // forwarded.
        if (listener != null && TextUtils.equals(placementId, placement.adUnitId)) {
            listener.onAdLoaded(this, placementId);
        }
    }

    @Override
    public void onUnityAdsStart(String placementId) {
        Log.d("UnityAdWrapper", "onUnityAdsStart placementId:" + placementId);
        if (listener != null && TextUtils.equals(placementId, placement.adUnitId)) {
            listener.onAdStart(this, placementId);
        }
    }

    @Override
    public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
        Log.d("UnityAdWrapper", "onUnityAdsFinish finishState:" + finishState + ", placementId:" + placementId);
        // COMPLETED maps to rewarded, SKIPPED maps to close and ERROR maps to error. Other states
        // are ignored.
        switch (finishState) {
            case ERROR:
                if (listener != null && TextUtils.equals(placementId, placement.adUnitId)) {
                    listener.onAdError(this, placementId, "ERROR");
                    return;
                }
                return;
            case SKIPPED:
                if (listener != null && TextUtils.equals(placementId, placement.adUnitId)) {
                    listener.onAdClose(this, placementId);
                    return;
                }
                return;
            case COMPLETED:
                if (listener != null && TextUtils.equals(placementId, placement.adUnitId)) {
                    listener.onAdRewarded(this, placementId);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String message) {
        Log.d("UnityAdWrapper", "onUnityAdsError unityAdsError:" + unityAdsError + ", message:" + message);
        // This callback carries no placement id, so it is always reported against adUnitId.
        if (listener != null) {
            listener.onAdError(this, placement.adUnitId, message);
        }
    }

    @Override
    public boolean isReady() {
        return UnityAds.isReady(placement.adUnitId);
    }

    @Override
    public String getTag() {
        // placement must be non-null here.
        return placement.adSource.name();
    }

    @Override
    public void show(Activity activity) throws IllegalStateException {
        if (!isReady()) {
            throw new IllegalStateException("placement is not ready!");
        }
        super.show(activity);
        UnityAds.show(activity, placement.adUnitId);
    }
}
