/*
 * Robolectric tests that launch the game's launcher activity and check its static games-services
 * and URL bridge through the stub client's in-memory record and the intents the activity starts.
 * startGame makes a fresh activity, startSignedIn adds a sign-in, and screenStartedWhenSignedIn
 * adds a show call and a request-code check, so every test begins with a new signed-out client.
 * The main looper is idled after each static call so work posted to it runs before the assertions.
 */
package com.prototype.tug_of_war;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;

import com.google.android.gms.common.api.GoogleApiClient;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.util.Map;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class TugOfWarTest {
    /** Starts the activity that the manifest names as launcher, as Android does. */
    private static tug_of_war startGame() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Resolves the activity the manifest marks as MAIN/LAUNCHER; with no such entry this is
        // null and the next line throws.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs create, start and resume; the cast throws ClassCastException if the
        // launcher is not tug_of_war.
        return (tug_of_war) Robolectric.buildActivity(launcher, launch).setup().get();
    }

    private static tug_of_war startSignedIn() throws Exception {
        tug_of_war game = startGame();
        tug_of_war.gameServicesSignIn();
        ShadowLooper.idleMainLooper();
        return game;
    }

    /** Signs in, runs a show method, and returns the screen it started for result 5001. */
    private static Intent screenStartedWhenSignedIn(Runnable show) throws Exception {
        tug_of_war game = startSignedIn();
        show.run();
        ShadowLooper.idleMainLooper();
        ShadowActivity.IntentForResult started = shadowOf(game).getNextStartedActivityForResult();
        // Both show screens must use request code 5001, so any other code fails every screen test.
        assertEquals(5001, started.requestCode);
        return started.intent;
    }

    @Test
    public void startsFromLauncherIntent() throws Exception {
        tug_of_war game = startGame();
        ViewGroup content = game.findViewById(android.R.id.content);
        // The stub engine activity sets onCreateView's view as the content, so it is the first
        // child here.
        assertTrue(content.getChildAt(0) instanceof Cocos2dxGLSurfaceView);
        assertSame(game, tug_of_war.mContext);
    }

    @Test
    public void gameServicesSignInSignsIn() throws Exception {
        tug_of_war game = startGame();
        assertFalse(game.isSignedIn());
        tug_of_war.gameServicesSignIn();
        ShadowLooper.idleMainLooper();
        assertTrue(game.isSignedIn());
    }

    @Test
    public void topScoreReachesLeaderboardOnlyWhenSignedIn() throws Exception {
        // Each start builds a new helper and client, so this map belongs only to the signed-out
        // game, and the score of 40 must not reach it.
        Map<String, Long> signedOut = startGame().getApiClient().bestScores;
        tug_of_war.updateTopScoreLeaderboard(40);
        assertTrue(signedOut.isEmpty());

        Map<String, Long> signedIn = startSignedIn().getApiClient().bestScores;
        tug_of_war.updateTopScoreLeaderboard(120);
        // The stub keeps the highest score per leaderboard, so the 120 is read back as stored.
        assertEquals(Long.valueOf(120), signedIn.get("YOUR_LEADERBOARD_ID"));
    }

    @Test
    public void updateAchievementAddsGivenSteps() throws Exception {
        GoogleApiClient client = startSignedIn().getApiClient();
        tug_of_war.updateAchievement("steps_achievement", 3);
        tug_of_war.updateAchievement("steps_achievement", 2);
        // The stub sums steps, so 3 then 2 gives 5, showing the step count is passed through
        // unchanged.
        assertEquals(Integer.valueOf(5), client.achievementSteps.get("steps_achievement"));
    }

    @Test
    public void updateAchievementsActsOnAchievementStringsForIdsOneToNine() throws Exception {
        GoogleApiClient client = startSignedIn().getApiClient();
        for (int id = 1; id <= 9; id++) {
            tug_of_war.updateAchievements(id);
        }
        assertEquals(Set.of("Achievement_1", "Achievement_2", "Achievement_5", "Achievement_6",
                "Achievement_7", "Achievement_8", "Achievement_9"), client.unlockedAchievements);
        assertEquals(Map.of("Achievement_3", 1, "Achievement_4", 1), client.achievementSteps);
    }

    @Test
    public void updateAchievementsIgnoresOtherIds() throws Exception {
        GoogleApiClient client = startSignedIn().getApiClient();
        // Ids just outside both ends of the 1-to-9 range, neither of which may touch the record.
        tug_of_war.updateAchievements(0);
        tug_of_war.updateAchievements(10);
        assertTrue(client.unlockedAchievements.isEmpty());
        assertTrue(client.achievementSteps.isEmpty());
    }

    @Test
    public void showLeaderboardsStartsLeaderboardScreenWhenSignedIn() throws Exception {
        Intent screen = screenStartedWhenSignedIn(tug_of_war::showLeaderboards);
        assertEquals("com.google.android.play.games.SHOW_LEADERBOARD", screen.getAction());
        assertEquals("YOUR_LEADERBOARD_ID", screen.getStringExtra("leaderboard_id"));
    }

    @Test
    public void showAchievementsStartsAchievementsScreenWhenSignedIn() throws Exception {
        Intent screen = screenStartedWhenSignedIn(tug_of_war::showAchievements);
        assertEquals("com.google.android.play.games.SHOW_ACHIEVEMENTS", screen.getAction());
    }

    @Test
    public void showScreensBeginSignInInsteadWhenSignedOut() throws Exception {
        for (Runnable show : new Runnable[] {tug_of_war::showLeaderboards, tug_of_war::showAchievements}) {
            // A fresh game per show method, so a sign-in from the first pass cannot carry into the
            // second.
            tug_of_war game = startGame();
            show.run();
            ShadowLooper.idleMainLooper();
            assertTrue(game.isSignedIn());
            // The show call must sign in, yet start no screen in that same call.
            assertNull(shadowOf(game).getNextStartedActivity());
        }
    }

    @Test
    public void openUrlStartsViewIntent() throws Exception {
        tug_of_war game = startGame();
        tug_of_war.openURL("https://example.com/more-games");
        // openURL starts a plain activity rather than one for result, so the ordinary
        // started-activity queue holds it.
        Intent started = shadowOf(game).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(Uri.parse("https://example.com/more-games"), started.getData());
    }
}
