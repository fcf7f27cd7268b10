// Stand-in for the Google Play games services API: scores and achievements go to the client's
// in-memory record, and the screens are Intents for the games app.
package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

public final class Games {
    private static final String GAMES_PACKAGE = "com.google.android.play.games";

    public static final class Leaderboards {
        public static void submitScore(GoogleApiClient client, String leaderboardId, long score) {
            // Keeps the higher score in memory instead of submitting it to Play games services.
            client.bestScores.merge(leaderboardId, score, Math::max);
        }

        public static Intent getLeaderboardIntent(GoogleApiClient client, String leaderboardId) {
            return new Intent(GAMES_PACKAGE + ".SHOW_LEADERBOARD").setPackage(GAMES_PACKAGE)
                    .putExtra("leaderboard_id", leaderboardId);
        }
    }

    public static final class Achievements {
        public static void increment(GoogleApiClient client, String achievementId, int steps) {
            // No total-steps cap, unlike Play games services.
            client.achievementSteps.merge(achievementId, steps, Integer::sum);
        }

        public static void unlock(GoogleApiClient client, String achievementId) {
            client.unlockedAchievements.add(achievementId);
        }

        public static Intent getAchievementsIntent(GoogleApiClient client) {
            return new Intent(GAMES_PACKAGE + ".SHOW_ACHIEVEMENTS").setPackage(GAMES_PACKAGE);
        }
    }
}
