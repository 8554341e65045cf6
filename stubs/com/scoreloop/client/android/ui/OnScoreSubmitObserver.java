// Stand-in for the Scoreloop client SDK's OnScoreSubmitObserver: told when a score is submitted.
package com.scoreloop.client.android.ui;

public interface OnScoreSubmitObserver {
	void onScoreSubmit(int status, Exception error);
}
