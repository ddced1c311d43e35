/*
 * Shows a full-screen screen with no title bar whose only job is to move on. The first touch on
 * the home view starts the activity for the Save.activity_main action and closes this one.
 */
package com.melteria.anesthesiology;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.view.Window;
import android.view.WindowManager;

/**
 * Home screen: a tap opens the session list.
 */
public class HomeActivity extends Activity implements OnTouchListener
{
	MyHomeView myHomeView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_home);
		myHomeView = (MyHomeView) findViewById(R.id.home);
		myHomeView.setOnTouchListener(this);
	}

	public boolean onTouch(View v, MotionEvent event) {
		Intent intent = new Intent(Save.activity_main);
		startActivity(intent);
		// Finishing here keeps this screen off the back stack, so Back from the list does not
		// return to it.
		finish();
		return false;
	}
}
