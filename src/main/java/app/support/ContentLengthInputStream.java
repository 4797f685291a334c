package app.support;

import androidx.annotation.NonNull;

import app.payment.adapter.LogStrings;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * An {@link java.io.InputStream} wrapper that guards against
 * an unexpected end of stream by verifying we read enough data as we expected.
 */
public final class ContentLengthInputStream extends FilterInputStream {

    /** Expected length */
    public final long expectedLength;

    /** Number of bytes read so far */
    public int bytesRead;

    public ContentLengthInputStream(
            @NonNull InputStream wrapped,
            long expectedLength) {
        super(wrapped);
        this.expectedLength = expectedLength;
    }

    /**
     * Verifies read length against expected.
     * @param count Number of bytes read or -1 indicating end of stream
     * @throws IOException If end of stream detected before end of expected data
     */
    public final int onBytesRead(int count) throws IOException {
        if (count >= 0) {
            bytesRead += count;
        } else {
            long bytesToRead = expectedLength - bytesRead;
            if (bytesToRead > 0) {
                throw new IOException(LogStrings.start("Failed to read all expected data, expected: ")
                        .append(expectedLength)
                        .append(", but read: ").append(bytesRead)
                        .toString());
            } // else not actually an error condition
        }

        return count;
    }

    @Override public synchronized int available() throws IOException {
        long bytesToRead = expectedLength - bytesRead;
        return (int) Math.max(bytesToRead, in.available());
    }

    @Override public synchronized int read() throws IOException {
        int read = super.read();
        boolean hasNext = read >= 0;
        int count = hasNext ? 1 : -1;
        onBytesRead(count);
        return read;
    }

    @Override public int read(byte[] buffer) throws IOException {
        return read(buffer, 0, buffer.length);
    }

    @Override public synchronized int read(byte[] buffer, int offset, int length) throws IOException {
        return onBytesRead(super.read(buffer, offset, length));
    }
}
