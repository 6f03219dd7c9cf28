package com.jalritec.admanager.ad.a;

/**
 * Hears a wrapper's ad events. AdManager hears every wrapper and hands each event on to the game's
 * listener.
 */
public interface AdListener {

    void onAdLoaded(BaseAdWrapper wrapper, String placementId);

    void onAdStart(BaseAdWrapper wrapper, String placementId);

    void onAdClose(BaseAdWrapper wrapper, String placementId);

    void onAdRewarded(BaseAdWrapper wrapper, String placementId);

    void onAdError(BaseAdWrapper wrapper, String placementId, String message);
}
