package rxhttp.wrapper.exception;

import java.io.IOException;

import okhttp3.Response;

/**
 * Stand-in for RxHttp's ParseException: a response that was refused (by its parser, or by its HTTP
 * status), with the error code given for it.
 */
public class ParseException extends IOException {
    private final String errorCode;
    private final Response response;

    public ParseException(String errorCode, String message, Response response) {
        super(message);
        this.errorCode = errorCode;
        this.response = response;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public Response getResponse() {
        return response;
    }
}
