package app.util;

import app.util.qm;
import app.util.qq;
import app.util.rh;
import app.util.xz;

public class RxSchedulers {

    /**
     * Returns a new qq on every call. It applies xz.b() and then rh.a() to the upstream, in that
     * order.
     */
    public static <T> qq<T,T> ioToMainTransformer(){

        return new qq<T, T>() {
            @Override
            public qm<T> a(qm<T> upstream) {
                return upstream.b(xz.b())
                                .a(rh.a());
            }
        };
    }
}
