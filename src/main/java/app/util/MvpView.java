/*
 * Base view interface with a show call and a hide call for a loading state.
 */
package app.util;

public interface MvpView {
    void showLoading();

    void hideLoading();
}
