/*
 * Loads GIF lists for a category into a view by combining a local database with the network.
 * loadGifs and loadMoreGifs concatenate a database Flowable with a network one, so the database is
 * read first. refreshGifs goes straight to the network. Network results are mapped with
 * EntityMapper, sorted with GifComparator and written through repository.insertGifs. The token is
 * read from the repository once, in the constructor, and reused for every request.
 */
package app.util;

import com.brivanix.weather.weatherproject.MyApplication;
import com.brivanix.weather.weatherproject.R;
import com.brivanix.weather.weatherproject.youtube.model.bean.db.GifsEntity;
import com.brivanix.weather.weatherproject.youtube.model.bean.http.request.GetGifsParam;
import com.brivanix.weather.weatherproject.youtube.model.bean.http.response.BaseResposeBean;
import com.brivanix.weather.weatherproject.youtube.model.bean.http.response.GifsBean;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

public class GifListPresenter extends BasePresenter<GifsContract.View> implements GifsContract.Presenter {

    private ContentRepository repository;
    /**
     * Orders each network list before it is shown or stored; database results pass on in the order
     * the repository gives them.
     */
    private GifComparator comparator;
    /**
     * Captured once at construction, so a token the repository obtains later is not seen by this
     * presenter.
     */
    private String token;

    @Inject
    public GifListPresenter(ContentRepository repository) {
        this.repository = repository;
        comparator = new GifComparator();
        token = repository.getToken();
    }


    /**
     * concat subscribes to the network source only after the database source completes. filter
     * drops empty lists, and first takes the first non-empty one and disposes of the rest.
     * So the network is called only when the database gives nothing for the category.
     */
    @Override
    public void loadGifs(final int catId) {
        view.showProgress();
        Flowable<List<GifsEntity>> fromDb = getGifsFromDb(catId);
        // The first page is requested with lastId 0 and a null refresh flag, unlike loadMoreGifs,
        // which passes true.
        Flowable<List<GifsEntity>> fromNetwork = getGifsFromNetwork(catId, 0, null);
        // If both sources yield nothing, an empty list is shown, which ends the spinner.
        Disposable disposable = Flowable.concat(fromDb, fromNetwork)
                .filter(new Predicate<List<GifsEntity>>() {
                    @Override
                    public boolean test(@NonNull List<GifsEntity> gifEntities) throws Exception {
                        LogUtil.log("====过滤=======newsEntities::" + gifEntities);
                        return gifEntities != null && gifEntities.size() > 0;
                    }
                })
                .first(new ArrayList<GifsEntity>())
                .subscribeOn(Schedulers.io())//获取数据的订阅执行在子线程
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<GifsEntity>>() {
                    @Override
                    public void accept(@NonNull List<GifsEntity> gifEntities) throws Exception {
                        view.hideProgress();
                        view.showGifs(gifEntities);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        // An error clears the progress but leaves the list as it was, with no
                        // toast.
                        view.hideProgress();
                    }

                });
        addSubscription(disposable);
    }

    /**
     * Checks connectivity first. When offline, a toast is shown, the view is reset and no request
     * is made. Otherwise the GIFs after lastId are sorted, saved and put ahead of what the view
     * already holds.
     */
    @Override
    public void refreshGifs(final int catId, final Long lastId) {
        if (!NetworkUtils.isNetworkAvailable()) {
            ToastUtils.showShortToast(MyApplication.getInstance().getResources().getString(R.string.net_not_connect));
            view.hideProgress();
        } else {
            // lastId is passed as given, possibly null, together with a null refresh flag.
            final Disposable disposable = repository.getGifs(new GetGifsParam(token, catId, lastId, null))
                    .map(new Function<BaseResposeBean<GifsBean>, List<GifsEntity>>() {
                        @Override
                        public List<GifsEntity> apply(@NonNull BaseResposeBean<GifsBean> gifsBeanBaseResposeBean) throws Exception {
                            List<GifsEntity> gifEntitiesFromResponse = EntityMapper.toGifEntitiesFromResponse(catId, gifsBeanBaseResposeBean);
                            Collections.sort(gifEntitiesFromResponse, comparator);
                            // The insert is subscribed with no subscribeOn, so it runs on the
                            // thread executing this map, and its result or error is not used.
                            repository.insertGifs(gifEntitiesFromResponse).subscribe();
                            return gifEntitiesFromResponse;
                        }
                    })
                    .compose(RxSchedulers.<List<GifsEntity>>ioToMainTransformer())
                    .subscribe(new Consumer<List<GifsEntity>>() {
                        @Override
                        public void accept(@NonNull List<GifsEntity> gifEntities) throws Exception {
                            view.hideProgress();
                            view.prependGifs(gifEntities);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(@NonNull Throwable throwable) throws Exception {
                            // Any failure, whether from the request, the mapping or the sort,
                            // shows the network-error toast.
                            ToastUtils.showShortToast(MyApplication.getInstance().getResources().getString(R.string.net_state_exp));
                            view.hideProgress();
                        }
                    });
            addSubscription(disposable);
        }
    }

    @Override
    public void loadMoreGifs(final int catId, Long lastId) {
        // The database page gets size 10, lastId and refresh true. The network call gets the same
        // lastId unboxed to long, so a null lastId throws while the chain is built. With no
        // first(), the network request is subscribed after the database page completes even when
        // the page had rows, and each non-empty list reaches showGifs in turn.
        Disposable disposable = Flowable.concat(getGifsFromDbPaged(catId, 10, lastId, true), getGifsFromNetwork(catId, lastId, true))
                .filter(new Predicate<List<GifsEntity>>() {
                    @Override
                    public boolean test(@NonNull List<GifsEntity> gifEntities) throws Exception {
                        LogUtil.log("====过滤=======newsEntities::" + gifEntities);
                        return gifEntities != null && gifEntities.size() > 0;
                    }
                })
                .defaultIfEmpty(new ArrayList<GifsEntity>(0))
                .subscribeOn(Schedulers.io())//获取数据的订阅执行在子线程
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<GifsEntity>>() {
                    @Override
                    public void accept(@NonNull List<GifsEntity> gifEntities) throws Exception {
                        // Because of the filter above, only the default empty list fails this
                        // check.
                        if (gifEntities != null && gifEntities.size() > 0) {
                            view.showGifs(gifEntities);
                        } else
                            ToastUtils.showShortToast(MyApplication.getInstance().getResources().getString(R.string.no_more_data));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        // No progress indicator is touched, since loadMoreGifs never shows one.
                        ToastUtils.showShortToast(MyApplication.getInstance().getResources().getString(R.string.net_state_exp));
                        LogUtil.logException(throwable);
                    }

                });
        addSubscription(disposable);
    }


    private Flowable<List<GifsEntity>> getGifsFromDb(int catId) {
        LogUtil.log("-----------GifPresenter.getGifsFromDBObservable");
        // The filter turns a null or empty result into completion with no item, which lets concat
        // move on to the network source.
        return repository.getGifs(catId, 20).filter(new Predicate<List<GifsEntity>>() {
            @Override
            public boolean test(@NonNull List<GifsEntity> gifEntities) throws Exception {
                LogUtil.log("打印gif------->" + gifEntities);
                return gifEntities != null && gifEntities.size() > 0;
            }
        });
    }

    private Flowable<List<GifsEntity>> getGifsFromDbPaged(int catId, int size, Long lastId, boolean refresh) {
        System.out.println("---------------GifPresenter.getGifsFromDBObservable");
        // size, lastId and refresh go to getGifsPage unchanged, with the same empty-list filter as
        // getGifsFromDb.
        return repository.getGifsPage(catId, size, lastId, refresh)
                .filter(new Predicate<List<GifsEntity>>() {
                    @Override
                    public boolean test(@NonNull List<GifsEntity> gifEntities) throws Exception {
                        return gifEntities != null && gifEntities.size() > 0;
                    }
                });
    }

    /**
     * The save is subscribed on the io scheduler, so the list moves downstream without waiting for
     * the write. An empty list is still passed to insertGifs.
     */
    private Flowable<List<GifsEntity>> getGifsFromNetwork(final int catId, long lastId, Boolean refresh) {
        return repository.getGifs(new GetGifsParam(token, catId, lastId, refresh))
                .map(new Function<BaseResposeBean<GifsBean>, List<GifsEntity>>() {
                    @Override
                    public List<GifsEntity> apply(@NonNull BaseResposeBean<GifsBean> gifsBeanBaseResposeBean) throws Exception {
                        LogUtil.log("===========执行网络的getNews==============");
                        List<GifsEntity> gifsEntity = EntityMapper.toGifEntitiesFromResponse(catId, gifsBeanBaseResposeBean);
                        // A null mapping result becomes an empty list, so doOnNext and the later
                        // filters always receive a list, never null.
                        if (gifsEntity == null) {
                            gifsEntity = new ArrayList<>();
                        } else
                            Collections.sort(gifsEntity, comparator);
                        return gifsEntity;
                    }
                })
                //网络数据请求回来一定要存储到数据库，故先doOnNext()操作
                .doOnNext(new Consumer<List<GifsEntity>>() {
                    @Override
                    public void accept(@NonNull List<GifsEntity> gifEntities) throws Exception {
                        repository.insertGifs(gifEntities).subscribeOn(Schedulers.io()).subscribe();
                    }
                });
    }
}
