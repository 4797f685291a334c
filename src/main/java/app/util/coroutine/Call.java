package app.util.coroutine;

/** A request to a server that answers once, on the main thread, through a {@link Callback}. */
public interface Call<T> {
    void enqueue(Callback<T> callback);
}
