/*
 * Drives the category screen's startup. It logs in, stores the token, fetches and saves the
 * language list, then fetches, saves and selects the news categories for the stored language id.
 * login() runs these steps as one RxJava chain in which each step throws on an empty response, so
 * any gap ends in the error consumer and view.showError. On success it either resolves the current
 * city's country through detectLocale or adds the weather category directly. detectLocale shows
 * that category only for a US country code and shows an empty view otherwise. The loading, token,
 * langId and selectedCatId fields carry state between the chain's steps.
 */
package app.util;

import android.text.TextUtils;

import com.brivanix.weather.weatherproject.MyApplication;
import com.brivanix.weather.weatherproject.activity.MainAppActivity;
import com.brivanix.weather.weatherproject.youtube.model.bean.db.Language;
import com.brivanix.weather.weatherproject.youtube.model.bean.db.NewsCategory;
import com.brivanix.weather.weatherproject.youtube.model.bean.http.request.GetCategoryListParam;
import com.brivanix.weather.weatherproject.youtube.model.bean.http.request.LoginParam;
import com.brivanix.weather.weatherproject.youtube.model.bean.http.request.SingleTokenParam;
import com.brivanix.weather.weatherproject.youtube.model.bean.http.response.BaseResposeBean;
import com.brivanix.weather.weatherproject.youtube.model.bean.http.response.CategoryBean;
import com.brivanix.weather.weatherproject.youtube.model.bean.http.response.LangNameBean;
import com.brivanix.weather.weatherproject.youtube.model.bean.http.response.TokenBean;

import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import io.reactivex.BackpressureStrategy;
import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class WeatherPresenter extends BasePresenter<NewsCategoryContract.View> implements NewsCategoryContract.Presenter {
    /**
     * True from the start of login until its success or error consumer runs; a second login call
     * in between returns at once instead of starting another chain.
     */
    private boolean loading = false;
    private ContentRepository repository;
    private NewsCategory defaultCategory;
    private int langId;
    /**
     * Set in the first flatMap and read by the next step to build the category request.
     */
    private String token;
    /**
     * The cat_id of the first category in the server's list, also saved through the repository.
     */
    private int selectedCatId;

    @Inject
    public WeatherPresenter(ContentRepository repository) {
        this.repository = repository;
        defaultCategory = new NewsCategory(1L, 1L, "en");
        loading = false;
    }

    /**
     * Builds a fixed category with id 11, language 1 and name Weather and passes it to the view.
     */
    private void addWeatherCategory() {
        repository.getLocateId();
        Locale.getDefault();

        NewsCategory category = new NewsCategory(11L, 1L, "Weather");
        view.showCategory(category);
    }

    /**
     * Converts each server entry to a Language keyed by its lang_id. The insert is subscribed and
     * forgotten, so its outcome never reaches login's chain. The caller has already checked that
     * data and list are non-null and non-empty.
     */
    private void saveLanguages(BaseResposeBean<LangNameBean> langNameBeanBaseResposeBean) {
        List<Language> list = new ArrayList<>();
        for (LangNameBean.ListBean bean : langNameBeanBaseResposeBean.getData().getList()) {
            Language language = new Language(Long.valueOf(bean.getLang_id()), bean.getLang_name());
            list.add(language);
        }
        repository.insertLanguages(list).subscribe();
    }

    /**
     * Uses the langId field as the language id of every row, so that field must be assigned
     * before this runs.
     */
    private void saveCategories(BaseResposeBean<CategoryBean> categoryBeanBaseResposeBean) {
        List<NewsCategory> list = new ArrayList<>();
        for (CategoryBean.ListBean bean : categoryBeanBaseResposeBean.getData().getList()) {
            // With langId 2 and server entries (5, Sports) and (7, Tech), this builds
            // NewsCategory(5, 2, Sports) and NewsCategory(7, 2, Tech), deletes the stored
            // categories of language 2, then inserts these two.
            NewsCategory category = new NewsCategory(Long.valueOf(bean.getCat_id()), Long.valueOf(langId), bean.getCat_name());
            list.add(category);
        }
        if (list != null && list.size() > 0) {
            // The delete is subscribed before the insert so stored categories of this language are
            // replaced rather than merged; with synchronous Flowables like DbDataSourceImpl's, the
            // delete finishes first. An empty server list would never wipe the stored rows.
            repository.deleteCategoriesByLanguage(Long.valueOf(langId)).subscribe();
        }
        repository.insertNewsCategories(list).subscribe();
    }

    @Override
    public void login() {
        if (loading) {
            return;
        }
        loading = true;
        // Both the login id and its MD5 digest come from MyApplication.loginId, so the request is
        // the same on every call.
        repository.login(new LoginParam(MyApplication.loginId, Md5Util.md5(MyApplication.loginId)))
                .flatMap(new Function<BaseResposeBean<TokenBean>, Flowable<BaseResposeBean<LangNameBean>>>() {
                    @Override
                    public Flowable<BaseResposeBean<LangNameBean>> apply(@NonNull BaseResposeBean<TokenBean> tokenBeanBaseResposeBean) throws Exception {
                        // If getData() returns null, a NullPointerException is thrown here, and
                        // RxJava turns it into onError just like the explicit throw below.
                        WeatherPresenter.this.token = tokenBeanBaseResposeBean.getData().getToken();
                        if (TextUtils.isEmpty(WeatherPresenter.this.token)) {
                            throw new NullPointerException("token is not allowed null");
                        }
                        // The token is saved before the language request, so it persists even if
                        // later steps fail.
                        repository.saveToken(token);
                        return repository.getLanguageList(new SingleTokenParam(WeatherPresenter.this.token));
                    }
                })
                .flatMap(new Function<BaseResposeBean<LangNameBean>, Flowable<BaseResposeBean<CategoryBean>>>() {
                    @Override
                    public Flowable<BaseResposeBean<CategoryBean>> apply(@NonNull BaseResposeBean<LangNameBean> langNameBeanBaseResposeBean) throws Exception {
                        // Any null wrapper, null data, null list or empty list drops to the else
                        // branch and so to the error consumer.
                        if (langNameBeanBaseResposeBean != null && langNameBeanBaseResposeBean.getData() != null && langNameBeanBaseResposeBean.getData().getList() != null && langNameBeanBaseResposeBean.getData().getList().size() > 0) {
                            saveLanguages(langNameBeanBaseResposeBean);
                            // saveCategories in the next step depends on langId being set first.
                            langId = repository.getLangId();
                            // The category request uses the stored language id, not an id from the
                            // language list just received.
                            return repository.getCategoryList(new GetCategoryListParam(WeatherPresenter.this.token, langId));
                        } else {
                            throw new NullPointerException("langNameBeanBaseResposeBean is not allow is " + langNameBeanBaseResposeBean);
                        }
                    }
                })
                .map(new Function<BaseResposeBean<CategoryBean>, String>() {
                    @Override
                    public String apply(@NonNull BaseResposeBean<CategoryBean> categoryBeanBaseResposeBean) throws Exception {
                        if (categoryBeanBaseResposeBean != null && categoryBeanBaseResposeBean.getData() != null && categoryBeanBaseResposeBean.getData().getList() != null  && categoryBeanBaseResposeBean.getData().getList().size() > 0) {
                            saveCategories(categoryBeanBaseResposeBean);
                            // The first category returned becomes the selected one; with entries
                            // (5, Sports) and (7, Tech), selectedCatId is 5.
                            selectedCatId = categoryBeanBaseResposeBean.getData().getList().get(0).getCat_id();
                            repository.saveCatId(selectedCatId);
                            return "ok";
                        } else {
                            throw new NullPointerException("categoryBeanBaseResposeBean is not allow is " + categoryBeanBaseResposeBean);
                        }
                    }
                })
                .compose(RxSchedulers.ioToMainTransformer())
                .subscribe(new Consumer<String>() {
            @Override
            public void accept(@NonNull String o) throws Exception {
                // A known city name goes through detectLocale; with no city, or a blank name, the
                // weather category is added without any country check.
                if (MainAppActivity.currentCity != null && !TextUtils.isEmpty(MainAppActivity.currentCity.getCityName())) {
                    detectLocale(MainAppActivity.currentCity.getCityName());
                } else {
                    addWeatherCategory();
                }
                // loading is cleared here and in the error consumer; both are needed, or every
                // later login call would return early.
                loading = false;
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(@NonNull Throwable throwable) throws Exception {
                loading = false;
                if (view != null) {
                    view.showError();
                }
            }
        });
    }


    @Override
    public void detectLocale(final String country) {
        addSubscription(Flowable.create(new FlowableOnSubscribe<String>() {
                    @Override
                    public void subscribe(FlowableEmitter<String> emitter) throws Exception {
                        String countryCode;
                        if (country != null) {
                            // Here country is treated as a place name to look up; login passes the
                            // current city's name.
                            countryCode = CountryGeocoder.getInstance().getCountryCode(country);
                        } else {
                            countryCode = Locale.getDefault().getCountry();
                        }
                        // no country code found: the literal "null" is emitted instead
                        if (countryCode == null || countryCode.length() <= 0) {
                            emitter.onNext("null");
                            emitter.onComplete();
                        }
                        // If the code was missing, the emitter is already complete and these two
                        // calls are ignored, so only "null" reaches the subscriber.
                        emitter.onNext(countryCode);
                        emitter.onComplete();
                    }
                }, BackpressureStrategy.BUFFER).compose(RxSchedulers.ioToMainTransformer())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(@NonNull String s) throws Exception {
                        // Matching ignores case, so us and US both add the weather category;
                        // "null" and every other code show the empty state.
                        if (s.equalsIgnoreCase("US")) {
                            addWeatherCategory();
                        } else if (view != null) {
                            view.showEmpty();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        if (view != null) {
                            view.showError();
                        }
                    }
                }));
    }
}
