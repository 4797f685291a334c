package app.util.coroutine;

/** Receives the answer of a {@link Call}: the server's reply, or the failure that stopped it. */
public interface Callback<T> {
    void onResponse(Call<T> call, ApiResponse<T> response);

    void onFailure(Call<T> call, Throwable t);
}
