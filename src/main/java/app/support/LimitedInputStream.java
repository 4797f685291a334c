package app.support;

import androidx.annotation.NonNull;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class LimitedInputStream extends FilterInputStream {
    public int markLimit = Integer.MIN_VALUE;

    /**
     * Constructs a limited instance per {@link FilterInputStream#FilterInputStream(InputStream)}.
     * @param in Wrapped stream
     */
    public LimitedInputStream(@NonNull InputStream in) {
        super(in);
    }

    /**
     * Computes the number of bytes to read per the {@link #markLimit}.
     * @param byteCount Requested byte count
     * @return Byte count to read given the limit
     */
    public final long limitedCount(long byteCount) {
        if (markLimit == 0) {
            // Done.
            return -1;
        } else if (markLimit != Integer.MIN_VALUE && byteCount > markLimit) {
            // Reduce count to limit.
            return markLimit;
        } else {
            // Within limits.
            return byteCount;
        }
    }

    @Override public int available() throws IOException {
        if (markLimit == Integer.MIN_VALUE) {
            return super.available();
        }

        return Math.min(markLimit, super.available());
    }

    /**
     * Consumes read bytes, per:
     *
     * - Ignore if no limit.
     * - Ignore end-of-stream.
     * - Represent positive read bytes which decrement limit.
     *
     * @param byteCount Read count
     */
    public final void consume(long byteCount) {
        if (markLimit == Integer.MIN_VALUE) {
            // No limit to consume.
            return;
        }

        if (byteCount == -1) {
            // End of stream.
            return;
        }

        markLimit -= byteCount;
    }

    @Override public synchronized void mark(int limit) {
        super.mark(limit);
        markLimit = limit;
    }

    @Override public int read() throws IOException {
        long byteCount = limitedCount(1);
        if (byteCount == -1) {
            // Done.
            return -1;
        }

        int re = super.read();
        consume(1);
        return re;
    }

    @Override public int read(@NonNull byte[] buffer, int byteOffset, int byteCount) throws IOException {
        byteCount = (int) limitedCount(byteCount);
        if (byteCount == -1) {
            // Done.
            return -1;
        }

        int bytesRead = super.read(buffer, byteOffset, byteCount);
        consume(bytesRead);
        return bytesRead;
    }

    @Override public synchronized void reset() throws IOException {
        super.reset();
        this.markLimit = Integer.MIN_VALUE;
    }

    @Override public long skip(long byteCount) throws IOException {
        byteCount = limitedCount(byteCount);
        if (byteCount == -1) {
            // Done.
            return 0;
        }

        byteCount = super.skip(byteCount);
        consume(byteCount);
        return byteCount;
    }
}
