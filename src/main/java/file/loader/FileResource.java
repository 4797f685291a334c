/*
 * Wraps a File as a Glide Resource that releases nothing on recycle, so the file passes through
 * untouched.
 */
package file.loader;

import com.bumptech.glide.load.engine.Resource;

import java.io.File;
import java.util.Objects;

/**
 * Resource of file resource
 */
public class FileResource implements Resource<File> {
    public final Object file;

    public FileResource(File file) {
        this.file = Objects.requireNonNull(file, "Argument must not be null");
    }

    @Override
    public Class<File> getResourceClass() {
        return (Class<File>) file.getClass();
    }

    @Override
    public final File get() {
        return (File) file;
    }

    @Override
    public final int getSize() {
        // A fixed size of 1 makes each cached file count as a single unit.
        return 1;
    }

    @Override
    public void recycle() {
        // Do nothing
    }
}
