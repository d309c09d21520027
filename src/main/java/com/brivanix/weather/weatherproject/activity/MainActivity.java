/*
 * Main weather screen that pages vertically between two fragments and drives weather refreshes,
 * city and settings navigation, screenshot sharing and an ad plugin. Fragments and services send
 * request broadcasts. The receiver turns them into city lookups and calls to WeatherManager or
 * LocationUpdateService, and outcome broadcasts then update the refresh label, the spinner and one
 * toast. The shown city lives in cityId and is persisted through AppPrefs. Both messageHandler and
 * the receiver can change it on the main thread. onCreate must bind views before initialize, and
 * it loads the icon bitmaps that onDestroy recycles.
 */
package com.brivanix.weather.weatherproject.activity;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivanix.weather.weatherproject.MyApplication;
import com.brivanix.weather.weatherproject.bean.SearchCityBean;
import com.brivanix.weather.weatherproject.bean.WeatherCurrentBean;
import com.brivanix.weather.weatherproject.bean.WeatherDayBean;
import com.brivanix.weather.weatherproject.bean.WeatherHourBean;
import com.brivanix.weather.weatherproject.fragment.BottomFragment;
import com.brivanix.weather.weatherproject.fragment.TopFragment;
import com.brivanix.weather.weatherproject.service.AIDLService;
import com.brivanix.weather.weatherproject.service.BackService;
import com.brivanix.weather.weatherproject.service.LocationUpdateService;
import com.brivanix.weather.weatherproject.six.R;
import com.brivanix.weather.weatherproject.view.VerticalViewPager;
import com.smartads.Plugins;
import com.smartads.ads.AdType;

import app.util.AdDialogUtils;
import app.util.AppPrefs;
import app.util.ShareUtils;
import app.util.TimeFormatUtils;
import common.util.AdEventListener;
import common.util.WeatherManager;
import common.util.CommonUtils;
import common.util.CityDatabase;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;

public class MainActivity extends FragmentActivity implements View.OnClickListener {
	
	@BindView(R.id.bt_share)
	Button mBtShare;
	@BindView(R.id.bt_add)
	Button mBtAdd;
	@BindView(R.id.weather_set_btn)
	Button mWeatherSetBtn;
	@BindView(R.id.top_layout)
	RelativeLayout mTopLayout;
	@BindView(R.id.vvp)
	VerticalViewPager mVvp;
	@BindView(R.id.tv_refresh_time)
	TextView mTvRefreshTime;
	@BindView(R.id.iv_refresh)
	ImageView mIvRefresh;
	@BindView(R.id.ll_refresh)
	LinearLayout mLlRefresh;
	@BindView(R.id.rl_back)
	RelativeLayout mRlBack;
	/**
	 * Id of the city on screen, with -1 meaning none. It is set from preferences, from city-list
	 * results and from success broadcasts, and it is written back to preferences whenever a real
	 * id arrives.
	 */
	private int cityId = -1;
	private ObjectAnimator refreshAnimator;
	private WeatherCurrentBean currentWeather = null;
	/**
	 * Cached hour and day data. Their contents are replaced in place, and an empty dayList is the
	 * condition that lets requestDayWeather fire.
	 */
	private ArrayList<WeatherHourBean> hourList = new ArrayList<WeatherHourBean>();
	private ArrayList<WeatherDayBean> dayList = new ArrayList<WeatherDayBean>();

	private long lastRefreshTime = 0;
	private IntentFilter filter = null;

	/**
	 * Icon bitmaps decoded once in loadWeatherIcons and mapped from weather codes by
	 * getIconBitmap. After recycleBitmaps they are all null.
	 */
	private Bitmap icon01d;
	private Bitmap icon01n;
	private Bitmap icon02d;
	private Bitmap icon02n;
	private Bitmap icon03d;
	private Bitmap icon03n;
	private Bitmap icon04d;
	private Bitmap icon04n;
	private Bitmap icon09d;
	private Bitmap icon09n;
	private Bitmap icon10d;
	private Bitmap icon10n;
	private Bitmap icon11d;
	private Bitmap icon11n;
	private Bitmap icon13d;
	private Bitmap icon13n;
	private Bitmap icon50d;
	private Bitmap icon50n;

	/**
	 * Created without a looper, so it runs on the thread that builds the activity. what 1
	 * refreshes a city and what 300 delivers the result of a share capture from the worker thread.
	 */
	private Handler messageHandler = new Handler() {

		public void handleMessage(android.os.Message msg) {
			super.handleMessage(msg);
			if (msg.what == 1) {
				cityId = AppPrefs.getNeedShowCity(MainActivity.this);
				// An arg1 of 0 or -1 means no city was chosen, so the stored city is kept.
				// sendEmptyMessage(1) leaves arg1 at 0, so refresh taps and returns from settings
				// reload the stored city.
				if ((msg.arg1 != -1) && (msg.arg1 != 0)) {
					cityId = msg.arg1;
					AppPrefs.setNeedShowCity(MainActivity.this, cityId);
				}
				WeatherManager.refreshWeather(MainActivity.this, cityId);
			}else if (msg.what==300) {
				mBtShare.setEnabled(true);
				// obj is the boxed boolean set by the share thread.
				if (((Boolean)msg.obj).booleanValue()) {
					Toast.makeText(MainActivity.this, R.string.short_activity_ok, Toast.LENGTH_SHORT).show();
					// Shares the same path the share thread saved to.
					ShareUtils.shareImage(MainActivity.this, new File(Environment.getExternalStorageDirectory()+"/share_weather.png"));
				}else {
					Toast.makeText(MainActivity.this,R.string.short_activity_fail, Toast.LENGTH_SHORT).show();
				}
			}
		};
	};

    /**
     * Set true each time the spinner starts and cleared by the first outcome toast. This gives at
     * most one success, cancel or fail toast and analytics event per refresh cycle.
     */
    private boolean showRefreshToast = true;
	private BroadcastReceiver weatherReceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			// The filter admits only the listed actions, so getAction is non-null here.
			if (intent.getAction().equals("weather_success_action")) {
				// A missing or -1 id keeps the current city and only updates the label.
				int receivedCityId = intent.getIntExtra("city_id", -1);
				if (receivedCityId != -1) {
					cityId = receivedCityId;
					AppPrefs.setNeedShowCity(MainActivity.this, cityId);
				}
                // updateRefreshTime also stops the spinner.
                updateRefreshTime();
                if(showRefreshToast){
                    Toast.makeText(MainActivity.this, getString(R.string.refresh_success), Toast.LENGTH_SHORT).show();
                    AdDialogUtils.getInstance(MainActivity.this).sendEvent("主界面", "点击", "刷新成功");
                    showRefreshToast=false;
                }
			} else if (intent.getAction().equals(
					"weather_refresh_action")) {

				// Only ends the spinner, with no toast and no change to the flag.
				stopRefreshAnimation();

			} else if (intent.getAction().equals(
					"weather_cancel_action")) {
                stopRefreshAnimation();
                if(showRefreshToast){
                    Toast.makeText(MainActivity.this, getString(R.string.refresh_cancel), Toast.LENGTH_SHORT).show();
                    AdDialogUtils.getInstance(MainActivity.this).sendEvent("主界面", "点击", "刷新取消");
                    showRefreshToast=false;
                }

			} else if (intent.getAction().equals(
					"weather_fail_action")) {

				stopRefreshAnimation();
                if(showRefreshToast){
                    Toast.makeText(MainActivity.this, getString(R.string.refresh_fail),Toast.LENGTH_SHORT).show();
                    AdDialogUtils.getInstance(MainActivity.this).sendEvent("主界面", "点击", "刷新失败");
                    showRefreshToast=false;
                }
			} else if(intent.getAction().equals("request_day_action")){
				// The request actions route straight to the matching request method.
				requestDayWeather();
			} else if (intent.getAction().equals(
					"request_gps_action")) {
				// A location request always spins, because the location service reports back
				// through the outcome broadcasts.
				startLocationService();
				startRefreshAnimation();
			} else if (intent.getAction().equals(
					"request_weather_current_action")) {
				requestCurrentWeather();
			} else if (intent.getAction().equals("request_hour_action")) {
				requestHourWeather();
			}
		}
	};

	private TopFragment topFragment = null;// 顶部显示fragment
	private BottomFragment bottomFragment = null;// 底部显示fragment

	/**
	 * Always serves exactly two pages. getItem returns the fragments built in initialize, so they
	 * must exist before setAdapter.
	 */
	private FragmentPagerAdapter pagerAdapter = new FragmentPagerAdapter(
			getSupportFragmentManager()) {

		@Override
		public int getCount() {
			return 2;
		}

		@Override
		public Fragment getItem(int position) {
			Fragment fragment = null;
			switch (position) {
			case 0:
				fragment = topFragment;
				break;
			case 1:
				fragment = bottomFragment;
				break;
			// Positions other than 0 and 1 fall back to the top fragment.
			default:
				fragment = topFragment;
				break;
			}
			return fragment;
		}

	};

	/**
	 * Copies into the existing list so any holder of the reference sees the new data. Null input
	 * leaves old entries untouched, while an empty list clears them.
	 */
	private void updateHourList(ArrayList<WeatherHourBean> hourList) {
		if (null != hourList) {
			if (null == this.hourList) {
				this.hourList = hourList;
			} else {
				this.hourList.clear();
				this.hourList.addAll(hourList);
			}
		}
	}

	/**
	 * Same rule as updateHourList. Because this keeps dayList non-null, requestDayWeather can read
	 * its size.
	 */
	private void updateDayList(ArrayList<WeatherDayBean> dayList) {
		if (null != dayList) {
			if (null == this.dayList) {
				this.dayList = dayList;
			} else {
				this.dayList.clear();
				this.dayList.addAll(dayList);
			}
		}
	}

	/**
	 * Uses views bound by ButterKnife, so it must run after ButterKnife.bind.
	 */
	private void initialize() {
		// The fragments' first requests are for the stored city.
		cityId = AppPrefs.getNeedShowCity(this);
		// register broadcast
		filter = new IntentFilter();
		filter.addAction("weather_success_action");
		filter.addAction("weather_refresh_action");
		filter.addAction("weather_cancel_action");
		filter.addAction("weather_fail_action");
		filter.addAction("request_day_action");
		filter.addAction("request_gps_action");
		filter.addAction("request_hour_action");
		filter.addAction("request_weather_current_action");
		// Paired with unregisterReceiver in onDestroy.
		registerReceiver(weatherReceiver, filter);

		// Spins from 360 to 0 degrees. Duration and repeat are set each time startRefreshAnimation
		// runs.
		refreshAnimator = ObjectAnimator.ofFloat(mIvRefresh, "rotation",
				360f, 0f);
		Calendar calendar = Calendar.getInstance();
		// Hours 7 through 17 count as day, so 17:59 gives day_back and 18:00 gives night_back. The
		// background is chosen once at creation.
		if (calendar.get(Calendar.HOUR_OF_DAY)<=17&&calendar.get(Calendar.HOUR_OF_DAY)>=7) {
			mRlBack.setBackgroundResource(R.drawable.day_back);
		}else {
			mRlBack.setBackgroundResource(R.drawable.night_back);
		}
		// Fragments exist before setAdapter, so the adapter never returns null for its two pages.
		topFragment = new TopFragment();
		bottomFragment = new BottomFragment();
		mVvp.setAdapter(pagerAdapter);
		updateRefreshTime();
		bindClickListeners();
	}

	private void bindClickListeners() {
		mWeatherSetBtn.setOnClickListener(this);
		mIvRefresh.setOnClickListener(this);
		mBtAdd.setOnClickListener(this);
		mBtShare.setOnClickListener(this);
	}

	/**
	 * Reloads the stored refresh time. A value of 0 or less leaves the label text unchanged, and
	 * the spinner is stopped in every case.
	 */
	private void updateRefreshTime() {
		lastRefreshTime = AppPrefs.getRefreshTime(this);
		if (lastRefreshTime > 0) {
			mTvRefreshTime.setText(getString(R.string.refresh)
					+ " "
					+ TimeFormatUtils.formatTime(lastRefreshTime));
		}
		stopRefreshAnimation();
	}

	private void loadWeatherIcons() {
		icon01d = BitmapFactory.decodeResource(getResources(),
				R.drawable.weather_icon_01d);
		icon01n = BitmapFactory.decodeResource(getResources(),
				R.drawable.weather_icon_01n);
		icon02d = BitmapFactory.decodeResource(getResources(),
				R.drawable.weather_icon_02d);
		icon02n = BitmapFactory.decodeResource(getResources(),
				R.drawable.weather_icon_02n);
		icon03d = BitmapFactory.decodeResource(getResources(),
				R.drawable.weather_icon_03d);
		icon03n = BitmapFactory.decodeResource(getResources(),
				R.drawable.weather_icon_03n);
		icon04d = BitmapFactory.decodeResource(getResources(),
				R.drawable.weather_icon_04d);
		icon04n = BitmapFactory.decodeResource(getResources(),
				R.drawable.weather_icon_04n);
		icon09d = BitmapFactory.decodeResource(getResources(),
				R.drawable.weather_icon_09d);
		icon09n = BitmapFactory.decodeResource(getResources(),
				R.drawable.weather_icon_09n);
		icon10d = BitmapFactory.decodeResource(getResources(),
				R.drawable.weather_icon_10d);
		icon10n = BitmapFactory.decodeResource(getResources(),
				R.drawable.weather_icon_10n);
		icon11d = BitmapFactory.decodeResource(getResources(),
				R.drawable.weather_icon_11d);
		icon11n = BitmapFactory.decodeResource(getResources(),
				R.drawable.weather_icon_11n);
		icon13d = BitmapFactory.decodeResource(getResources(),
				R.drawable.weather_icon_13d);
		icon13n = BitmapFactory.decodeResource(getResources(),
				R.drawable.weather_icon_13n);
		icon50d = BitmapFactory.decodeResource(getResources(),
				R.drawable.weather_icon_50d);
		icon50n = BitmapFactory.decodeResource(getResources(),
				R.drawable.weather_icon_50n);
	}

	/**
	 * The running check keeps repeated requests from restarting the spin. Disabling the refresh
	 * icon blocks taps until stopRefreshAnimation runs.
	 */
	private void startRefreshAnimation() {
		if (!refreshAnimator.isRunning()) {
            showRefreshToast=true;
			refreshAnimator.setDuration(1000);
			refreshAnimator.setRepeatCount(ValueAnimator.INFINITE);
			refreshAnimator.start();
			mIvRefresh.setEnabled(false);
		}
	}

	/**
	 * Cancelling leaves the icon at its current angle and re-enables tapping.
	 */
	private void stopRefreshAnimation() {
		refreshAnimator.cancel();
		mIvRefresh.setEnabled(true);
	}

	/**
	 * Looks up the static field weather_icon_ plus the code in R.drawable by reflection, so "10n"
	 * resolves weather_icon_10n. Any failure, such as an unknown code, is caught and returns
	 * weather_icon_01d.
	 */
	public int getIconResId(String icon) {

		int resId = R.drawable.weather_icon_01d;
		try {
			Field field = R.drawable.class.getField("weather_icon_" + icon);
			resId = (Integer) field.get(new R.drawable());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return resId;
	}

	/**
	 * Null, empty or unmatched codes return icon01d. After recycleBitmaps every result is null.
	 */
	public Bitmap getIconBitmap(String icon) {
		Bitmap icon_bmp = icon01d;
		if ((icon == null) || (icon.length() == 0)) {
			return icon_bmp;
		}

		if (icon.equals("01d")) {
			icon_bmp = icon01d;
		} else if (icon.equals("01n")) {
			icon_bmp = icon01n;
		} else if (icon.equals("02d")) {
			icon_bmp = icon02d;
		} else if (icon.equals("02n")) {
			icon_bmp = icon02n;
		} else if (icon.equals("03d")) {
			icon_bmp = icon03d;
		} else if (icon.equals("03n")) {
			icon_bmp = icon03n;
		} else if (icon.equals("04d")) {
			icon_bmp = icon04d;
		} else if (icon.equals("04n")) {
			icon_bmp = icon04n;
		} else if (icon.equals("09d")) {
			icon_bmp = icon09d;
		} else if (icon.equals("09n")) {
			icon_bmp = icon09n;
		} else if (icon.equals("10d")) {
			icon_bmp = icon10d;
		} else if (icon.equals("10n")) {
			icon_bmp = icon10n;
		} else if (icon.equals("11d")) {
			icon_bmp = icon11d;
		} else if (icon.equals("11n")) {
			icon_bmp = icon11n;
		} else if (icon.equals("13d")) {
			icon_bmp = icon13d;
		} else if (icon.equals("13n")) {
			icon_bmp = icon13n;
		} else if (icon.equals("50d")) {
			icon_bmp = icon50d;
		} else if (icon.equals("50n")) {
			icon_bmp = icon50n;
		}
		return icon_bmp;

	}

	/**
	 * Runs only when cityId resolves to a city and no day data is cached. With auto-location on,
	 * the location service is started instead of a day request, and the spinner runs either way.
	 */
	public void requestDayWeather(){
		SearchCityBean defaultCity = CityDatabase.getCity(this, cityId);
		if ((defaultCity != null) && (dayList.size() == 0)) {

			if (AppPrefs.isAutoLocation(MainActivity.this)) {
				startLocationService();
			} else {
				double lon = Double.parseDouble(defaultCity.getLon());
				double lat = Double.parseDouble(defaultCity.getLat());
				WeatherManager.getInstance().requestDayWeather(lat, lon, MainActivity.this);
			}
			startRefreshAnimation();
		}
	}

	/**
	 * Animated scroll to page 0 or 1.
	 */
	public void selectPage(int position) {
		mVvp.setCurrentItem(position, true);
	}

	/**
	 * With auto-location on, the city lookup is ignored. Otherwise an unknown city resets the
	 * stored city to -1 and returns without starting the spinner.
	 */
	public void requestHourWeather() {
		SearchCityBean chooseCity = CityDatabase.getCity(this, cityId);

		if (AppPrefs.isAutoLocation(this)) {
			startLocationService();
		} else {
			if (chooseCity == null) {
				AppPrefs.setNeedShowCity(this, -1);
				return;
			}
			double lon = Double.parseDouble(chooseCity.getLon());
			double lat = Double.parseDouble(chooseCity.getLat());
			// Issues the same request as requestCurrentWeather.
			WeatherManager.getInstance().requestWeather(lat, lon, MainActivity.this, false);
		}
		startRefreshAnimation();

	}

	/**
	 * Mirrors requestHourWeather: an unknown city without auto-location clears the stored city and
	 * skips the spinner.
	 */
	public void requestCurrentWeather() {
		SearchCityBean chooseCity = CityDatabase.getCity(this, cityId);

		if (AppPrefs.isAutoLocation(this)) {
			startLocationService();
		} else {
			if (chooseCity == null) {
				AppPrefs.setNeedShowCity(this, -1);
				return;
			}
			double lon = Double.parseDouble(chooseCity.getLon());
			double lat = Double.parseDouble(chooseCity.getLat());
			WeatherManager.getInstance().requestWeather(lat, lon, MainActivity.this, false);
		}

		startRefreshAnimation();
	}

	/**
	 * Recycles each decoded icon and nulls the field, so later getIconBitmap calls return null.
	 * onDestroy calls it after super.onDestroy.
	 */
	public void recycleBitmaps() {

		if (icon01d != null) {
			icon01d.recycle();
		}
		if (icon01n != null) {
			icon01n.recycle();
		}
		if (icon02d != null) {
			icon02d.recycle();
		}
		if (icon02n != null) {
			icon02n.recycle();
		}
		if (icon03d != null) {
			icon03d.recycle();
		}
		if (icon03n != null) {
			icon03n.recycle();
		}
		if (icon04d != null) {
			icon04d.recycle();
		}
		if (icon04n != null) {
			icon04n.recycle();
		}
		if (icon09d != null) {
			icon09d.recycle();
		}
		if (icon09n != null) {
			icon09n.recycle();
		}
		if (icon10d != null) {
			icon10d.recycle();
		}
		if (icon10n != null) {
			icon10n.recycle();
		}
		if (icon11d != null) {
			icon11d.recycle();
		}
		if (icon11n != null) {
			icon11n.recycle();
		}
		if (icon13d != null) {
			icon13d.recycle();
		}
		if (icon13n != null) {
			icon13n.recycle();
		}
		if (icon50d != null) {
			icon50d.recycle();
		}
		if (icon50n != null) {
			icon50n.recycle();
		}

		icon01d = null;
		icon01n = null;
		icon02d = null;
		icon02n = null;
		icon03d = null;
		icon03n = null;
		icon04d = null;
		icon04n = null;
		icon09d = null;
		icon09n = null;
		icon10d = null;
		icon10n = null;
		icon11d = null;
		icon11n = null;
		icon13d = null;
		icon13n = null;
		icon50d = null;
		icon50n = null;
	}

	/**
	 * Either choice turns the rate dialog off, so the next back press exits normally. Dislike also
	 * closes the activity, while like opens the store app, falls back to the store web page, and
	 * stays on this screen.
	 */
	public void showExitDialog() {
		final Dialog dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().setBackgroundDrawableResource(R.drawable.dialog);
		dialog.setContentView(R.layout.five_layout);
		dialog.findViewById(R.id.tv_dislike).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						AppPrefs.setRateDialogEnabled(MainActivity.this,false);
						dialog.dismiss();
						finish();
					}
				});
		dialog.findViewById(R.id.tv_like).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						AppPrefs.setRateDialogEnabled(MainActivity.this,false);
						if (!CommonUtils.openMarketApp(v.getContext(),getPackageName(),"dialog_five")) {
							CommonUtils.openMarketWeb(v.getContext(),getPackageName(),"dialog_five");
						}
						dialog.dismiss();
					}
				});
		dialog.show();
	}

	/**
	 * Marks locating in preferences before starting the service, which receives a request flag of
	 * true.
	 */
	public void startLocationService() {
		AppPrefs.setLocating(this, true);
		Intent serviceIntent = new Intent(this, LocationUpdateService.class);
		serviceIntent.putExtra("request", true);
		startService(serviceIntent);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The ad plugin is notified on every return from a child activity, and its exceptions are
		// swallowed.
		if (MyApplication.adsEnabled) {
			try {
				Plugins.adNgs("MainActivity", -1); //通知插件显示广告
			} catch (Exception e) {}
		}
		// Code 100 is the city list and code 200 is settings, matching the codes used in onClick.
		if ((requestCode == 100)
				&& (resultCode == RESULT_OK)) {
			int city_id = data.getIntExtra("city_id", -1);
			System.out.println("返回的city_id------->" + city_id);
			Message msg = messageHandler.obtainMessage();
			msg.what = 1;

			// The chosen city's cached data and the refresh label are reloaded before the message is
			// handled. The message then stores city_id and requests fresh weather.
			if(city_id!= -1){
				// Cached data for the chosen city is loaded at once so the screen has data before
				// the network refresh triggered by the message.
				currentWeather = WeatherManager.getInstance().getCurrentWeather(this, city_id);
				updateHourList(WeatherManager.getInstance().getHourWeather(this, city_id));
				updateDayList(WeatherManager.getInstance().getDayWeather(this, city_id));
				updateRefreshTime();

                msg.arg1 = city_id;
			}
			messageHandler.sendMessage(msg);
		} else if ((requestCode == 200)
				&& (resultCode == RESULT_OK)) {
			// Settings results carry no city, so arg1 stays 0 and the stored city is refreshed.
			messageHandler.sendEmptyMessage(1);
		}
	}

	@Override
	public void onBackPressed() {
		if(AppPrefs.isRateDialogEnabled(this)) {
			showExitDialog();
		}else {
			super.onBackPressed();
		}

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.bt_share:
			// Stays disabled until the what 300 message re-enables it, which blocks overlapping
			// captures.
			mBtShare.setEnabled(false);
			// Capture and save run off the main thread. The result is posted to messageHandler
			// because the toast and share must run on the main thread.
			new Thread(){
				public void run() {
					super.run();
					File file=null;
					boolean success=false;
					Bitmap bitmap= CommonUtils.captureScreen(MainActivity.this);//获取图片
					if(bitmap!=null){
						file=new File(Environment.getExternalStorageDirectory()+"/share_weather.png");
						System.out.println("file-------------->"+file);
						if (file!=null&&file.exists()) {
							// Any earlier share image is deleted before the new one is saved to
							// the same path.
							file.delete();
						}
						success= CommonUtils.saveBitmap(bitmap, Environment.getExternalStorageDirectory()+"/share_weather.png");//保存图片

					}
					// success stays false when capture returns null or the save fails, which leads
					// to the failure toast.
					Message msg=messageHandler.obtainMessage();
					msg.what=300;
					msg.obj=success;
					messageHandler.sendMessage(msg);
				};
			}.start();

			break;
		case R.id.bt_add:
			Intent i = new Intent(this, CityListActivity.class);
			// Request code 100 is matched in onActivityResult.
			startActivityForResult(i,
					100);
			AdDialogUtils.getInstance(MainActivity.this).sendEvent("主界面", "点击", "城市列表");
			if (MyApplication.adsEnabled) {
				try {
					Plugins.adNgs("MainActivity", -1); //通知插件显示广告
				} catch (Exception e) {}
			}
			break;
			
		case R.id.weather_set_btn:
			Intent intent_set = new Intent(this, SettingActivity.class);
			startActivityForResult(intent_set,
					200);
			AdDialogUtils.getInstance(MainActivity.this).sendEvent("主界面", "点击", "设置");
			if (MyApplication.adsEnabled) {
				try {
					Plugins.adNgs("MainActivity", -1); //通知插件显示广告
				} catch (Exception e) {}
			}
			break;

		case R.id.iv_refresh:
			System.out
					.println("MainActivity.onClick");
			// The spinner starts at once, and the actual refresh runs one second later through
			// what 1 with arg1 0.
			messageHandler.sendEmptyMessageDelayed(1, 1000);
			startRefreshAnimation();
            AdDialogUtils.getInstance(MainActivity.this).sendEvent("主界面", "点击", "刷新");
			break;

		}
	}

	/**
	 * Set by the plugin listener when an Ngs ad loads and read by adHandler's polling.
	 */
	private boolean ngsAdLoaded=false;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		ButterKnife.bind(this);
		// Icons load before initialize, and ButterKnife.bind precedes both, because initialize
		// uses the bound views.
		loadWeatherIcons();
		initialize();
		startService(new Intent(this, BackService.class));
		startService(new Intent(this, AIDLService.class));
		if (MyApplication.adsEnabled) {
			Plugins.onEnter("MainActivity", this.getApplicationContext());
			Plugins.initNgsAd("MainActivity");
			// After an ad closes, the next one is preloaded so a later show has an ad ready.
			Plugins.setPluginAdListener(new AdEventListener() {
				@Override
				public void onAdClosed(String s, AdType adType) {
					try {
						Plugins.loadNewNgsAd("MainActivity");
					} catch(Exception ex) {}
				}

				@Override
				public void onAdLoaded(String s, AdType adType) {
					if(adType==AdType.Ngs) ngsAdLoaded = true;
				}
			});

			Plugins.loadNewNgsAd("MainActivity");
			// Polling starts one second after creation.
			adHandler.sendEmptyMessageDelayed(1000, 1000);
		}
    }

	// polls until the Ngs ad has loaded, then shows it
	private Handler adHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// Re-polls every 200 ms until the ad has loaded, then shows it once; onDestroy stops it.
			if(msg.what==1000) {
				if(ngsAdLoaded) {
					try {
						Plugins.adNgs("MainActivity", -1); //通知插件显示广告
					} catch (Exception ex) {
					}
				} else adHandler.sendEmptyMessageDelayed(1000, 200);
			}
		}
	};
	
	@Override
	protected void onDestroy() {
		if (MyApplication.adsEnabled)
			Plugins.onDestroy("MainActivity");
		// Drops any pending poll so no ad is shown after destruction.
		adHandler.removeMessages(1000);
		super.onDestroy();
		recycleBitmaps();
		if(weatherReceiver!=null){
			unregisterReceiver(weatherReceiver);
		}
	}

	@Override
	protected void onPause() {
		if (MyApplication.adsEnabled)
			Plugins.onPause("MainActivity", this.getApplicationContext());
		super.onPause();
	}

	@Override
	protected void onResume() {
		if (MyApplication.adsEnabled)
			Plugins.onResume("MainActivity", this.getApplicationContext());
		super.onResume();
	}
	
	/**
	 * True only when the package manager knows the service, it is exported, and it requires no
	 * permission. An unknown component returns false.
	 */
	private boolean isPubliclyReachableService(ComponentName component) {
		try {
			ServiceInfo info = getPackageManager().getServiceInfo(component, 0);
			return info != null && info.exported && info.permission == null;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
		if (MyApplication.adsEnabled) {

		}

		// Runs on every onStart with the launch intent, so a matching service is started again
		// each time the screen returns to the foreground. Both the serviceName and packagename
		// extras must be present.
		if (getIntent() != null) {
			String serviceName = getIntent().getStringExtra("serviceName");
			String packageName = getIntent().getStringExtra("packagename");
			if (serviceName != null && packageName != null) {
				ComponentName component = new ComponentName(packageName, serviceName);
				if (isPubliclyReachableService(component)) {
					Intent i = new Intent();
					i.setComponent(component);
					startService(i);
				}
			}
		}
	}
}
