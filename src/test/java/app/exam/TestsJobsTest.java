/*
 * Exercises the test-series listing and the start of a test through view models taken from the
 * app's own injected component, with an in-process CompanyServer answering. Each test logs in
 * through repoRepository, builds a request from the returned token, calls a view model method and
 * polls its LiveData with LaunchScreen.waitFor until a value appears. The second test also stores
 * the fetched modules through Room and reads them back, which needs the insert to finish before
 * loadModules runs. The server and the api.base.url property are set up once for the class and
 * torn down after it.
 */
package app.exam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ralverix.app.LaunchScreen;
import com.ralverix.app.base.BaseApplication;
import com.ralverix.app.data.model.exam.Modules;
import com.ralverix.app.data.model.examlisting.Data;
import com.ralverix.app.data.model.examlisting.ExamListRequest;
import com.ralverix.app.data.model.examlisting.Filter;
import com.ralverix.app.data.model.exam.ModuleRequest;
import com.ralverix.app.data.model.exam.ModuleRequestData;
import com.ralverix.app.data.model.login.LoginRequest;
import com.ralverix.app.data.model.login.LoginRequestData;
import com.ralverix.app.data.model.login.LoginResponse;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import di.AppComponentImpl;
import server.CompanyServer;
import ui.TestListViewModel;

/** Test series and starting a test, through the app's view models against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class TestsJobsTest {
    /**
     * Shared by both tests and started once for the class.
     */
    private static CompanyServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the server choose a free port, which baseUrl then reports. Passing null for
        // the data file makes it serve its bundled data.
        server = CompanyServer.start(0, null);
        System.setProperty("api.base.url", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty("api.base.url");
    }

    private static AppComponentImpl component() {
        // Casts the application's injector to AppComponentImpl so the tests can reach its
        // repoRepository and viewModelFactory fields directly. Robolectric creates a fresh
        // application per test, so each test gets its own component.
        return (AppComponentImpl) ((BaseApplication) RuntimeEnvironment.getApplication()).applicationInjector();
    }

    @Test
    public void quizzesListShowsTheQuizSeries() throws Exception {
        AppComponentImpl component = component();
        // Blocks on the password login and keeps its auth token, which the listing request needs.
        String token = component.repoRepository.doCandidateLogin(LaunchScreen.loginRequest("asha", "secret12")).blockingGet().body().getCandidateLoginData().getAuthToken();

        TestListViewModel viewModel = component.viewModelFactory.create(TestListViewModel.class);
        Filter filter = new Filter();
        // The filter asks for test series type "100"; the assertions expect exactly one series
        // back for it.
        filter.setTestSeriesType("100");
        Data filterData = new Data();
        filterData.setFilter(filter);
        ExamListRequest request = new ExamListRequest();
        request.setData(filterData);
        request.setToken(token);
        viewModel.fetchTests(request);
        // fetchTests answers in the background; waitFor runs the main looper until testList is
        // posted and fails after ten seconds.
        LaunchScreen.waitFor(() -> viewModel.testList.getValue() != null);

        assertEquals(1, viewModel.testList.getValue().size());
        assertEquals("Daily Quizzes", viewModel.testList.getValue().get(0).getTitle());
    }

    @Test
    public void startingATestStoresItsModulesInRoom() throws Exception {
        AppComponentImpl component = component();
        QuizViewModel viewModel = component.viewModelFactory.create(QuizViewModel.class);
        LoginRequestData credentials = new LoginRequestData();
        credentials.setUsername("quiz802");
        credentials.setPassword("q802");
        LoginRequest login = new LoginRequest();
        login.setLanguage("en");
        login.setLoginRequestData(credentials);
        // The test login returns the test's allowed modules as one comma-separated string, split
        // here into the id list sent next.
        LoginResponse test = component.repoRepository.testLogin(login).blockingGet().body();
        List<String> allowed = Arrays.asList(test.getData().getTestData().getAllowedModules().split(","));

        ModuleRequestData moduleData = new ModuleRequestData();
        moduleData.setModuleId(allowed);
        moduleData.setToken(test.getData().getAuthToken());
        ModuleRequest request = new ModuleRequest();
        request.setModuleRequestData(moduleData);
        // The auth token goes both inside the module data and on the request itself.
        request.setToken(test.getData().getAuthToken());
        viewModel.loadModuleQuestions(request);
        LaunchScreen.waitFor(() -> viewModel.examResponse.getValue() != null);
        List<Modules> modules = viewModel.examResponse.getValue().body().getData();

        // Inserts the fetched modules through the Room DAO on the io scheduler and delivers the
        // result on the main thread. The wait below treats a non-null recordIds as the sign that
        // the insert has finished.
        viewModel.database.downloadDao().insertModules(modules).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new RecordIdsSubscriber(viewModel));
        LaunchScreen.waitFor(() -> viewModel.recordIds.getValue() != null);
        // loadModules is called only after the insert has been seen done, with the same allowed
        // ids, so it reads back what was stored.
        viewModel.loadModules(allowed);
        LaunchScreen.waitFor(() -> viewModel.modulesData.getValue() != null);

        assertEquals(1, viewModel.modulesData.getValue().size());
        assertEquals("Aptitude", viewModel.modulesData.getValue().get(0).getModuleName());
        assertTrue(viewModel.modulesData.getValue().get(0).getQuestionsData().contains("20% of 150"));
    }
}
