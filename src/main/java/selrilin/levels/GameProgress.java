package selrilin.levels;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Scores and achievements for Play Games. They are sent at once while the client is connected; otherwise
 * the best score and the achievements are kept, and Save sends them on the next connect.
 */
public class GameProgress
{
	private Integer mBestScore;
	private final Set<String> mAchievements = new LinkedHashSet<String>();

	public void SubmitScore(GoogleApiClient client, int score)
	{
		if (client.isConnected())
			Games.Leaderboards.submitScore(client, BubblesActivity._activity.getResources().getString(R.string.leaderboard_high_scores), score);
		else if (mBestScore == null || score > mBestScore)
			mBestScore = score;
	}

	public void PublishAchievement(GoogleApiClient client, String achievementId)
	{
		if (client.isConnected())
			Games.Achievements.unlock(client, achievementId);
		else
			mAchievements.add(achievementId);
	}

	// Called on each connect: sends what was kept, then forgets it.
	public void Save(GoogleApiClient client)
	{
		if (mBestScore != null)
			SubmitScore(client, mBestScore);
		for (String id : mAchievements)
			PublishAchievement(client, id);
		mBestScore = null;
		mAchievements.clear();
	}
}
