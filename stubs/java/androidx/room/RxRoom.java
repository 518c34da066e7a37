// Stand-in for Room 2.2.x's RxRoom (room-rxjava2; the served 2.0.0 lacks createSingle): the Single that
// the generated DAO `_Impl` classes return for a query.
package androidx.room;

import io.reactivex.Single;

import java.util.concurrent.Callable;

public class RxRoom {
    /** Runs the query when subscribed; a thrown EmptyResultSetException fails the Single. */
    public static <T> Single<T> createSingle(Callable<T> callable) {
        return Single.fromCallable(callable);
    }
}
