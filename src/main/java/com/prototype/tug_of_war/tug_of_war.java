/*
 * Bridges a Cocos2d-x native game to Android and Google Play Games. The activity loads the native
 * library, builds the GL view and stores itself in the static mContext, so the static methods can
 * reach the Games client, sign-in and intents. Every static method casts mContext to this
 * activity, so onCreate must run before any of them. The score and achievement updates quietly do
 * nothing when signed out, while the two show methods start a user sign-in instead.
 */
package com.prototype.tug_of_war;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.google.android.gms.games.Games;
import com.rastergrid.AdMobHelper;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class tug_of_war extends BaseGameActivity {
	/**
	 * Leaderboard id used both for score submission and for opening the leaderboard screen.
	 */
	private  static String LEADERBOARD_ID = "YOUR_LEADERBOARD_ID";
	private  static String ACHIEVEMENT_ID = "achievement id";
    static {
        // Runs once when the class loads, so the native code is available before any activity
        // instance exists.
        System.loadLibrary("cocos2dcpp");
    }
    /**
     * Set in onCreate; until then it is null and every static method would throw on the cast.
     */
    public static Context mContext;
    protected AdMobHelper mAdMobHelper;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mAdMobHelper = new AdMobHelper(this);
        mContext=this;
    }

    @Override
    public Cocos2dxGLSurfaceView onCreateView() {
        Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
        // tug_of_war should create stencil buffer
        glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
        
        return glSurfaceView;
    }
    
    public static void gameServicesSignIn()
    {
    	((tug_of_war)mContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {
        		((tug_of_war)mContext).beginUserInitiatedSignIn();
            }
          });
    }
    
	public static void updateTopScoreLeaderboard(int totalScore)
	{
		if(((tug_of_war)mContext).isSignedIn())
		{
			Games.Leaderboards.submitScore(((tug_of_war)mContext).getApiClient(), LEADERBOARD_ID, totalScore);
		}
	}
	
	public static void updateAchievement(String achievement, int percent)
	{
		if(((tug_of_war)mContext).isSignedIn())
		{
			// The percent argument is passed as the number of increment steps added to the
			// achievement's progress.
			Games.Achievements.increment(((tug_of_war)mContext).getApiClient(), achievement, percent);
		}
	}
	
	public static void showLeaderboards()
	{
		if (((tug_of_war)mContext).isSignedIn()) {
	  		((tug_of_war)mContext).runOnUiThread(new Runnable() {
	            @Override
	            public void run() {
	        		((tug_of_war)mContext).mHelper.connect();
	        	  	// Checks again after connect, so the intent is only started with a signed-in
	        	  	// client; 5001 is the request code shared with the achievements screen.
	        	  	if(((tug_of_war)mContext).isSignedIn())
	        	  	{
	        	  		((tug_of_war)mContext).startActivityForResult(Games.Leaderboards.getLeaderboardIntent(((tug_of_war)mContext).getApiClient(),LEADERBOARD_ID), 5001);
	        	  	}
	            }
	          });
		   
		  } else {
		    ((tug_of_war)mContext).beginUserInitiatedSignIn();
		  }
	}
	
	public static void showAchievements()
	{
		// When signed out this calls sign-in directly on the caller's thread, unlike
		// gameServicesSignIn.
		if (((tug_of_war)mContext).isSignedIn()) {
	  		((tug_of_war)mContext).runOnUiThread(new Runnable() {
	            @Override
	            public void run() {
	        		((tug_of_war)mContext).mHelper.connect();
	        	  	((tug_of_war)mContext).startActivityForResult(Games.Achievements.getAchievementsIntent(((tug_of_war)mContext).getApiClient()), 5001);
	            }
	          });
		  } else {
		    ((tug_of_war)mContext).beginUserInitiatedSignIn();
		  }
	}
	/**
	 * Maps ids 1 to 9 to achievement string resources; 3 and 4 advance by one step, the rest
	 * unlock outright, and any other id is ignored. For example, updateAchievements(3) adds one
	 * step to Achievement_3.
	 */
	public static void updateAchievements(int achievementID) {
		if (((tug_of_war)mContext).isSignedIn()) {
				  switch (achievementID) {
				  case 1:
					  Games.Achievements.unlock(((tug_of_war)mContext).getApiClient(), mContext.getString(R.string.Achievement_1));
				    break;

				  case 2:
					  Games.Achievements.unlock(((tug_of_war)mContext).getApiClient(), mContext.getString(R.string.Achievement_2));
				    break;
				  case 3:
					  Games.Achievements.increment(((tug_of_war)mContext).getApiClient(), mContext.getString(R.string.Achievement_3),1);
				    break;
				  case 4:
					  Games.Achievements.increment(((tug_of_war)mContext).getApiClient(), mContext.getString(R.string.Achievement_4),1);
				    break;
				  case 5:
					  Games.Achievements.unlock(((tug_of_war)mContext).getApiClient(), mContext.getString(R.string.Achievement_5));
				    break;
				  case 6:
					  Games.Achievements.unlock(((tug_of_war)mContext).getApiClient(), mContext.getString(R.string.Achievement_6));
					break;
				  case 7:
					  Games.Achievements.unlock(((tug_of_war)mContext).getApiClient(), mContext.getString(R.string.Achievement_7));
					break;
				  case 8:
					  Games.Achievements.unlock(((tug_of_war)mContext).getApiClient(), mContext.getString(R.string.Achievement_8));
					break;
				  case 9:
					  Games.Achievements.unlock(((tug_of_war)mContext).getApiClient(), mContext.getString(R.string.Achievement_9));
					break;
				  } 
		  }
	}

	/**
	 * Sign-in results are not stored, so callers check isSignedIn on each call.
	 */
	@Override
	public void onSignInFailed() {
		
	}

	@Override
	public void onSignInSucceeded() {
		
	}
    public static void openURL(String url) {
        // Opens the URL in whatever app handles ACTION_VIEW for it; no sign-in is needed.
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        ((tug_of_war)mContext).startActivity(i);
    }
	
}
