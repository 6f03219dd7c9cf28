package com.jalritec.admanager.ad.constants;

/**
 * UnityAdWrapper uses the constant's name as its log tag.
 */
public enum AdSource {

    UNITY,
    UNITY_INTER,
    APPLOVIN,
    CHATBOOST,
    VUNGLE,
    IRONSOURCE,
    MINTEGRAL,
    MOPUB_INTER,
    MOPUB_REWARDED
}
