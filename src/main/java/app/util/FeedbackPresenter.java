/*
 * Presenter built by injection; it stores the given ContentRepository and defines nothing beyond
 * its constructor.
 */
package app.util;

import javax.inject.Inject;

public class FeedbackPresenter extends BasePresenter<MvpView> implements VideoPresenterContract {
        private ContentRepository dataManager;

        @Inject
        public FeedbackPresenter(ContentRepository dataManager) {
            this.dataManager = dataManager;
        }
    }
