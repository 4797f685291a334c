/*
 * Holds exam screen state as LiveData and loads module data either from the network through the
 * repository or from the local database. Each load sets isLoading and does its work on the io
 * scheduler. It handles the result on the Android main thread, where the callback resets the
 * progress flags and publishes the result to a LiveData field. loadModules also parses each stored
 * module's attempted-questions JSON into questionsByModule and moduleStartIndex for later lookups.
 * Every subscription goes into compositeDisposable, which onCleared clears so no callback runs
 * after the ViewModel is gone.
 */
package app.exam;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.ralverix.app.data.model.exam.ExamResponse;
import com.ralverix.app.data.model.exam.ModuleRequest;
import com.ralverix.app.data.model.exam.Modules;
import com.ralverix.app.data.model.exam.Options;
import com.ralverix.app.data.model.exam.Questions;
import com.ralverix.app.data.model.login.LoginResponse;
import com.ralverix.app.data.model.saveTest.SaveTestRequest;
import com.ralverix.app.data.model.testAnalysis.TestAnalysisResponse;
import com.ralverix.app.data.rest.RepoRepository;
import com.ralverix.app.database.AppDatabase;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import retrofit2.Response;
import io.reactivex.observers.DisposableSingleObserver;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class QuizViewModel extends AndroidViewModel {
    /**
     * Set true when a load starts and reset to false by every success and error callback.
     */
    public final MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
    /**
     * Cleared on both outcomes by the load callbacks and by the observer classes that report into
     * this ViewModel.
     */
    public final MutableLiveData<Boolean> isPending = new MutableLiveData<>();
    public final MutableLiveData<Response<ExamResponse>> examResponse = new MutableLiveData<>();
    public final MutableLiveData<Response<LoginResponse>> loginResponse = new MutableLiveData<>();
    public final MutableLiveData<Response<SaveTestRequest>> saveTestResult = new MutableLiveData<>();
    public final MutableLiveData<Response<TestAnalysisResponse>> testAnalysisResult = new MutableLiveData<>();
    public final MutableLiveData<List<Modules>> modulesData = new MutableLiveData<>();
    public final MutableLiveData<List<Long>> recordIds = new MutableLiveData<>();
    public RepoRepository repository;
    public CompositeDisposable compositeDisposable;

    public AppDatabase database;

    /**
     * Questions parsed by loadModules, keyed first by module id and then by language code "en" or
     * "hi". A language key is present only if the stored JSON has that array.
     */
    public HashMap<String, HashMap<String, ArrayList<Questions>>> questionsByModule = new HashMap<>();
    /**
     * Position of each module's first English question in one sequence formed by all English
     * questions in load order. With English counts of 3 then 2, the modules start at 0 and 3.
     */
    public HashMap<String, Integer> moduleStartIndex = new HashMap<>();
    public List<Modules> modules = new ArrayList<>();
    public String examTitle = "";


    public QuizViewModel(@NonNull Application application, RepoRepository repo, AppDatabase database) {
        super(application);
        repository = repo;
        compositeDisposable = new CompositeDisposable();
        this.database = database;
    }

    @Override
    protected void onCleared() {
        // clear() disposes every added observer, so no pending load writes to LiveData after the
        // ViewModel is destroyed, while the container itself stays usable.
        compositeDisposable.clear();
        super.onCleared();
    }


    public void loadModuleQuestions(ModuleRequest request) {
        isLoading.setValue(true);
        Single questionsSingle = repository.fetchModuleQuestions(request).subscribeOn(Schedulers.io());
        // Results are delivered on the main thread
        Scheduler mainScheduler = AndroidSchedulers.mainThread();
        DisposableSingleObserver observer = new DisposableSingleObserver() {
            @Override
            public void onSuccess(Object result) {
                Response<ExamResponse> examResponse = (Response<ExamResponse>) result;
                isPending.setValue(false);
                isLoading.setValue(false);
                QuizViewModel.this.examResponse.setValue(examResponse);
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                isLoading.setValue(false);
                isPending.setValue(false);
            }
        };
        Objects.requireNonNull(observer, "observer is null");
        // Mirrors RxJava's own subscribe: a NullPointerException passes through and fatal errors
        // are rethrown by throwIfFatal. Anything else is wrapped in a NullPointerException with
        // the original as its cause.
        try {
            questionsSingle.observeOn(mainScheduler).subscribe(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            io.reactivex.exceptions.Exceptions.throwIfFatal(e);
            NullPointerException npe = new NullPointerException("subscribeActual failed");
            npe.initCause(e);
            throw npe;
        }
        // Added after subscribing so onCleared can dispose the observer even while the request is
        // still running.
        compositeDisposable.add(observer);
    }


    /** The modules' questions from the server, handed to modulesData (the single-question exam page). */
    public void fetchModules(ModuleRequest request) {
        isLoading.setValue(true);
        // Same request as loadModuleQuestions, but only the body's data list reaches modulesData.
        // A null body leaves it unchanged, and an error resets isLoading but not isPending.
        compositeDisposable.add(repository.fetchModuleQuestions(request).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
                    isLoading.setValue(false);
                    if (response.body() != null) modulesData.setValue(response.body().getData());
                }, error -> isLoading.setValue(false)));
    }

    public void loadModules(List<String> ids) {
        isLoading.setValue(true);
        // Reads module rows for the given ids from the local database rather than the network.
        Single modulesSingle = database.downloadDao().getModulesByIds(ids).subscribeOn(Schedulers.io());
        // Results are delivered on the main thread
        Scheduler mainScheduler = AndroidSchedulers.mainThread();
        DisposableSingleObserver observer = new DisposableSingleObserver() {
            @Override
            public void onSuccess(Object result) {
                List<Modules> modules = (List<Modules>) result;
                isLoading.setValue(false);
                isPending.setValue(false);
                // The same list instance is emptied and refilled. questionsByModule and
                // moduleStartIndex are not cleared, so entries for ids absent from this load stay.
                QuizViewModel.this.modules.clear();
                QuizViewModel.this.modules.addAll(modules);
                // Running count of English questions seen so far; modules without stored data or
                // without an "en" array add nothing to it.
                int prevLastIndex = 0;
                for (int i = 0; i < modules.size(); i++) {
                    if (modules.get(i).getAttemptedQuestionsData() != null) {
                        JsonObject jsonObject = new Gson().fromJson(modules.get(i).getAttemptedQuestionsData(), JsonElement.class).getAsJsonObject();
                        String moduleId = modules.get(i).getModuleId();
                        ArrayList<Questions> questions_en;
                        ArrayList<Questions> questions_hi;
                        HashMap<String, ArrayList<Questions>> languageWiseQuestions = new HashMap<>();
                        if (jsonObject.has("en")) {
                            Type listType = new EnglishQuestionsToken().getType();
                            questions_en = new Gson().fromJson(jsonObject.getAsJsonArray("en"), listType);
                            // The i == 0 case gives 0, the same value prevLastIndex already holds
                            // then.
                            moduleStartIndex.put(modules.get(i).getModuleId(), i == 0 ? 0 : prevLastIndex);
                            for (int j = 0; j < questions_en.size(); j++) {
                                prevLastIndex++;
                                Questions question_en = questions_en.get(j);
                                question_en.setOptionsList(toOptionsList(question_en.getOptions()));
                            }
                            languageWiseQuestions.put("en", questions_en);
                        }
                        // Hindi questions get their options converted too but do not advance
                        // prevLastIndex, so start indexes count English questions only.
                        if (jsonObject.has("hi")) {
                            Type listType = new HindiQuestionsToken().getType();
                            questions_hi = new Gson().fromJson(jsonObject.getAsJsonArray("hi"), listType);
                            for (int k = 0; k < questions_hi.size(); k++) {
                                Questions question_hi = questions_hi.get(k);
                                question_hi.setOptionsList(toOptionsList(question_hi.getOptions()));
                            }
                            languageWiseQuestions.put("hi", questions_hi);
                        }
                        questionsByModule.put(moduleId, languageWiseQuestions);
                    }
                }
                // Publishes every loaded module, including those skipped above for having no
                // stored question data.
                QuizViewModel.this.modulesData.setValue(modules);
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                isPending.setValue(false);
                isLoading.setValue(false);
            }
        };
        Objects.requireNonNull(observer, "observer is null");
        try {
            modulesSingle.observeOn(mainScheduler).subscribe(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            io.reactivex.exceptions.Exceptions.throwIfFatal(e);
            NullPointerException npe = new NullPointerException("subscribeActual failed");
            npe.initCause(e);
            throw npe;
        }
        compositeDisposable.add(observer);
    }

    /**
     * Turns a question's options object into one Options per entry, in the object's iteration
     * order, keeping the key and reading the value with getAsString; {"a":"4","b":"5"} becomes
     * [a=4, b=5].
     */
    private List<Options> toOptionsList(JsonObject batchesJsonObject) {
        List<Options> optionsList = new ArrayList<>();
        for (Map.Entry<String, JsonElement> map : batchesJsonObject.entrySet()) {
            Options option = new Options();
            if (map.getValue() != null && map.getKey() != null) {
                option.setKey(map.getKey());
                option.setValue(map.getValue().getAsString());
                optionsList.add(option);
            }
        }
        return optionsList;
    }
}
