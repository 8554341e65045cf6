/*
 * Declares the platform services the game core calls: Scoreloop terms, score and achievement
 * submission, rankings and player points with their loaded flags, links, rating and connectivity.
 * CreditsScreen calls only goToFacebook, goToTwitter and goToVelrozo, and checks
 * game.actionResolver for null first.
 */
package com.velrozo.fungitown.scoreloop;

public interface ActionResolver {

	void showScoreloop();
	void askUserAcceptTermsOfService();
	void setAllowToAskUserToAcceptTermsOfService(boolean allowToAskUserToAcceptTermsOfService);
	void postResult();
	boolean usersTermsAccepted();
	void showVideo();
	void submitScore(int mode, int score);
	void submitScoresAchievements(int mode, int score, int playerPoints);
	void refreshScores();
	void submitLocalScoresAchievements();
	boolean isConnected();
	String getCountry();
	void goToFacebook();
	void goToTwitter();
	void goToVelrozo();
	void goToSheetNinja();
	void goToFungiraffle();
	void goToRateApp();
	int[] getNextRankingPosition(int level);
	int[] getMyRankingPosition(int level);
	int getFirstScore(int level);
	void getRankingPosition();
	boolean rankingsLoaded();
	void getPlayerPoints();
	boolean playerPointsLoaded();
	void setPlayerPointsNotLoaded();
}
