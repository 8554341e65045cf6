// Stand-in for the Scoreloop client SDK's Score: a user's result in a game mode, with its time.
package com.scoreloop.client.android.core.model;

public class Score {
	final User user;
	final int mode;
	final Double result;
	final long time = System.currentTimeMillis();

	public Score(User user, int mode, Double result) {
		this.user = user;
		this.mode = mode;
		this.result = result;
	}

	public Double getResult() {
		return result;
	}
}
