package app.util;

import android.app.Activity;

/**
 * Page-level view with the article content, its source URL, the saved state and a completion
 * call. No list data passes through it.
 */
public interface NewsPageContract {
    interface View extends MvpView {
        Activity getHostActivity();

        void showContent(String content);

        void showSaved(boolean saved);

        void showSourceUrl(String sourceUrl);

        void onComplete();

        void showEmpty();

        void showError();
    }

    interface Presenter extends MvpPresenter<View> {
        void loadNewsDetail(long id);
        void openSourceUrl();
        void copySourceUrl();
    }
}
