/*
 * Builds a new VideoViewModel on each get call from four providers: application, preference store,
 * repository and database. No instance is cached here, so every call constructs another view
 * model.
 */
package app.ui.helpers;

import android.app.Application;

import app.helpers.PreferenceStore;

import com.ralverix.app.data.rest.RepoRepository;
import com.ralverix.app.database.AppDatabase;

public final class VideoViewModelFactory implements gf.a_2 {
    public final gf.a_2<Application> applicationProvider;
    public final gf.a_2<AppDatabase> databaseProvider;
    public final gf.a_2<RepoRepository> repositoryProvider;
    public final gf.a_2<PreferenceStore> serviceProvider;

    public VideoViewModelFactory(gf.a_2<Application> applicationProvider, gf.a_2<PreferenceStore> serviceProvider, gf.a_2<RepoRepository> repositoryProvider, gf.a_2<AppDatabase> databaseProvider) {
        this.applicationProvider = applicationProvider;
        this.serviceProvider = serviceProvider;
        this.repositoryProvider = repositoryProvider;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public Object get() {
        // Arguments follow the constructor order (application, preference store, repository,
        // database), which differs from the order the fields are declared in.
        return new VideoViewModel(this.applicationProvider.get(), this.serviceProvider.get(), this.repositoryProvider.get(), this.databaseProvider.get());
    }
}
