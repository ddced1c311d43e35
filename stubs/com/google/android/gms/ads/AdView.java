// Stand-in for the Google Mobile Ads SDK's banner, which is not served here: a plain view that
// shows as the layout draws it and fetches nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** Takes the request; the stand-in has no network, so there is nothing to fetch. */
	public void loadAd(AdRequest request) {
	}

	/** The stand-in holds no ad, so there is nothing to pause, resume or release. */
	public void pause() {
	}

	public void resume() {
	}

	public void destroy() {
	}
}
