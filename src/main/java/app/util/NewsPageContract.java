package app.util;

import android.app.Activity;

/**
 * Page-level view with messages, warnings, the refresh indicator and a completion call. No list
 * data passes through it.
 */
public interface NewsPageContract {
    interface View2 extends MvpView {
        Activity getHostActivity();

        void showMessage(String message);

        void setRefreshing(boolean b);

        void showWarning(String msg);

        void onComplete();

        void showEmpty();

        void showError();
    }

    interface Presenter extends MvpPresenter<View2> {
        void loadNewsDetail(long id);
        void openSourceUrl();
        void copySourceUrl();
    }
}
