/*
 * Builds the app's object graph by hand. The constructor creates one preference store and one
 * repository. prepare() fills two class-keyed maps, one of per-screen injectors and one of view
 * model suppliers, and inject() gives the application a Dagger dispatcher over the injector map.
 * Each binding either sets the screen's fields directly or gives a host activity or fragment its
 * own dispatcher, so the fragments it holds are found in the same map. A class that prepare() has
 * not bound has no injector, and the Room database opens only when the first view model that needs
 * it is made.
 */
package di;

import aboutus.AboutUsViewModel;
import com.ralverix.app.ui.home.aboutUs.AboutUsFragment;
import app.help.HelpViewModel;
import app.ui.home.SupportViewModel;
import app.ui.notifications.NotificationViewModel;
import com.ralverix.app.ui.home.profile.ProfileActivity;
import profile.ProfileViewModel;
import timetable.TimeTableDayFragment;
import timetable.TimeTableFragment;
import timetable.TimeTableViewModel;
import com.ralverix.app.ui.home.privacyPolicy.PrivacyPolicyFragment;
import com.ralverix.app.ui.home.refund.RefundPolicyFragment;
import com.ralverix.app.ui.home.termandcondition.TermsAndConditionsFragment;
import privacypolicy.PrivacyPolicyViewModel;
import app.news.ui.CurrentAffairsViewModel;
import app.ui.home.JobViewModel;
import com.ralverix.app.ui.currentAffairs.CurrentAffairsDetailFragment;
import com.ralverix.app.ui.currentAffairs.CurrentAffairsFragment;
import com.ralverix.app.ui.home.JobNotificationDetailFragment;
import com.ralverix.app.ui.home.JobNotificationFragment;
import com.ralverix.app.ui.news.NewsCategoryFragment;
import com.ralverix.app.ui.news.NewsFragment;
import com.ralverix.app.ui.news.YoutubeVideoFragment;
import ui.news.NewsViewModel;
import androidx.room.Room;

import app.ui.helpers.VideoViewModel;
import app.ui.home.DownloadFileHolderFragment;
import com.ralverix.app.database.AppDatabase;
import com.ralverix.app.ui.home.DownloadCategoryFragment;
import com.ralverix.app.ui.home.DownloadFragment;
import com.ralverix.app.ui.home.DownloadPdfListFragment;
import com.ralverix.app.ui.home.DownloadSubCategoryFragment;
import com.ralverix.app.ui.home.DownloadsActivity;
import com.ralverix.app.ui.pdf.LocalVideoPlayActivity;

import androidx.lifecycle.ViewModel;

import com.ralverix.app.base.BaseApplication;
import com.ralverix.app.data.rest.BasicAuthInterceptor;
import com.ralverix.app.data.rest.RepoRepository;
import com.ralverix.app.data.rest.RepoService;
import com.ralverix.app.ui.LoginActivity;
import com.ralverix.app.ui.OtpActivity;
import com.ralverix.app.ui.HomeActivity;
import com.ralverix.app.ui.SplashActivity;
import com.ralverix.app.ui.GDriveActivity;
import com.ralverix.app.ui.PdfActivity;
import com.ralverix.app.ui.courseDetail.GDriveFragment;
import com.ralverix.app.ui.courseDetail.SubCategoryFragment;
import com.ralverix.app.ui.courseDetail.UpcomingFragment;
import com.ralverix.app.ui.courseDetail.VideoListingbyCourseNewFragment;
import com.ralverix.app.ui.pdf.LocalVideoPlayActivity;
import com.ralverix.app.ui.pdf.PdfFragment;
import com.ralverix.app.ui.pdf.YoutubeVideoActivity;
import app.course.ui.CourseVideoNotesFragment;
import app.course.ui.CourseViewModel;
import app.coursesearch.SearchViewModel;
import com.ralverix.app.ui.login.ForgotPasswordFragment;
import com.ralverix.app.ui.login.LoginFragment;
import com.ralverix.app.ui.login.LoginSignupFragment;
import com.ralverix.app.ui.login.RegisterFragment;

import app.callbacks.OrderViewModel;
import app.cart.CartFragment;
import app.cart.CartViewModel;
import app.login.LoginViewModel;
import com.ralverix.app.ui.CartActivity;
import com.ralverix.app.ui.PaymentActivity;
import com.ralverix.app.ui.RazorPayActivity;
import app.otp.OtpFragment;
import app.otp.OtpViewModel;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Provider;

import app.network.ServiceContainer;
import app.ui.home.HomeDynamicFragment;
import app.ui.home.HomeViewModel;

import app.helpers.PreferenceStore;
import app.exam.QuizViewModel;
import ui.TestListViewModel;
import com.ralverix.app.ui.home.WordFragment;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import factory.ViewModelFactory;

/**
 * The app's dependency wiring, in place of the component that Dagger would generate: it creates
 * the app's shared classes and, for each activity and fragment, the injector that fills its
 * injected fields.
 */
public final class AppComponentImpl implements AndroidInjector<BaseApplication> {

    private final BaseApplication application;
    /**
     * Keyed by the screen's class. Binding the same class again replaces its earlier entry, while
     * LinkedHashMap keeps the position of the first insertion.
     */
    private final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactories = new LinkedHashMap<>();

    /** How each view model is made; the shared factory hands them to ViewModelProvider. */
    private final Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels = new LinkedHashMap<>();

    /** Shared instances, made once per component. */
    public final PreferenceStore preferenceStore;
    /**
     * Declared after viewModels, so that map already exists when this initializer runs; the map is
     * still empty at that point, and prepare() fills it later.
     */
    public final ViewModelFactory viewModelFactory = new ViewModelFactory(viewModels);
    public final RepoRepository repoRepository;

    /**
     * The preference store is created first because the repository's authentication interceptor is
     * built from it. Both are final, and every binding and supplier shares them.
     */
    public AppComponentImpl(BaseApplication application, Object appModule) {
        this.application = application;
        this.preferenceStore = new PreferenceStore(application);
        // The chain runs interceptor, then HTTP client, then Retrofit instance; the Retrofit
        // instance creates the RepoService that the repository wraps.
        this.repoRepository = new RepoRepository(ServiceContainer.buildRetrofit(
                ServiceContainer.buildClient(new BasicAuthInterceptor(preferenceStore))).create(RepoService.class));
    }

    /** The injector factories by class; filled by prepare(). */
    public Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactories() {
        // Returns the field itself, not a copy, so entries that prepare() adds later show up
        // through the same map.
        return injectorFactories;
    }

    /** Binds each screen of the app to what fills its fields. */
    public void prepare() {
        // Each call only records a lambda; nothing runs until a screen of that class is injected.
        // The splash screen receives the shared repository and preference store directly.
        bind(SplashActivity.class, activity -> {
            activity.repository = repoRepository;
            activity.preferences = preferenceStore;
        });
        // The account screens (login, register, forgot password, OTP).
        bind(LoginActivity.class, activity -> DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, dispatchingInjector()));
        // Activities bound this way receive only their own dispatcher, which
        // DaggerAppCompatActivity offers to the fragments it hosts when they look for an injector.
        bind(OtpActivity.class, activity -> DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, dispatchingInjector()));
        // An empty binding still registers the class, so the dispatcher finds an injector for it
        // even though there is no field to set.
        bind(LoginSignupFragment.class, fragment -> { });
        bind(LoginFragment.class, fragment -> fragment.viewModelFactory = viewModelFactory);
        bind(RegisterFragment.class, fragment -> fragment.viewModelFactory = viewModelFactory);
        bind(ForgotPasswordFragment.class, fragment -> fragment.viewModelFactory = viewModelFactory);
        bind(OtpFragment.class, fragment -> fragment.viewModelFactory = viewModelFactory);
        // A supplier builds a new view model on each call. Argument order differs between view
        // models: LoginViewModel takes the repository before the preference store, and
        // OtpViewModel takes them the other way round.
        viewModels.put(LoginViewModel.class, () -> new LoginViewModel(application, repoRepository, preferenceStore));
        viewModels.put(OtpViewModel.class, () -> new OtpViewModel(application, preferenceStore, repoRepository));
        // The home activity needs a dispatcher for its fragments as well as fields of its own.
        bind(HomeActivity.class, activity -> {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, dispatchingInjector());
            activity.preferences = preferenceStore;
            activity.viewModelFactory = viewModelFactory;
        });
        // Its pages' fragments are injected through it.
        bind(HomeDynamicFragment.class, fragment ->
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, dispatchingInjector()));
        viewModels.put(HomeViewModel.class, () -> new HomeViewModel(application, preferenceStore, repoRepository));
        // The course screens: lists, search, detail, content, videos, notes and PDF.
        bind(PdfActivity.class, activity -> DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, dispatchingInjector()));
        bind(GDriveActivity.class, activity -> { });
        // The dispatcher lets fragments this activity hosts find their bindings here;
        // ChatFragment's binding below supplies its preference store.
        bind(YoutubeVideoActivity.class, activity -> DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, dispatchingInjector()));
        bind(LocalVideoPlayActivity.class, activity -> { });
        bind(UpcomingFragment.class, fragment -> fragment.viewModelFactory = viewModelFactory);
        bind(SubCategoryFragment.class, fragment -> { });
        bind(GDriveFragment.class, fragment -> fragment.viewModelFactory = viewModelFactory);
        bind(VideoListingbyCourseNewFragment.class, fragment -> fragment.viewModelFactory = viewModelFactory);
        bind(CourseVideoNotesFragment.class, fragment ->
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, dispatchingInjector()));
        bind(PdfFragment.class, fragment -> fragment.repository = repoRepository);
        // ChatFragment, which YoutubeVideoActivity shows in its live chat tab, receives only the
        // shared preference store.
        bind(com.ralverix.app.ui.pdf.ChatFragment.class, fragment -> fragment.preferenceStore = preferenceStore);
        bind(com.ralverix.app.ui.courseDetail.RecordedFragment.class, fragment -> fragment.viewModelFactory = viewModelFactory);
        bind(app.course.ui.CourseTabsFragment.class, fragment -> { });
        bind(com.ralverix.app.ui.courseDetail.NotesListingbyCourseNewFragment.class, fragment -> fragment.viewModelFactory = viewModelFactory);
        bind(com.ralverix.app.ui.SearchActivity.class, activity -> DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, dispatchingInjector()));
        bind(com.ralverix.app.ui.CourseDetailActivity.class, activity -> DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, dispatchingInjector()));
        // Gets both a dispatcher for its fragments and the factory for its own view models.
        bind(com.ralverix.app.ui.CourseListActivity.class, activity -> {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, dispatchingInjector());
            activity.viewModelFactory = viewModelFactory;
        });
        bind(app.courselist.CourseListFragment.class, fragment -> fragment.viewModelFactory = viewModelFactory);
        bind(app.coursesearch.SearchFragment.class, fragment -> fragment.viewModelFactory = viewModelFactory);
        bind(com.ralverix.app.ui.courseDetail.CourseDetailFragment.class, fragment -> { });
        viewModels.put(CourseViewModel.class, () -> new CourseViewModel(application, repoRepository, preferenceStore));
        viewModels.put(SearchViewModel.class, () -> new SearchViewModel(application, preferenceStore, repoRepository));
        // Tests: series and quiz lists, tests of a series, taking a test.
        viewModels.put(TestListViewModel.class, () -> new TestListViewModel(application, preferenceStore, repoRepository));
        bind(WordFragment.class, fragment -> { });
        // appDatabase() is called inside the supplier, so the database opens when the first
        // QuizViewModel is made, not when prepare() runs.
        viewModels.put(QuizViewModel.class, () -> new QuizViewModel(application, repoRepository, appDatabase()));
        bind(com.ralverix.app.ui.home.MockTestFragment.class, fragment -> fragment.viewModelFactory = viewModelFactory);
        bind(com.ralverix.app.ui.home.QuizListFragment.class, fragment -> fragment.viewModelFactory = viewModelFactory);
        bind(com.ralverix.app.ui.home.TestListingFragment.class, fragment -> fragment.viewModelFactory = viewModelFactory);
        bind(com.ralverix.app.ui.home.QuestionOfDayFragment.class, fragment -> { });
        bind(com.ralverix.app.ui.ExamActivity.class, activity -> {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, dispatchingInjector());
            activity.viewModelFactory = viewModelFactory;
        });
        bind(com.ralverix.app.ui.exam.ExamSwipeableFragment.class, fragment -> fragment.viewModelFactory = viewModelFactory);
        bind(com.ralverix.app.ui.exam.ExamFragment.class, fragment -> fragment.viewModelFactory = viewModelFactory);
        bind(com.ralverix.app.ui.exam.ResultFragment.class, fragment -> fragment.viewModelFactory = viewModelFactory);
        bind(com.ralverix.app.ui.exam.SolutionsFragment.class, fragment -> fragment.viewModelFactory = viewModelFactory);
        // News and information.
        bind(CurrentAffairsFragment.class, fragment -> fragment.viewModelFactory = viewModelFactory);
        bind(CurrentAffairsDetailFragment.class, fragment -> fragment.viewModelFactory = viewModelFactory);
        viewModels.put(CurrentAffairsViewModel.class, () -> new CurrentAffairsViewModel(application, preferenceStore, repoRepository));
        bind(NewsCategoryFragment.class, fragment -> { });
        bind(NewsFragment.class, fragment -> fragment.viewModelFactory = viewModelFactory);
        bind(YoutubeVideoFragment.class, fragment -> fragment.viewModelFactory = viewModelFactory);
        viewModels.put(NewsViewModel.class, () -> new NewsViewModel(preferenceStore, application, repoRepository));
        bind(JobNotificationFragment.class, fragment -> fragment.viewModelFactory = viewModelFactory);
        bind(JobNotificationDetailFragment.class, fragment -> fragment.viewModelFactory = viewModelFactory);
        viewModels.put(JobViewModel.class, () -> new JobViewModel(application, preferenceStore, repoRepository));
        bind(PrivacyPolicyFragment.class, fragment -> fragment.viewModelFactory = viewModelFactory);
        bind(TermsAndConditionsFragment.class, fragment -> fragment.viewModelFactory = viewModelFactory);
        bind(RefundPolicyFragment.class, fragment -> fragment.viewModelFactory = viewModelFactory);
        bind(AboutUsFragment.class, fragment -> fragment.viewModelFactory = viewModelFactory);
        viewModels.put(AboutUsViewModel.class, () -> new AboutUsViewModel(application, preferenceStore, repoRepository));
        viewModels.put(PrivacyPolicyViewModel.class, () -> new PrivacyPolicyViewModel(application, preferenceStore, repoRepository));
        // Gets both a dispatcher and the factory: the fragment obtains its own view models, and
        // DaggerFragment children nested in it find their injector through it.
        bind(TimeTableFragment.class, fragment -> {
            DaggerFragment_MembersInjector.injectAndroidInjector(fragment, dispatchingInjector());
            fragment.viewModelFactory = viewModelFactory;
        });
        bind(TimeTableDayFragment.class, fragment -> { });
        viewModels.put(TimeTableViewModel.class, () -> new TimeTableViewModel(application, preferenceStore, repoRepository));
        bind(ProfileActivity.class, activity -> activity.viewModelFactory = viewModelFactory);
        viewModels.put(ProfileViewModel.class, () -> new ProfileViewModel(application, preferenceStore, repoRepository));
        viewModels.put(HelpViewModel.class, () -> new HelpViewModel(application, preferenceStore, repoRepository));
        viewModels.put(SupportViewModel.class, () -> new SupportViewModel(application, preferenceStore));
        viewModels.put(NotificationViewModel.class, () -> new NotificationViewModel(application, preferenceStore, repoRepository));
        // Help, support, notifications and payment receipts.
        bind(com.ralverix.app.ui.help.HelpFragment.class, fragment -> fragment.viewModelFactory = viewModelFactory);
        bind(com.ralverix.app.ui.home.SupportFragment.class, fragment -> fragment.viewModelFactory = viewModelFactory);
        bind(com.ralverix.app.ui.NotificationActivity.class, activity -> DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, dispatchingInjector()));
        bind(app.ui.notifications.NotificationListFragment.class, fragment -> fragment.viewModelFactory = viewModelFactory);
        bind(app.ui.notifications.PaymentListFragment.class, fragment -> fragment.viewModelFactory = viewModelFactory);
        bind(com.ralverix.app.ui.home.HomeFragment.class, fragment -> fragment.viewModelFactory = viewModelFactory);
        bind(com.ralverix.app.ui.home.TestOptionsFragment.class, fragment -> fragment.preferences = preferenceStore);
        bind(com.ralverix.app.ui.home.VideoCourseListingFragment.class, fragment -> fragment.viewModelFactory = viewModelFactory);
        // Downloads: the course list, the host activity and its pages; they read the Room database.
        bind(DownloadFragment.class, fragment -> fragment.viewModelFactory = viewModelFactory);
        bind(DownloadsActivity.class, activity -> DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, dispatchingInjector()));
        bind(DownloadCategoryFragment.class, fragment -> {
            DaggerFragment_MembersInjector.injectAndroidInjector(fragment, dispatchingInjector());
            fragment.viewModelFactory = viewModelFactory;
        });
        bind(DownloadSubCategoryFragment.class, fragment -> fragment.viewModelFactory = viewModelFactory);
        bind(DownloadFileHolderFragment.class, fragment -> DaggerFragment_MembersInjector.injectAndroidInjector(fragment, dispatchingInjector()));
        bind(DownloadPdfListFragment.class, fragment -> fragment.viewModelFactory = viewModelFactory);
        // This later put replaces the empty LocalVideoPlayActivity binding above, so the activity
        // receives a dispatcher.
        bind(LocalVideoPlayActivity.class, activity -> DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, dispatchingInjector()));
        bind(app.ui.helpers.DownloadVideoFragment.class, fragment -> fragment.viewModelFactory = viewModelFactory);
        // Shares the lazily opened database with QuizViewModel, since both go through
        // appDatabase().
        viewModels.put(VideoViewModel.class, () -> new VideoViewModel(application, preferenceStore, repoRepository, appDatabase()));
        // Buying: the cart (its fragment injected through it), checkout and the payment result.
        bind(CartActivity.class, activity -> DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, dispatchingInjector()));
        bind(CartFragment.class, fragment -> fragment.viewModelFactory = viewModelFactory);
        viewModels.put(CartViewModel.class, () -> new CartViewModel(application, preferenceStore, repoRepository));
        bind(RazorPayActivity.class, activity -> activity.viewModelFactory = viewModelFactory);
        viewModels.put(OrderViewModel.class, () -> new OrderViewModel(application, preferenceStore, repoRepository));
        // Bound empty so the dispatcher still has an entry for it.
        bind(PaymentActivity.class, activity -> { });
        // Screens with injected fields are bound here, e.g.
        // bind(CartFragment.class, fragment -> fragment.viewModelFactory = viewModelFactory);
        // and their view models, e.g.
        // viewModels.put(CartViewModel.class, () -> new CartViewModel(application, preferenceStore, repoRepository));
    }

    /**
     * Guarded by the synchronized accessor below; it stays null until the first call.
     */
    private AppDatabase appDatabase;

    /** The app's Room database (downloads, test modules), opened on first use. */
    public synchronized AppDatabase appDatabase() {
        // When two threads ask at once they still get one instance, because the check and the
        // build both run under the component's lock.
        if (appDatabase == null) {
            appDatabase = Room.databaseBuilder(application, AppDatabase.class, "coprep.db").build();
        }
        return appDatabase;
    }

    /** Injects each screen by its binding; hosts of injected fragments hand this to them. */
    private DispatchingAndroidInjector<Object> dispatchingInjector() {
        // Builds a new dispatcher over the bindings on each call. The lambdas above call this at
        // injection time, after prepare() has registered its classes. Dagger looks screens up by
        // their exact class name, so a subclass needs its own binding.
        return DispatchingAndroidInjector_Factory.newInstance(injectorFactories, Collections.emptyMap());
    }

    /**
     * The type parameter ties the class key to the injector's parameter type, so each lambda can
     * set that screen's fields without a cast.
     */
    private <T> void bind(Class<T> type, AndroidInjector<T> injector) {
        // The factory ignores the instance it is asked for and always returns the same injector,
        // and the provider always returns that one factory.
        AndroidInjector.Factory<T> factory = instance -> injector;
        injectorFactories.put(type, () -> factory);
    }

    @Override
    public void inject(BaseApplication app) {
        // Sets the application's dispatcher, built over injectorFactories, which holds the
        // bindings that prepare() records.
        DaggerApplication_MembersInjector.injectAndroidInjector(app,
                DispatchingAndroidInjector_Factory.newInstance(injectorFactories, Collections.emptyMap()));
    }
}
