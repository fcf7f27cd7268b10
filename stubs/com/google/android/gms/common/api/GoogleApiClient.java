// Stand-in for the Google Play services client. There is no games service here: the signed-in
// player's record (best scores, achievement steps, unlocked achievements) is kept in memory.
package com.google.android.gms.common.api;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class GoogleApiClient {
    public final Map<String, Long> bestScores = new HashMap<>();
    public final Map<String, Integer> achievementSteps = new HashMap<>();
    public final Set<String> unlockedAchievements = new HashSet<>();
    private boolean connected;

    public void connect() {
        // Connects at once; Play services' connect() is asynchronous.
        connected = true;
    }

    public boolean isConnected() {
        return connected;
    }
}
