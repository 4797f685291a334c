/*
 * Supplies a Glide ResourceDecoder that accepts every File and hands it back unchanged, wrapped in
 * a FileResource, ignoring the requested width, height and options.
 */
package file.loader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;

import java.io.File;

public class FileLoaderFactory implements ResourceDecoder<File, File> {
    public FileLoaderFactory() {
    }

    @Override
    public Resource decode(@NonNull File file, int width, int height, @NonNull Options options) {
        return new FileResource(file);
    }

    @Override
    public boolean handles(@NonNull File file, @NonNull Options options) {
        return true;
    }
}
