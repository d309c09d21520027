/*
 * Runs the start-up sequence for news categories: log in and store the token, fetch and store the
 * language list, fetch and store the categories for the stored language, then choose what the view
 * shows first. The three network steps are chained with flatMap and map, and a failure or an empty
 * response at any step ends in the error consumer. The fields token and langId carry values from
 * one step to the next. The loading flag stops a second call from starting a parallel chain until
 * the first one ends.
 */
package app.util;

import android.text.TextUtils;

import com.brivanix.weather.weatherproject.MyApplication;
import com.brivanix.weather.weatherproject.youtube.model.bean.db.Language;
import com.brivanix.weather.weatherproject.youtube.model.bean.db.NewsCategory;
import com.brivanix.weather.weatherproject.youtube.model.bean.http.request.GetCategoryListParam;
import com.brivanix.weather.weatherproject.youtube.model.bean.http.request.LoginParam;
import com.brivanix.weather.weatherproject.youtube.model.bean.http.request.SingleTokenParam;
import com.brivanix.weather.weatherproject.youtube.model.bean.http.response.BaseResposeBean;
import com.brivanix.weather.weatherproject.youtube.model.bean.http.response.CategoryBean;
import com.brivanix.weather.weatherproject.youtube.model.bean.http.response.LangNameBean;
import com.brivanix.weather.weatherproject.youtube.model.bean.http.response.TokenBean;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public class LanguageCategoryPresenter extends BasePresenter<CategoryContract.View> implements CategoryContract.Presenter {
        private ContentRepository dataManager;
        /**
         * Set from the login response and reused by the two later requests.
         */
        private String token;
        /**
         * Read from the repository after the languages are saved; saveCategories tags every
         * category with it, so it must be set before that call.
         */
        private int langId;
        private int categoryId;
        private boolean loading=false; //是否在加载中,避免重新加载
        /**
         * One shared instance whose language id is changed before each showCategory call.
         */
        private NewsCategory defaultCategory;

        @Inject
        public LanguageCategoryPresenter(ContentRepository dataManager) {
            this.dataManager = dataManager;
            // Arguments follow the order used in saveCategories: category id 1, language id 1,
            // name "en".
            defaultCategory=new NewsCategory(1l,1l,"en");
            loading=false;
        }

    /**
     * 先登陆再获取语言列表和新闻类型列表
     */
    @Override
    public void loadCategories() {
        //如果是正在加载中,则不再加载
        if(!loading){
           // loading returns to false only in the two subscriber callbacks, so calls made before
           // the chain ends return at once.
           loading=true;
        }else{
           return;
        }

        //当前正在加载中 ,如果还在加载中,则什么也不做.加载完毕后自动关闭
           dataManager.login(new LoginParam(MyApplication.loginId, Md5Util.md5(MyApplication.loginId)))
                .flatMap(new Function<BaseResposeBean<TokenBean>, Flowable<BaseResposeBean<LangNameBean>>>() {
                    @Override
                    public Flowable<BaseResposeBean<LangNameBean>> apply(@NonNull BaseResposeBean<TokenBean> tokenBeanBaseResposeBean) throws Exception {
                        // getData() is not null-checked here; a missing body throws inside the
                        // chain and reaches the error consumer like any other failure.
                        token = tokenBeanBaseResposeBean.getData().getToken();

                        //如果token是空,就抛出异常,如果不是空就保存在本地
                        if (TextUtils.isEmpty(token)) {
                            // Thrown inside flatMap, this ends the chain in the error consumer,
                            // which resets loading and shows the error.
                            throw  new NullPointerException("token is not allowed null");
                        }else{
                            dataManager.saveToken(token);
                        }

                        return dataManager.getLanguageList(new SingleTokenParam(token));
                    }
                }).flatMap(new Function<BaseResposeBean<LangNameBean>, Flowable<BaseResposeBean<CategoryBean>>>() {
                    @Override
                    public Flowable<BaseResposeBean<CategoryBean>> apply(@NonNull BaseResposeBean<LangNameBean> langNameBeanBaseResposeBean) throws Exception {

                        // A null response, missing data or an empty list all count as failure, so
                        // nothing is saved for an empty language list.
                        if(langNameBeanBaseResposeBean ==null||langNameBeanBaseResposeBean.getData()==null	|| langNameBeanBaseResposeBean.getData().getList()==null|| langNameBeanBaseResposeBean.getData().getList().size()<=0 ){
                            throw  new NullPointerException("langNameBeanBaseResposeBean is not allow is "+langNameBeanBaseResposeBean);
                        }
                        saveLanguages(langNameBeanBaseResposeBean);
                        // The id comes from what the repository has stored, not from the response
                        // just saved.
                        langId = dataManager.getLangId();
                        return dataManager.getCategoryList(new GetCategoryListParam(token, langId));
                    }
                }).map(new Function<BaseResposeBean<CategoryBean>, String>() {//获取第一个分类id,并存到本地,结束
                    @Override
                    public String apply(@NonNull BaseResposeBean<CategoryBean> categoryBeanBaseResposeBean) throws Exception {
                        if( categoryBeanBaseResposeBean ==null|| categoryBeanBaseResposeBean.getData()==null	||  categoryBeanBaseResposeBean.getData().getList()==null|| categoryBeanBaseResposeBean.getData().getList().size()<=0 ){
                            throw  new NullPointerException("categoryBeanBaseResposeBean is not allow is "+ categoryBeanBaseResposeBean);
                        }
                        saveCategories(categoryBeanBaseResposeBean);

                        // The first category in response order becomes the stored current
                        // category.
                        categoryId = categoryBeanBaseResposeBean.getData().getList().get(0).getCat_id();
                        dataManager.saveCatId(categoryId);
                        // The string only signals completion; the subscriber ignores it.
                        return "ok";
                    }
                })
                .compose(RxSchedulers.<String>ioToMainTransformer())
                .subscribe(new Consumer<String>() {
                               @Override
                               public void accept(@NonNull String s) throws Exception {
                                   // Runs on success only; on failure the view gets showError and
                                   // no default is chosen.
                                   applyDefaultLanguage();
                                   //重置状态
                                   loading=false;
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(@NonNull Throwable throwable) throws Exception {
                                //显示出错
                                loading=false;
                                view.showError();
                            }
                        });
    }

        /* 根据保存的语言id或系统语言,显示默认分类或空页面 */
        private void applyDefaultLanguage() {
          // Example: a stored locate id found in languageNames with code "de" sets the default
          // category's language to that id and shows it, while a code of "en" shows the empty page
          // instead. Only the fallback branch saves a language id.
          int locateId =dataManager.getLocateId();
          Locale locale= Locale.getDefault();
          if (LanguageCodes.getInstance().languageNames.containsKey(locateId)){
              String code=LanguageCodes.getInstance().languageNames.get(locateId);
              if (code.equals(Locale.ENGLISH.getLanguage())){
                  //默认语言和英语相同
                  view.showEmpty();
              }else {
                  //默认语言不是英语
                  defaultCategory.setLangId((long) locateId);
                  view.showCategory(defaultCategory);
              }
          }else {
              // Locale.equals also compares country and variant, so en_US is not equal here and
              // goes on to the lookup below.
              if (locale.equals(Locale.ENGLISH)){
                  //本地语言是英语
                          view.showEmpty();

              }else {
                  //本地的语言在列表中不存在
                      if (!AppConfig.LANGUAGE_CODES.contains(locale.getLanguage())){
                          //本地的语言在AppConfig中也不存在
                          view.showEmpty();
                      }else {
                          // Index into AppConfig.LANGUAGE_CODES, found by the locale's language
                          // code.
                          final int langId=AppConfig.LANGUAGE_CODES.indexOf(locale.getLanguage());
                          if (langId==0){
                              //match is English
                              view.showEmpty();
                          }else {
                              // Language ids are one more than the list index: a code at index 3
                              // gives id 4.
                              int defaultLangId=langId+1;
                              dataManager.saveLangId(defaultLangId);
                              defaultCategory.setLangId((long) defaultLangId);
                              view.showCategory(defaultCategory);
                          }
                      }
              }
          }
        }

        /**
         * Maps each list entry to a Language with its id and name and starts the insert; nothing
         * observes when or whether it finishes.
         */
        private void saveLanguages(BaseResposeBean<LangNameBean> baseResposeBean) {
            List<Language> languages = new ArrayList<>();
            for (LangNameBean.ListBean listBean : baseResposeBean.getData().getList()) {
                languages.add(new Language((long) listBean.getLang_id(), listBean.getLang_name()));
            }
            dataManager.insertLanguages(languages)
                    .subscribe();
        }

        /**
         * Called only after the map step has rejected empty lists, so here the delete below always
         * runs, replacing this language's stored categories.
         */
        private void saveCategories(BaseResposeBean<CategoryBean> baseResposeBean) {
            List<NewsCategory> newsCategories = new ArrayList<>();
            for (CategoryBean.ListBean listBean : baseResposeBean.getData().getList()) {
                newsCategories.add(new NewsCategory((long) listBean.getCat_id(), (long) langId, listBean.getCat_name()));
            }


            if (newsCategories == null || newsCategories.size() <= 0) {
                //禁止操作，避免删除了之前的值
            } else {
                // The insert is subscribed right after this, without waiting for the delete to
                // complete.
                dataManager.deleteCategoriesByLanguage((long) langId).subscribe();
            }
            dataManager.insertNewsCategories(newsCategories)
                    .subscribe();
        }

    }
