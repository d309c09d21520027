/*
 * Returns a uniformly random entry of AppConfig.GIF_RES_IDS; an empty array makes nextInt throw.
 */
package app.util;

import java.util.Random;

public class RandomDelayPicker {
    private static Random random = new Random();

    public static int randomGifResId() {
        if (random == null) {
            random = new Random();
        }
        return AppConfig.GIF_RES_IDS[random.nextInt(AppConfig.GIF_RES_IDS.length)];
    }


}
