/*
 * Event-name constants for the eventName argument of logEvent. The string value is what reaches
 * the trackers, so editing a value changes the event name, while renaming a field does not.
 */
package org.cocos2dx.cpp.track;

/**
 * 事件常量定义
 *
 * 所有事件
 */
@SuppressWarnings("unused")
public class Event {

    public static final String EVENT_FIRST_OPEN_APP = "event_first_open_app";

    public static final String EVENT_REPORT_BUILD_CONFIG = "report_build_config";

    public static final String EVENT_HOME_START = "event_home_start";

    public static final String EVENT_SHOW_HOME = "event_show_home";

    public static final String EVENT_APPS_FLYER_ATTRIBUTION = "event_apps_flyer_attribution";

    public static final String EVENT_ATTRIBUTION_ERROR = "event_attribution_error";
}
