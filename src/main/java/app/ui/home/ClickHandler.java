/*
 * Sends clicks from banners, list rows and view holders on the home, support, profile,
 * notification, payment and download screens to one onClick. The constructor that is called sets a
 * kind code, and onClick uses it to pick a branch and cast target and item back to the types that
 * constructor took. A branch may start an activity, replace a fragment, show a dialog, send a test
 * login through the quiz view model (run on the IO scheduler, delivered on the main thread), or
 * queue a unique WorkManager download. The handler holds only its three final fields, so one
 * instance can serve repeated clicks on the same row.
 */
package app.ui.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;

import app.databinding.DownloadQualityBinding;
import app.exam.LoginResponseObserver;
import app.exam.QuizViewModel;
import util.DateFormatUtil;
import ui.TestListFragment;
import home.PurchaseDialogListener;
import es.dmoury.toasty.Toasty;
import app.helpers.PopupDialogs;
import app.helpers.ResponseClickListener;
import com.idanatz.oneadapter.DownloadItem;
import app.ui.helpers.DownloadVideoFragment;
import app.ui.notifications.NotificationDetailDialog;
import app.ui.notifications.NotificationListFragment;
import app.ui.notifications.PaymentListFragment;

import com.climaxacademy.app.R;
import com.ralverix.app.data.model.FeatureModel;
import com.ralverix.app.data.model.SupportModel;
import com.ralverix.app.data.model.VideoFormat;
import com.ralverix.app.data.model.carousel.DisplayData;
import com.ralverix.app.data.model.carousel.HomeDataMain;
import com.ralverix.app.data.model.examlisting.TestSeriesItem;
import com.ralverix.app.data.model.login.LoginRequest;
import com.ralverix.app.data.model.login.LoginRequestData;
import com.ralverix.app.data.model.login.LoginWrapper;
import com.ralverix.app.data.model.notification.NotificationItem;
import com.ralverix.app.data.model.razorpay.ItemListItem;
import com.ralverix.app.data.model.payments.PaymentReceipt;
import com.ralverix.app.data.model.playlist.CategoryListItem;
import com.ralverix.app.data.model.testListing.TestListItem;
import com.ralverix.app.data.model.university.UniversityListItem;
import com.ralverix.app.data.model.videoCouses.CourseListItem;
import com.ralverix.app.data.model.videoCouses.SubCategoryItem;
import com.ralverix.app.data.model.videoCouses.VideoListItem;
import com.ralverix.app.ui.CourseDetailActivity;
import com.ralverix.app.ui.CourseListActivity;
import com.ralverix.app.ui.PdfActivity;
import com.ralverix.app.ui.UniversityActivity;
import com.ralverix.app.ui.home.SeriesItemAdapter;
import com.ralverix.app.ui.home.SupportAdapter;
import com.ralverix.app.ui.home.SupportFragment;
import com.ralverix.app.ui.home.TestListingFragment;
import com.ralverix.app.ui.home.TestOptionsFragment;
import com.ralverix.app.ui.home.VideoCourseListingFragment;
import com.ralverix.app.ui.home.profile.ProfileActivity;
import com.ralverix.app.workmanager.DownloadFileVideoManager;
import com.ralverix.app.workmanager.DownloadFileYoutubeManager;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.Gson;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Objects;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.schedulers.Schedulers;

/**
 * Click listener shared by several screens; {@code kind} selects which action runs.
 */
public final class ClickHandler implements View.OnClickListener {
    /**
     * Branch selector from 0 to 9, set only by the constructors. Value 9 has no case of its own
     * and runs the default download branch. Each branch casts target and item to the types its
     * constructor accepted.
     */
    public final int kind;
    /**
     * The owner of the click: a screen, adapter, binder or view holder. The branch uses it for a
     * context, a fragment manager or shared fields.
     */
    public final Object target;
    /**
     * The clicked data, usually a DownloadItem that wraps a model; for kind 2 it is the support
     * listener. Only kind 6 checks it for null.
     */
    public final Object item;

    @Override
    public final void onClick(View view) {
        // Scratch values shared across branches: id holds the optional university id (kind 6) or
        // video URL (kind 9) and stays null when there is no source; z is the shareable flag for
        // kind 8 and defaults to true.
        String id = null;
        boolean z = true;
        switch (this.kind) {
            case 0:
                HomeBannerBinder homeBannerFragment = (HomeBannerBinder) this.target;
                DownloadItem<HomeDataMain> item = (DownloadItem<HomeDataMain>) this.item;
                DisplayData displayData = item.data.getDisplayData();
                // A null or empty banner type makes the click do nothing.
                if (displayData.getBannerType() != null && !displayData.getBannerType().isEmpty()) {
                    Intent intent;
                    // The type is matched ignoring case, so "Course" also opens the detail screen.
                    // Only the first course in the list is sent, and an empty list ignores the
                    // click.
                    if (displayData.getBannerType().equalsIgnoreCase("course")) {
                        if (displayData.getCourseData().size() <= 0) return;
                        intent = new Intent(homeBannerFragment.homeFragment.getContext(), CourseDetailActivity.class);
                        intent.putExtra("course", (Serializable) displayData.getCourseData().get(0));
                    } else {
                        // Any banner type other than the two handled ones, or a category banner
                        // with no type data, leaves the click without effect.
                        if (!displayData.getBannerType().equalsIgnoreCase("courseCategory")
                                || displayData.getCourseTypeData() == null) return;
                        intent = new Intent(homeBannerFragment.homeFragment.getContext(), CourseListActivity.class);
                        intent.putExtra("courseCategory", displayData.getCourseTypeData().getCourseType());
                        intent.putExtra("title", displayData.getCourseTypeData().getTitle());
                    }
                    homeBannerFragment.homeFragment.startActivity(intent);
                }
                return;

            case 1:
                SeriesItemAdapter SeriesItemAdapter = (SeriesItemAdapter) this.target;
                final TestSeriesItem seriesItem = (TestSeriesItem) this.item;
                // The test list opens when the series is marked purchased ("1"), is free (price
                // "0"), or the adapter is showing featured items. These are string comparisons, so
                // a price of "0.00" still counts as paid.
                if (seriesItem.getPurchased().equalsIgnoreCase("1") || seriesItem.getPrice().equalsIgnoreCase("0") || SeriesItemAdapter.showFeatured)
                {

                    FragmentTransaction fragmentTransaction = SeriesItemAdapter.activity.getSupportFragmentManager().beginTransaction();
                    // Adding the transaction to the back stack lets Back restore the fragment that
                    // this one replaces.
                    fragmentTransaction.addToBackStack("TestListFragment");
                    final String testSettingsId = seriesItem.getTestSeriesId();
                    // These are static fields, not fragment arguments. Every TestListingFragment
                    // instance shares them, each click overwrites them, and they are set before
                    // the new fragment is created and committed.
                    TestListingFragment.searchText = seriesItem.getImageUrl();
                    TestListingFragment.testSettingsId = testSettingsId;
                    fragmentTransaction.replace(R.id.screenContainer, new TestListingFragment()).commit();
                    return;
                } else {
                    seriesItem.getTitle();
                    String price = seriesItem.getPrice();
                    AppCompatActivity activity = SeriesItemAdapter.activity;
                    StringBuilder msg = new StringBuilder("You have not purchased the test series package.\n" +
                            "\n" +
                            "Please purchase it first in order to continue.\n");
                    // For a price of "499", the message ends with a blank line followed by "It's
                    // price is ₹ 499".
                    msg.append("\n");
                    msg.append("It's price is \u20B9 ");
                    msg.append(price);
                    String msgText = msg.toString();
                    String text = SeriesItemAdapter.activity.getString(R.string.text_purchase_package);
                    String text2 = SeriesItemAdapter.activity.getString(R.string.text_cancel);
                    // The listener holds both the adapter and this series item, so the dialog
                    // buttons act on the series that was clicked.
                    PurchaseDialogListener purchaseDialogListener = new PurchaseDialogListener(SeriesItemAdapter, seriesItem);

                    AlertDialog popup;

                    LayoutInflater inflater = LayoutInflater.from(activity);
                    View customView = inflater.inflate(R.layout.custom_popup, null, false);
                    Objects.requireNonNull(activity);
                    // Because the dialog is not cancelable, Back and taps outside it leave it
                    // open.
                    MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity, R.style.CustomDialogDesignTheme)
                            .setTitle("Not Purchased Test Series")
                            .setMessage(msgText)
                            .setCancelable(false)
                            .setView(customView);

                    View findViewById = customView.findViewById(R.id.textViewPositive);
                    TextView textViewPositive = (TextView) findViewById;

                    View findViewById2 = customView.findViewById(R.id.textViewNegative);
                    TextView textViewNegative = (TextView) findViewById2;

                    textViewPositive.setText(text);
                    textViewNegative.setText(text2);

                    //set click listeners
                    textViewPositive.setOnClickListener(new ResponseClickListener(purchaseDialogListener, 0));
                    // Codes 0 and 1 tell the shared listener which text was tapped: 0 for
                    // purchase, 1 for cancel.
                    textViewNegative.setOnClickListener(new ResponseClickListener(purchaseDialogListener, 1));

                    popup = builder.create();
                    // The dialog is stored in a static field before it is shown, replacing any
                    // dialog stored there earlier.
                    PopupDialogs.dialog = popup;
                    popup.show();
                    return;
                }
            case 2:
                SupportAdapter.ContactViewHolder contactViewHolder = (SupportAdapter.ContactViewHolder) this.target;
                SupportListener supportListener = (SupportListener) this.item;
                SupportModel supportModel = contactViewHolder.model;
                // Without a bound model the click is ignored. Any row id other than 2, 3 or 4 also
                // does nothing.
                if (supportModel != null) {
                    // The listener passed in must be a SupportFragment, because this branch reads
                    // its company data and starts activities from it.
                    SupportFragment supportFragment = (SupportFragment) supportListener;
                    if (supportModel.getId() == 1) {
                        return;
                    }
                    Intent intent2;
                    if (supportModel.getId() == 2) {

                        // DIAL only opens the dialer with the number filled in, so it needs no
                        // call permission.
                        intent2 = new Intent("android.intent.action.DIAL");
                        intent2.setData(Uri.parse("tel:" + supportFragment.companyData.getCompanyDetails().getMobileNo().toString()));

                    } else if (supportModel.getId() == 3) {
                        intent2 = new Intent("android.intent.action.SEND");
                        // The wildcard MIME type lets any app that accepts SEND offer itself, not
                        // only mail apps.
                        intent2.setType("*/*");
                        intent2.putExtra("android.intent.extra.EMAIL", new String[]{supportFragment.companyData.getCompanyDetails().getEmail()});
                        intent2.putExtra("android.intent.extra.SUBJECT", supportFragment.companyData.getCompanyName());
                        intent2.putExtra("android.intent.extra.TEXT", "Dear,\n");
                    } else if (supportModel.getId() == 4) {

                        String number;
                        // The WhatsApp value may arrive as a Double. Formatting with "#" drops the
                        // fraction and the exponent, so 9.87654321E9 becomes "9876543210", whereas
                        // String.valueOf would give "9.87654321E9".
                        if(supportFragment.companyData.getCompanyDetails().getWhatsApp() instanceof Double){
                            Double value = (Double) supportFragment.companyData.getCompanyDetails().getWhatsApp();
                            DecimalFormat format = new DecimalFormat("#");
                            number  = format.format(value);
                        }else{
                            number = String.valueOf(supportFragment.companyData.getCompanyDetails().getWhatsApp());
                        }

                        // The WhatsApp number is put into the phone dialer rather than opened in a
                        // messaging app.
                        intent2 = new Intent("android.intent.action.DIAL");

                        intent2.setData(Uri.parse("tel:" + number));

                    } else {
                        return;
                    }
                    supportFragment.startActivity(intent2);
                    return;
                }
                return;
            case 3:
                final TestListFragment testListFragment = (TestListFragment) this.target;
                final DownloadItem<TestListItem> item2 = (DownloadItem<TestListItem>) this.item;
                // A locked test only shows a long toast with its formatted start time; no login is
                // sent.
                if (item2.data.isLocked()) {
                    Toasty.info(testListFragment.listingFragment.getContext(), "The test will be started on " + DateFormatUtil.getInstance(testListFragment.listingFragment.getContext()).formatDateTime(item2.data.getStartTime()), 1).show();
                    return;
                }

                // The login payload uses the test's own username and password, with the language
                // fixed to "en".
                final LoginRequestData loginRequestData = new LoginRequestData();
                loginRequestData.setPassword(item2.data.getPassword());
                loginRequestData.setUsername(item2.data.getUserName());

                LoginRequest loginRequest = new LoginRequest();
                loginRequest.setLanguage("en");
                loginRequest.setLoginRequestData(loginRequestData);

                final LoginWrapper loginWrapper = new LoginWrapper();
                loginWrapper.setRequest(loginRequest);

                // The test name is recorded on the listing fragment before the request is sent.
                testListFragment.listingFragment.examType = item2.data.getTestName();
                QuizViewModel quizViewModel = testListFragment.listingFragment.resultViewModel;
                // The loading flag is set to true before the request starts.
                quizViewModel.isLoading.setValue(Boolean.TRUE);
                CompositeDisposable disposables = quizViewModel.compositeDisposable;
                // The login call runs on the IO scheduler. The Single is a raw type, so its result
                // type is not checked here.
                Single single = quizViewModel.repository.testLogin(loginRequest).subscribeOn(Schedulers.io());
                Scheduler scheduler = AndroidSchedulers.mainThread();
                LoginResponseObserver observer = new LoginResponseObserver(quizViewModel);
                Objects.requireNonNull(observer, "observer is null");
                // Deliver the login result on the scheduler, then keep the observer for later disposal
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
                // Adding the observer to the view model's CompositeDisposable means that clearing
                // the container disposes a login that is still running.
                disposables.add(observer);

                return;
            case 4:
                final StudyFeatureBinder featureAdapter = (StudyFeatureBinder) this.target;
                final DownloadItem<FeatureModel> item1 = (DownloadItem<FeatureModel>) this.item;
                // Opening the feature is handed to a static method on TestOptionsFragment, which
                // receives the binder's fragment and the clicked model.
                TestOptionsFragment.openFeature(featureAdapter.testOptionsFragment, item1.data);
                return;
            case 5:
                VideoCourseHomeBinder upiFragment = (VideoCourseHomeBinder) this.target;
                final DownloadItem<CourseListItem> item3 = (DownloadItem<CourseListItem>) this.item;
                // Opening the course is handed to a static method on VideoCourseListingFragment,
                // which receives the binder's fragment and the clicked course.
                VideoCourseListingFragment.openCourse(upiFragment.fragment, item3.data);
                return;
            case 6:
                Activity activity = (ProfileActivity) this.target;
                UniversityListItem universityListItem = (UniversityListItem) this.item;
                int i = ProfileActivity.DEFAULT_VALUE;
                Intent intent3 = new Intent(activity, UniversityActivity.class);
                // The university screen opens in edit mode with the clicked university's id, or
                // with a null id when no item was given.
                intent3.putExtra("edit", true);
                if (universityListItem != null) {
                    id = universityListItem.getId();
                }
                intent3.putExtra("selectedUniversity", id);
                activity.startActivity(intent3);
                return;
            case 7:
                NotificationListFragment notificationListFragment = (NotificationListFragment) this.target;
                DownloadItem<NotificationItem> downloadItem = (DownloadItem<NotificationItem>) this.item;
                NotificationItem notificationItem = downloadItem.data;
                int i2 = NotificationListFragment.DEFAULT_PAGE;
                FragmentManager supportFragmentManager = notificationListFragment.requireActivity().getSupportFragmentManager();
                // The detail dialog is shown on the host activity's fragment manager under a fixed
                // tag.
                new NotificationDetailDialog(notificationItem).show(supportFragmentManager, "example_dialog");
                return;
            case 8:
                DownloadItem<PaymentReceipt> item5 = (DownloadItem<PaymentReceipt>) this.item;
                PaymentListFragment paymentListFragment = (PaymentListFragment) this.target;
                String paymentReciept = item5.data.getPaymentReciept();
                // Only a non-null, non-empty receipt URL opens the viewer; otherwise the click is
                // ignored.
                if (paymentReciept != null && paymentReciept.length() != 0) {
                    Context requireContext = paymentListFragment.requireContext();
                    Intent intent4 = new Intent(requireContext, PdfActivity.class);
                    // The PDF title is the name of the first purchased item, cast to ItemListItem.
                    intent4.putExtra("pdfName", ((ItemListItem) item5.data.getItem().get(0)).getItemName());
                    intent4.putExtra("pdfUrl", item5.data.getPaymentReciept());
                    // The receipt opens without a download option. Sharing follows the receipt's
                    // own flag and falls back to true when that flag is null.
                    intent4.putExtra("isDownloadable", false);
                    Boolean isShareable = item5.data.isShareable();
                    if (isShareable != null) {
                        z = isShareable;
                    }
                    intent4.putExtra("isShareable", z);
                    paymentListFragment.startActivity(intent4);
                    return;
                }
                return;
            default:
                // Kind 9, or any unknown kind, starts a video download for the chosen format.
                DownloadVideoFragment downloadVideoFragment = (DownloadVideoFragment) this.target;
                final DownloadItem<VideoFormat> item7 = (DownloadItem<VideoFormat>) this.item;
                DownloadQualityBinding abstractDownloadBinding = downloadVideoFragment.binding;
                // The sheet switches to its downloading state: the progress bar, finished view and
                // main view are hidden, and the downloading view is shown.
                abstractDownloadBinding.progressBar.setVisibility(View.GONE);
                DownloadQualityBinding abstractDownloadBinding2 = downloadVideoFragment.binding;
                abstractDownloadBinding2.constraintDownloading.setVisibility(View.VISIBLE);
                DownloadQualityBinding abstractDownloadBinding3 = downloadVideoFragment.binding;
                abstractDownloadBinding3.constraintDownloaded.setVisibility(View.GONE);
                DownloadQualityBinding abstractDownloadBinding4 = downloadVideoFragment.binding;
                abstractDownloadBinding4.constraintMain.setVisibility(View.GONE);
                VideoListItem video = downloadVideoFragment.video;
                // YouTube formats give the worker the video's URL; other formats give the format's
                // direct download URL. With no video, the URL key for YouTube formats and the name
                // key are both null.
                Data.Builder putString = new Data.Builder().putString("KEY_INPUT_URL", item7.data.isYoutube() ? (video == null ? null : video.getUrl()) : item7.data.getDownloadUrl()).putString("KEY_NAME", video == null ? null : video.getTitle());
                // A missing thumbnail is stored as an empty string, so the key is always a
                // non-null value.
                String thumbnail = video == null ? null : video.getThumbnail();
                if (thumbnail == null) {
                    thumbnail = "";
                }
                Data.Builder putString2 = putString.putString("KEY_FILE_THUMBNAIL", thumbnail);
                StringBuilder sb = new StringBuilder();
                // The file name is the video title plus ".mp4" for YouTube, or plus the format's
                // extension exactly as given. With no video, StringBuilder appends the text "null"
                // in place of the title.
                if (item7.data.isYoutube()) {
                    sb.append(video == null ? null : video.getTitle());
                    sb.append(".mp4");
                } else {
                    sb.append(video == null ? null : video.getTitle());
                    sb.append(item7.data.getExt());
                }
                Data.Builder putString3 = putString2.putString("KEY_OUTPUT_FILE_NAME", sb.toString());
                CourseListItem courseListItem = downloadVideoFragment.course;
                // The description and sub-category list are cleared on the fragment's own objects
                // before they are serialized. This shrinks the JSON in the work input, whose total
                // size WorkManager limits, and the fragment keeps the changed objects afterwards.
                courseListItem.setDescription("");
                Gson gson = new Gson();
                CourseListItem courseListItem2 = downloadVideoFragment.course;
                Data.Builder putString4 = putString3.putString("KEY_COURSE_ITEM", gson.toJson(courseListItem2));
                CategoryListItem categoryListItem = downloadVideoFragment.category;
                categoryListItem.setSubCategoriesArrayList(new ArrayList<>());
                Gson gson2 = new Gson();
                CategoryListItem categoryListItem2 = downloadVideoFragment.category;
                Data.Builder putString5 = putString4.putString("KEY_CATEGORY_ITEM", gson2.toJson(categoryListItem2));
                Gson gson3 = new Gson();
                SubCategoryItem subCategoryItem = downloadVideoFragment.subCategory;
                Data.Builder putString6 = putString5.putString("KEY_SUBCATEGORY_ITEM", gson3.toJson(subCategoryItem));
                Gson gson4 = new Gson();
                VideoFormat videoFormat = item7.data;
                Data.Builder putString7 = putString6.putString("KEY_VIDEO_FORMAT_ITEM", gson4.toJson(videoFormat));
                // The quality label comes from the format note. The original URL is the video's
                // URL, or null when there is no video.
                Data.Builder putString8 = putString7.putString("KEY_FILE_TYPE", "FILE_TYPE_VIDEO").putString("KEY_VIDEO_QUALITY", item7.data.getFormatNote());
                VideoListItem videoListItem = downloadVideoFragment.video;
                if (videoListItem != null) {
                    id = videoListItem.getUrl();
                }
                putString8.putString("KEY_ORIGINAL_URL", id);
                // YouTube formats use the YouTube worker; all other formats use the direct file
                // worker.
                OneTimeWorkRequest.Builder requestBuilder = item7.data.isYoutube()
                        ? new OneTimeWorkRequest.Builder(DownloadFileYoutubeManager.class)
                        : new OneTimeWorkRequest.Builder(DownloadFileVideoManager.class);
                // The tag lets the work be found by its video id.
                requestBuilder.addTag(item7.data.getVideoId());
                requestBuilder.setInputData(putString8.build());
                WorkRequest build2 = requestBuilder.build();
                OneTimeWorkRequest build3 = (OneTimeWorkRequest) build2;
                // The video id is also the unique work name. With KEEP, a second tap while that
                // video's download is still pending or running is ignored.
                WorkManager.getInstance(downloadVideoFragment.requireContext()).enqueueUniqueWork(item7.data.getVideoId(), ExistingWorkPolicy.KEEP, build3);
                return;
        }
    }

    /**
     * Kind 7: opens a notification's detail dialog.
     */
    public ClickHandler(NotificationListFragment target, DownloadItem item) {
        this.kind = 7;
        this.target = target;
        this.item = item;
    }


    /**
     * Kind 1: opens a test series, or asks the user to buy it.
     */
    public ClickHandler(SeriesItemAdapter target, TestSeriesItem item) {
        this.kind = 1;
        this.target = target;
        this.item = item;
    }

    /**
     * Kind 2: runs the contact action for a support row.
     */
    public ClickHandler(SupportAdapter.ContactViewHolder target, SupportListener item) {
        this.kind = 2;
        this.target = target;
        this.item = item;
    }

    /**
     * Kind 6: edits the university selection on the profile screen.
     */
    public ClickHandler(ProfileActivity target, UniversityListItem item) {
        this.kind = 6;
        this.target = target;
        this.item = item;
    }

    /**
     * Kind 8 takes the item first and the fragment second, the reverse of the other constructors.
     */
    public ClickHandler(DownloadItem item, PaymentListFragment target) {
        this.kind = 8;
        this.item = item;
        this.target = target;
    }

    /**
     * Kind 9 has no case of its own and is served by the default download branch.
     */
    public ClickHandler(DownloadVideoFragment target, DownloadItem item) {
        this.kind = 9;
        this.target = target;
        this.item = item;
    }

    /**
     * Kind 3: logs into the clicked test, unless it is still locked.
     */
    public ClickHandler(TestListFragment target, DownloadItem item) {
        this.kind = 3;
        this.target = target;
        this.item = item;
    }

    /**
     * Kind 0: opens the course or category behind a home banner.
     */
    public ClickHandler(HomeBannerBinder target, DownloadItem item) {
        this.kind = 0;
        this.target = target;
        this.item = item;
    }

    /**
     * Kind 4: opens a study feature.
     */
    public ClickHandler(StudyFeatureBinder target, DownloadItem item) {
        this.kind = 4;
        this.target = target;
        this.item = item;
    }

    /**
     * Kind 5: opens a video course.
     */
    public ClickHandler(VideoCourseHomeBinder target, DownloadItem item) {
        this.kind = 5;
        this.target = target;
        this.item = item;
    }
}
