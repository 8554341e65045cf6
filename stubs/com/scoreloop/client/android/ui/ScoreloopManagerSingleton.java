// Stand-in for the Scoreloop client SDK's manager: scores, achievements and terms of service, kept in
// memory. The award values come from scoreloop/awards.properties (src/main/resources).
package com.scoreloop.client.android.ui;

import android.app.Activity;

import com.scoreloop.client.android.core.model.Achievement;
import com.scoreloop.client.android.core.model.Continuation;
import com.scoreloop.client.android.core.model.Score;
import com.scoreloop.client.android.core.model.Session;
import com.scoreloop.client.android.core.model.TermsOfService;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class ScoreloopManagerSingleton {
	/** The status passed to the observer once a score is recorded. */
	private static final int STATUS_SUCCESS = 1;
	private static final ScoreloopManagerSingleton manager = new ScoreloopManagerSingleton();
	private final Map<String, Achievement> achievements = new HashMap<String, Achievement>();
	private boolean achievementsLoaded;
	private OnScoreSubmitObserver observer;

	private ScoreloopManagerSingleton() {
		Properties awards = new Properties();
		try (InputStream in = ScoreloopManagerSingleton.class.getResourceAsStream("/scoreloop/awards.properties")) {
			awards.load(in);
		} catch (Exception e) {
			throw new IllegalStateException("scoreloop/awards.properties", e);
		}
		for (String id : awards.stringPropertyNames()) {
			achievements.put(id, new Achievement(Integer.parseInt(awards.getProperty(id))));
		}
	}

	public static ScoreloopManagerSingleton get() {
		return manager;
	}

	public void setOnScoreSubmitObserver(OnScoreSubmitObserver observer) {
		this.observer = observer;
	}

	/** Records the session user's score for the mode. */
	public void onGamePlayEnded(Double score, Integer mode) {
		Session session = Session.getCurrentSession();
		session.getScores().add(new Score(session.getUser(), mode, score));
		if (observer != null) observer.onScoreSubmit(STATUS_SUCCESS, null);
	}

	public Achievement getAchievement(String id) {
		return achievements.get(id);
	}

	/** The values are held here, so there is nothing to send. */
	public void submitAchievements(Runnable continuation) {
		if (continuation != null) continuation.run();
	}

	/** Scores are recorded as they come, so none is left to send. */
	public void submitLocalScores(Runnable continuation) {
		if (continuation != null) continuation.run();
	}

	public void loadAchievements(Runnable continuation) {
		achievementsLoaded = true;
		if (continuation != null) continuation.run();
	}

	public boolean hasLoadedAchievements() {
		return achievementsLoaded;
	}

	/** Asks the user, who accepts. */
	public void askUserToAcceptTermsOfService(Activity activity, Continuation<Boolean> continuation) {
		Session.getCurrentSession().getUsersTermsOfService().setStatus(TermsOfService.Status.ACCEPTED);
		if (continuation != null) continuation.withValue(true, null);
	}

	/** Governs only the asking that the SDK would do on its own; this stand-in never asks on its own. */
	public void setAllowToAskUserToAcceptTermsOfService(boolean allow) {
	}
}
