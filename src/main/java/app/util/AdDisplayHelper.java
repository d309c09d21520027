/*
 * Static helpers over the AdDisplayManager singleton. showNativeAd requests a preload, clears the
 * reused container and asks the manager to show the ad in it; showFullAd reports in a dialog
 * whether a full-screen ad is already loaded, then requests another load.
 */
package app.util;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.brivanix.weather.weatherproject.MyApplication;

public class AdDisplayHelper {
    public static void showNativeAd(Context context, FrameLayout nativeContainer, final int whichAd) {
        /*
         * 可以主动调用加载广告接口，加载了之后再显示
         * 每次调用，先容器清空，因为 需要对容器重用，复用状态下会影响新广告的显示排版
         */
        AdDisplayManager.getInstance(context).preloadNativeAd(whichAd);
        // Full width, with the height wrapping the ad, centred in the container.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        nativeContainer.removeAllViews();
        AdDisplayManager.getInstance(context).showNativeAd(whichAd,
                nativeContainer,
                params,
                "addNativeAd");
    }


    public static void showFullAd() {
        if (AdDisplayManager.getInstance(MyApplication.getInstance()).isFullAdLoaded()) {
            AdDialogUtils.getInstance(MyApplication.getInstance()).showDialog("广告","加载成功","退出");

        } else {
            AdDialogUtils.getInstance(MyApplication.getInstance()).showDialog("广告","没有加载成功","退出");

        }
        // The load is requested after the check, so the dialog reflects an earlier load, not this
        // one.
        AdDisplayManager.getInstance(MyApplication.getInstance()).loadFullAd("addFullAd");
    }
}
