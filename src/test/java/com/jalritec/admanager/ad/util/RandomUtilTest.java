/*
 * Checks RandomUtil.randomInRange, which gives a value from min up to but not including max, and
 * gives 0 when min is negative or the range is empty or reversed.
 */
package com.jalritec.admanager.ad.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class RandomUtilTest {

    @Test
    public void givesAValueFromMinToBelowMax() {
        for (int i = 0; i < 200; i++) {
            int value = RandomUtil.randomInRange(2, 5);
            assertTrue(String.valueOf(value), value >= 2 && value < 5);
        }
    }

    @Test
    public void givesZeroForANegativeMinOrAnEmptyRange() {
        assertEquals(0, RandomUtil.randomInRange(-1, 5));
        assertEquals(0, RandomUtil.randomInRange(3, 3));
        assertEquals(0, RandomUtil.randomInRange(5, 2));
    }
}
