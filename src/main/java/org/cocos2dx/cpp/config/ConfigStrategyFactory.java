/*
 * Supplies the strategy that fills a configuration map with starting values. create ignores its
 * Context and returns a new DefaultConfig on each call.
 */
package org.cocos2dx.cpp.config;

import android.content.Context;

import java.util.Map;

/**
 * 配置参数获取的策略工厂类
 */

public class ConfigStrategyFactory {

    public static Configuration.ConfigStrategy create(Context context) {
        // 默认策略
        return new DefaultConfig();
    }


    /**
     * 默认配置策略标准实现
     */
    public static class DefaultConfig implements Configuration.ConfigStrategy {

        @Override
        public void initConfig(Map<String, Object> config) {
            // Values go in boxed as Integer, Boolean and Long, so a reader must cast to those
            // exact types. The counter starts at int 0 and the two time keys start at 0L.
            config.put(ConfigKey.HOME_CREATE_TIMES, 0);
            config.put(ConfigKey.FIRST_LOGIN_APP, true);
            config.put(ConfigKey.LATEST_REPORT_BUILD_CONFIG_TIME, 0L);
            config.put(ConfigKey.HAS_LOG_APPS_FLYER_ATTRIBUTION, false);
            config.put(ConfigKey.FIRST_ENTER_HOME, 0L);
        }
    }
}
