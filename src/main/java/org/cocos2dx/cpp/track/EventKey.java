/*
 * Parameter-key constants for events: common parameters, device properties and attribution fields.
 * BaseTracker puts four of them (channel, flavor, version code and version name) into every base
 * parameter set it builds. The other keys are only defined here.
 */
package org.cocos2dx.cpp.track;

/**
 * 事件参数 常量
 * 这是公共参数
 */
@SuppressWarnings("unused")
public class EventKey {

    /**
     * BaseTracker's three base-info builders always set this key to B1.
     */
    public static final String EVENT_KEY_CHANNEL = "channel";

    public static final String EVENT_KEY_ANDROID_ID = "android_id";

    public static final String EVENT_KEY_FLAVOR = "flavor";

    public static final String EVENT_KEY_VERSION_CODE = "version_code";

    public static final String EVENT_KEY_VERSION_NAME = "version_name";

    public static final String EVENT_KEY_COMMIT_HASH = "commit_hash";

    public static final String EVENT_KEY_USER_DIMEN = "user_dimen";

    /**
     * 用户当前的语言
     */
    public static final String EVENT_KEY_LANGUAGE = "language";

    /**
     * 用户是否付费
     */
    public static final String EVENT_KEY_IS_PAID = "is_paid";

    public static final String EVENT_KEY_APPLICATION_ID = "application_id";

    public static final String EVENT_KEY_APPSFLYER_DEVICE_ID = "appsflyer_device_id";

    /**
     * The field name and the value differ here: the key actually used is current_intensity_value.
     */
    public static final String EVENT_KEY_APPLY_INTENSITY_VALUE = "current_intensity_value";

    /**
     * Likewise EVENT_KEY_P2P holds connect_type, so search by value when tracing a parameter back
     * to its constant.
     */
    public static final String EVENT_KEY_P2P = "connect_type";

    /**
     * Unlike the snake_case keys around it, this value is camelCase, as are the KEY_DEVICE values
     * except the last two.
     */
    public static final String EVENT_KEY_ATTRIBUTION_ERROR_MSG="attributionErrorMsg";

    //公共平台属性
    public static final String KEY_DEVICE_BRAND = "deviceBrand";
    public static final String KEY_DEVICE_MODEL = "deviceModel";
    public static final String KEY_DEVICE_VERSION = "deviceVersion";
    public static final String KEY_DEVICE_API_LEVEL = "deviceAPILevel";
    public static final String KEY_DEVICE_FINGERPRINT = "deviceFingerprint";
    public static final String KEY_DEVICE_COUNTRY = "device_country";
    public static final String KEY_DEVICE_LANGUAGE = "device_language";

    // App Flyer Attribution

    public static final String FLYER_ATTR_MEDIA_SOURCE = "media_source";
    public static final String FLYER_ATTR_CAMPAIGN = "campaign"; //campaign 分组
    public static final String FLYER_ATTR_ADSET_ID = "adset_id";
    public static final String FLYER_ATTR_ADGROUP = "adgroup";
    public static final String FLYER_ATTR_CAMPAIGN_ID = "campaign_id";
    public static final String FLYER_ATTR_ADGROUP_ID = "adgroup_id";
    public static final String FLYER_ATTR_INSTALL_TIME = "install_time";
    public static final String FLYER_ATTR_AGENCY = "agency";
    public static final String FLYER_ATTR_ASSET = "asset";

    public static final String FLYER_AF_STATUS ="af_status";

    /**
     * These hold the same strings as FLYER_ATTR_CAMPAIGN and FLYER_ATTR_ADGROUP, so both constant
     * names produce identical keys; network has no FLYER_ATTR counterpart.
     */
    public static final String ATTR_KEY_CAMPAIGN = "campaign";
    public static final String ATTR_KEY_ADGROUP = "adgroup";
    public static final String ATTR_KEY_NET_WORK = "network";
}
