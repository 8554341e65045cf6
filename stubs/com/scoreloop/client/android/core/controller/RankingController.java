// Stand-in for the Scoreloop client SDK's RankingController: a user's rank in a game mode.
package com.scoreloop.client.android.core.controller;

import com.scoreloop.client.android.core.model.Ranking;
import com.scoreloop.client.android.core.model.User;

public class RankingController extends RequestController {
	private Ranking ranking;

	public RankingController(RequestControllerObserver observer) {
		super(observer);
	}

	public void loadRankingForUserInGameMode(User user, int mode) {
		ranking = searchList.getRanking(user, mode);
		respond();
	}

	public Ranking getRanking() {
		return ranking;
	}
}
