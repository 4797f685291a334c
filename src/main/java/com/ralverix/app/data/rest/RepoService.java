/*
 * Retrofit turns these annotated declarations into the HTTP client at run time: each method's
 * annotation gives the verb and a path relative to the base URL, and @Body hands the argument to
 * the configured converter for the request body. Paths carry no leading slash, so with a base URL
 * ending in /api/, candidate/login resolves under /api/candidate/login; a leading slash would
 * resolve from the host root and drop /api. Methods returning Response<T> emit any HTTP status as
 * a value, while downloadPdf's bare ResponseBody turns a non-2xx status into onError.
 */
package com.ralverix.app.data.rest;

import com.ralverix.app.data.model.BasicRequest;
import com.ralverix.app.data.model.BasicResponse;
import com.ralverix.app.data.model.about_us_Model.AboutUsRequest;
import com.ralverix.app.data.model.about_us_Model.AboutUsResponse;
import com.ralverix.app.data.model.candidateLogin.BaseResponse;
import com.ralverix.app.data.model.candidateLogin.CandidateLoginRequest;
import com.ralverix.app.data.model.candidateLogin.CandidateLoginResponse;
import com.ralverix.app.data.model.candidateLogin.ForgotPasswordResponse;
import com.ralverix.app.data.model.candidateRegister.RegisterRequest;
import com.ralverix.app.data.model.candidateRegister.RegisterResponse;
import com.ralverix.app.data.model.carousel.HomeCarouselRequest;
import com.ralverix.app.data.model.carousel.HomeCarouselResponse;
import com.ralverix.app.data.model.currentAffairDetails.CADetailData;
import com.ralverix.app.data.model.currentAffairDetails.CADetailResponse;
import com.ralverix.app.data.model.currentAffairs.CurrentAffairsRequest;
import com.ralverix.app.data.model.currentAffairs.CurrentAffairsRequestData;
import com.ralverix.app.data.model.currentAffairs.CurrentResponse;
import com.ralverix.app.data.model.exam.ExamResponse;
import com.ralverix.app.data.model.exam.ModuleRequest;
import com.ralverix.app.data.model.examlisting.ExamListRequest;
import com.ralverix.app.data.model.examlisting.TestSeriesItem;
import com.ralverix.app.data.model.help.HelpRequest;
import com.ralverix.app.data.model.home.HomeLayoutRequest;
import com.ralverix.app.data.model.home.HomeLayoutResponse;
import com.ralverix.app.data.model.jobNotification.JobDetailData;
import com.ralverix.app.data.model.jobNotification.JobDetailResponse;
import com.ralverix.app.data.model.jobNotification.JobNotificationResponse;
import com.ralverix.app.data.model.jobNotification.JobRequest;
import com.ralverix.app.data.model.login.LoginRequest;
import com.ralverix.app.data.model.login.LoginResponse;
import com.ralverix.app.data.model.news.Feed;
import com.ralverix.app.data.model.notes.NotesListRequest;
import com.ralverix.app.data.model.notes.NotesListResponse;
import com.ralverix.app.data.model.notes.NotesResponse;
import com.ralverix.app.data.model.notification.NotificationList;
import com.ralverix.app.data.model.orderV2.CouponResponse;
import com.ralverix.app.data.model.orderV2.OrderResponseData;
import com.ralverix.app.data.model.otp.OtpRequest;
import com.ralverix.app.data.model.otp.OtpResponse;
import com.ralverix.app.data.model.payments.PaymentReceiptData;
import com.ralverix.app.data.model.playlist.PlaylistResponse;
import com.ralverix.app.data.model.playlist.VideoCourseListingRequest;
import com.ralverix.app.data.model.privacyPolicyModel.PrivacyPolicyRequest;
import com.ralverix.app.data.model.privacyPolicyModel.PrivacyPolicyResponse;
import com.ralverix.app.data.model.profile.request.ProfileData;
import com.ralverix.app.data.model.profile.response.ProfileResponse;
import com.ralverix.app.data.model.razorpay.EaseBuzzVerifyRequest;
import com.ralverix.app.data.model.razorpay.GenerateOrderRequest;
import com.ralverix.app.data.model.razorpay.VerifyPaymentRequest;
import com.ralverix.app.data.model.saveTest.SaveTestData;
import com.ralverix.app.data.model.saveTest.SaveTestRequest;
import com.ralverix.app.data.model.state_list.StateListResponse;
import com.ralverix.app.data.model.testAnalysis.TestAnalysisResponse;
import com.ralverix.app.data.model.testListing.TestListResponse;
import com.ralverix.app.data.model.timeTable.TimeTableRequest;
import com.ralverix.app.data.model.timeTable.TimeTableResponse;
import com.ralverix.app.data.model.university.BranchRequest;
import com.ralverix.app.data.model.university.BranchResponse;
import com.ralverix.app.data.model.university.UnivUpdate;
import com.ralverix.app.data.model.university.UnivUpdateRequest;
import com.ralverix.app.data.model.university.UniversityResponse;
import com.ralverix.app.data.model.update.CheckUpdateResponse;
import com.ralverix.app.data.model.update.UpdateRequest;
import com.ralverix.app.data.model.updatePassword.UpdatePasswordRequest;
import com.ralverix.app.data.model.updatePassword.UpdatePasswordResponse;
import com.ralverix.app.data.model.videoCouses.CourseDetails;
import com.ralverix.app.data.model.videoCouses.UpcomingCourseResponse;
import com.ralverix.app.data.model.videoCouses.VideoCoursesResponse;
import com.ralverix.app.data.model.videoCouses.VideoListResponse;
import com.ralverix.app.data.model.wordDay.WordResponse;
import com.ralverix.app.data.model.youtubeVideo.YoutubeChannelRequest;
import com.ralverix.app.data.model.youtubeVideo.YoutubeChannelResponse;

import java.util.List;

import io.reactivex.Single;
import okhttp3.ResponseBody;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * The company server's REST API (Retrofit). Every call posts its request as JSON and answers a
 * Single of the HTTP response, whose body carries the server's own code and message.
 */
public interface RepoService {

    // Start and account

    @POST("app/checkUpdate")
    Single<Response<CheckUpdateResponse>> checkAppUpdate(@Body UpdateRequest request);

    /**
     * Path names are not checked at compile time: a typo here yields a 404, which arrives as an
     * unsuccessful Response rather than as an error.
     */
    @POST("candidate/login")
    Single<Response<CandidateLoginResponse>> doCandidateLogin(@Body CandidateLoginRequest request);

    @POST("candidate/register")
    Single<Response<RegisterResponse>> doCandidateRegister(@Body RegisterRequest request);

    /**
     * Posted under common/ rather than candidate/, though it sits among the account calls; its
     * body is AboutUsRequest, as for university/list and company/aboutUs.
     */
    @POST("common/stateList")
    Single<Response<StateListResponse>> getStateList(@Body AboutUsRequest request);

    @POST("candidate/forgotPassword")
    Single<Response<ForgotPasswordResponse>> forgotPassword(@Body CandidateLoginRequest request);

    @POST("candidate/logout")
    Single<Response<BaseResponse<Object>>> doLogout(@Body ProfileData request);

    /**
     * Retrofit passes the full generic BasicRequest<OtpRequest> parameter type to the converter,
     * so the nested OtpRequest is serialized with its own fields.
     */
    @POST("candidate/otp")
    Single<Response<BasicResponse<OtpResponse>>> doGenerateOtp(@Body BasicRequest<OtpRequest> request);

    @POST("candidate/profile")
    Single<Response<ProfileResponse>> getProfile(@Body ProfileData request);

    @POST("candidate/updatePassword")
    Single<Response<UpdatePasswordResponse>> updatePassword(@Body UpdatePasswordRequest request);

    @POST("university/list")
    Single<Response<BasicResponse<UniversityResponse>>> getUniversityList(@Body AboutUsRequest request);

    @POST("university/branchList")
    Single<Response<BasicResponse<BranchResponse>>> getBranchList(@Body BranchRequest request);

    @POST("university/update")
    Single<Response<BasicResponse<UnivUpdate>>> doUpdateUniversity(@Body UnivUpdateRequest request);

    // Home

    @POST("home/layout")
    Single<Response<HomeLayoutResponse>> getHomeLayout(@Body HomeLayoutRequest request);

    @POST("home/carousel")
    Single<Response<HomeCarouselResponse>> fetchHomeCarousel(@Body HomeCarouselRequest request);

    // Courses and content

    @POST("course/search")
    Single<Response<VideoCoursesResponse>> callGetVideoCourses(@Body CurrentAffairsRequest request);

    @POST("course/detail")
    Single<Response<BasicResponse<CourseDetails>>> getCourseDetail(@Body VideoCourseListingRequest request);

    @POST("course/upcoming")
    Single<Response<UpcomingCourseResponse>> getUpcomingClasses(@Body VideoCourseListingRequest request);

    @POST("course/categories")
    Single<Response<PlaylistResponse>> callGetCourseCategories(@Body CurrentAffairsRequest request);

    @POST("course/videos")
    Single<Response<VideoListResponse>> getVideoList(@Body VideoCourseListingRequest request);

    /**
     * These two return parsed models; PDF bytes come only through downloadPdf below, which skips
     * the converter and hands back the raw body.
     */
    @POST("course/notes")
    Single<Response<NotesListResponse>> callGetNotesList(@Body NotesListRequest request);

    @POST("course/pdfNotes")
    Single<Response<NotesResponse>> getPdfNotes(@Body NotesListRequest request);

    @GET
    Single<ResponseBody> downloadPdf(@Url String url);

    // Tests

    @POST("test/series")
    Single<Response<BasicResponse<List<TestSeriesItem>>>> getTestSeriesList(@Body ExamListRequest request);

    @POST("test/list")
    Single<Response<TestListResponse>> getTestList(@Body ExamListRequest request);

    /**
     * test/login is a separate endpoint from candidate/login, with its own request and reply
     * models.
     */
    @POST("test/login")
    Single<Response<LoginResponse>> testLogin(@Body LoginRequest request);

    @POST("test/modules")
    Single<Response<ExamResponse>> fetchModuleQuestions(@Body ModuleRequest request);

    @POST("test/save")
    Single<Response<SaveTestRequest>> saveTest(@Body BasicRequest<SaveTestData> request);

    @POST("test/analysis")
    Single<Response<TestAnalysisResponse>> getTestAnalysis(@Body BasicRequest<SaveTestData> request);

    // News and information

    @POST("currentAffairs/list")
    Single<Response<CurrentResponse>> fetchCurrentAffairs(@Body CurrentAffairsRequest request);

    /**
     * Wraps CADetailData in the generic BasicRequest envelope rather than posting a dedicated
     * request model like the list call above.
     */
    @POST("currentAffairs/detail")
    Single<Response<CADetailResponse>> getCurrentAffairsDetail(@Body BasicRequest<CADetailData> request);

    @POST("word/today")
    Single<Response<WordResponse>> getWordOfTheDay(@Body CurrentAffairsRequest request);

    /**
     * The only GET with a fixed path: category is URL-encoded into the query string, and a null
     * value leaves the parameter out rather than sending an empty one.
     */
    @GET("news/feed")
    Single<Response<Feed>> getNewsFeed(@Query("category") String category);

    /**
     * isSuccessful() only reflects the HTTP status; the server's own code inside
     * YoutubeChannelResponse can still signal failure and may be null.
     */
    @POST("youtube/videos")
    Single<Response<YoutubeChannelResponse>> getYoutubeVideos(@Body YoutubeChannelRequest request);

    @POST("job/list")
    Single<Response<JobNotificationResponse>> callGetJobNotificationListing(@Body JobRequest request);

    @POST("job/detail")
    Single<Response<JobDetailResponse>> getJobDetail(@Body BasicRequest<JobDetailData> request);

    /**
     * notification/list and payment/receipts post the same body type, so only the path tells them
     * apart; swapping the two annotations would swap the data returned without any compile error.
     */
    @POST("notification/list")
    Single<Response<BasicResponse<NotificationList>>> getNotificationList(@Body BasicRequest<CurrentAffairsRequestData> request);

    @POST("payment/receipts")
    Single<Response<BasicResponse<PaymentReceiptData>>> getPaymentReceiptList(@Body BasicRequest<CurrentAffairsRequestData> request);

    /**
     * A single-segment path with no group prefix; it still resolves relative to the base URL like
     * the others.
     */
    @POST("timetable")
    Single<Response<TimeTableResponse>> getTimeTable(@Body TimeTableRequest request);

    @POST("company/aboutUs")
    Single<Response<AboutUsResponse>> callAboutUs(@Body AboutUsRequest request);

    @POST("company/policy")
    Single<Response<PrivacyPolicyResponse>> getPolicy(@Body PrivacyPolicyRequest request);

    /**
     * With Object as the payload type the converter has no model to fill, so any payload arrives
     * untyped.
     */
    @POST("help/query")
    Single<Response<BaseResponse<Object>>> callHelpRequest(@Body HelpRequest request);

    // Buying

    @POST("order/coupon")
    Single<Response<CouponResponse>> applyCouponResponse(@Body GenerateOrderRequest request);

    /**
     * Order creation and access-token calls reply with the same OrderResponseData type, so one
     * reply model must hold what both endpoints return.
     */
    @POST("order/create")
    Single<Response<OrderResponseData>> generateOrderV2(@Body GenerateOrderRequest request);

    @POST("order/easebuzzToken")
    Single<Response<OrderResponseData>> generateEasebuzzAccessToken(@Body GenerateOrderRequest request);

    /**
     * Each call is independent and nothing here enforces that an order is created before it is
     * verified; callers must sequence create, then verify.
     */
    @POST("order/verify")
    Single<Response<BaseResponse<Object>>> verifyResponse(@Body VerifyPaymentRequest request);

    @POST("order/easebuzzVerify")
    Single<Response<BaseResponse<Object>>> verifyEaseBuzzResponse(@Body EaseBuzzVerifyRequest request);
}
