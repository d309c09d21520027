/*
 * Holds a geocoder answer as nested lists. Each result has address parts, and each part has a
 * short_name and the type labels it carries. The classes have getters only.
 */
package com.brivanix.weather.weatherproject.bean;

import java.util.List;

/**
 * A geocoder answer: the places found for an address, each with its address parts.
 */
public class CityLaLoBean {
    private List<ResultsBean> results;

    public List<ResultsBean> getResults() {
        return results;
    }

    public static class ResultsBean {
        private List<AddressComponentsBean> address_components;

        public List<AddressComponentsBean> getAddress_components() {
            return address_components;
        }

        public static class AddressComponentsBean {
            private String short_name;
            private List<String> types;

            public String getShort_name() {
                return short_name;
            }

            public List<String> getTypes() {
                return types;
            }
        }
    }
}
