/*
 * Loads a three-entry Scoreloop leaderboard summary for one game mode and copies it into the
 * game's state: the player's rank and score, the entry just above, and the top entry. updateData
 * starts a chain where the ranking response records the player's entry and queryForScores picks
 * the next request or finishes. Each ScoresController response then adds one entry, and the list's
 * size decides which step it is. onResultsReady writes the entries into fields chosen by mode and
 * sets rankingLoaded. Both controllers report to this object, so responses are told apart by
 * controller reference.
 */
package com.velrozo.fungitown.utils;

import com.velrozo.fungitown.MainActivity;
import com.velrozo.fungitown.auxiliar.Estado;
import com.scoreloop.client.android.core.controller.RankingController;
import com.scoreloop.client.android.core.controller.RequestController;
import com.scoreloop.client.android.core.controller.RequestControllerObserver;
import com.scoreloop.client.android.core.controller.ScoresController;
import com.scoreloop.client.android.core.model.SearchList;
import com.scoreloop.client.android.core.model.Session;

import java.util.LinkedList;

public class ScoreManagerAndroid implements
							RequestControllerObserver
{

	/**
	 * One leaderboard row; -1 for rank and score marks a row that does not exist or could not be
	 * read. toString gives e.g. "[5,1200,1]".
	 */
	public class ScoreNode 
    {
		public static final int HIGH_SCORE=0;
		public static final int MY_SCORE=1;
		public static final int OVER_ME_SCORE=2;
		public int RANK_POSITION;
		public int SCORE;
		public int TAG;
		
		public ScoreNode(double prank,double pscore,int pscoretype)
	   		{
	   			// The casts truncate, so a rank of 12.9 becomes 12.
	   			RANK_POSITION=(int)prank;
	   			SCORE=(int)pscore;
	   			TAG=pscoretype;	   			
	   		}
		
		@Override
		public String toString()
		   {
		   String retVal="";
		   retVal+='[';
		   retVal+=RANK_POSITION;
		   retVal+=',';
		   retVal+=SCORE;
		   retVal+=',';
		   retVal+=TAG;		   
		   retVal+=']';
		   return retVal;
		   }
		
    };
	
	
	// Filled in arrival order: [0] my score, [1] score above me, [2] top score
	private LinkedList<ScoreNode> mScoreList;
		
	
    private final ScoresController mScoresController;
    
    private final RankingController globalRankingController;
    
    private MainActivity mContext;
    
    private double mMyPositionOnRanking;
    private double mMyScoreOnRanking;
    
  public boolean rankingLoaded=false;
    
    private final int mMode;
    
    private int playerPoints;
    
   

	/**
	 * Only the scores controller holds the mode; the ranking controller receives it with each load
	 * call.
	 */
	public ScoreManagerAndroid(int mode,MainActivity context) 
	{
		super();
		mScoresController = new ScoresController(this);
		globalRankingController = new RankingController(this);
		
		this.mMode=mode;
		mScoresController.setMode(mode);
		this.mContext=context;
		
		mScoreList=new LinkedList < ScoreNode >();
		
		globalRankingController.setSearchList(SearchList.getGlobalScoreSearchList());
		mScoresController.setSearchList(SearchList.getGlobalScoreSearchList());
	}

/**
 * Clearing is required because the response handler uses the list size to tell which request
 * answered; leftover entries would send it down the wrong step.
 */
public void updateData()
{
	rankingLoaded=false;
	mScoreList.clear();

		globalRankingController.loadRankingForUserInGameMode(Session.getCurrentSession().getUser(),mMode);	
}

private void queryForScores()
{
	// A range of 2 starting one rank above the player returns the entry above and the player's
	// own; only the first is read. For rank 5 this loads ranks 4 and 5.
	mScoresController.setRangeLength(2);
	if (mMyPositionOnRanking>1)
	   mScoresController.loadRangeAtRank((int)mMyPositionOnRanking-1);
	else if (mMyPositionOnRanking<1)
	 {
		// No rank yet: nobody to reach above, and the top score is read from the leaderboard.
		mScoreList.add(new ScoreNode(-1,-1,ScoreNode.OVER_ME_SCORE));
		queryForFirstScore();
	 }
	else
	 {
		// At rank 1 nobody is above and the player is the top entry, so no request is sent and the
		// player's own score fills the top slot.
		mScoreList.add(new ScoreNode(-1,-1,ScoreNode.OVER_ME_SCORE));
		mScoreList.add(new ScoreNode(1,mMyScoreOnRanking,ScoreNode.HIGH_SCORE));
		onResultsReady();
	 }
}

private void queryForFirstScore()
{
	mScoresController.setRangeLength(1);
	mScoresController.loadRangeAtRank(1);
}


	/**
	 * A failed request ends the chain without calling onResultsReady, so hasLoaded stays false
	 * until a later updateData completes.
	 */
	@Override
	public void requestControllerDidFail(RequestController aRequestController,
			Exception aException) 
	{
			
	}

	@Override
	public void requestControllerDidReceiveResponse(RequestController aRequestController) 
	{
		if (aRequestController==globalRankingController)
	   {
		  try
		{	 
		  mMyPositionOnRanking =globalRankingController.getRanking().getRank().intValue();		
		  mMyScoreOnRanking= globalRankingController.getRanking().getScore().getResult();
		} catch (Exception e) 
		{
		  // No ranked score: position and score 0, not an earlier answer's.
		  mMyPositionOnRanking=0;
		  mMyScoreOnRanking=0;
		}
		  mScoreList.add(new ScoreNode(mMyPositionOnRanking,mMyScoreOnRanking,ScoreNode.MY_SCORE));
		  queryForScores();
	    }
	  else if(aRequestController==mScoresController)
	    {	
	      // Size 1 means the range request answered; size 2 means the first-score request
	      // answered.
	      if (mScoreList.size()==1)
	      {
	    	try
			{
	    	// The rank above is computed as the player's rank minus one rather than read from the
	    	// response.
	    	mScoreList.add(new ScoreNode(mMyPositionOnRanking-1,mScoresController.getScores().get(0).getResult().doubleValue(),ScoreNode.OVER_ME_SCORE));
	    	} catch (Exception e) {
	    	mScoreList.add(new ScoreNode(-1,-1,ScoreNode.OVER_ME_SCORE));
	    	}
			queryForFirstScore();
	      }
	      else if (mScoreList.size()==2)
	      {
	      try
			{	        
	        mScoreList.add(new ScoreNode(1,mScoresController.getScores().get(0).getResult().doubleValue(),ScoreNode.HIGH_SCORE));
	      }catch(Exception e){
	        mScoreList.add(new ScoreNode(-1,-1,ScoreNode.HIGH_SCORE));
	      }
	       onResultsReady();
	      }	      
	    }
	
	
	}
	
	/**
	 * Reads index 2 as top, 0 as player and 1 as the entry above, turning each number into a
	 * string; any mode other than the three listed only passes the player's score to the profile.
	 */
	public void onResultsReady()
	{
		if (mMode==Estado.FACIL)
        {
    		mContext.game.estado.posPrimeroFacil="" + mScoreList.get(2).RANK_POSITION;
       		mContext.game.estado.punPrimeroFacil="" + mScoreList.get(2).SCORE;       	
       		
       		mContext.game.estado.posJugadorFacil="" + mScoreList.get(0).RANK_POSITION;
       		mContext.game.estado.punJugadorFacil="" + mScoreList.get(0).SCORE;
       		
       		mContext.game.estado.posSiguienteFacil="" + mScoreList.get(1).RANK_POSITION;
       		mContext.game.estado.punSiguienteFacil="" + mScoreList.get(1).SCORE;
       	
        }
       	else if (mMode==Estado.MEDIO)
       	{
       		mContext.game.estado.posPrimeroNormal="" + mScoreList.get(2).RANK_POSITION;
       		mContext.game.estado.punPrimeroNormal="" + mScoreList.get(2).SCORE;
       		
       		mContext.game.estado.posJugadorNormal="" + mScoreList.get(0).RANK_POSITION;
       		mContext.game.estado.punJugadorNormal="" + mScoreList.get(0).SCORE;
       		
       		mContext.game.estado.posSiguienteNormal="" + mScoreList.get(1).RANK_POSITION;
       		mContext.game.estado.punSiguienteNormal="" + mScoreList.get(1).SCORE;
       	}
       	else if (mMode==Estado.DIFICIL)
       	{
       		mContext.game.estado.posPrimeroDificil="" + mScoreList.get(2).RANK_POSITION;
       		mContext.game.estado.punPrimeroDificil="" + mScoreList.get(2).SCORE;
       		
       		mContext.game.estado.posJugadorDificil="" + mScoreList.get(0).RANK_POSITION;
       		mContext.game.estado.punJugadorDificil="" + mScoreList.get(0).SCORE;
       		
       		mContext.game.estado.posSiguienteDificil="" + mScoreList.get(1).RANK_POSITION;
       		mContext.game.estado.punSiguienteDificil="" + mScoreList.get(1).SCORE;
       		
       	}
       	else
       	{
       		mContext.game.perfilJugador.setPuntosJugador(mScoreList.get(0).SCORE);
       	}
       	
		rankingLoaded=true;
	}


	public boolean hasLoaded()
	{
		 return rankingLoaded;		
	}
	
 
}
