package com.jalritec.admanager.ad.b;

import com.jalritec.admanager.ad.constants.AdSource;

import java.util.List;

public class AdPlacement {

    public AdSource adSource;
    public String appId;
    public String adUnitId;
    /**
     * Mintegral's app key.
     */
    public String name;
    /**
     * Zones or units tried in order, in place of adUnitId.
     */
    public List<String> fallbackSources;
}
