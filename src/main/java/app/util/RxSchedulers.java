package app.util;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxSchedulers {

    /**
     * Returns a new FlowableTransformer on every call. It applies Schedulers.io() and then
     * AndroidSchedulers.mainThread() to the upstream, in
     * that order.
     */
    public static <T> FlowableTransformer<T,T> ioToMainTransformer(){

        return new FlowableTransformer<T, T>() {
            @Override
            public Flowable<T> apply(Flowable<T> upstream) {
                return upstream.subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }
}
