package com.jalritec.admanager.ad.util;

import java.util.Random;

public class RandomUtil {

    private static Random random = new Random(System.currentTimeMillis());

    /**
     * Returns a value from min to max - 1, e.g. (2, 5) gives 2, 3 or 4. A negative min or max <=
     * min gives 0.
     */
    public static int randomInRange(int min, int max) {
        if (min < 0) {
            return 0;
        }
        int range = max - min;
        if (range <= 0) {
            return 0;
        }
        return random.nextInt(range) + min;
    }
}
