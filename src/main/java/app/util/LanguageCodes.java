/*
 * Keeps numbered maps of language codes behind a shared instance that is created on first use.
 * languageNames maps keys 1 to 16 to the same codes as AppConfig.LANGUAGE_CODES, while
 * shortLanguageNames holds only keys 1 to 8.
 */
package app.util;

import java.util.HashMap;

public class LanguageCodes {
    public HashMap<Integer, String> languageNames;
    public HashMap<Integer, String> shortLanguageNames;
    private static LanguageCodes instance;

    /**
     * The constructor is public, so callers can build separate instances outside getInstance().
     */
    public LanguageCodes() {
        languageNames = new HashMap<>();
        shortLanguageNames = new HashMap<>();
        initLanguages();
    }

    public static LanguageCodes getInstance() {
        // Also builds a new instance when the public languageNames map has been set to null or
        // emptied. There is no locking, so concurrent first calls can each create one.
        if (instance == null||instance.languageNames==null||instance.languageNames.size()<=0) {
            instance = new LanguageCodes();
        }
        return instance;
    }

    private void initLanguages() {
        languageNames.put(1, "en");
        languageNames.put(2, "as");
        languageNames.put(3, "bn");
        languageNames.put(4, "hi");
        languageNames.put(5, "ur");
        languageNames.put(6, "te");
        languageNames.put(7, "mr");
        languageNames.put(8, "ta");
        languageNames.put(9, "ar");
        languageNames.put(10, "de");
        languageNames.put(11, "es");
        languageNames.put(12, "fr");
        languageNames.put(13, "it");
        languageNames.put(14, "ja");
        languageNames.put(15, "pt");
        languageNames.put(16, "ru");

        // Example: languageNames.get(9) returns "ar", but shortLanguageNames.get(9) returns null.
        shortLanguageNames.put(1, "en");
        shortLanguageNames.put(2, "as");
        shortLanguageNames.put(3, "bn");
        shortLanguageNames.put(4, "hi");
        shortLanguageNames.put(5, "ur");
        shortLanguageNames.put(6, "te");
        shortLanguageNames.put(7, "mr");
        shortLanguageNames.put(8, "ta");
    }
}
