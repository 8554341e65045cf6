// Stand-in for the Scoreloop client SDK's ScoresController: a range of the leaderboard of a game mode
// (the first mode unless set) from a rank.
package com.scoreloop.client.android.core.controller;

import com.scoreloop.client.android.core.model.Score;

import java.util.ArrayList;
import java.util.List;

public class ScoresController extends RequestController {
	private int mode;
	private int rangeLength = 10;
	private List<Score> scores = new ArrayList<Score>();

	public ScoresController(RequestControllerObserver observer) {
		super(observer);
	}

	public void setMode(int mode) {
		this.mode = mode;
	}

	public void setRangeLength(int rangeLength) {
		this.rangeLength = rangeLength;
	}

	public void loadRangeAtRank(int rank) {
		List<Score> all = searchList.getScores(mode);
		int from = Math.min(rank - 1, all.size());
		scores = all.subList(from, Math.min(from + rangeLength, all.size()));
		respond();
	}

	public List<Score> getScores() {
		return scores;
	}
}
