/*
 * Static helpers that draw random ints and floats from one shared Random.
 */
package dev.best.boosttoolsfaster.sow.utils;

import java.util.Random;

public class RandomUtil {

    private static final Random RANDOM = new Random();

    private RandomUtil() {
    }

    public static int nextInt(int maxValue) {
        return RANDOM.nextInt(maxValue);
    }

    public static float nextFloat(float maxValue) {
        return RANDOM.nextFloat() * maxValue;
    }

    /**
     * Result lies in [minValue, maxValue): (3, 7) gives 3 to 6, equal bounds return minValue, and
     * maxValue below minValue makes Random.nextInt throw.
     */
    public static int nextInt(int minValue, int maxValue) {
        return minValue == maxValue ? minValue : minValue + RANDOM.nextInt(maxValue - minValue);
    }

    public static float nextFloat(float minValue, float maxValue) {
        return minValue == maxValue ? minValue : minValue + (maxValue - minValue) * RANDOM.nextFloat();
    }

}
