// Stand-in for the Scoreloop client SDK's Ranking: a user's rank and the score that gives it.
package com.scoreloop.client.android.core.model;

public class Ranking {
	private final Integer rank;
	private final Score score;

	Ranking(Integer rank, Score score) {
		this.rank = rank;
		this.score = score;
	}

	public Integer getRank() {
		return rank;
	}

	public Score getScore() {
		return score;
	}
}
