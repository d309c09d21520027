/*
 * Presenter lifecycle: attachView gives the presenter its view and detachView releases it.
 */
package app.util;

public interface MvpPresenter<T extends MvpView> {
    void attachView(T view);
    void detachView();
}
