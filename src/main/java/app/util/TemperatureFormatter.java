/*
 * Picks the Celsius or Fahrenheit symbol string from the stored unit mode. It also builds a
 * temperature text whose number and symbol get separate sizes.
 */
package app.util;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;

import com.brivanix.weather.weatherproject.R;

/**
 * The temperature unit symbol the settings choose, and a temperature with that symbol as text.
 */
public class TemperatureFormatter {
    public static String getUnitSymbol(Context context) {
        // When isTemMode is true the Celsius symbol string is used, otherwise the Fahrenheit one.
        return context.getString(AppPrefs.isTemMode(context) ? R.string.tem_celsius_icon : R.string.tem_fahrenheit_icon);
    }

    /** The number at numberSize dp followed by the unit symbol at unitSize dp. */
    public static CharSequence formatTemperature(int temperature, Context context, int numberSize, int unitSize) {
        String number = String.valueOf(temperature);
        SpannableString text = new SpannableString(number + getUnitSymbol(context));
        // Example: -5 with sizes 40 and 16 gives "-5" at 40 dp over characters 0 to 2, then the
        // symbol at 16 dp up to the end. The true argument makes the sizes dp, not pixels.
        text.setSpan(new AbsoluteSizeSpan(numberSize, true), 0, number.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(new AbsoluteSizeSpan(unitSize, true), number.length(), text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return text;
    }
}
