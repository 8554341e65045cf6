package com.velrozo.fungitown;

import com.scoreloop.client.android.core.controller.RequestController;
import com.scoreloop.client.android.core.controller.RequestControllerObserver;
import com.scoreloop.client.android.core.controller.ScoresController;
import com.scoreloop.client.android.core.model.SearchList;

/**
 * Loads the online highscore lists: the global one and the one of the last 24 hours. The lists
 * stay in the two controllers.
 */
public class ScoreloopHandler implements RequestControllerObserver {
	ScoresController globalScores = new ScoresController(this);
	ScoresController todayScores = new ScoresController(this);

	public ScoreloopHandler(MainActivity context) {
		globalScores.setSearchList(SearchList.getGlobalScoreSearchList());
		todayScores.setSearchList(SearchList.getTwentyFourHourScoreSearchList());
	}

	public void getGlobalHighscores() {
		globalScores.loadRangeAtRank(1);
	}

	public void getTodayHighscores() {
		todayScores.loadRangeAtRank(1);
	}

	@Override
	public void requestControllerDidReceiveResponse(RequestController controller) {
	}

	@Override
	public void requestControllerDidFail(RequestController controller, Exception exception) {
	}
}
