/*
 * Runs the course screens' network requests and exposes their results as LiveData fields that
 * fragments observe. Each load method raises the shared isLoading flag and runs the repository's
 * Single on the io scheduler. It then switches back to the main thread, because setValue may only
 * be called there, and records its observer in one CompositeDisposable. On completion the observer
 * lowers isLoading and sets hasError. On success it also publishes the raw retrofit Response into
 * that request's field. onCleared disposes every observer still pending, so no callback writes to
 * the fields after the view model is gone.
 */
package app.course.ui;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.helpers.PreferenceStore;

import com.ralverix.app.data.model.BasicResponse;
import com.ralverix.app.data.model.currentAffairs.CurrentAffairsRequest;
import com.ralverix.app.data.model.notes.NotesListRequest;
import com.ralverix.app.data.model.notes.NotesListResponse;
import com.ralverix.app.data.model.playlist.PlaylistResponse;
import com.ralverix.app.data.model.videoCouses.CourseDetails;
import com.ralverix.app.data.model.videoCouses.UpcomingCourseResponse;
import com.ralverix.app.data.model.videoCouses.VideoListResponse;
import com.ralverix.app.data.model.playlist.VideoCourseListingRequest;
import com.ralverix.app.data.rest.RepoRepository;

import java.util.Objects;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Response;

public class CourseViewModel extends AndroidViewModel {
    /**
     * One flag is shared by every load method, so whichever request finishes first sets it to
     * false even while others are still running.
     */
    public final MutableLiveData<Boolean> hasError = new MutableLiveData();
    public final MutableLiveData<Boolean> isLoading = new MutableLiveData();
    public final MutableLiveData<Response<UpcomingCourseResponse>> upcomingCoursesLiveData = new MutableLiveData<>();
    public final MutableLiveData<Response<BasicResponse<CourseDetails>>> courseDetailLiveData = new MutableLiveData<>();
    public final MutableLiveData<Response<PlaylistResponse>> playlistLiveData = new MutableLiveData<>();
    public MutableLiveData<Response<NotesListResponse>> notesLiveData = new MutableLiveData<>();
    /** The videos of a course (VideoListingbyCourseNewFragment). */
    public final MutableLiveData<Response<VideoListResponse>> videoListLiveData = new MutableLiveData<>();
    public PreferenceStore preferences;
    /**
     * Holds each pending observer; an observer is added only after subscribe has returned without
     * throwing.
     */
    public CompositeDisposable disposables;
    public RepoRepository repoRepository;

    public CourseViewModel(@NonNull Application application, RepoRepository repoRepository, PreferenceStore preferenceStore) {
        super(application);
        this.repoRepository = repoRepository;
        this.preferences = preferenceStore;
        disposables = new CompositeDisposable();
    }

    /**
     * Raises isLoading, calls callGetCourseCategories and publishes into playlistLiveData.
     * Observers of those fields are the ones that react.
     */
    public void loadCourseCategories(CurrentAffairsRequest currentAffairsRequest) {
        isLoading.setValue(true);
        CompositeDisposable compositeDisposable = disposables;
        // subscribeOn moves the repository call off the main thread; the observeOn below brings
        // the result back, which the observer's setValue calls need.
        Single single = repoRepository.callGetCourseCategories(currentAffairsRequest).subscribeOn(Schedulers.io());
        Scheduler scheduler = AndroidSchedulers.mainThread();
        DisposableSingleObserver observer = new DisposableSingleObserver() {
            @Override
            public void onError(Throwable e) {
                // On failure hasError becomes TRUE, and on success it becomes
                // FALSE. A true value on that flag therefore only ever follows an error.
                e.printStackTrace();
                hasError.setValue(Boolean.TRUE);
                isLoading.setValue(Boolean.FALSE);
            }

            @Override
            public void onSuccess(Object o) {
                Response response = (Response) o;
                // isLoading drops before the response is published, so a screen reacting to
                // playlistLiveData already sees loading switched off.
                isLoading.setValue(Boolean.FALSE);
                hasError.setValue(Boolean.FALSE);
                playlistLiveData.setValue(response);
            }
        };
        Objects.requireNonNull(observer, "observer is null");
        // A NullPointerException is rethrown as is, and throwIfFatal rethrows fatal errors. Any
        // other throwable is wrapped in a NullPointerException with it as the cause, so a failed
        // subscribe surfaces as that type unless it is fatal.
        try {
            single.observeOn(scheduler).subscribe(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            NullPointerException npe = new NullPointerException("subscribeActual failed");
            npe.initCause(e);
            throw npe;
        }
        // Adding after subscribe means a throwing subscribe leaves nothing in the composite; a
        // running request added here is disposed by onCleared.
        compositeDisposable.add(observer);
    }

    /**
     * Follows the same steps as loadCourseCategories, but calls callGetNotesList and publishes into
     * notesLiveData.
     */
    public void loadNotes(NotesListRequest request){
        isLoading.setValue(true);
        CompositeDisposable compositeDisposable = disposables;
        Single single = repoRepository.callGetNotesList(request).subscribeOn(Schedulers.io());
        Scheduler scheduler = AndroidSchedulers.mainThread();
        DisposableSingleObserver observer = new DisposableSingleObserver() {
            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // Same rule as above: an error leaves hasError true.
                hasError.setValue(Boolean.TRUE);
                isLoading.setValue(Boolean.FALSE);
            }

            @Override
            public void onSuccess(Object o) {
                Response response = (Response) o;
                isLoading.setValue(Boolean.FALSE);
                hasError.setValue(Boolean.FALSE);
                notesLiveData.setValue(response);
            }
        };
        Objects.requireNonNull(observer, "observer is null");
        try {
            single.observeOn(scheduler).subscribe(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            NullPointerException npe = new NullPointerException("subscribeActual failed");
            npe.initCause(e);
            throw npe;
        }
        compositeDisposable.add(observer);
    }

    /** The videos of a course, into videoListLiveData. */
    public void loadVideoList(VideoCourseListingRequest request) {
        load(repoRepository.getVideoList(request), videoListLiveData);
    }

    /** The live and upcoming classes of a course, into upcomingCoursesLiveData. */
    public void loadUpcoming(VideoCourseListingRequest request) {
        load(repoRepository.getUpcomingClasses(request), upcomingCoursesLiveData);
    }

    /** One request of the course screens into target, with the loading and error flags as loadNotes sets them. */
    private <T> void load(Single<Response<T>> single, MutableLiveData<Response<T>> target) {
        // Unlike the two methods above, load chains the schedulers itself, does not wrap subscribe
        // errors and does not print the failure.
        isLoading.setValue(true);
        DisposableSingleObserver<Response<T>> observer = new DisposableSingleObserver<Response<T>>() {
            @Override
            public void onError(Throwable e) {
                // A failure leaves target unchanged, so its observers keep the previous response.
                hasError.setValue(Boolean.TRUE);
                isLoading.setValue(Boolean.FALSE);
            }

            @Override
            public void onSuccess(Response<T> response) {
                isLoading.setValue(Boolean.FALSE);
                hasError.setValue(Boolean.FALSE);
                target.setValue(response);
            }
        };
        single.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
        disposables.add(observer);
    }

    @Override
    protected void onCleared() {
        // clear disposes every observer held and empties the composite while leaving it open for
        // further additions.
        disposables.clear();
        super.onCleared();
    }
}
