package app.util.coroutine;

/** A server's reply to a {@link Call}: its HTTP code and its body. */
public class ApiResponse<T> {
    public final int code;
    public final T body;

    public ApiResponse(int code, T body) {
        this.code = code;
        this.body = body;
    }
}
