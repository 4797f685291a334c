// Stand-in for room-rxjava2's RxRoom (not served here): the Single that Room's generated DAO
// code returns for a query; each subscription runs the query afresh.
package androidx.room;

import io.reactivex.Single;

import java.util.concurrent.Callable;

public final class RxRoom {

    private RxRoom() {
    }

    /** Runs the query on subscription; a null result is an error, as a Single cannot be empty. */
    public static <T> Single<T> createSingle(Callable<T> callable) {
        return Single.fromCallable(callable);
    }
}
