/*
 * Lists every city from CityDatabase as "name, country" in a plain ListView built in code. It
 * returns the tapped city's id to whoever started it.
 */
package com.brivanix.weather.weatherproject.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.brivanix.weather.weatherproject.bean.SearchCityBean;

import java.util.ArrayList;

import common.util.CityDatabase;

/**
 * The cities of the city list; a tap returns RESULT_OK with the int extra "city_id".
 */
public class CityListActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ArrayList<SearchCityBean> cities = CityDatabase.getCities(this);
        ArrayList<String> names = new ArrayList<String>();
        // The names list is filled in the same order as cities, so one list position indexes both.
        for (SearchCityBean city : cities) {
            names.add(city.getCityName() + ", " + city.getCountry());
        }
        ListView listView = new ListView(this);
        listView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, names));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The extra carries the bean's int id under "city_id". Leaving by back sets no
                // result here, and an empty city list shows no rows at all.
                setResult(RESULT_OK, new Intent().putExtra("city_id", cities.get(position).getId()));
                finish();
            }
        });
        setContentView(listView);
    }
}
