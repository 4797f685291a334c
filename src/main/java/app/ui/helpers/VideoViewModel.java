/*
 * Holds the preference store and app database for the video download screen; DownloadStateObserver
 * reaches the database through it to query downloads by URL. VideoViewModelFactory builds it from
 * injected providers.
 */
package app.ui.helpers;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.helpers.PreferenceStore;

import com.ralverix.app.data.rest.RepoRepository;
import com.ralverix.app.database.AppDatabase;

public class VideoViewModel extends AndroidViewModel {

    public PreferenceStore repository;
    /**
     * Source of the download DAO used for the lookup by URL.
     */
    public AppDatabase database;

    public VideoViewModel(@NonNull Application application, PreferenceStore repository, RepoRepository repoRepository, AppDatabase database) {
        super(application);
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        this.repository = repository;
        this.database = database;
    }
}
