/*
 * Holds app-wide constants: the cache and save directories, the supported language codes and the
 * default GIF drawable resources.
 */
package app.util;

import android.os.Environment;

import com.brivanix.weather.weatherproject.MyApplication;
import com.brivanix.weather.weatherproject.R;

import java.io.File;
import java.util.Arrays;
import java.util.List;

public class AppConfig {
  /**
   * Computed when the class loads, so MyApplication.getInstance() must already return the
   * application then; the result is a data folder under the app cache dir.
   */
  public static final String CACHE_DIR = MyApplication.getInstance().getCacheDir().getAbsolutePath() + File.separator + "data";
  public static final String NET_CACHE_DIR = CACHE_DIR + "/NetCache";
  /**
   * Based on the external storage root rather than app-private storage.
   */
  public static final String SAVE_DIR = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "SuperNews";
  public static final String NULL_PLACEHOLDER = null;
  /**
   * The same sixteen codes, in the same order, as the values at keys 1 to 16 of
   * LanguageCodes.languageNames; Arrays.asList gives a fixed-size list.
   */
  public static final List<String> LANGUAGE_CODES = Arrays.asList(
          "en", "as", "bn", "hi", "ur", "te", "mr", "ta",
          "ar", "de", "es", "fr", "it", "ja", "pt", "ru"
  );
  public static int[] GIF_RES_IDS = {
          R.mipmap.gif_df_1,
          R.mipmap.gif_df_2,
          R.mipmap.gif_df_3,
          R.mipmap.gif_df_4,
          R.mipmap.gif_df_5,
  };
}
