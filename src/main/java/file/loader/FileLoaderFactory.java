package file.loader;

import androidx.annotation.NonNull;

import app.engine.Resource;

import load.ModelLoader;
import load.Options;

import java.io.File;

/**
 * Builds a FileResource for any File. Width, height and options are ignored.
 */
public class FileLoaderFactory implements ModelLoader<File, Resource> {
    public FileLoaderFactory() {
    }

    @Override
    public Resource build(@NonNull File file, int width, int height, @NonNull Options options) {
        return new FileResource(file);
    }

    @Override
    public boolean handles(@NonNull File file, @NonNull Options options) {
        // Every File is accepted, with no check on existence or type.
        return true;
    }
}
