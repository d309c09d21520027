package app.util;

/**
 * An MvpPresenter of a plain MvpView, with no extra methods.
 */
public interface VideoPresenterContract extends MvpPresenter<MvpView> {
}
