package app.util;

/**
 * A raw MvpPresenter with no view type bound and no extra methods.
 */
public interface NewsPresenterContract extends MvpPresenter {
}
