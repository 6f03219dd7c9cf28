/*
 * String values for event parameters. SUCCESS and FAILURE are capitalised while the others are
 * lowercase, which matters for case-sensitive comparisons.
 */
package org.cocos2dx.cpp.track;

@SuppressWarnings("unused")
public class EventValue {

    public static final String ON = "on";
    public static final String OFF = "off";
    public static final String SUCCESS = "Success";
    public static final String FAILURE = "Failure";
    public static final String VALUE_YES = "yes";
    public static final String VALUE_NO = "no";
}
