/*
 * Looks up the country code of a place name by calling a geocoding JSON endpoint over HTTP and
 * reading the short name of the "country" address component in the first result. One shared
 * instance, made on the first getInstance call, holds the OkHttpClient and Gson reused by every
 * lookup. The base URL can be replaced through the "geocoder.base.url" system property, and the
 * request language follows the default Locale. Two constants list the same ten codes, one as an
 * array and one as a List.
 */
package app.util;

import com.brivanix.weather.weatherproject.bean.CityLaLoBean;
import com.google.gson.Gson;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.OkHttpClient;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * A lazily created single instance that holds one OkHttpClient and one Gson.
 */
public class CountryGeocoder {
    /**
     * Created on the first getInstance call and returned by each later one.
     */
    private static CountryGeocoder instance;

    private OkHttpClient client;

    private Gson gson;

    private CountryGeocoder(){
        if(client == null){
            client = new OkHttpClient();
        }

        if(gson == null){
            gson = new Gson();
        }
    }

    public static CountryGeocoder getInstance(){
        if(instance == null){
            instance = new CountryGeocoder();
        }
        return instance;
    }

    public String getCountryCode(String cityName){

        try {
            // String.valueOf turns a null city into the text "null" before encoding, so a null
            // name still sends a request. Locale.getDefault().getLanguage() gives a code such as
            // "en", which selects the language of the returned names.
            String url = System.getProperty("geocoder.base.url", "http://maps.googleapis.com/") + "maps/api/geocode/json"
                    + "?address=" + URLEncoder.encode(String.valueOf(cityName), "UTF-8") + "&sensor=false"
                    + "&language=" + Locale.getDefault().getLanguage();
            Request request = new Request.Builder().url(url).get().build();
            Response response = client.newCall(request).execute();
            // A response with no body returns null before any parsing.
            if(response.body() == null){
                return null;
            }
            String json = response.body().string();

            // Stays null when the JSON cannot be parsed into CityLaLoBean, which then leads to a
            // null result.
            CityLaLoBean cityLaLoBean = null;
            try {
                cityLaLoBean = gson.fromJson(json, CityLaLoBean.class);

            }catch (com.google.gson.JsonSyntaxException e){
                // 解析失败时 cityLaLoBean 为 null
            }

            List<CityLaLoBean.ResultsBean> results = cityLaLoBean == null ? null : cityLaLoBean.getResults();

            String code = null;
            if(results != null && results.size() > 0){
                if(results.get(0).getAddress_components() != null && results.get(0).getAddress_components().size() > 0){
                    List<CityLaLoBean.ResultsBean.AddressComponentsBean> addressComponentsBeans = results.get(0).getAddress_components();
                    // Every component is scanned and the code is overwritten on each match, so the
                    // last component typed "country" wins. With none, null is returned. Example:
                    // components [locality "Paris", country "FR"] give "FR".
                    for (CityLaLoBean.ResultsBean.AddressComponentsBean addressComponentsBean : addressComponentsBeans) {
                        List<String> types=addressComponentsBean.getTypes();

                        if(types.contains("country")){
                            code = addressComponentsBean.getShort_name();
                        }
                    }
                }
            }

            return code;
        } catch (IOException e) {
            e.printStackTrace();
        }

        return null;
    }

    public static final String[] COUNTRY_CODES = {
            "BR",
            "DZ",
            "IN",
            "IQ",
            "MA",
            "OTHER",
            "PK",
            "RU",
            "TN",
            "US",
    };

    public static final List<String> COUNTRY_CODE_LIST = Arrays.asList(
            "BR",
            "DZ",
            "IN",
            "IQ",
            "MA",
            "OTHER",
            "PK",
            "RU",
            "TN",
            "US"
    );
}
