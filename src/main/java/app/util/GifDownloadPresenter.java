/*
 * Presents one GIF to a view. It fetches the image file through ImageDownloader and then either
 * passes the file to the share sheet (save) or reports the saved path with toasts and an analytics
 * event (download). It also loads GIFs related to the same category and id. Each request goes
 * through RxSchedulers.ioToMainTransformer so view callbacks run on the main thread, and every
 * subscription is handed to addSubscription. The inherited view field must be set before any of
 * these methods run.
 */
package app.util;

import com.brivanix.weather.weatherproject.MyApplication;
import com.brivanix.weather.weatherproject.R;
import com.brivanix.weather.weatherproject.youtube.model.bean.db.GifsEntity;
import com.brivanix.weather.weatherproject.youtube.model.bean.http.request.GetRelatedGifsParam;
import com.brivanix.weather.weatherproject.youtube.model.bean.http.response.BaseResposeBean;
import com.brivanix.weather.weatherproject.youtube.model.bean.http.response.GifsBean;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import io.reactivex.annotations.NonNull;

import java.io.File;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class GifDownloadPresenter extends BasePresenter<GifsActivityContract.View> implements GifsActivityContract.Presenter {

    private ContentRepository repository;
    /**
     * Glide options with loading and error drawables, HIGH priority, RESOURCE disk caching (the
     * decoded, transformed result is cached) and fitCenter scaling.
     */
    private RequestOptions placeholderOptions;
    /**
     * Same priority and disk cache strategy as placeholderOptions, but with no placeholder, no
     * error image and no scaling.
     */
    private RequestOptions downloadOptions;

    @Inject
    public GifDownloadPresenter(ContentRepository repository) {
        this.repository = repository;
        placeholderOptions = new RequestOptions()
                .placeholder(R.mipmap.default_loading_img)
                .error(R.mipmap.default_error_img)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .fitCenter();
        downloadOptions = new RequestOptions()
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
    }

    /**
     * Downloads the GIF off the main thread and passes the file to the share sheet. showProgress is
     * set before the request, and hideProgress is called on both success and failure, so the first
     * state always ends however the download goes.
     */
    @Override
    public void save(GifsEntity gifsEntity) {
        view.showProgress();
        Disposable disposable = ImageDownloader.downloadImageObservable(gifsEntity.getUrl()).compose(RxSchedulers.<File>ioToMainTransformer())
                .subscribe(new Consumer<File>() {
                    @Override
                    public void accept(@NonNull File file) throws Exception {
                        view.hideProgress();
                        LogUtil.log("保存成功-->" + file.getAbsolutePath());
                        ShareUtils.shareImage(view.getHostActivity(), file);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        // On failure only the progress is cleared: nothing is shown to the user
                        // and the throwable is not logged.
                        view.hideProgress();
                        LogUtil.log("保存失败--");
                    }
                });
        addSubscription(disposable);
    }

    @Override
    public void download(GifsEntity gifsEntity) {
        // Unlike save, no progress indicator is used; the user gets a short toast now and a second
        // toast when the request ends, whichever way it ends.
        ToastUtils.showShortToast(view.getContext().getResources().getString(R.string.downloading));
        Disposable disposable = ImageDownloader.downloadImageObservable(gifsEntity.getUrl()).compose(RxSchedulers.<File>ioToMainTransformer())
                .subscribe(new Consumer<File>() {
                    @Override
                    public void accept(@NonNull File file) throws Exception {
                        LogUtil.log("保存成功-->" + file.getAbsolutePath());
                        // Success is logged as an analytics event with the absolute path, then
                        // download_success is formatted with the file and
                        // AdDisplayHelper.showFullAd is called.
                        AdDialogUtils.getInstance(MyApplication.instance).logEvent("Gif下载", "下载成功", file.getAbsolutePath());
                        ToastUtils.showLongToast(String.format(view.getContext().getResources().getString(R.string.download_success), file.getAbsoluteFile()));
                        AdDisplayHelper.showFullAd();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        LogUtil.log("保存失败--");
                        // The failure event carries throwable.getMessage(), which is null for
                        // exceptions created without a message.
                        AdDialogUtils.getInstance(MyApplication.instance).logEvent("Gif下载", "下载失败", throwable.getMessage());
                        ToastUtils.showShortToast(view.getContext().getResources().getString(R.string.download_failed));
                    }
                });
        addSubscription(disposable);
    }

    @Override
    public void loadRelated(GifsEntity gifsEntity) {
        // The id is a Long cut to int with intValue(), so an id above Integer.MAX_VALUE wraps to a
        // different number, and a null id throws here before any request exists.
        Disposable disposable = repository.getRelatedGifs(new GetRelatedGifsParam(repository.getToken(), gifsEntity.getCat_id(), gifsEntity.getId().intValue()))
                .compose(RxSchedulers.<BaseResposeBean<GifsBean>>ioToMainTransformer())
                .subscribe(new Consumer<BaseResposeBean<GifsBean>>() {
                    @Override
                    public void accept(@NonNull BaseResposeBean<GifsBean> gifsBeanBaseResposeBean) throws Exception {
                        // The related list is shown only when the response, its data and its list
                        // are all non-null, and it is mapped under the current GIF's cat_id.
                        if (gifsBeanBaseResposeBean != null && gifsBeanBaseResposeBean.getData() != null && gifsBeanBaseResposeBean.getData().getList() != null)
                            view.showGifs(EntityMapper.toGifEntitiesFromResponse(gifsEntity.getCat_id(), gifsBeanBaseResposeBean));
                    }
                }, new Consumer<Throwable>() {
                    // Errors from the related request are dropped without logging and without any
                    // change to the view.
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {

                    }
                });
        addSubscription(disposable);
    }
}
