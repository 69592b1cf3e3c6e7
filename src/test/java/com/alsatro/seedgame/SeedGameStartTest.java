/*
 * Launches SeedGame once and checks the start-up wiring: the manifest's application class, a
 * helper of the right type under BUGLY, JPUSH and OPPO, and nothing under an unknown name.
 */
package com.alsatro.seedgame;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alsatro.sdk.jpush.JPushHelper;
import com.alsatro.sdk.oppo.OppoHelper;
import com.alsatro.sdk.tencent.bugly.BuglyHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SeedGameStartTest {

    @Test
    public void launchesFromTheManifestAndHandsTheActivityToEveryHelper() {
        // Robolectric builds the application class that the manifest names, so this checks that
        // entry.
        assertTrue(RuntimeEnvironment.getApplication() instanceof SeedGameApplication);

        ActivityController<SeedGame> controller = Robolectric.buildActivity(SeedGame.class).setup();
        SeedGame game = controller.get();
        assertTrue(game.getSdkHelper("BUGLY") instanceof BuglyHelper);
        assertTrue(game.getSdkHelper("JPUSH") instanceof JPushHelper);
        assertTrue(game.getSdkHelper("OPPO") instanceof OppoHelper);
        assertTrue(game.isUseSdk("OPPO"));
        assertNull(game.getSdkHelper("TALKINGDATA"));
        assertFalse(game.isUseSdk("TALKINGDATA"));
        // A non-empty registration id shows that launching made JPush register.
        assertFalse(((JPushHelper) game.getSdkHelper("JPUSH")).getRegistrationID().isEmpty());

        // Drives the activity through pause, stop and destroy; the test fails if any of them
        // throws.
        controller.pause().stop().destroy();
    }
}
