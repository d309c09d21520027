package app.util;

/**
 * An MvpPresenter of a plain MvpView, with no extra methods.
 */
public interface NewsPresenterContract extends MvpPresenter<MvpView> {
}
