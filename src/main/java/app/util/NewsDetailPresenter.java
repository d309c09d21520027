/*
 * Drives a news detail screen. For one id it loads the saved flag and the article content, and it
 * keeps the loaded detail so the source URL can later be opened with an ACTION_VIEW intent or
 * shared. It also saves or removes the favorite row. Both loads use
 * RxSchedulers.ioToMainTransformer so view calls run on the main thread, while the favorite writes
 * run on the io scheduler and their results are not observed. openSourceUrl and copySourceUrl
 * depend on loadNewsDetail having delivered a detail first.
 */
package app.util;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.brivanix.weather.weatherproject.MyApplication;
import com.brivanix.weather.weatherproject.R;
import com.brivanix.weather.weatherproject.youtube.model.bean.db.SaveNewsEntity;
import com.brivanix.weather.weatherproject.youtube.model.bean.http.request.GetNewsDetailParam;
import com.brivanix.weather.weatherproject.youtube.model.bean.http.response.BaseResposeBean;
import com.brivanix.weather.weatherproject.youtube.model.bean.http.response.NewsDetailContentBean;

import io.reactivex.annotations.NonNull;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class NewsDetailPresenter extends BasePresenter<NewsPageContract.View> implements NewsPageContract.Presenter {
    ContentRepository repository;
    /**
     * Read once from the repository at construction and reused for every detail request.
     */
    private String token;
    /**
     * Set by each detail response, and set to null when a response carries no data; the two URL
     * methods read it and do nothing while it is null.
     */
    private NewsDetailContentBean newsDetailEntity;

    @Inject
    public NewsDetailPresenter(ContentRepository repository) {
        this.repository = repository;
        token = repository.getToken();
    }


    /**
     * The two requests run independently and may finish in either order. showSaved(true) means
     * the first saved row for this id exists and has a non-null newsId; anything else, including
     * an error, gives false.
     */
    @Override
    public void loadNewsDetail(long id) {
        Disposable disposable = repository.getSavedNews(id)
                .compose(RxSchedulers.<List<SaveNewsEntity>>ioToMainTransformer())
                .subscribe(new Consumer<List<SaveNewsEntity>>() {
                    @Override
                    public void accept(@NonNull List<SaveNewsEntity> newsEntities) throws Exception {
                        if (newsEntities != null && newsEntities.size() > 0) {
                            if (newsEntities.get(0) != null && newsEntities.get(0).getNewsId() != null)
                                view.showSaved(true);
                            else
                                view.showSaved(false);
                        } else view.showSaved(false);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        LogUtil.logException(throwable);
                        view.showSaved(false);
                    }
                });
        addSubscription(disposable);

        disposable = repository.getNewsDetail(new GetNewsDetailParam(token, id))
                .compose(RxSchedulers.<BaseResposeBean<NewsDetailContentBean>>ioToMainTransformer())
                .subscribe(new Consumer<BaseResposeBean<NewsDetailContentBean>>() {
                    @Override
                    public void accept(@NonNull BaseResposeBean<NewsDetailContentBean> newsDetailContentBeanBaseResposeBean) throws Exception {
                        // The data is stored before the null check, so an empty response clears
                        // any earlier detail.
                        newsDetailEntity = newsDetailContentBeanBaseResposeBean.getData();

                        // On empty data showEmpty is called without onComplete, unlike the content
                        // and error paths, which both call onComplete first.
                        if (newsDetailEntity == null)  {
                            view.showEmpty();
                        } else {
                            view.onComplete();
                            view.showContent(newsDetailEntity.getContent());
                            view.showSourceUrl(newsDetailEntity.getSource_url());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        // The error path shows a toast, logs, then calls onComplete before
                        // showError.
                        ToastUtils.showShortToast(MyApplication.instance.getResources().getString(R.string.net_state_exp));
                        LogUtil.logException(throwable);
                        view.onComplete();
                        view.showError();
                    }
                });
        addSubscription(disposable);
    }

    /**
     * Does nothing until a detail with a non-empty source URL has loaded. FLAG_ACTIVITY_NEW_TASK is
     * needed because the activity is started from the application context rather than from an
     * activity.
     */
    @Override
    public void openSourceUrl() {
        if (newsDetailEntity == null || TextUtils.isEmpty(newsDetailEntity.getSource_url())) return;
        Uri uri = Uri.parse(newsDetailEntity.getSource_url());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MyApplication.instance.startActivity(intent);
    }


    public void setFavorite(boolean favorite, Long id) {
        if (favorite) {
            // id fills both of the first two SaveNewsEntity arguments, and the current time in
            // milliseconds is the third.
            SaveNewsEntity entity = new SaveNewsEntity(id, id, new Date().getTime());
            Disposable disposable = repository.saveNews(entity)
                    .subscribeOn(Schedulers.io())
                    .subscribe();
            addSubscription(disposable);
            // The view is updated right away, before the io-thread write has finished or failed;
            // both branches pass the requested state straight to showSaved.
            view.showSaved(favorite);
        } else {
            Disposable disposable = repository.deleteSavedNews(id)
                    .subscribeOn(Schedulers.io())
                    .subscribe();
            addSubscription(disposable);
            view.showSaved(favorite);
        }
    }

    @Override
    public void copySourceUrl() {
        // The URL is handed to ShareUtils.shareText with the host activity; nothing happens until
        // a detail with a non-empty source URL has loaded.
        if(newsDetailEntity != null && !TextUtils.isEmpty(newsDetailEntity.getSource_url()))
            ShareUtils.shareText(view.getHostActivity(), newsDetailEntity.getSource_url());
    }
}
