/*
 * Android entry point that hosts the libGDX game. onCreate builds the platform helpers (action
 * resolver, achievements, billing, ad handler, language manager), passes them to FungitownGame,
 * and lays out the game view with an ad banner at the bottom. Ad visibility changes reach the
 * banner through a Handler message. Ranking data comes from four ScoreManagerAndroid instances,
 * refreshed on the uiThread handler when connected; otherwise the game's estado fields are set to
 * a not-available string. Activity results go to the billing helper first and can then open the
 * post-score overlay.
 */
package com.velrozo.fungitown;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.velrozo.fungitown.auxiliar.Estado;
import com.velrozo.fungitown.utils.FungiBillingManager;
import com.velrozo.fungitown.utils.ScoreManagerAndroid;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.scoreloop.client.android.ui.OnScoreSubmitObserver;
import com.scoreloop.client.android.ui.PostScoreOverlayActivity;
import com.scoreloop.client.android.ui.ScoreloopManagerSingleton;

public class MainActivity extends AndroidApplication implements OnScoreSubmitObserver{
	public FungitownGame game;
    public AchievementsAndroid achievements;
    public LanguageManagerAndroid languageManager;
    public ConnectivityManager cm;
    public NetworkInfo netInfo;
    public Handler uiThread;
    public FungiBillingManager billingManager;
    public int mSubmitStatus;
    /**
     * One ranking per difficulty, plus a fourth built with id 3 for the player's points.
     */
    ScoreManagerAndroid easy, normal, hard, playerPoints;
    private final int SHOW_RESULT = 0;
    private final int POST_SCORE = 1;
    protected AdView adView;
    public IActivityRequestHandlerAndroid requestHandler;
    public ActionResolverAndroid resolver;
	private boolean flagBilling = false;
	private final int SHOW_ADS = 1;
    private final int HIDE_ADS = 0;
     
    /**
     * Created during field initialisation, so messages are handled on the thread that builds the
     * activity. SHOW_ADS (1) makes the banner visible, and HIDE_ADS (0) removes it from the layout
     * with GONE.
     */
    protected Handler handler = new Handler() {
 
     @Override
     public void handleMessage(Message msg) {
      switch (msg.what) {
      case SHOW_ADS: {
       adView.setVisibility(View.VISIBLE);
       break;
      }
      case HIDE_ADS: {
       adView.setVisibility(View.GONE);
       break;
      }
 
     }
     }
    };
    
    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        AndroidApplicationConfiguration cfg = new AndroidApplicationConfiguration();
        
        resolver = new ActionResolverAndroid(this);
        
        achievements = new AchievementsAndroid();
        
        ScoreloopManagerSingleton.get().setOnScoreSubmitObserver(this);
        
       
        billingManager = new FungiBillingManager(MainActivity.this);
        billingManager.initBilling();
		

        RelativeLayout layout = new RelativeLayout(this);

        // Window features must be requested before setContentView, which comes further down.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        
		
        requestHandler = new IActivityRequestHandlerAndroid(this);
        languageManager = new LanguageManagerAndroid();
       
        game = new FungitownGame(resolver, achievements, requestHandler, languageManager, billingManager);

        // initializeForView returns the game view instead of setting it as content, so it can
        // share a RelativeLayout with the banner.
        View gameView = initializeForView(game, cfg);

        adView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");
        AdRequest request = new AdRequest();
        adView.loadAd(request);

        layout.addView(gameView);

        RelativeLayout.LayoutParams adParams = new 
         RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
        
        // The request handler keeps this same params object, so the margins set in its setPosition
        // move the banner.
        requestHandler.adParams = adParams;

        adParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        adParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        layout.addView(adView, adParams);

        setContentView(layout);
        // The banner starts hidden, and the game shows it through the request handler.
        showAds(false);
        
        // A no-argument Handler bound to the thread running onCreate; ranking updates are posted
        // to it.
        uiThread = new Handler();
        easy = new ScoreManagerAndroid(Estado.FACIL, this);
        normal = new ScoreManagerAndroid(Estado.MEDIO, this);
        hard = new ScoreManagerAndroid(Estado.DIFICIL, this);
        playerPoints = new ScoreManagerAndroid(3, this);
       
    }
    public void onDestroy() {
        adView.destroy();
        super.onDestroy();
    }
	public void onResume(){
		super.onResume();
		if (billingManager != null) {
            billingManager.onResume();
        }
	  // The screen stays on only while the activity is in the foreground; onPause clears the flag.
	  getWindow().addFlags(
              WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

	}
	public void onPause() {
		  super.onPause();
		  getWindow().clearFlags(
		              WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	 
	}

	public void onScoreSubmit (int status, Exception error){
		// Kept for onActivityResult, which reads it when the score result comes back.
		mSubmitStatus = status;
		
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		
 
        // The billing helper handles its own results first, and only the ones it leaves reach the
        // switch. A SHOW_RESULT (0) request opens the post-score overlay unless the last submit
        // status was 4.
        if (!billingManager.mHelper.handleActivityResult(requestCode, resultCode, data)) {
            switch (requestCode) {
                case SHOW_RESULT:{
                    if (mSubmitStatus != 4){
            			startActivityForResult(new Intent(this, PostScoreOverlayActivity.class), POST_SCORE);
                	}
                    break;
                }
            }
        }
    }
public void showAds(boolean show) {
 // Sends a message instead of touching adView directly, so callers on the game thread can use it.
 handler.sendEmptyMessage((show ? SHOW_ADS : HIDE_ADS));
}

public void rankingPosition() {

	// When connected, all four rankings refresh on uiThread. Otherwise the 18 ranking fields
	// (position and points for first, player and next in each difficulty) show noDisponibleStr.
	if(resolver.isConnected()){
		uiThread.post(new Runnable() {
		    public void run() {
		    	easy.updateData();
		    	normal.updateData();
		    	hard.updateData();
		    	playerPoints.updateData();
		    }
		});
	    
	}
	else{

		game.estado.posPrimeroFacil = game.estado.noDisponibleStr;
		game.estado.punPrimeroFacil = game.estado.noDisponibleStr;
		
		game.estado.posJugadorFacil = game.estado.noDisponibleStr;
		game.estado.punJugadorFacil = game.estado.noDisponibleStr;
	
		game.estado.posSiguienteFacil = game.estado.noDisponibleStr;
		game.estado.punSiguienteFacil = game.estado.noDisponibleStr;

		game.estado.posPrimeroNormal = game.estado.noDisponibleStr;
		game.estado.punPrimeroNormal = game.estado.noDisponibleStr;
		
		game.estado.posJugadorNormal = game.estado.noDisponibleStr;
		game.estado.punJugadorNormal = game.estado.noDisponibleStr;
	
		game.estado.posSiguienteNormal = game.estado.noDisponibleStr;
		game.estado.punSiguienteNormal = game.estado.noDisponibleStr;
		
		game.estado.posPrimeroDificil = game.estado.noDisponibleStr;
		game.estado.punPrimeroDificil = game.estado.noDisponibleStr;
			
		game.estado.posJugadorDificil = game.estado.noDisponibleStr;
		game.estado.punJugadorDificil = game.estado.noDisponibleStr;

		game.estado.posSiguienteDificil = game.estado.noDisponibleStr;
		game.estado.punSiguienteDificil = game.estado.noDisponibleStr;
		
	}
}
public boolean rankingsLoaded() {
	// True only when all four rankings have loaded.
	return (easy.hasLoaded())&&(normal.hasLoaded())&&(hard.hasLoaded())&&(playerPoints.hasLoaded());
}
public void getPlayerPoints() {
	// Unlike rankingPosition, this fills in nothing when offline.
	if(resolver.isConnected()){
		uiThread.post(new Runnable() {
		    public void run() {
		    	playerPoints.updateData();
		    }
		});
	    
	}
}
public boolean playerPointsLoaded() {
	return playerPoints.hasLoaded();
}
public void setPlayerPointsNotLoaded() {
	playerPoints.rankingLoaded = false;
}
}
