/*
 * Wraps a byte array as a Glide resource. The reported size is the array's length, and recycle
 * does nothing, so the array stays with whoever passed it in.
 */
package app.buffer;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;

import java.util.Objects;

public class ByteArrayResource implements Resource<byte[]> {
    public final byte[] bytes;

    public ByteArrayResource(@NonNull byte[] bytes) {
        // A null array throws NullPointerException carrying this message.
        this.bytes = Objects.requireNonNull(
                bytes, /* message= */ "Argument must not be null");
    }

    @Override
    public int getSize() {
        return bytes.length;
    }

    @Override
    public void recycle() {
        // Do nothing.
    }

    @NonNull
    @Override
    public Class<byte[]> getResourceClass() {
        return byte[].class;
    }

    @NonNull
    @Override
    public byte[] get() {
        return bytes;
    }
}
