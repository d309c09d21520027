/*
 * Base presenter that holds the attached view and a lazily created RxJava CompositeDisposable.
 * Subclasses register work with addSubscription, and detachView drops the view and disposes that
 * work.
 */
package app.util;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class BasePresenter<T extends MvpView> implements MvpPresenter<T> {
    protected CompositeDisposable subscriptions;
    protected T view;

    @Override
    public void attachView(T view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
        disposeAll();
    }

    protected void disposeAll() {
        if (subscriptions != null) {
            // clear disposes every held subscription but keeps the container usable, so a
            // reattached presenter can add new ones.
            subscriptions.clear();
        }
    }

    protected void addSubscription(Disposable subscription) {
        // Created on the first add, so a presenter that never subscribes has nothing to clear.
        if (subscriptions == null) {
            subscriptions = new CompositeDisposable();
        }
        subscriptions.add(subscription);
    }
}
