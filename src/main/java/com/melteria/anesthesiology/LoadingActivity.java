package com.melteria.anesthesiology;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Splash screen: it opens the home screen after five seconds and starts loading an interstitial in
 * the meantime.
 */
public class LoadingActivity extends Activity implements OnTouchListener, Runnable
{
	
    MyHomeView myHomeView;
    
    //INITIATE ADS
    public static AdView adView2;
    public static InterstitialAd interstitial; 
    
    //Interface to show ad
    public interface IActivityRequestHandler2 {
        void showAds2(boolean show);
    }
    
    Thread thread = new Thread();
    

    // identify the name of the application to check
      String name = "org.adblockplus.android"; 
    // set version to check as well 
      String v = "Adblock Plus"; 
        
      /**
       * Created during field initialisation on the thread that builds the activity, so r runs on
       * that thread's looper.
       */
      Handler h = new Handler(); 
       
      // Opens the home screen once the loading delay has passed
      Runnable r = new Runnable() {       
           public void run() {
    	   Intent intent = new Intent(Save.activity_home);
           startActivity(intent);
           finish();
      }
    }; 
     
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        
        setContentView(R.layout.loading);
        
        myHomeView = (MyHomeView)this.findViewById(R.id.home);
        myHomeView.setOnTouchListener(this);
        
	    // Create the interstitial.
	    interstitial = new InterstitialAd(getApplicationContext());
	    // The unit id must be set before loadAd is called.
	    interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        
	    // showAds2(false) loads the interstitial; only showAds2(true) displays it.
	    showAds2(false);
	    // Called directly, not on a thread. It only schedules r, so onCreate returns at once.
	    run();
    }

	public boolean onTouch(View v, MotionEvent event) 
    {
        return false;
    }
    
	//Display interstitial
	public static void displayInterstitial()
	{
	  // If Ads are loaded, show Interstitial else show nothing.
	  if (interstitial.isLoaded()) {
		  interstitial.show();
	  }
	}

	//Load interstitial
	public static void loadInterstitial()
	{
		
      AdRequest interstitialRequest = new AdRequest.Builder()
      .build();
      interstitial.loadAd(interstitialRequest);
	}

	public static void onReceiveAd(InterstitialAd ad){
      Log.d("OK","Received ad");
      // Only the interstitial held in the static field is shown; any other ad is ignored.
      if (ad == interstitial){
    	  interstitial.show();
      }
    }
	
	public static void HideAdmob()
	{
	}
	
	
	public static void showAds2(boolean show) {
	    handler2.sendEmptyMessage(show ? SHOW_INTERSTITIAL : LOAD_INTERSTITIAL);
	}
	    
	private static final int SHOW_INTERSTITIAL = 1;
	private static final int LOAD_INTERSTITIAL = 0;
	    
	/**
	 * interstitial must already exist when a message is handled, since both cases dereference it.
	 */
	protected static Handler handler2 = new Handler() {
	    @Override
	    public void handleMessage(Message msg) {
	        switch(msg.what) {
	           case SHOW_INTERSTITIAL:
	        	   {
			      displayInterstitial();
	        	      break;
	        	   }
	           case LOAD_INTERSTITIAL:
	        	   {
			      loadInterstitial();
	        	      break;
	        	   }
	        }
	     }
	  };
	  @Override
	  public void run() {
	     	  
	      	// r runs 5000 ms later on h's looper, unless onDestroy removes it first.
	      	h.postDelayed(r, 5000);
	    	
	    }

	  @Override
	  protected void onDestroy() {
	      // A splash left before the delay opens nothing.
	      h.removeCallbacks(r);
	      super.onDestroy();
	  }
}
