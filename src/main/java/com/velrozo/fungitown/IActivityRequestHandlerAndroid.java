/*
 * Passes the game's ad requests to the Android activity. Showing and hiding ads go through
 * MainActivity, and positioning changes the banner's layout parameters.
 */
package com.velrozo.fungitown;

import android.widget.RelativeLayout;

import com.badlogic.gdx.math.Rectangle;
import com.velrozo.fungitown.admob.IActivityRequestHandler;

public class IActivityRequestHandlerAndroid implements
		IActivityRequestHandler {
	public MainActivity mContext;
	public RelativeLayout.LayoutParams adParams;

	public IActivityRequestHandlerAndroid(MainActivity ctx){
		this.mContext = ctx;
	}



	public void showAds(boolean show) {
		mContext.showAds(show);
	}

	@Override
	public void setPosition(Rectangle realViewport, int tamanioX, int tamanioY) {
		// MainActivity assigns adParams after construction, so a call before that throws. The
		// right and bottom margins come from the viewport's x and y.
		adParams.setMargins(0, 0, (int)realViewport.x, (int)realViewport.y);
	}
}
