/*
 * Backs PrefsStore with a private SharedPreferences file, my_sp. Setters use apply, which updates
 * memory at once and writes to disk later.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.brivanix.weather.weatherproject.MyApplication;

import javax.inject.Inject;

public class PrefsStoreImpl implements PrefsStore {
    /**
     * Read at construction, so MyApplication.instance must already be set when this class is
     * created.
     */
    private final SharedPreferences prefs = MyApplication.instance.getSharedPreferences("my_sp",
            Context.MODE_PRIVATE);

    @Inject
    public PrefsStoreImpl() {
    }

    @Override
    public void saveToken(String token) {
        prefs.edit().putString("token", token).apply();
    }

    @Override
    public String getToken() {
        // Returns "-1" when no token was saved.
        return prefs.getString("token", "-1");
    }

    @Override
    public void saveLangId(int langId) {
        prefs.edit().putInt("lang_id", langId).apply();
    }

    @Override
    public int getLangId() {
        // Defaults to 1 when no language was saved.
        return prefs.getInt("lang_id", 1);
    }

    @Override
    public void saveCatId(int catId) {
        prefs.edit().putInt("cat_id", catId).apply();
    }

    @Override
    public int getLocateId() {
        return prefs.getInt("locate_id", -1);
    }
}
