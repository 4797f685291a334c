/*
 * Lets Glide read a ByteBuffer again from its start. The factory wraps whatever buffer it is
 * given. Each rewindAndGet call resets the same buffer's position to zero and leaves its limit
 * untouched. Cleanup releases nothing.
 */
package app.buffer;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.data.DataRewinder;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class ByteBufferResource implements DataRewinder {
    public final ByteBuffer buffer;

    public ByteBufferResource(@NonNull ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public void cleanup() { }

    @NonNull
    @Override
    public Object rewindAndGet() {
        // Rewind to the start before handing the buffer out.
        ((Buffer) buffer).position(0);
        return buffer;
    }

    public static class Factory implements DataRewinder.Factory {

        @NonNull
        @Override
        public DataRewinder build(@NonNull Object resource) {
            // Anything other than a ByteBuffer throws ClassCastException here.
            ByteBuffer byteBuffer = (ByteBuffer)resource;
            return new ByteBufferResource(byteBuffer);
        }

        @NonNull
        @Override
        public Class<ByteBuffer> getDataClass() {
            return ByteBuffer.class;
        }
    }
}
