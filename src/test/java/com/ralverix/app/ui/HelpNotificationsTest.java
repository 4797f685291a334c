/*
 * Drives the notification list, payment receipts, help form, support screen and push-message
 * service against a local server, checking both what is shown and which intents are fired. The
 * order of setup matters: the base URL is set once per class, then each test starts the server,
 * runs the splash's config load, logs in through the repository and writes the token and profile
 * into default shared preferences before any screen is built. shown forces a layout at a fixed
 * phone size so text queries see laid-out rows, fromMenu repeats the home menu's navigation, and
 * post calls the server directly to create the state a test needs.
 */
package com.ralverix.app.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import com.climaxacademy.app.R;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ralverix.app.LaunchScreen;
import com.ralverix.app.ui.help.HelpFragment;
import com.ralverix.app.ui.home.SupportFragment;
import com.ralverix.app.util.MyFirebaseMessagingService;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;

import app.ui.home.HomeDynamicFragment;
import app.ui.notifications.NotificationDetailDialog;
import app.ui.notifications.NotificationListFragment;
import app.ui.notifications.PaymentListFragment;
import server.CompanyServer;

/** Notifications, payment receipts, help and support, and push messages, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class HelpNotificationsTest {
    private static int port;
    private CompanyServer server;
    /**
     * Default shared preferences of the test application; setup writes the login here, and the
     * support test edits the company details stored here.
     */
    private final SharedPreferences prefs =
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

    @BeforeClass
    public static void pointAppAtServer() throws Exception {
        port = LaunchScreen.freePort();
        System.setProperty("api.base.url", "http://127.0.0.1:" + port + "/");
    }

    /** The splash loads the company's config; then the student's preferences after a login. */
    @Before
    public void start() throws Exception {
        server = CompanyServer.start(port, null);
        // Loads the company config first; the support test later edits the company_details value
        // this leaves in preferences.
        LaunchScreen.launchWithConfig();
        // Logs in through the repository rather than the login screen and keeps only the auth
        // token from the response.
        String token = LaunchScreen.repository().doCandidateLogin(LaunchScreen.loginRequest("asha", "secret12")).blockingGet()
                .body().getCandidateLoginData().getAuthToken();
        // commit writes synchronously, so the values are stored before any activity below reads
        // them.
        prefs.edit().putString("auth_token", token).putString("candidate_id", "101").putString("name", "Asha Verma")
                .putString("phone_number", "9876500001").putBoolean("is_logged_in", true).commit();
        // Clears activities started during launch and login, so getNextStartedActivity later
        // returns only what the test itself triggered.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static String shown(View root) {
        // Forces a measure and layout pass at 1080 by 1920 so recycler rows are created and placed
        // before their texts are gathered.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return String.join("\n", LaunchScreen.shownTexts(root));
    }

    /** The notifications (or receipts) page as its item in home's menu opens it. */
    private static NotificationActivity fromMenu(int item) {
        // Clicking the menu item only records the intent it starts; that intent is then used to
        // build the real NotificationActivity.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Shadows.shadowOf(home).clickMenuItem(item);
        return Robolectric.buildActivity(NotificationActivity.class, Shadows.shadowOf(home).getNextStartedActivity()).setup().get();
    }

    private JsonObject post(String path, String body) throws Exception {
        // Sends raw JSON straight to the server, bypassing the app, and parses the response as a
        // JSON object; with a 4xx or 5xx status getInputStream throws, failing the test.
        HttpURLConnection http = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        // setDoOutput turns the request into a POST.
        http.setDoOutput(true);
        http.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        try (InputStream in = http.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    @Test
    public void notificationsAreListedAndOneOpensInDetail() throws Exception {
        NotificationActivity activity = fromMenu(R.id.action_notifications);
        NotificationListFragment list = (NotificationListFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        View root = activity.findViewById(android.R.id.content);
        // Both titles must appear, so the list has loaded and been laid out before any row is
        // clicked.
        LaunchScreen.waitFor(() -> shown(root).contains("New batch") && shown(root).contains("Holiday"));
        assertEquals("Notifications", activity.headerText.getText().toString());

        // Clicks the second row (position 1); its detail dialog is added under the tag
        // example_dialog once the main looper runs.
        LaunchScreen.rowView(list.binding.recyclerView, 1, R.id.notificationMain).performClick();
        ShadowLooper.idleMainLooper();
        NotificationDetailDialog detail = (NotificationDetailDialog) activity.getSupportFragmentManager().findFragmentByTag("example_dialog");
        assertEquals("Mock test", detail.titleView.getText().toString());
        assertEquals("Banking Mock 1 is open.", detail.descriptionView.getText().toString());
        detail.backButton.performClick();
        ShadowLooper.idleMainLooper();
        // The back button dismisses the dialog, so the fragment is gone after the looper idles.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("example_dialog"));

        // Ten come first; scrolling to the end loads the next page, the two left.
        assertEquals(10, list.notifications.size());
        // A 600-pixel-tall list and a 20000-pixel scroll are enough to reach the last row, which
        // requests the next page; 10 plus the 2 left gives 12, the last titled "Daily quiz 9".
        View rows = list.binding.recyclerView;
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 600);
        rows.scrollBy(0, 20000);
        LaunchScreen.waitFor(() -> list.notifications.size() == 12);
        assertEquals("Daily quiz 9", list.notifications.get(11).getTitle());

        // Turning the phone with a notification open recreates the dialog with its notification.
        LaunchScreen.rowView(list.binding.recyclerView, 1, R.id.notificationMain).performClick();
        ShadowLooper.idleMainLooper();
        // Saves state and builds a new activity from the same intent with that bundle, as a
        // rotation does; the fragment manager restores the dialog from the bundle.
        android.os.Bundle saved = new android.os.Bundle();
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(activity, saved);
        NotificationActivity turned = Robolectric.buildActivity(NotificationActivity.class, activity.getIntent()).setup(saved).get();
        ShadowLooper.idleMainLooper();
        detail = (NotificationDetailDialog) turned.getSupportFragmentManager().findFragmentByTag("example_dialog");
        assertEquals("Mock test", detail.titleView.getText().toString());
        // The turned page's back arrow still closes it.
        turned.imageViewBack.performClick();
        // The back arrow of the rebuilt activity must still finish it, so its listener is attached
        // again on recreation.
        assertTrue(turned.isFinishing());
    }

    @Test
    public void aPaidOrdersReceiptIsListedAndOpensAsPdf() throws Exception {
        // Creates an order for course 1 on the server, then verifies it with an HMAC over
        // orderId|pay_1, the same form the server checks; only after this does the receipts list
        // hold a paid order.
        String orderId = post("order/create", "{\"data\":{\"candidateId\":\"101\",\"itemList\":[{\"itemId\":\"1\","
                + "\"itemType\":\"course\",\"itemName\":\"Banking Foundation\"}]}}")
                .getAsJsonObject("data").getAsJsonObject("order").get("id").getAsString();
        post("order/verify", "{\"data\":{\"razorpay_order_id\":\"" + orderId + "\",\"razorpay_payment_id\":\"pay_1\","
                + "\"razorpay_signature\":\"" + CompanyServer.hmac("stand-in-secret", orderId + "|pay_1") + "\"}}");

        NotificationActivity activity = fromMenu(R.id.action_receipts);
        PaymentListFragment list = (PaymentListFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        View root = activity.findViewById(android.R.id.content);
        LaunchScreen.waitFor(() -> shown(root).contains("Banking Foundation"));
        // Status Success and today's date as dd-MMM-yyyy, because the order was made during this
        // test.
        assertTrue(shown(root).contains("Success") && shown(root).contains(new SimpleDateFormat("dd-MMM-yyyy").format(new Date())));

        // Clicking the payment row starts PdfActivity with the receipt URL and the item name as
        // extras; it does not show the receipt in place.
        LaunchScreen.rowView(list.binding.recyclerView, 0, R.id.constraintLayoutPayment).performClick();
        Intent pdf = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(PdfActivity.class.getName(), pdf.getComponent().getClassName());
        assertEquals(server.baseUrl() + "files/receipt.pdf", pdf.getStringExtra("pdfUrl"));
        assertEquals("Banking Foundation", pdf.getStringExtra("pdfName"));
    }

    @Test
    public void anEmptyHelpQueryIsRefusedAndAWrittenOneAnswered() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        HomeDynamicFragment shell = (HomeDynamicFragment) home.getSupportFragmentManager().findFragmentById(R.id.screenContainer);
        TabLayout tabs = shell.binding.tabLayout;
        // Tabs are found by their label "Help" rather than by position.
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if ("Help".contentEquals(tabs.getTabAt(i).getText())) {
                tabs.getTabAt(i).select();
            }
        }
        // Lets the tab's fragment transaction run, so the help page exists in the shell's child
        // fragment manager.
        ShadowLooper.idleMainLooper();
        HelpFragment help = (HelpFragment) shell.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HelpFragment).findFirst().get();
        // Name and phone are filled in from the preferences written in setup.
        assertEquals("Asha Verma", help.textInputFirstname.getText().toString());
        assertEquals("9876500001", help.textInputPhone.getText().toString());

        // With an empty query the form shows a toast and sends nothing; once text is entered the
        // same button submits the query and clears the field after the server answers.
        help.buttonRegister.performClick();
        assertEquals("Please enter a valid query", ShadowToast.getTextOfLatestToast());
        help.textInputQuery.setText("When does the banking batch start?");
        help.buttonRegister.performClick();
        LaunchScreen.waitFor(() -> "Query Submitted".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", help.textInputQuery.getText().toString());
    }

    @Test
    public void supportRowsAndButtonsCallWriteAndOpenWhatsApp() throws Exception {
        // A WhatsApp number apart from the phone's, to tell the two apart.
        prefs.edit().putString("company_details", prefs.getString("company_details", "")
                .replace("\"whatsApp\":9.87654321E9", "\"whatsApp\":9.876543219E9")).commit();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Shadows.shadowOf(home).clickMenuItem(R.id.action_support);
        // Runs the pending transaction from the menu click, so findFragmentById returns the
        // support page.
        home.getSupportFragmentManager().executePendingTransactions();
        SupportFragment support = (SupportFragment) home.getSupportFragmentManager().findFragmentById(R.id.screenContainer);
        View root = home.findViewById(R.id.screenContainer);
        LaunchScreen.waitFor(() -> shown(root).contains("support@climax.invalid"));

        // Rows 1 and 2 dial the phone number and the edited second number, 9.876543219E9 shown as
        // 9876543219; row 3 sends mail to the company address.
        support.recyclerViewContacts.getChildAt(1).performClick();
        assertEquals("tel:9876543210", Shadows.shadowOf(home).getNextStartedActivity().getDataString());
        support.recyclerViewContacts.getChildAt(2).performClick();
        assertEquals("tel:9876543219", Shadows.shadowOf(home).getNextStartedActivity().getDataString());
        support.recyclerViewContacts.getChildAt(3).performClick();
        Intent mail = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertArrayEquals(new String[]{"support@climax.invalid"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        // The alternate-call button dials the edited second number, not the main phone.
        support.floatingActionAlternateCall.performClick();
        // Butter Knife's debounce turns clicks back on from the main looper; later tests need it.
        ShadowLooper.idleMainLooper();
        Intent call = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:9876543219", call.getDataString());
    }

    @Test
    public void aPushMessageIsShownAsANotificationThatOpensTheList() throws Exception {
        Intent message = new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT)
                .putExtra("title", "New batch").putExtra("message", "The banking batch starts on Monday.")
                .putExtra("image", "");
        // Starts the messaging service with a messaging-event intent carrying title, message and
        // image extras, the fields the service turns into a notification.
        Robolectric.buildService(MyFirebaseMessagingService.class, message).create().startCommand(0, 1);
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // Waits because posting may happen after startCommand returns.
        LaunchScreen.waitFor(() -> Shadows.shadowOf(manager).size() == 1);

        Notification posted = Shadows.shadowOf(manager).getAllNotifications().get(0);
        assertEquals("New batch", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("The banking batch starts on Monday.", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The notification's pending intent opens NotificationActivity, which shows the list.
        Intent opens = Shadows.shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(NotificationActivity.class.getName(), opens.getComponent().getClassName());
    }

    @Test
    public void aPushMessageWithAnImageShowsItAsTheNotificationsPicture() throws Exception {
        // An 8 by 4 PNG served by a throwaway HTTP server on a free port; the width of 8 checked
        // later shows the downloaded bitmap became the notification's picture.
        java.awt.image.BufferedImage picture = new java.awt.image.BufferedImage(8, 4, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(picture, "png", png);
        com.sun.net.httpserver.HttpServer images = com.sun.net.httpserver.HttpServer.create(
                new java.net.InetSocketAddress("127.0.0.1", LaunchScreen.freePort()), 0);
        images.createContext("/batch.png", exchange -> {
            exchange.getResponseHeaders().add("Content-Type", "image/png");
            // The content length is the exact PNG size, so the client reads the whole image.
            exchange.sendResponseHeaders(200, png.size());
            exchange.getResponseBody().write(png.toByteArray());
            exchange.close();
        });
        images.start();
        try {
            Intent message = new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT)
                    .putExtra("title", "New batch").putExtra("message", "The banking batch starts on Monday.")
                    .putExtra("image", "http://127.0.0.1:" + images.getAddress().getPort() + "/batch.png");
            Robolectric.buildService(MyFirebaseMessagingService.class, message).create().startCommand(0, 1);
            NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
            LaunchScreen.waitFor(() -> Shadows.shadowOf(manager).size() == 1);
            android.graphics.Bitmap shown = Shadows.shadowOf(manager).getAllNotifications().get(0)
                    .extras.getParcelable(Notification.EXTRA_PICTURE, android.graphics.Bitmap.class);
            assertEquals(8, shown.getWidth());
        } finally {
            // Stopped in finally so the server thread and port are released even when an assertion
            // fails.
            images.stop(0);
        }
    }
}
