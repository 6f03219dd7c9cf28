// Stand-in for the AppLovin SDK's configuration, handed to onSdkInitialized.
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
}
