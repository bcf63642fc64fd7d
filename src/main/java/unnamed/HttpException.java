/*
 * IOException that carries an int code alongside the usual message and cause. Every constructor
 * sets the code, and they differ only in which of message and cause they pass on to IOException.
 */
package unnamed;

import java.io.IOException;

public class HttpException extends IOException {
    public final int code;

    public HttpException(Exception exc, int i) {
        super(exc);
        this.code = i;
    }

    public HttpException(String str, int i) {
        super(str);
        this.code = i;
    }

    public HttpException(String str, Exception exc, int i) {
        super(str, exc);
        this.code = i;
    }

    public HttpException(int i) {
        this.code = i;
    }
}
