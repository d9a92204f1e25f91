package stub.server;

/**
 * Backend stand-in: an answer with an error code in the envelope (still HTTP 200).
 */
public class ApiError extends RuntimeException {

    public final int code;

    public ApiError(int code, String message) {
        super(message);
        this.code = code;
    }
}
