/*
 * Drives RepoRepository, built as the app builds it, against an in-process CompanyServer and
 * blocks on each reply. The tests cover password and one-time-code login, coupons, order
 * generation with payment verification and the course's purchased flag, and a test login whose
 * saved answers are scored. The server and repository are shared by all tests in the class.
 * api.base.url is set before the repository is built and cleared after the class.
 */
package com.ralverix.app.data.rest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ralverix.app.LaunchScreen;
import com.ralverix.app.data.model.BasicRequest;
import com.ralverix.app.data.model.candidateLogin.CandidateLoginRequest;
import com.ralverix.app.data.model.candidateLogin.CandidateLoginResponse;
import com.ralverix.app.data.model.exam.Modules;
import com.ralverix.app.data.model.exam.ModuleRequest;
import com.ralverix.app.data.model.exam.ModuleRequestData;
import com.ralverix.app.data.model.login.LoginRequest;
import com.ralverix.app.data.model.login.LoginRequestData;
import com.ralverix.app.data.model.login.LoginResponse;
import com.ralverix.app.data.model.orderV2.CouponResponse;
import com.ralverix.app.data.model.orderV2.OrderResponseData;
import com.ralverix.app.data.model.otp.OtpRequest;
import com.ralverix.app.data.model.playlist.VideoCourseListingRequest;
import com.ralverix.app.data.model.playlist.VideoListingData;
import com.ralverix.app.data.model.razorpay.GenerateOrderRequest;
import com.ralverix.app.data.model.razorpay.ItemListItem;
import com.ralverix.app.data.model.razorpay.RazorPayRequestData;
import com.ralverix.app.data.model.razorpay.VerifyData;
import com.ralverix.app.data.model.razorpay.VerifyPaymentRequest;
import com.ralverix.app.data.model.saveTest.SaveTestData;
import com.ralverix.app.data.model.testAnalysis.ModuleDataItem;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Response;
import server.CompanyServer;

/** The server layer against the stand-in company server, started in-process. */
@RunWith(RobolectricTestRunner.class)
public class RepoRepositoryTest {
    private static CompanyServer server;
    private static RepoRepository repository;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 picks a free port; null makes the server use its bundled data.
        server = CompanyServer.start(0, null);
        System.setProperty("api.base.url", server.baseUrl());
        // As the app builds it, with an interceptor that passes requests on.
        repository = LaunchScreen.repository();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty("api.base.url");
    }

    /**
     * Sends LaunchScreen's password login with loginVia replaced by via, requires HTTP 200 and
     * returns the body. Rejections such as a wrong password therefore show up as the body's code,
     * for example 5002, rather than as an HTTP status.
     */
    private static CandidateLoginResponse login(String user, String secret, int via) {
        CandidateLoginRequest request = LaunchScreen.loginRequest(user, secret);
        request.getCandidateLoginRequestData().setLoginVia(via);
        Response<CandidateLoginResponse> response = repository.doCandidateLogin(request).blockingGet();
        assertEquals(200, response.code());
        return response.body();
    }

    @Test
    public void logsInByPasswordOrOtpAndRefusesBadCredentials() {
        CandidateLoginResponse good = login("asha", "secret12", 1);
        assertEquals(200, (int) good.getCode());
        assertEquals("101", good.getCandidateLoginData().getCandidateId());
        assertEquals("Computer Science", good.getCandidateLoginData().getBranch().getBranchName());
        assertEquals(5002, (int) login("asha", "wrong", 1).getCode());

        // A ten-digit number gets body code 200; the five-digit number gets 400.
        assertEquals(200, (int) repository.doGenerateOtp(new BasicRequest<>(new OtpRequest("9876500002", "9"))).blockingGet().body().getCode());
        assertEquals(400, (int) repository.doGenerateOtp(new BasicRequest<>(new OtpRequest("12345", "9"))).blockingGet().body().getCode());
        // lastOtp returns the code the server issued for that number, which is expected to be six
        // characters.
        String otp = server.lastOtp("9876500002");
        assertEquals(6, otp.length());
        // A guess certain to be wrong: 000000, or 000001 when the real code happens to be 000000.
        assertEquals(5002, (int) login("9876500002", otp.equals("000000") ? "000001" : "000000", 2).getCode());
        // The login via 2 with the issued code logs in as the expected candidate.
        assertEquals("Ravi Kumar", login("9876500002", otp, 2).getCandidateLoginData().getName());
        // An OTP serves once.
        assertEquals(5002, (int) login("9876500002", otp, 2).getCode());
    }

    @Test
    public void couponLowersThePriceAndOnlyAVerifiedPaymentBuysTheCourse() {
        String token = login("asha", "secret12", 1).getCandidateLoginData().getAuthToken();
        // The request is built once and reused for the coupon, order and price checks; only the
        // coupon text changes between calls, and it is set back to WELCOME20 before the order is
        // generated.
        RazorPayRequestData data = new RazorPayRequestData(9, Collections.singletonList(new ItemListItem(1, "course", null)), 101, "WELCOME20", 499);
        GenerateOrderRequest request = new GenerateOrderRequest(data);
        CouponResponse coupon = repository.applyCouponResponse(request).blockingGet().body();
        assertEquals(200, (int) coupon.getCode());
        // The coupon brings the listed price of 499 down to 400.
        assertEquals(400f, coupon.getData().getNewPrice(), 0.001f);
        data.setCouponText("OLD10");
        // An expired coupon is reported through the body's message.
        assertEquals("This coupon has expired", repository.applyCouponResponse(request).blockingGet().body().getMessage());
        data.setCouponText("WELCOME20");

        OrderResponseData order = repository.generateOrderV2(request).blockingGet().body();
        String orderId = order.getData().getOrder().getId();
        // The order amount is 40000, which is the discounted 400 times 100.
        assertEquals(40000, (int) order.getData().getOrder().getAmount());

        VerifyData verify = new VerifyData("forged", orderId, "pay_1");
        // A signature that does not match is refused with HTTP 400, and the course stays
        // unpurchased ("0").
        assertEquals(400, repository.verifyResponse(new VerifyPaymentRequest(verify)).blockingGet().code());
        assertEquals("0", courseDetail(token));
        // The signature comes from CompanyServer.hmac over orderId and the payment id joined by
        // "|"; once verified, purchased turns to "1".
        verify.setRazorpaySignature(CompanyServer.hmac("stand-in-secret", orderId + "|pay_1"));
        assertEquals(200, repository.verifyResponse(new VerifyPaymentRequest(verify)).blockingGet().code());
        assertEquals("1", courseDetail(token));
    }

    /**
     * Fetches the detail of course 1 with the given token and returns its purchased flag, which is
     * the value the payment test watches change.
     */
    private static String courseDetail(String token) {
        VideoListingData data = new VideoListingData();
        data.setCourseId("1");
        VideoCourseListingRequest request = new VideoCourseListingRequest();
        request.setVideoListingData(data);
        request.setToken(token);
        return repository.getCourseDetail(request).blockingGet().body().getData().getCourseListItem().getPurchased();
    }

    @Test
    public void savedTestIsScored() {
        LoginRequestData credentials = new LoginRequestData();
        credentials.setUsername("mock801");
        credentials.setPassword("m801");
        LoginRequest login = new LoginRequest();
        login.setLoginRequestData(credentials);
        // The test login's token and allowed module ids drive the module fetch, the save and the
        // analysis below.
        LoginResponse test = repository.testLogin(login).blockingGet().body();
        String token = test.getData().getAuthToken();

        ModuleRequestData moduleData = new ModuleRequestData();
        moduleData.setModuleId(Arrays.asList(test.getData().getTestData().getAllowedModules().split(",")));
        ModuleRequest modules = new ModuleRequest();
        modules.setModuleRequestData(moduleData);
        modules.setToken(token);
        List<Modules> loaded = repository.fetchModuleQuestions(modules).blockingGet().body().getData();
        // The allowed ids yield two modules; the first one's raw question data contains "hi" in
        // quotes.
        assertEquals(2, loaded.size());
        assertTrue(loaded.get(0).getQuestionsData().contains("\"hi\""));

        // Maps question id to the chosen options: 9011 answered b, 9012 answered a.
        Map<String, List<String>> answers = new HashMap<>();
        answers.put("9011", Collections.singletonList("b"));
        answers.put("9012", Collections.singletonList("a"));
        SaveTestData saved = new SaveTestData();
        saved.setAuthToken(token);
        saved.setTestId(test.getData().getTestData().getTestId());
        saved.setAnswers(answers);
        assertEquals(200, (int) repository.saveTest(new BasicRequest<>(saved)).blockingGet().body().getCode());

        // The same request, with its answers cleared, asks for the analysis of the saved attempt.
        saved.setAnswers(null);
        ModuleDataItem total = repository.getTestAnalysis(new BasicRequest<>(saved)).blockingGet().body().getData().getTestData();
        // Expected totals for this attempt: two of three questions attempted, one correct, a score
        // of 1.5 out of a maximum of 6.
        assertEquals(1.5f, total.getScore(), 0.001f);
        assertEquals(6f, total.getMaxScore(), 0.001f);
        assertEquals(2, total.getAttemptedQuestions());
        assertEquals(1, total.getCorrectAnswers());
        assertEquals(3, total.getTotalQuestions());
    }
}
