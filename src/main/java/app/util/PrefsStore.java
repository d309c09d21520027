/*
 * Contract for persisting the login token, language id and category id.
 */
package app.util;

public interface PrefsStore {
    void saveToken(String token);
    String getToken();

    void saveLangId(int langId);
    int getLangId();

    void saveCatId(int catId);

    int getLocateId();
}
