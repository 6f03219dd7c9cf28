/*
 * Checks that the default strategy from ConfigStrategyFactory fills an empty map with exactly five
 * entries and none of the ad channel keys.
 */
package org.cocos2dx.cpp.config;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ConfigStrategyFactoryTest {

    @Test
    public void defaultConfigSeedsAllButTheAdChannelKeys() {
        Map<String, Object> config = new HashMap<>();
        ConfigStrategyFactory.create(RuntimeEnvironment.getApplication()).initConfig(config);
        Map<String, Object> expected = new HashMap<>();
        // The map equality also compares value types, so Integer 0 here and Long 0L below are not
        // interchangeable, and a wrong boxed type fails the test.
        expected.put(ConfigKey.HOME_CREATE_TIMES, 0);
        expected.put(ConfigKey.FIRST_LOGIN_APP, true);
        expected.put(ConfigKey.LATEST_REPORT_BUILD_CONFIG_TIME, 0L);
        expected.put(ConfigKey.HAS_LOG_APPS_FLYER_ATTRIBUTION, false);
        expected.put(ConfigKey.FIRST_ENTER_HOME, 0L);
        assertEquals(expected, config);
    }
}
