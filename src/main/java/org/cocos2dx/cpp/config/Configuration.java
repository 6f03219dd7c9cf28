package org.cocos2dx.cpp.config;

import java.util.Map;

public class Configuration {

    /**
     * Seeds the config map with its values.
     */
    public interface ConfigStrategy {
        void initConfig(Map<String, Object> config);
    }
}
