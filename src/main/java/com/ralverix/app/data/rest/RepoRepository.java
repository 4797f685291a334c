/*
 * Wraps RepoService with one method per endpoint and adds no caching, retry, mapping or error
 * handling, so a caller gets exactly what Retrofit produced. Each returned Single is cold: nothing
 * is sent until a subscription, and subscribing twice sends the request twice. Because the values
 * are typed Response<T>, a non-2xx HTTP status arrives as a normal emission and only network or
 * conversion failures reach onError, so callers must check isSuccessful() and a possibly null
 * body. Several endpoints share one request model, so changing such a model alters every request
 * built from it.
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
import retrofit2.Response;

/**
 * The screens' one way to the company server: each method hands its request to {@link RepoService}
 * and returns the call as a Single; callers choose the schedulers.
 */
public class RepoRepository {
    /**
     * Set once in the constructor and never replaced, so every call goes through the same service
     * instance.
     */
    private final RepoService api;

    /**
     * Takes an already built service; this class neither creates nor configures the Retrofit
     * client behind it.
     */
    public RepoRepository(RepoService api) {
        this.api = api;
    }

    /** The Retrofit service itself, for calls made straight on it (the PDF download). */
    public RepoService getApi() {
        // Returns the very instance the constructor received, so calls made through it share the
        // same client and base URL as the methods below.
        return api;
    }

    public Single<Response<CheckUpdateResponse>> checkAppUpdate(UpdateRequest request) {
        return api.checkAppUpdate(request);
    }

    /**
     * The same CandidateLoginRequest type also drives forgotPassword, so a field added to it is
     * sent by both.
     */
    public Single<Response<CandidateLoginResponse>> doCandidateLogin(CandidateLoginRequest request) {
        return api.doCandidateLogin(request);
    }

    public Single<Response<RegisterResponse>> doCandidateRegister(RegisterRequest request) {
        return api.doCandidateRegister(request);
    }

    /**
     * Sends an AboutUsRequest, the same body type as getUniversityList and callAboutUs.
     */
    public Single<Response<StateListResponse>> getStateList(AboutUsRequest request) {
        return api.getStateList(request);
    }

    public Single<Response<ForgotPasswordResponse>> forgotPassword(CandidateLoginRequest request) {
        return api.forgotPassword(request);
    }

    /**
     * Logout and getProfile both send ProfileData; the logout reply is typed BaseResponse<Object>,
     * so no model class shapes its payload.
     */
    public Single<Response<BaseResponse<Object>>> doLogout(ProfileData request) {
        return api.doLogout(request);
    }

    /**
     * Request and reply both use the generic BasicRequest and BasicResponse envelopes,
     * parameterised with the OTP models.
     */
    public Single<Response<BasicResponse<OtpResponse>>> doGenerateOtp(BasicRequest<OtpRequest> request) {
        return api.doGenerateOtp(request);
    }

    public Single<Response<ProfileResponse>> getProfile(ProfileData request) {
        return api.getProfile(request);
    }

    public Single<Response<UpdatePasswordResponse>> updatePassword(UpdatePasswordRequest request) {
        return api.updatePassword(request);
    }

    /**
     * Replies in a BasicResponse envelope whose payload is UniversityResponse; getBranchList and
     * doUpdateUniversity follow the same envelope pattern with their own payload types.
     */
    public Single<Response<BasicResponse<UniversityResponse>>> getUniversityList(AboutUsRequest request) {
        return api.getUniversityList(request);
    }

    public Single<Response<BasicResponse<BranchResponse>>> getBranchList(BranchRequest request) {
        return api.getBranchList(request);
    }

    public Single<Response<BasicResponse<UnivUpdate>>> doUpdateUniversity(UnivUpdateRequest request) {
        return api.doUpdateUniversity(request);
    }

    public Single<Response<HomeLayoutResponse>> getHomeLayout(HomeLayoutRequest request) {
        return api.getHomeLayout(request);
    }

    public Single<Response<HomeCarouselResponse>> fetchHomeCarousel(HomeCarouselRequest request) {
        return api.fetchHomeCarousel(request);
    }

    /**
     * Sends a CurrentAffairsRequest, the body type shared with callGetCourseCategories,
     * fetchCurrentAffairs and getWordOfTheDay.
     */
    public Single<Response<VideoCoursesResponse>> callGetVideoCourses(CurrentAffairsRequest request) {
        return api.callGetVideoCourses(request);
    }

    /**
     * getCourseDetail, getUpcomingClasses and getVideoList all send VideoCourseListingRequest but
     * read three different reply types.
     */
    public Single<Response<BasicResponse<CourseDetails>>> getCourseDetail(VideoCourseListingRequest request) {
        return api.getCourseDetail(request);
    }

    public Single<Response<UpcomingCourseResponse>> getUpcomingClasses(VideoCourseListingRequest request) {
        return api.getUpcomingClasses(request);
    }

    public Single<Response<PlaylistResponse>> callGetCourseCategories(CurrentAffairsRequest request) {
        return api.callGetCourseCategories(request);
    }

    public Single<Response<VideoListResponse>> getVideoList(VideoCourseListingRequest request) {
        return api.getVideoList(request);
    }

    /**
     * Shares NotesListRequest with getPdfNotes; this class has no download method, so PDF bytes
     * are fetched through getApi().
     */
    public Single<Response<NotesListResponse>> callGetNotesList(NotesListRequest request) {
        return api.callGetNotesList(request);
    }

    public Single<Response<NotesResponse>> getPdfNotes(NotesListRequest request) {
        return api.getPdfNotes(request);
    }

    /**
     * The payload is a List, and Retrofit passes this full generic type to its converter, so the
     * list elements are read as TestSeriesItem.
     */
    public Single<Response<BasicResponse<List<TestSeriesItem>>>> getTestSeriesList(ExamListRequest request) {
        return api.getTestSeriesList(request);
    }

    public Single<Response<TestListResponse>> getTestList(ExamListRequest request) {
        return api.getTestList(request);
    }

    /**
     * testLogin sends a LoginRequest, a model separate from the candidate login's
     * CandidateLoginRequest.
     */
    public Single<Response<LoginResponse>> testLogin(LoginRequest request) {
        return api.testLogin(request);
    }

    public Single<Response<ExamResponse>> fetchModuleQuestions(ModuleRequest request) {
        return api.fetchModuleQuestions(request);
    }

    /**
     * saveTest and getTestAnalysis send the same BasicRequest<SaveTestData> body type, so one
     * built request object can serve both calls.
     */
    public Single<Response<SaveTestRequest>> saveTest(BasicRequest<SaveTestData> request) {
        return api.saveTest(request);
    }

    public Single<Response<TestAnalysisResponse>> getTestAnalysis(BasicRequest<SaveTestData> request) {
        return api.getTestAnalysis(request);
    }

    public Single<Response<CurrentResponse>> fetchCurrentAffairs(CurrentAffairsRequest request) {
        return api.fetchCurrentAffairs(request);
    }

    public Single<Response<CADetailResponse>> getCurrentAffairsDetail(BasicRequest<CADetailData> request) {
        return api.getCurrentAffairsDetail(request);
    }

    public Single<Response<WordResponse>> getWordOfTheDay(CurrentAffairsRequest request) {
        return api.getWordOfTheDay(request);
    }

    /**
     * The only method here taking a plain string rather than a request model; RepoService turns it
     * into a query parameter.
     */
    public Single<Response<Feed>> getNewsFeed(String category) {
        return api.getNewsFeed(category);
    }

    /**
     * Replies with YoutubeChannelResponse; its data list is null, not empty, when the reply has no
     * data key.
     */
    public Single<Response<YoutubeChannelResponse>> getYoutubeVideos(YoutubeChannelRequest request) {
        return api.getYoutubeVideos(request);
    }

    public Single<Response<JobNotificationResponse>> callGetJobNotificationListing(JobRequest request) {
        return api.callGetJobNotificationListing(request);
    }

    /**
     * Job listing uses its own JobRequest, while job detail wraps JobDetailData in the generic
     * BasicRequest envelope.
     */
    public Single<Response<JobDetailResponse>> getJobDetail(BasicRequest<JobDetailData> request) {
        return api.getJobDetail(request);
    }

    /**
     * getNotificationList and getPaymentReceiptList send the same
     * BasicRequest<CurrentAffairsRequestData> body type and reply in BasicResponse envelopes.
     */
    public Single<Response<BasicResponse<NotificationList>>> getNotificationList(BasicRequest<CurrentAffairsRequestData> request) {
        return api.getNotificationList(request);
    }

    public Single<Response<BasicResponse<PaymentReceiptData>>> getPaymentReceiptList(BasicRequest<CurrentAffairsRequestData> request) {
        return api.getPaymentReceiptList(request);
    }

    /**
     * Sends TimeTableRequest and reads TimeTableResponse; no other method shares either type.
     */
    public Single<Response<TimeTableResponse>> getTimeTable(TimeTableRequest request) {
        return api.getTimeTable(request);
    }

    public Single<Response<AboutUsResponse>> callAboutUs(AboutUsRequest request) {
        return api.callAboutUs(request);
    }

    /**
     * Sends PrivacyPolicyRequest, unlike callAboutUs, which sends an AboutUsRequest.
     */
    public Single<Response<PrivacyPolicyResponse>> getPolicy(PrivacyPolicyRequest request) {
        return api.getPolicy(request);
    }

    /**
     * The help query's reply is typed BaseResponse<Object>, like logout and both verify calls, so
     * no model class shapes its payload.
     */
    public Single<Response<BaseResponse<Object>>> callHelpRequest(HelpRequest request) {
        return api.callHelpRequest(request);
    }

    /**
     * Coupon, order and access-token calls all send GenerateOrderRequest; the latter two read the
     * same OrderResponseData reply type.
     */
    public Single<Response<CouponResponse>> applyCouponResponse(GenerateOrderRequest request) {
        return api.applyCouponResponse(request);
    }

    public Single<Response<OrderResponseData>> generateOrderV2(GenerateOrderRequest request) {
        return api.generateOrderV2(request);
    }

    public Single<Response<OrderResponseData>> generateEasebuzzAccessToken(GenerateOrderRequest request) {
        return api.generateEasebuzzAccessToken(request);
    }

    /**
     * The two verify calls differ only in request type, VerifyPaymentRequest versus
     * EaseBuzzVerifyRequest; both reply BaseResponse<Object>.
     */
    public Single<Response<BaseResponse<Object>>> verifyResponse(VerifyPaymentRequest request) {
        return api.verifyResponse(request);
    }

    public Single<Response<BaseResponse<Object>>> verifyEaseBuzzResponse(EaseBuzzVerifyRequest request) {
        return api.verifyEaseBuzzResponse(request);
    }
}
