/*
 * Launches a fresh SeedGame before each test, takes one helper by name and checks what its calls
 * leave behind: Bugly's scene tag, JPush's push flag, sequence numbers, tags read back from the
 * log and local notifications timed on the main looper, and the OPPO login, payment and exit
 * callbacks.
 */
package com.alsatro.seedgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;
import android.util.Base64;

import com.alsatro.sdk.jpush.JPushHelper;
import com.alsatro.sdk.oppo.OppoExitCallback;
import com.alsatro.sdk.oppo.OppoHelper;
import com.alsatro.sdk.oppo.OppoLoginCallback;
import com.alsatro.sdk.oppo.OppoPayCallback;
import com.alsatro.sdk.tencent.bugly.BuglyHelper;
import com.nearme.game.sdk.GameCenterSDK;
import com.nearme.game.sdk.callback.ApiCallback;
import com.tencent.bugly.crashreport.CrashReport;

import java.net.URLDecoder;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

/** Each job runs through the helper that the launched app holds. */
@RunWith(RobolectricTestRunner.class)
public class SdkHelperJobsTest {
    private SeedGame game;
    /**
     * Records callback results in call order; JUnit builds a new test object for each test, so it
     * starts empty.
     */
    private final List<String> calls = new ArrayList<String>();

    @Before
    public void launch() {
        // setup() runs create, start and resume, so every helper's onCreate has seen the activity
        // before a test body runs.
        game = Robolectric.buildActivity(SeedGame.class).setup().get();
    }

    @Test
    public void buglySceneTagMustBeANumber() {
        BuglyHelper bugly = (BuglyHelper) game.getSdkHelper("BUGLY");
        // The tag arrives as text and must parse as an integer: "7" gives 7, and "seven" must
        // throw NumberFormatException out of setUserSceneTag.
        bugly.setUserSceneTag("7");
        assertEquals(7, CrashReport.getUserSceneTagId(game.getApplication()));
        assertThrows(NumberFormatException.class, () -> bugly.setUserSceneTag("seven"));
    }

    @Test
    public void jpushStopsAndResumesPush() {
        JPushHelper jpush = (JPushHelper) game.getSdkHelper("JPUSH");
        jpush.stopPush();
        assertTrue(jpush.isPushStopped());
        jpush.resumePush();
        assertFalse(jpush.isPushStopped());
    }

    @Test
    public void jpushAliasAndTagCallsShareOneSequence() {
        JPushHelper jpush = (JPushHelper) game.getSdkHelper("JPUSH");
        // Each alias or tag call returns a number, and the asserts need one counter shared by all
        // of them that rises by one per call, e.g. first 5 gives 6, 7, 8, 9, 10.
        int first = jpush.setAlias("player1");
        assertEquals(first + 1, jpush.getAlias());
        assertEquals(first + 2, jpush.deleteAlias());
        assertEquals(first + 3, jpush.setTags());
        assertEquals(first + 4, jpush.clearTags());
        assertEquals(first + 5, jpush.getAllTags());
    }

    @Test
    public void jpushTagsReachTheServiceOnlyWithSetTags() {
        JPushHelper jpush = (JPushHelper) game.getSdkHelper("JPUSH");
        // addTag and removeTag only change a set on the helper's side: after a, b, removing a,
        // clearing and c, that set is {c}, but the service still reports [] until setTags sends
        // it.
        jpush.addTag("a");
        jpush.addTag("b");
        jpush.removeTag("a");
        jpush.clearTags();
        jpush.addTag("c");
        assertTrue(serviceTags(jpush).endsWith("tags=[]"));
        jpush.setTags();
        assertTrue(serviceTags(jpush).endsWith("tags=[c]"));
        // removeAllTags must leave the service's [c] as it is, while clearTags followed by setTags
        // empties it.
        jpush.removeAllTags();
        assertTrue(serviceTags(jpush).endsWith("tags=[c]"));
        jpush.addTag("d");
        jpush.clearTags();
        jpush.setTags();
        assertTrue(serviceTags(jpush).endsWith("tags=[]"));
    }

    /**
     * Makes getAllTags log the service's tags and reads the newest "JPush" log line, so it depends
     * on the "tags=[...]" text at the end of that line.
     */
    private static String serviceTags(JPushHelper jpush) {
        jpush.getAllTags();
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("JPush");
        return logs.get(logs.size() - 1).msg;
    }

    @Test
    public void jpushLocalNotificationShowsAtItsTimeUnlessRemoved() {
        JPushHelper jpush = (JPushHelper) game.getSdkHelper("JPUSH");
        NotificationManager manager = (NotificationManager) game.getSystemService(Context.NOTIFICATION_SERVICE);
        // The delay is in seconds as a double; nothing is shown at 1.9 s and the notification is
        // up at 2.0 s, so 2.7 must act as 2 whole seconds. The id "7" becomes notification id 7.
        jpush.addLocalNotification("7", "Your seeds are ripe", "Pool", 2.7);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertEquals(0, shadowOf(manager).size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Notification shown = shadowOf(manager).getNotification(7);
        assertEquals("Pool", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Your seeds are ripe", shown.extras.getString(Notification.EXTRA_TEXT));

        // Empties the manager so the later zero counts test only removal and clearing.
        manager.cancelAll();
        jpush.addLocalNotification("8", "content", "title", 2);
        // Removing before the delay is up must drop the pending post as well.
        jpush.removeLocalNotification("8");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(0, shadowOf(manager).size());
        jpush.addLocalNotification("9", "content", "title", 2);
        jpush.clearLocalNotification();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(0, shadowOf(manager).size());
        assertThrows(NumberFormatException.class, () -> jpush.addLocalNotification("x", "c", "t", 1));
    }

    @Test
    public void oppoLoginPassesTheTokenUrlEncodedOrTheFailure() {
        OppoLoginCallback callback = new OppoLoginCallback() {
            public void onLoginSuccess(String code, String ssoid) {
                calls.add(code);
                calls.add(ssoid);
            }
            public void onLoginFailure(double code) { calls.add("failure " + code); }
            public void onLoginOut(String code) { calls.add("out " + code); }
        };
        ((OppoHelper) game.getSdkHelper("OPPO")).login(callback);
        // Only onLoginSuccess may run, giving the token and then the ssoid.
        assertEquals(2, calls.size());
        // Sixteen bytes in Base64 make 24 characters ending in "==", and URL encoding turns each =
        // into %3D, so decoding always changes the string.
        String token = URLDecoder.decode(calls.get(0));
        assertFalse(token.equals(calls.get(0)));
        assertEquals(16, Base64.decode(token, Base64.DEFAULT).length);
        assertFalse(calls.get(1).isEmpty());

        // Replaces the SDK's singleton with one whose token request fails with 1010, so the next
        // login takes the failure path.
        ReflectionHelpers.setStaticField(GameCenterSDK.class, "instance", new GameCenterSDK() {
            @Override
            public void doGetTokenAndSsoid(ApiCallback apiCallback) {
                apiCallback.onFailure("token service unreachable", 1010);
            }
        });
        calls.clear();
        ((OppoHelper) game.getSdkHelper("OPPO")).login(callback);
        // The code reaches onLoginFailure as a double, so it prints as 1010.0.
        assertEquals("[failure 1010.0]", calls.toString());
    }

    @Test
    public void oppoPaymentAnswersUnpaidAndNeedsANumericAmount() {
        OppoHelper oppo = (OppoHelper) game.getSdkHelper("OPPO");
        OppoPayCallback callback = new OppoPayCallback() {
            public void onOppoPaySuccess(String orderNo) { calls.add("paid " + orderNo); }
            public void onOppoPayFailure(String orderNo) { calls.add("unpaid " + orderNo); }
        };
        assertThrows(NumberFormatException.class,
                () -> oppo.requestPayment(callback, "order1", "six", "Cue", "https://localhost/pay"));
        // A non-numeric amount throws before any callback runs.
        assertTrue(calls.isEmpty());
        oppo.requestPayment(callback, "order1", "600", "Cue", "https://localhost/pay");
        // The failure callback gets the unpaid code 1004 as text, not the order id.
        assertEquals("[unpaid 1004]", calls.toString());
    }

    @Test
    public void oppoExitFinishesTheActivity() {
        ((OppoHelper) game.getSdkHelper("OPPO")).exit(new OppoExitCallback() {
            public void onExit(String result) { calls.add(result); }
        });
        assertTrue(game.isFinishing());
        assertEquals("[1]", calls.toString());
    }
}
