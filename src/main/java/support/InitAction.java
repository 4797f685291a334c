package support;

import android.app.Application;

import com.yausername.youtubedl_android.YoutubeDL;

import io.reactivex.functions.Action;

/** The app's background initialization: readies the YouTube extractor that the players use. */
public final class InitAction implements Action {

    private final Application application;

    public InitAction(Application application) {
        this.application = application;
    }

    @Override
    public void run() throws Exception {
        YoutubeDL.getInstance().init(application);
    }
}
