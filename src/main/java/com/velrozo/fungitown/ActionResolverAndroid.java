/*
 * Bridges the game's ActionResolver calls to Android and the Scoreloop client: it opens activities
 * and browser intents, checks connectivity, and wraps score and achievement submission in a
 * terms-of-service prompt. Most Scoreloop calls are posted to a Handler so they run on the thread
 * that built this object, and their results arrive in Continuation callbacks. Connectivity checks
 * write the ConnectivityManager and NetworkInfo into fields of the MainActivity, so that activity
 * holds the latest network state. Ranking and player-point queries are passed straight on to
 * MainActivity.
 */
package com.velrozo.fungitown;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Handler;
import android.widget.Toast;

import com.velrozo.fungitown.scoreloop.ActionResolver;
import com.velrozo.fungitown.utils.ScoreManagerAndroid;
import com.scoreloop.client.android.core.model.Continuation;
import com.scoreloop.client.android.core.model.Session;
import com.scoreloop.client.android.core.model.TermsOfService;
import com.scoreloop.client.android.ui.LeaderboardsScreenActivity;
import com.scoreloop.client.android.ui.PostScoreOverlayActivity;
import com.scoreloop.client.android.ui.ScoreloopManagerSingleton;

public class ActionResolverAndroid implements ActionResolver {
	
	MainActivity mContext;	
	ScoreManagerAndroid easy;
  	ScoreManagerAndroid normal;
  	ScoreManagerAndroid hard;
	
	/**
	 * Created with no Looper argument, so it binds to the Looper of the constructing thread; build
	 * this object on the UI thread so that posted dialogs and toasts run there.
	 */
	Handler uiThread = new Handler();
	
	public ActionResolverAndroid(MainActivity context) {
	    mContext = context;
		handler = new ScoreloopHandler(context);	    
	}
							
	@Override
	public void showScoreloop() {
		// When offline, the automatic terms prompt is turned off before the explicit request below
		// is posted.
		if (!isConnected()) {		
			ScoreloopManagerSingleton.get().setAllowToAskUserToAcceptTermsOfService(false);
		}
		
		uiThread.post(new Runnable() { 
			public void run() {
				ScoreloopManagerSingleton.get().askUserToAcceptTermsOfService(mContext, new Continuation<Boolean>() {
					@Override
					public void withValue(Boolean value, Exception error) {
						// The null check comes before the comparison, because comparing a null
						// Boolean to true would throw when it is unboxed.
						if (value != null && value == true) {	
							
							// Achievements are loaded only once, before the leaderboard screen
							// opens.
							if (!mContext.game.achievements.hasLoadedAchievements())
								mContext.game.achievements.loadAchievements();
							
							Intent intent = new Intent(mContext, LeaderboardsScreenActivity.class);
							mContext.startActivity(intent);
						} 
					}
				});
			}
	    });
	}
	
	@Override
	public void askUserAcceptTermsOfService() {
		// The automatic prompt is always switched off here; the dialog is then shown explicitly,
		// and only when a network is available, with no callback.
		ScoreloopManagerSingleton.get().setAllowToAskUserToAcceptTermsOfService(false);
		
		if (isConnected()) {
			uiThread.post(new Runnable() {
				public void run() {			
					ScoreloopManagerSingleton.get().askUserToAcceptTermsOfService(mContext, null);
				}
			});
		}	
	}
	
	@Override
	public void setAllowToAskUserToAcceptTermsOfService(boolean allowToAskUserToAcceptTermsOfService) {
		ScoreloopManagerSingleton.get().setAllowToAskUserToAcceptTermsOfService(allowToAskUserToAcceptTermsOfService);
	}
	
	@Override
	public void postResult() {
		// This refreshes the network state stored on the activity, the same way isConnected does.
		mContext.cm =  (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);  
        mContext.netInfo = mContext.cm.getActiveNetworkInfo();
        
	    TermsOfService tos = Session.getCurrentSession().getUsersTermsOfService();
	    
	    // The overlay opens only when there is a live or connecting network and the user has
	    // already accepted the terms; otherwise nothing happens.
	    if (mContext.netInfo != null && mContext.netInfo.isConnectedOrConnecting() && tos.getStatus() == TermsOfService.Status.ACCEPTED) {
            
	    	Intent intent = new Intent(mContext, PostScoreOverlayActivity.class);        
	    	mContext.startActivity(intent);
        }
	}
	
	@Override
	public boolean usersTermsAccepted() {
		return Session.getCurrentSession().getUsersTermsOfService().getStatus() == TermsOfService.Status.ACCEPTED;			
	}
	
	@Override
	public void showVideo() {
		Intent intent = new Intent(mContext, Video.class);	
        mContext.startActivity(intent);
	}
	
	@Override
	public void submitScore(final int mode, final int score) {
		if (!isConnected()) {		
			ScoreloopManagerSingleton.get().setAllowToAskUserToAcceptTermsOfService(false);
		}
		
		uiThread.post(new Runnable() {
			public void run() {			
				ScoreloopManagerSingleton.get().askUserToAcceptTermsOfService(mContext, new Continuation<Boolean>() {
					@Override
					public void withValue(Boolean value, Exception error) {
						if (value != null && value) {							  
							// The score is passed as a Double and the mode as an Integer, so a
							// call with mode 2 and score 1500 submits 1500.0 under mode 2.
							ScoreloopManagerSingleton.get().onGamePlayEnded(Double.valueOf(score), Integer.valueOf(mode));
						}
					}
				});
			}
		});
	}
	
	@Override
	public void submitScoresAchievements(final int mode, final int score, final int playerPoints) {
		if (!isConnected()) {		
			ScoreloopManagerSingleton.get().setAllowToAskUserToAcceptTermsOfService(false);
		}
		
		uiThread.post(new Runnable() {
			public void run() {			
				ScoreloopManagerSingleton.get().askUserToAcceptTermsOfService(mContext, new Continuation<Boolean>() {
					@Override
					public void withValue(Boolean value, Exception error) {
						if (value != null && value) {		
							
							// The order matters: player points are fetched when online,
							// achievements are reloaded, the offline points are added to the
							// profile, and the data is saved before the score is sent.
							if (isConnected())
								getPlayerPoints();  
							
							mContext.game.achievements.loadAchievements();
							 
							mContext.game.perfilJugador.addPuntosJugadorAcumuladoOffline(playerPoints);
							
							// If saving throws, the exception is caught and discarded, so the
							// score is still submitted below.
							try {
								mContext.game.gestorDatos.store();
							} catch (Exception e) {						
							}					
							  
							ScoreloopManagerSingleton.get().onGamePlayEnded(Double.valueOf(score), Integer.valueOf(mode));
						}
					}
				});
			}
		});
	}
	
	/**
	 * This field is assigned in the constructor and shared by refreshScores and
	 * submitLocalScoresAchievements.
	 */
	ScoreloopHandler handler;
	
	@Override
	public void refreshScores() {
		uiThread.post(new Runnable() { 
			public void run() {
				Toast.makeText(mContext, "Refreshing scores", Toast.LENGTH_SHORT).show();
				         
		        // Both the global and today's highscore lists are requested each time, after a
		        // short toast.
		        handler.getGlobalHighscores();
		        handler.getTodayHighscores();		     		             
			}
		});		
	}
	
	@Override
	public void submitLocalScoresAchievements() {		
		if (!isConnected()) {		
			ScoreloopManagerSingleton.get().setAllowToAskUserToAcceptTermsOfService(false);
		}
		
		uiThread.post(new Runnable() {
			public void run() {					
				handler.getGlobalHighscores();
		        handler.getTodayHighscores();	        
		        // Pending local scores and achievements are pushed with null continuations, so
		        // their results are not reported back here.
		        ScoreloopManagerSingleton.get().submitLocalScores(null);
		        ScoreloopManagerSingleton.get().submitAchievements(null);
			}
		});
	}

	@Override
	public boolean isConnected() {
		// The fields on mContext are overwritten on every call. isConnectedOrConnecting also
		// counts a connection that is still being set up as connected.
		mContext.cm =  (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);  
        mContext.netInfo = mContext.cm.getActiveNetworkInfo();
        return (mContext.netInfo != null && mContext.netInfo.isConnectedOrConnecting());
	}	

	@Override
	public String getCountry() {
		// This returns the country code of the current configuration's locale, which can be an
		// empty string when the locale has no country.
		return mContext.getResources().getConfiguration().locale.getCountry();
	}

	@Override
	public void goToFacebook() {
		Intent browserIntent = new Intent("android.intent.action.VIEW", Uri.parse("https://www.facebook.com/pages/example-page/000000000000000"));
		mContext.startActivity(browserIntent);		
	}
	
	@Override
	public void goToTwitter() {
		Intent browserIntent = new Intent("android.intent.action.VIEW", Uri.parse("https://twitter.com/example_studio"));
		mContext.startActivity(browserIntent);
	}
  
	@Override
	public void goToVelrozo() {
		Intent browserIntent = new Intent("android.intent.action.VIEW", Uri.parse("http://studio.example/"));
		mContext.startActivity(browserIntent);
	}
	
	@Override
	public void goToSheetNinja() {
		Intent browserIntent = new Intent("android.intent.action.VIEW", Uri.parse("http://other-game.example/"));
		mContext.startActivity(browserIntent);
	}
	
	@Override
	public void goToFungiraffle() {
		Intent browserIntent = new Intent("android.intent.action.VIEW", Uri.parse("http://raffle.example/indexesp.html"));
		mContext.startActivity(browserIntent);
	}
	
	@Override
	public void goToRateApp() {
		// The store link is built from the running app's package name.
		Intent browserIntent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + mContext.getPackageName()));
		mContext.startActivity(browserIntent);
	}	
	
	@Override
	public int[] getNextRankingPosition(int level) {
		return null;
	}
	
	@Override
	public int[] getMyRankingPosition(int level) {
		return null;
	}
	
	@Override
	public int getFirstScore(int level) {
		return 0;
	}
	
	/**
	 * This asks MainActivity to load the ranking position; rankingsLoaded reports when it is
	 * ready.
	 */
	@Override
	public void getRankingPosition() {
		mContext.rankingPosition();	
	}	
	
	@Override
	public boolean rankingsLoaded() {
		return mContext.rankingsLoaded();	
	}
	
	@Override
	public void getPlayerPoints() {
		mContext.getPlayerPoints();
	}
	
	@Override
	public boolean playerPointsLoaded() {
		return mContext.playerPointsLoaded();
	}

	/**
	 * This resets MainActivity's loaded flag so that the next getPlayerPoints result can be waited
	 * for again.
	 */
	@Override
	public void setPlayerPointsNotLoaded() {
		mContext.setPlayerPointsNotLoaded();	
	}	
}
