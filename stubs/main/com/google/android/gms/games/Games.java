// Stand-in for Play Games (no registry serves it): the leaderboard and achievement calls keep what they
// are sent on the client, and refuse when it is not connected; the get...Intent calls give each screen.
package com.google.android.gms.games;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.common.api.GoogleApiClient;

public class Games {
    public static final Object API = "Games.API";
    public static final Object SCOPE_GAMES = "https://www.googleapis.com/auth/games";
    public static final LeaderboardsApi Leaderboards = new LeaderboardsApi();
    public static final AchievementsApi Achievements = new AchievementsApi();

    static void checkConnected(GoogleApiClient client) {
        if (!client.isConnected()) throw new IllegalStateException("GoogleApiClient is not connected yet.");
    }

    public static class LeaderboardsApi {
        public void submitScore(GoogleApiClient client, String leaderboardId, long score) {
            checkConnected(client);
            Long best = client.scores.get(leaderboardId);
            if (best == null || score > best) client.scores.put(leaderboardId, score);
            Log.i("Games", "score " + score + " to " + leaderboardId);
        }

        public Intent getLeaderboardIntent(GoogleApiClient client, String leaderboardId) {
            return new Intent("com.google.android.gms.games.SHOW_LEADERBOARD").putExtra("leaderboard", leaderboardId);
        }
    }

    public static class AchievementsApi {
        public void unlock(GoogleApiClient client, String id) {
            checkConnected(client);
            client.unlocked.add(id);
            Log.i("Games", "unlocked " + id);
        }

        public Intent getAchievementsIntent(GoogleApiClient client) {
            return new Intent("com.google.android.gms.games.SHOW_ACHIEVEMENTS");
        }
    }
}
