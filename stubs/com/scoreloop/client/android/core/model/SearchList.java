// Stand-in for the Scoreloop client SDK's SearchList: which recorded scores a leaderboard holds
// (all of them, or those of the last 24 hours), best first.
package com.scoreloop.client.android.core.model;

import java.util.ArrayList;
import java.util.List;

public class SearchList {
	private final long maxAgeMillis;

	private SearchList(long maxAgeMillis) {
		this.maxAgeMillis = maxAgeMillis;
	}

	public static SearchList getGlobalScoreSearchList() {
		return new SearchList(Long.MAX_VALUE);
	}

	public static SearchList getTwentyFourHourScoreSearchList() {
		return new SearchList(24L * 60 * 60 * 1000);
	}

	/** The scores of a mode in this list, best first; equal results keep their order. */
	public List<Score> getScores(int mode) {
		long now = System.currentTimeMillis();
		List<Score> list = new ArrayList<Score>();
		for (Score s : Session.getCurrentSession().getScores()) {
			if (s.mode == mode && now - s.time <= maxAgeMillis) list.add(s);
		}
		list.sort((a, b) -> b.result.compareTo(a.result));
		return list;
	}

	/** The user's best score of a mode in this list, and its rank; both null when there is none. */
	public Ranking getRanking(User user, int mode) {
		List<Score> list = getScores(mode);
		for (int i = 0; i < list.size(); i++) {
			if (list.get(i).user == user) return new Ranking(i + 1, list.get(i));
		}
		return new Ranking(null, null);
	}
}
