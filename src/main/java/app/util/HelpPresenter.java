/*
 * Presenter built by injection; it stores the given ContentRepository and defines nothing beyond
 * its constructor.
 */
package app.util;

import javax.inject.Inject;

public class HelpPresenter extends BasePresenter<MvpView> implements NewsPresenterContract {
        private ContentRepository dataManager;

        @Inject
        public HelpPresenter(ContentRepository dataManager) {
            this.dataManager = dataManager;
        }
    }
