/*
 * Robolectric tests that launch the splash against a local ApiServer and check session restore,
 * visit tokens, device token handling and lecture taps in landscape. Each test drives the main
 * looper through await until asynchronous callbacks finish, then builds the LectureActivity that
 * the splash started so it can reach its fragment. One server is shared by all tests, and baseUrl
 * is pointed at its port before each one.
 */
package com.udemy.android;

import static android.os.Looper.getMainLooper;
import static com.udemy.android.client.helper.UdemyAPIConstants.*;
import static com.udemy.android.client.helper.UdemyAPIRequestInterceptor.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.net.Uri;
import android.view.*;

import com.google.gson.Gson;
import com.udemy.android.dao.model.User;
import com.udemy.android.lecture.*;
import com.udemy.android.stubs.ApiServer;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    static final String KEY = "com.udemy.android.sa.trigonometry_trigon2.";
    static ApiServer server;
    UdemyApplication app = UdemyApplication.getInstance();
    SharedPreferences prefs = app.getUserSharedPreferences();

    @Before
    public void setUp() throws Exception {
        server = server != null ? server : new ApiServer();
        // The API adapter reads baseUrl only when first built, so it must be set before the
        // launch.
        baseUrl = "http://localhost:" + server.server.getAddress().getPort();
    }

    // runs the main looper, where callbacks come, until done
    static void await(BooleanSupplier done) throws Exception {
        // Up to 500 rounds of 100 ms looper time plus 10 ms real sleep, which gives background
        // threads wall-clock time: at most about 50 s of looper time and 5 s of sleep, enough for
        // the 1.5 s and 3 s delays.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        // Fails the test if the condition never became true.
        assertTrue(done.getAsBoolean());
    }

    static boolean logged(String regex) {
        return ShadowLog.getLogs().stream().anyMatch(log -> log.msg.matches(regex));
    }

    static LectureFragment launch(String kind) throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_VIEW, kind != null ? Uri.parse("trigonometry://lecture/" + kind) : null)).setup().get();
        // The splash finishes only after one of its proceed helpers has run.
        await(splash::isFinishing);
        // Starts the intent the splash launched and returns the fragment in the content container.
        return (LectureFragment) Robolectric.buildActivity(LectureActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get()
                .getFragmentManager().findFragmentById(android.R.id.content);
    }

    @Test
    public void launchRestoresSessionOrGoesOnLoggedOut() throws Exception {
        // Stale session values; with no stored token the launch is expected to clear both.
        bearerToken = app.mLoggedUserEmail = "old";
        prefs.edit().putBoolean("deeplink_needs_logged_in_user", true).apply();
        // With no stored token the deeplink is dropped, so the default article fragment appears
        // instead of video.
        assertTrue(launch("video") instanceof ArticleLectureFragment);
        assertNull(bearerToken);
        assertNull(app.mLoggedUserEmail);
        // The server maps token t1 to user 7, so /users/me answers 200 with that id.
        server.users.put("t1", 7L);
        prefs.edit().putString(KEY + "user.bearer_token", "t1").putString(KEY + "user.logged_in_user_email", "a@b.c").apply();
        assertTrue(launch("video") instanceof VideoLectureFragment);
        assertEquals(7, UdemyApplication.getCachedUser(app).getId().intValue());
        assertEquals("a@b.c", app.mLoggedUserEmail);
        // t2 is unknown to the server, which answers 401; the task logs that and falls back to the
        // article.
        prefs.edit().putString(KEY + "user.bearer_token", "t2").apply();
        assertTrue(launch("video") instanceof ArticleLectureFragment);
        assertTrue(logged(".*401.*"));
    }

    @Test
    public void visitIsKeptAndItsVisitorSentAgain() throws Exception {
        // The server puts this country into every visit, and the test expects it saved under KEY
        // plus country.
        server.country = "DE";
        launch(null);
        await(() -> visitToken != null);
        String visit = visitToken, visitor = visitorToken;
        assertEquals("DE", prefs.getString(KEY + "country", null));
        // Only the field is cleared, so a matching visitor token afterwards must come from
        // preferences reloaded by onCreate.
        visitorToken = null;
        app.onCreate(); // as a new launch
        launch(null);
        // The server returns a new visit hash but echoes the visitor hash it was sent, so the
        // visitor token stays the same.
        await(() -> !visit.equals(visitToken));
        assertEquals(visitor, visitorToken);
    }

    @Test
    public void deviceTokenIsStoredAndTrackedWithUser() throws Exception {
        // Gson reads the unquoted key leniently and fills the non-public id with 5.
        app.mCachedUser = new Gson().fromJson("{id:5}", User.class);
        new DeviceTokenReceiver().onReceive(app, new Intent("com.google.android.c2dm.intent.REGISTRATION").putExtra("registration_id", "d1"));
        // The expected log line is the label followed by device parameters with userId as the
        // string 5 and the received token.
        await(() -> logged("Device Token Registered \\{\"model\":.*\"userId\":\"5\",\"deviceToken\":\"d1\"}"));
        assertEquals("d1", prefs.getString(KEY + "device_token", null));
    }

    @Test
    public void lectureTapShowsTitleInLandscapeAndVideoControls() throws Exception {
        // Landscape qualifiers make onCreateView hide the title bar at once.
        RuntimeEnvironment.setQualifiers("land");
        for (String kind : "article pdf video mashup".split(" ")) {
            LectureFragment fragment = launch(kind);
            View view = fragment.getView(), bar = fragment.mLectureActionBarBg;
            assertEquals(View.GONE, bar.getVisibility());
            // ACTION_DOWN is 0 and ACTION_UP is 1, so this sends exactly a down and an up at (9,
            // 9), a tap.
            for (int action = MotionEvent.ACTION_DOWN; action <= MotionEvent.ACTION_UP; action++) {
                view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 9, 9, 0));
            }
            // The tap should show the title bar; the later await then waits for the 3 s hide.
            await(() -> bar.getVisibility() == View.VISIBLE);
            // Only video kinds are expected to show the media controller.
            assertTrue(!(fragment instanceof VideoLectureFragment) || ((VideoLectureFragment) fragment).controller.isShowing());
            await(() -> bar.getVisibility() == View.GONE);
        }
    }
}
