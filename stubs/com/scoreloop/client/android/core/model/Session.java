// Stand-in for the Scoreloop client SDK's Session: one user, their terms of service and, in memory,
// every score recorded.
package com.scoreloop.client.android.core.model;

import java.util.ArrayList;
import java.util.List;

public class Session {
	private static final Session current = new Session();
	private final User user = new User();
	private final TermsOfService terms = new TermsOfService();
	private final List<Score> scores = new ArrayList<Score>();

	public static Session getCurrentSession() {
		return current;
	}

	public User getUser() {
		return user;
	}

	public TermsOfService getUsersTermsOfService() {
		return terms;
	}

	/** Every recorded score of every mode, in the order they came. */
	public List<Score> getScores() {
		return scores;
	}
}
