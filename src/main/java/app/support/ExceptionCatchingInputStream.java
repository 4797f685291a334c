/*
 * Input stream wrapper whose read and skip never throw IOException: the exception is stored in a
 * field and the call returns -1 for reads or 0 for skip, so callers must check exception after
 * reading. Other calls pass straight to the wrapped stream and still throw. Instances are reused
 * through a shared pool: release clears the stored exception and the wrapped stream, then offers
 * the object back for another use.
 */
package app.support;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Queue;

public class ExceptionCatchingInputStream extends InputStream {
    /** Released streams are offered back into this queue. */
    public static final Queue<ExceptionCatchingInputStream> POOL;

    static {
        char[] charArray = Util.chars;
        POOL = new ArrayDeque(0);
    }

    /**
     * Holds the most recent IOException caught; a later successful read leaves it set, and only
     * release clears it.
     */
    public IOException exception;
    /**
     * Must be assigned before any method runs; no constructor sets it, and release sets it back to
     * null.
     */
    public InputStream wrapped;

    public int available() throws IOException {
        return this.wrapped.available();
    }

    public void close() throws IOException {
        this.wrapped.close();
    }

    public void mark(int readlimit) {
        this.wrapped.mark(readlimit);
    }

    public boolean markSupported() {
        return this.wrapped.markSupported();
    }

    public int read() {
        try {
            return this.wrapped.read();
        } catch (IOException e) {
            this.exception = e;
            return -1;
        }
    }

    public int read(byte[] buffer) {
        try {
            return this.wrapped.read(buffer);
        } catch (IOException e) {
            this.exception = e;
            return -1;
        }
    }

    public int read(byte[] buffer, int offset, int length) {
        try {
            return this.wrapped.read(buffer, offset, length);
        } catch (IOException e) {
            this.exception = e;
            return -1;
        }
    }

    public void release() {
        this.exception = null;
        this.wrapped = null;
        Queue<ExceptionCatchingInputStream> queue = POOL;
        // The offer happens while holding the pool's lock, because ArrayDeque itself is not
        // thread-safe.
        synchronized (queue) {
            ((ArrayDeque) queue).offer(this);
        }
    }

    public synchronized void reset() throws IOException {
        this.wrapped.reset();
    }

    public long skip(long byteCount) {
        try {
            return this.wrapped.skip(byteCount);
        } catch (IOException e) {
            this.exception = e;
            return 0;
        }
    }
}
