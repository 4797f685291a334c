/*
 * Drives the purchase flow end to end under Robolectric against a local CompanyServer, which each
 * test starts fresh on one port chosen per class. Every test first logs in through the launch
 * screen, then builds a CartActivity from an intent carrying one course. checkout() follows the
 * cart's started intent into RazorPayActivity, and popupTitle() reads the outcome from the static
 * PopupDialogs.dialog. Paying is simulated through the static Checkout.payer and
 * PWECouponsActivity.payer hooks, which stopServer() clears after each test. purchased() then asks
 * the server directly whether course 1 ended up bought.
 */
package com.ralverix.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.climaxacademy.app.R;
import com.google.android.material.textfield.TextInputLayout;
import com.easebuzz.payment.kit.PWECouponsActivity;
import com.ralverix.app.LaunchScreen;
import com.ralverix.app.data.model.examlisting.TestSeriesItem;
import com.ralverix.app.data.model.videoCouses.CourseListItem;
import com.razorpay.Checkout;
import com.razorpay.PaymentData;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import app.cart.CartFragment;
import app.helpers.PopupDialogs;
import server.CompanyServer;

/** The buying jobs: cart and coupon, checkout through Razorpay or Easebuzz, verification. */
@RunWith(RobolectricTestRunner.class)
public class BuyingTest {

    /**
     * Chosen once per class, so the base URL set for the app and every server started in logIn()
     * agree on one port.
     */
    private static int port;
    private CompanyServer server;
    private final SharedPreferences prefs =
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

    /**
     * Runs before any test builds an activity, so the app already sees the local server's URL
     * whenever it reads the api.base.url property.
     */
    @BeforeClass
    public static void pointAppAtServer() throws Exception {
        port = LaunchScreen.freePort();
        System.setProperty("api.base.url", "http://127.0.0.1:" + port + "/");
    }

    /** Starts the server and logs in through the app's start, as a student would. */
    @Before
    public void logIn() throws Exception {
        // A new server per test means orders, coupons and purchases from one test cannot leak into
        // the next.
        server = CompanyServer.start(port, null);
        // Cleared so popupTitle() waits for a dialog raised by this test rather than one left over
        // from an earlier test.
        PopupDialogs.dialog = null;
        // Marks onboarding as done so the launch settles on the login controls that are clicked
        // below.
        prefs.edit().putBoolean("is_boarding_done", true).commit();
        Activity login = LaunchScreen.settle(LaunchScreen.launch());
        // The login button is pressed once before the fields are filled and once after; only the
        // second press carries the typed phone and password.
        click(login, R.id.buttonLogin);
        ((EditText) login.findViewById(R.id.textInputPhone)).setText("9876500001");
        ((EditText) login.findViewById(R.id.textInputPassword)).setText("secret12");
        click(login, R.id.buttonLogin);
        // Polls until the app stores the logged-in flag, because the login response does not
        // arrive within the click itself.
        LaunchScreen.waitFor(() -> prefs.getBoolean("is_logged_in", false));
        // Drops every activity started during login, so checkout() reads the payment screen as the
        // next started activity.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    @After
    public void stopServer() {
        // The payer hooks are static and would otherwise carry one test's simulated payment into
        // the next test.
        Checkout.payer = null;
        PWECouponsActivity.payer = null;
        // Frees the port, because the next test's logIn() starts a server on the same one.
        server.stop();
    }

    /**
     * Idling the main looper after the click runs any work the click posted before the caller
     * asserts.
     */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static Activity cart() {
        // Course 1 at 499 is the course that purchased() checks.
        return cart("1", "Banking Foundation", "499");
    }

    /** The cart with one course, as a course's buy button opens it. */
    private static Activity cart(String id, String name, String price) {
        // The cart reads its items from the "courseItems" extra as a serializable list, which is
        // why an ArrayList is used.
        CourseListItem course = new CourseListItem();
        course.setCourseId(id);
        course.setCourseName(name);
        course.setPrice(price);
        ArrayList<CourseListItem> items = new ArrayList<>();
        items.add(course);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CartActivity.class).putExtra("courseItems", items);
        // setup() drives the activity through create, start and resume, so its views and price are
        // ready on return.
        return Robolectric.buildActivity(CartActivity.class, intent).setup().get();
    }

    /** Checks out from the cart: the payment screen it opens. */
    private static Activity checkout(Activity cart) {
        // Tapping checkout only records the started intent; the payment screen is built by hand
        // from that intent on the next line.
        click(cart, R.id.checkoutButton);
        // Works only because logIn() cleared earlier starts; otherwise this would return an
        // activity started during login.
        Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(RazorPayActivity.class, next).setup().get();
    }

    private static String popupTitle() throws InterruptedException {
        // The dialog may appear only after a server round trip, so the helper waits for it to be
        // showing before reading its title.
        LaunchScreen.waitFor(() -> PopupDialogs.dialog != null && PopupDialogs.dialog.isShowing());
        return ((TextView) PopupDialogs.dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString();
    }

    /** Whether the server counts course 1 as bought by the logged-in student. */
    private boolean purchased() throws Exception {
        // Asks the server itself, not the app, so the answer does not depend on any cached state
        // in the UI.
        HttpURLConnection http = (HttpURLConnection) new URL(server.baseUrl() + "course/detail").openConnection();
        http.setDoOutput(true);
        // The request body carries the stored auth token and always asks about course 1, whatever
        // course the cart held.
        http.getOutputStream().write(("{\"token\":\"" + prefs.getString("auth_token", "")
                + "\",\"data\":{\"courseId\":\"1\"}}").getBytes(StandardCharsets.UTF_8));
        try (InputStream in = http.getInputStream()) {
            // True only when the response text holds the exact "purchased":"1" pair; any other
            // value or formatting counts as not bought.
            return new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("\"purchased\":\"1\"");
        }
    }

    @Test
    public void badCouponIsRefusedTheCoursesOwnLowersThePriceAndARemovedOneIsNotCharged() throws Exception {
        Activity cart = cart("2", "SSC General Studies", "299");
        TextView payable = cart.findViewById(R.id.payableText);
        // A 299 course with no coupon shows its plain price formatted with one decimal place.
        assertEquals("\u20b9 299.0", payable.getText().toString());
        assertEquals("Apply Coupon Checkout Enter coupon code", ((TextView) cart.findViewById(R.id.applyCouponButton)).getText() + " "
                + ((TextView) cart.findViewById(R.id.checkoutButton)).getText() + " " + ((TextInputLayout) cart.findViewById(R.id.couponLayout)).getHint());
        assertTrue(((ImageView) cart.findViewById(R.id.backButton)).getDrawable().getIntrinsicWidth() > 0);
        ((EditText) cart.findViewById(R.id.couponInput)).setText("NOSUCH");
        click(cart, R.id.applyCouponButton);
        // An unknown code is reported by toast and leaves the price unchanged.
        LaunchScreen.waitFor(() -> "Invalid coupon".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        ((EditText) cart.findViewById(R.id.couponInput)).setText("FLAT50");
        click(cart, R.id.applyCouponButton);
        // FLAT50 takes 50 off: 299 − 50 = 249, shown as "₹ 249.0".
        LaunchScreen.waitFor(() -> payable.getText().toString().equals("\u20b9 249.0"));
        // With a coupon already applied, the same button removes it, so the price goes back to
        // 299.0.
        click(cart, R.id.applyCouponButton);
        assertEquals("Coupon removed", ShadowToast.getTextOfLatestToast());
        assertEquals("\u20b9 299.0", payable.getText().toString());
        RazorPayActivity payment = (RazorPayActivity) checkout(cart);
        // No payer is set, so the checkout ends in failure; the order is still created, and its
        // amount is checked next.
        assertEquals("Payment failed", popupTitle());
        // The order amount is in hundredths: 299 × 100 = 29900. With the removed coupon still
        // counted it would have been 24900.
        assertEquals(29900, (int) payment.getViewModel().orderResult.getValue().body().getData().getOrder().getAmount());
    }

    @Test
    public void cartListsCoursesAndTestSeriesApartAndKeepsThemWhenRecreated() throws Exception {
        ArrayList<CourseListItem> courses = new ArrayList<>();
        courses.add(new CourseListItem());
        courses.get(0).setCourseId("1");
        courses.get(0).setCourseName("Banking Foundation");
        ArrayList<TestSeriesItem> series = new ArrayList<>();
        series.add(new TestSeriesItem());
        series.get(0).setTestSeriesId("7");
        series.get(0).setTitle("Mock Series");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CartActivity.class)
                .putExtra("courseItems", courses).putExtra("seriesItems", series);
        ActivityController<CartActivity> page = Robolectric.buildActivity(CartActivity.class, intent).setup();
        // The cart's list is hosted in a CartFragment in the activity's container, and courses and
        // test series go into separate RecyclerViews.
        CartFragment cart = (CartFragment) page.get().getSupportFragmentManager().findFragmentById(R.id.container);
        assertEquals("Mock Series", ((TextView) LaunchScreen.rowView(LaunchScreen.listOf(cart, R.id.recyclerViewTestSeries), 0, R.id.textViewNewsHeading)).getText().toString());
        assertEquals("Banking Foundation", ((TextView) LaunchScreen.rowView(LaunchScreen.listOf(cart, R.id.recyclerViewCourses), 0, R.id.textViewNewsHeading)).getText().toString());
        // Turned, the cart still holds its course, and its back arrow still closes it.
        page.recreate();
        // The fragment is looked up again because recreate() replaces the activity and its
        // fragments.
        cart = (CartFragment) page.get().getSupportFragmentManager().findFragmentById(R.id.container);
        assertEquals("Banking Foundation", ((TextView) LaunchScreen.rowView(LaunchScreen.listOf(cart, R.id.recyclerViewCourses), 0, R.id.textViewNewsHeading)).getText().toString());
        click(page.get(), R.id.imageViewBack);
        assertTrue(page.get().isFinishing());
    }

    @Test
    public void unpaidOrForgedCheckoutIsToldAndTheCourseStaysUnbought() throws Exception {
        checkout(cart());
        // With no payer hook the payment never completes, so the failure popup is shown.
        assertEquals("Payment failed", popupTitle());
        // Reset so the next popupTitle() waits for the second checkout's dialog instead of reading
        // the first one.
        PopupDialogs.dialog = null;
        // The payer returns a payment whose signature is not valid, so the server's verification
        // rejects it.
        Checkout.payer = orderId -> new PaymentData(orderId, "pay_1", "forged");
        checkout(cart());
        assertEquals("Payment Verification Failed", popupTitle());
        assertFalse(purchased());
    }

    @Test
    public void paidCheckoutIsVerifiedAndTheCourseBought() throws Exception {
        // A valid signature is an HMAC over "orderId|pay_1" with the server's secret, which the
        // server's verification accepts.
        Checkout.payer = orderId -> new PaymentData(orderId, "pay_1",
                CompanyServer.hmac("stand-in-secret", orderId + "|pay_1"));
        checkout(cart());
        assertEquals("Payment Successful", popupTitle());
        assertTrue(purchased());
    }

    /** With Easebuzz on, checkout opens the kit; the kit's answer is handed back to the payment screen. */
    private Activity easebuzzKit(ShadowActivity[] payment) throws Exception {
        // Turns Easebuzz on by editing the stored company details JSON in place; the replace only
        // matches the exact quoted "0" form.
        prefs.edit().putString("company_details", prefs.getString("company_details", "")
                .replace("\"isEasebuzzEnabled\":\"0\"", "\"isEasebuzzEnabled\":\"1\"")).commit();
        // The one-element array lets the polling lambda below read the payment screen's shadow,
        // since a lambda can only capture effectively final locals.
        payment[0] = Shadows.shadowOf(checkout(cart()));
        // The last started activity first: the cart's start of the payment screen stays below.
        LaunchScreen.waitFor(() -> payment[0].peekNextStartedActivityForResult() != null && PWECouponsActivity.class.getName()
                .equals(payment[0].peekNextStartedActivityForResult().intent.getComponent().getClassName()));
        // peek leaves the entry in the queue, so answer() can consume it later to deliver the
        // kit's result.
        Intent opened = payment[0].peekNextStartedActivityForResult().intent;
        // The kit is built from the exact intent the payment screen started, so it sees the same
        // order data.
        return Robolectric.buildActivity(PWECouponsActivity.class, opened).setup().get();
    }

    private static void answer(ShadowActivity payment, Activity kit) {
        // Consuming the started-for-result entry supplies the request intent that receiveResult()
        // needs to match the reply.
        ShadowActivity.IntentForResult opened = payment.getNextStartedActivityForResult();
        ShadowActivity shadowKit = Shadows.shadowOf(kit);
        // Delivers the kit's result code and data to the payment screen, as if the kit had
        // returned on its own.
        payment.receiveResult(opened.intent, shadowKit.getResultCode(), shadowKit.getResultIntent());
    }

    /** Taps a way to pay in the kit's options list (0 card, 1 net banking, 2 UPI, 5 debit card with ATM PIN). */
    private static void pick(Activity kit, int option) {
        ListView options = kit.findViewById(R.id.list_payment_options);
        // setSelection() scrolls the list; the layout below then creates the row views.
        options.setSelection(option);
        ShadowLooper.idleMainLooper();
        options.layout(0, 0, options.getWidth(), options.getHeight());
        // A ListView only holds children for its visible rows, so the option's child index is its
        // position minus the first visible position.
        options.getChildAt(option - options.getFirstVisiblePosition()).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void easebuzzKitCancelledWithAReasonIsTold() throws Exception {
        ShadowActivity[] payment = new ShadowActivity[1];
        Activity kit = easebuzzKit(payment);
        // Backing out of the kit brings up the cancellation reasons rather than closing it
        // straight away.
        kit.onBackPressed();
        ShadowLooper.idleMainLooper();
        ListView reasons = kit.findViewById(R.id.listview_cancellation_reasons);
        // No reasons are stored, so only the free-text one is offered.
        assertEquals(1, reasons.getAdapter().getCount());
        // The last child is the free-text reason, which enables the other-reason field filled in
        // next.
        reasons.getChildAt(reasons.getChildCount() - 1).performClick();
        ((EditText) kit.findViewById(R.id.edit_other_reason)).setText("Changed my mind");
        // Aborting finishes the kit with a result that answer() passes back, which the payment
        // screen reports as a failure.
        click(kit, R.id.button_abort_transaction);
        assertTrue(kit.isFinishing());
        answer(payment[0], kit);
        assertEquals("Payment failed", popupTitle());
        assertFalse(purchased());
    }

    @Test
    public void easebuzzKitOpensEachWayToPayRefusesAnEmptyCardAndAPaymentTheGatewayDidNotReport() throws Exception {
        ShadowActivity[] payment = new ShadowActivity[1];
        Activity kit = easebuzzKit(payment);
        // Option 1 is net banking; paying without picking a bank is refused by toast.
        pick(kit, 1);
        assertTrue(kit.findViewById(R.id.spinner_other_banks).isShown());
        click(kit, R.id.button_pay_netbanking);
        assertEquals("Please select bank.", ShadowToast.getTextOfLatestToast());
        // Backing out returns to the options list so another way to pay can be picked.
        kit.onBackPressed();
        ShadowLooper.idleMainLooper();
        // Cleared so the next "Please select bank." check cannot pass on the toast left by net
        // banking.
        ShadowToast.reset();
        // Option 5 (debit card with ATM PIN) also asks for a bank first.
        pick(kit, 5);
        click(kit, R.id.button_proceed_for_payment);
        assertEquals("Please select bank.", ShadowToast.getTextOfLatestToast());
        kit.onBackPressed();
        ShadowLooper.idleMainLooper();
        // Option 2 is UPI; paying with no ID filled in shows the prompt in the info text.
        pick(kit, 2);
        click(kit, R.id.button_pay_upi);
        assertEquals("Enter UPI ID", ((TextView) kit.findViewById(R.id.text_upi_info)).getText().toString());
        kit.onBackPressed();
        ShadowLooper.idleMainLooper();
        // Option 0 is card; an empty card number shows an inline error and the kit stays open.
        pick(kit, 0);
        click(kit, R.id.button_pay_card);
        assertEquals("Please enter a card number", ((TextView) kit.findViewById(R.id.text_card_number_error)).getText().toString());
        assertFalse(kit.isFinishing());
        ((EditText) kit.findViewById(R.id.edit_card_number)).setText("4111111111111111");
        ((EditText) kit.findViewById(R.id.edit_name_on_card)).setText("Asha Rao");
        ((EditText) kit.findViewById(R.id.edit_card_expiry)).setText("12/2099");
        ((EditText) kit.findViewById(R.id.edit_cvv_number)).setText("123");
        // The kit says paid; the gateway told the server nothing.
        PWECouponsActivity.payer = key -> "{\"txnid\":\"" + key + "\",\"amount\":\"499\"}";
        // With the fields filled and the payer hook set, the kit finishes as paid and carries the
        // hook's JSON back.
        click(kit, R.id.button_pay_card);
        assertTrue(kit.isFinishing());
        answer(payment[0], kit);
        // The server received no gateway notice for this transaction, so verification fails and
        // course 1 stays unbought.
        assertEquals("Payment Verification Failed", popupTitle());
        assertFalse(purchased());
    }
}
