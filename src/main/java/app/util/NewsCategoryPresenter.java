/*
 * Loads the news category list from the repository on the io scheduler and passes it to the view
 * on the main thread, or shows the view's empty state on failure. The loading flag keeps a second
 * request from starting while one is running.
 */
package app.util;

import com.brivanix.weather.weatherproject.youtube.model.bean.db.NewsCategory;

import io.reactivex.annotations.NonNull;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class NewsCategoryPresenter extends BasePresenter<CategoryListContract.View> implements CategoryListContract.Presenter {
    private ContentRepository repository;

    /**
     * Set before a request starts and cleared in both result handlers; while it is true,
     * loadCategories returns without doing anything.
     */
    private boolean loading = false;

    @Inject
    public NewsCategoryPresenter(ContentRepository repository) {
        this.repository = repository;
        loading = false;
    }

    @Override
    public void loadCategories() {
        if (!loading) {
            loading = true;

            addSubscription(repository.getNewsCategories(1)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<List<NewsCategory>>() {
                        @Override
                        public void accept(@NonNull List<NewsCategory> newsCategories) throws Exception {
                            view.showCategories(newsCategories);
                            // Cleared after the view has the list, so a new load can start.
                            loading = false;
                        }

                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(@NonNull Throwable throwable) throws Exception {
                            // The error is logged and the view shows its empty state; clearing
                            // loading allows another attempt.
                            LogUtil.logException(throwable);
                            view.showEmpty();
                            loading = false;
                        }
                    }));
        }
    }

}
