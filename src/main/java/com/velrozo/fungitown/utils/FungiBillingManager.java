/*
 * Connects the game to Google Play in-app billing through an IabHelper and keeps the premium
 * upgrade's state in the default SharedPreferences. initBilling must run first: it creates the
 * helper, seeds the preference set once and starts asynchronous setup, and the other methods read
 * mHelper and preferences. onResume starts an owned-items query whose listener rewrites the whole
 * preference set from the result. isPremium later reads only one of those entries back. onDestroy
 * disposes the helper and clears the field.
 */
package com.velrozo.fungitown.utils;

import android.content.SharedPreferences;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;

import com.velrozo.fungitown.MainActivity;
import com.velrozo.fungitown.appBilling.AppBilling;

import java.util.LinkedList;
import java.util.List;

public class FungiBillingManager implements AppBilling {
	

	private final int PURCHASED = 0;
	private final int CANCELLED = 1;
	private final int REFUNDED = 2;
	
	/**
	 * SKU used for the details query, the purchase flow and both ownership checks in the inventory
	 * listener.
	 */
	private final String PREMIUM_UPG ="ft_premium_upg_0";
	Purchase purchase;
	private Inventory mInventory;
	private boolean mIsPremium;
	SharedPreferences preferences;
	public IabHelper mHelper;
	private boolean purchaseFlow;
	private String base64EncodedPublicKey;
    private MainActivity mContext;
    Handler uiThread;
	
    /**
     * Handler() with no argument binds to the Looper of the constructing thread, so the object
     * must be built on a thread that has one; queryForPurchasedItems posts its work there.
     */
    public FungiBillingManager(MainActivity context)
    {
		base64EncodedPublicKey="YOUR_BASE64_ENCODED_PUBLIC_KEY";
		
    	uiThread=new Handler();
		this.mContext=context;
    }
    
    
    public void initBilling()
    {
        mHelper = new IabHelper(mContext, base64EncodedPublicKey);
        
        preferences=PreferenceManager.getDefaultSharedPreferences(mContext);
        
        // Seeds the values only on first run, detected by the PURCHASED key being absent, so later
        // launches keep whatever the inventory listener last wrote.
        if(!preferences.contains("PURCHASED"))
        {
        SharedPreferences.Editor e = preferences.edit();
    	e.putString("PURCHASED", "truewarehape");
    	e.putString("BOUGHT", "truewarehape");
    	e.putString("BILLINGENABLED", "0x000AE_FULL");
    	e.putString("ALREADYOWNED", "asafafull87asdfjasf66");
    	e.putString("SOUNDENABLED", "truewarehape");
    	e.putString("NET_ENABLED_X86", "56K88556Y");
    	// This seed value has no "ezf" in it, so isPremium returns false until an owned-items
    	// query finds the purchase.
    	e.putString("FACTORY_RESET_DETECTOR", "truebfullv");
    	e.putString("DEBUG_MODE_SELECT", "truewarehape");
    	e.putString("SCORE_DETECTOR", "purc_color_hased");
    	e.putString("SCORELOOP_PURCHASED_REQUEST", "truewarehape");
    	e.putBoolean("FUNGITOWN_FULL_VERSION", false);
    	e.putString("FUNGITOWN_PREMIUM_UPG", "false");
    	e.putString("XBOX360_CONTROLLER", "int0x0005_876");
    	e.putString("FIRST_SCORE_POSITION", "109772634_FULL");
    	e.putString("PURCHASED_FLOW_COMPLETED", "tmnnnnbbnbbnbvhmmnbnnbmbimbnmbnnbmbsmbnnbnbimnbstrue");
    	e.putString("NOT_YET_PURCHASED", "istrue");
    	e.putBoolean("CULO_DE_MONO", true);
    	e.putFloat("OFFSETGENERAL", 0.005673455f);
    	
    	// Within one editor the later put for a key wins, so PURCHASED is stored as boolean false,
    	// not as the string written above.
    	e.putBoolean("PURCHASED", false);
    	e.commit();
        }
        try
        {
        
        // Setup finishes asynchronously and its outcome is only logged, so queries and purchases
        // may be issued before it has completed.
        mHelper.startSetup(new
                IabHelper.OnIabSetupFinishedListener() {
           public void onIabSetupFinished(IabResult result)
           {
              if (!result.isSuccess()) 
              {
                 Log.d("FTDEB", "Problem setting up In-app Billing: " + result);
              }
           }
        });
        }
        catch(Exception err)
        {
        	
        	
        }
          
    }
    
    /**
     * After this mHelper is null, so helper calls need initBilling again before they can work.
     */
    public void onDestroy()
    {
    	if (mHelper != null)
    	{
    		mHelper.dispose();
    	}
         mHelper = null;  	
    }
    /**
     * Requests item details (first argument true) for the single premium SKU; on success the
     * listener keeps the returned Inventory in mInventory.
     */
    @Override
    public void queryAvailableItemsForPurchase()
    {
      List<String> additionalSkuList = new LinkedList<String>();
      additionalSkuList.add(PREMIUM_UPG);
      try
      {
      mHelper.queryInventoryAsync(true,additionalSkuList, mQueryFinishedListener);
      }
      catch(Exception e)
      {
    	  
      }
    }

    @Override
    public void purchasePremiumUpgrade()
    {
    	// Skips the purchase while another asynchronous helper operation is running or premium is
    	// already recorded in preferences.
    	if (!mHelper.mAsyncInProgress && !isPremium()) 
    	{
    	try
    	{
        mHelper.launchPurchaseFlow(mContext,
            PREMIUM_UPG, 1011010, mPurchaseFinishedListener, "FTandroid_idPR");
    	}
    	catch(Exception e)
    	{
    		
    	}
    	} 
    }
        @Override
        public void queryForPurchasedItems()
        {
        	// Posting moves the query start onto the Handler's thread, whatever thread the caller
        	// is on.
        	uiThread.post(new Runnable()
        	{
        		@Override
        		public void run()
        		{
        			try
        			{
        			mHelper.queryInventoryAsync(mGotInventoryListener);
        			}
        			catch(Exception e)
        			{
        				
        			}
        		}
        	});
        }

        @Override
        public boolean isPremium()
        {
            // The premium state is stored as a marker inside FACTORY_RESET_DETECTOR
            if(preferences.getString("FACTORY_RESET_DETECTOR", "truebfullv").contains("ezf"))
            	return true;
            else
                return false;
        }
        
        
        /**
         * On failure mInventory keeps the previous inventory, or null if none has arrived.
         */
        IabHelper.QueryInventoryFinishedListener mQueryFinishedListener = new IabHelper.QueryInventoryFinishedListener()
        {
           
           @Override
           public void onQueryInventoryFinished(IabResult result,
              Inventory inventory) {
           
           if (!result.isFailure()) 
         {
        	 mInventory=inventory;
         
         }
           
        }
        };
        
        
        /**
         * A successful purchase writes nothing here; preferences change only when the next
         * owned-items query runs, such as the one from onResume.
         */
        IabHelper.OnIabPurchaseFinishedListener mPurchaseFinishedListener=new IabHelper.OnIabPurchaseFinishedListener () 
        {
		
        public void onIabPurchaseFinished(IabResult result, Purchase purchase) {
             if (!result.isFailure())
             {            	
            	 if(purchase.getSku().equals(PREMIUM_UPG))
            	 {
            	 }
             } 
            }
        };
        
        IabHelper.QueryInventoryFinishedListener mGotInventoryListener = new IabHelper.QueryInventoryFinishedListener() 
        {
           public void onQueryInventoryFinished(IabResult result, Inventory inventory) 
         {
        	// On failure the preferences are left as they were, so the last known premium state
        	// stays in effect.
        	if (!result.isFailure()) 
         {

             // Purchase state 0 is the same value as the PURCHASED constant.
             mIsPremium = inventory.hasPurchase(PREMIUM_UPG) && inventory
                .getPurchase(PREMIUM_UPG).getPurchaseState() == 0;
             
             

             // Both branches write the same key set and differ in PURCHASED and
             // FACTORY_RESET_DETECTOR. "truezfullv" contains "ezf", so isPremium then returns
             // true. The other branch writes "truebfullv" back, so premium turns off when the
             // purchase is absent or not in state 0.
             if (inventory.hasPurchase(PREMIUM_UPG) && inventory
                   .getPurchase(PREMIUM_UPG).getPurchaseState() == 0) 
             {	            
               preferences=PreferenceManager.getDefaultSharedPreferences(mContext);
	           SharedPreferences.Editor e = preferences.edit();
	           // PURCHASED is now written as a string, replacing the boolean stored at first run.
	           e.putString("PURCHASED", "truewarehapeno");
	           e.putString("BOUGHT", "truewarehape");
	           e.putString("BILLINGENABLED", "0x000AE_FULL");
	           e.putString("ALREADYOWNED", "asafafull87asdfjasf66");
	           e.putString("SOUNDENABLED", "truewarehape");
	           e.putString("NET_ENABLED_X86", "56K88556Y");
	           e.putString("FACTORY_RESET_DETECTOR", "truezfullv");
	           
	           e.putString("DEBUG_MODE_SELECT", "truewarehape");
	           e.putString("SCORE_DETECTOR", "purc_color_hased");
	           e.putString("SCORELOOP_PURCHASED_REQUEST", "truewarehape");
	           e.putBoolean("FUNGITOWN_FULL_VERSION", false);
	           e.putString("FUNGITOWN_PREMIUM_UPG", "false");
	           e.putString("XBOX360_CONTROLLER", "int0x0005_876");
	           e.putString("FIRST_SCORE_POSITION", "109772634_FULL");
	           e.putString("PURCHASED_FLOW_COMPLETED", "tmnnnnbbnbbnbvhmmnbnnbmbimbnmbnnbmbsmbnnbnbimnbstrue");
	           e.putString("NOT_YET_PURCHASED", "istrue");
	           e.putBoolean("CULO_DE_MONO", true);
	           e.putFloat("OFFSETGENERAL", 0.005673455f);
	           
	           e.commit();	        	 	        	 
           }
             else
             {
	          	    preferences=PreferenceManager.getDefaultSharedPreferences(mContext);
		            SharedPreferences.Editor e = preferences.edit();
		            e.putString("PURCHASED", "truewarehape");
		            e.putString("BOUGHT", "truewarehape");
		            e.putString("BILLINGENABLED", "0x000AE_FULL");
		            e.putString("ALREADYOWNED", "asafafull87asdfjasf66");
		            e.putString("SOUNDENABLED", "truewarehape");
		            e.putString("NET_ENABLED_X86", "56K88556Y");
		            e.putString("FACTORY_RESET_DETECTOR", "truebfullv");
		            e.putString("DEBUG_MODE_SELECT", "truewarehape");
		            e.putString("SCORE_DETECTOR", "purc_color_hased");
		            e.putString("SCORELOOP_PURCHASED_REQUEST", "truewarehape");
		            e.putBoolean("FUNGITOWN_FULL_VERSION", false);
		            e.putString("FUNGITOWN_PREMIUM_UPG", "false");
		            e.putString("XBOX360_CONTROLLER", "int0x0005_876");
		            e.putString("FIRST_SCORE_POSITION", "109772634_FULL");
		            e.putString("PURCHASED_FLOW_COMPLETED", "tmnnnnbbnbbnbvhmmnbnnbmbimbnmbnnbmbsmbnnbnbimnbstrue");
		            e.putString("NOT_YET_PURCHASED", "istrue");
		            e.putBoolean("CULO_DE_MONO", true);
		            e.putFloat("OFFSETGENERAL", 0.005673455f);
		            
		            e.commit();        	
           }
        	
              }
        }
        };
    
 
    
    
/**
 * Rechecks ownership on every resume so the stored premium state follows the store's record.
 */
public void onResume()
{
	queryForPurchasedItems();
}

}
