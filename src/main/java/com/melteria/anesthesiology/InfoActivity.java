/*
 * Shows the answer side of a flashcard. onCreate picks one text using the shared Save.session and
 * Save.card numbers, each read as 1 to 10, and puts it in a full-screen layout with a banner ad. A
 * touch on the home view moves to the next card: it adds one to Save.card and reopens the session
 * screen, which reads the updated numbers. After card 10 it resets Save.card to 1 and opens the
 * main screen instead. The banner is kept in a static field that a static Handler shows or hides,
 * and the lifecycle methods resume, pause and destroy it.
 */
package com.melteria.anesthesiology;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Registers itself as the listener of the home view only, so onTouch sees touches on that view and
 * not on the rest of the window.
 */
public class InfoActivity extends Activity implements OnTouchListener
{
    /**
     * Custom view filling the layout; it receives the touch that advances the card.
     */
    MyHomeView myHomeView;
    //INITIATE ADS
    public static AdView adView;
    
    //Interface to show ad
    public interface IActivityRequestHandler {
        void showAds(boolean show);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because a window feature cannot be requested once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Hides the status bar so the card fills the whole screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        
        setContentView(R.layout.activity_info);
        
        // The cast requires the view with id home in activity_info to be a MyHomeView; any other
        // view type there throws ClassCastException.
        myHomeView = (MyHomeView)this.findViewById(R.id.home);
        myHomeView.setOnTouchListener(this);
        
        TextView textView2 = (TextView) findViewById(R.id.TextView02);
        // Forces black answer text whatever colour the layout sets.
        textView2.setTextColor(Color.parseColor("#000000"));
        
        // Each of the ten session blocks tests Save.card separately. When session or card is
        // outside 1 to 10, no branch matches and the TextView keeps the text the layout gives it.
        // For example, session 3 with card 4 sets the text to ASA 5.
        if (Save.session == 1)
        {
	        if (Save.card == 1)
	        {
	        	textView2.setText("Loss of sensation");
	        }
	        if (Save.card == 2)
	        {
	        	textView2.setText("Loss of consciousness and loss of sensation");
	        }
	        if (Save.card == 3)
	        {
	        	textView2.setText("True");
	        }
	        if (Save.card == 4)
	        {
	        	textView2.setText("Ketamine. Teletamine.");
	        }
	        if (Save.card == 5)
	        {
	        	textView2.setText("Opioids. Dissociative anesthetics. Alpha 2 agonists.");
	        }
	        if (Save.card == 6)
	        {
	        	textView2.setText("True");
	        }
	        if (Save.card == 7)
	        {
	        	textView2.setText("1-7 days prior to anesthesia; often is done the same day though");
	        }
	        if (Save.card == 8)
	        {
	        	textView2.setText("NO, only safe ANESTHETISTS");
	        }
            if (Save.card == 9)
	        {
	        	textView2.setText("6 hours. 8-12 hours preferred.");
	        }
	        if (Save.card == 10)
	        {
	        	textView2.setText("Due to hypoglycemia");
	        }
        }
        
        if (Save.session == 2)
        {
	        if (Save.card == 1)
	        {
	        	textView2.setText("Because it can be retained in esophagus or pharynx");
	        }
	        if (Save.card == 2)
	        {
	        	textView2.setText("Barbiturates");
	        }
	        if (Save.card == 3)
	        {
	        	textView2.setText("B-adrenergic agonists");
	        }
	        if (Save.card == 4)
	        {
	        	textView2.setText("Aminoglycosides");
	        }
	        if (Save.card == 5)
	        {
	        	textView2.setText("Enzyme inhibitors, which means they prolong the activity of other drugs");
	        }
	        if (Save.card == 6)
	        {
	        	textView2.setText("Enzyme inducers");
	        }
	        if (Save.card == 7)
	        {
	        	textView2.setText("PCV, TP, BUN");
	        }
	        if (Save.card == 8)
	        {
	        	textView2.setText(">27-30");
	        }
            if (Save.card == 9)
	        {
	        	textView2.setText("TRUE");
	        }
	        if (Save.card == 10)
	        {
	        	textView2.setText("2 (Two)");
	        }
        }
        
        if (Save.session == 3)
        {
	        if (Save.card == 1)
	        {
	        	textView2.setText("Bradycardia and arrest");
	        }
	        if (Save.card == 2)
	        {
	        	textView2.setText("Irritated myocardium");
	        }
	        if (Save.card == 3)
	        {
	        	textView2.setText("ASA 1");
	        }
	        if (Save.card == 4)
	        {
	        	textView2.setText("ASA 5");
	        }
	        if (Save.card == 5)
	        {
	        	textView2.setText("ASA 2");
	        }
	        if (Save.card == 6)
	        {
	        	textView2.setText("ASA 3");
	        }
	        if (Save.card == 7)
	        {
	        	textView2.setText("ASA 4");
	        }
	        if (Save.card == 8)
	        {
	        	textView2.setText("E");
	        }
            if (Save.card == 9)
	        {
	        	textView2.setText("Dose based on lean BW - remember, obese animal has brain of normal weight!");
	        }
	        if (Save.card == 10)
	        {
	        	textView2.setText("No, in fact, lack of an anesthesia machine is a reason for doing chemical restraint");
	        }
        }
        
        if (Save.session == 4)
        {
	        if (Save.card == 1)
	        {
	        	textView2.setText("All-or-nothing. Prolonged recovery. No airway control. Monitoring overlooked.");
	        }
	        if (Save.card == 2)
	        {
	        	textView2.setText("Quiet, quick. Rapid control of airways.");
	        }
	        if (Save.card == 3)
	        {
	        	textView2.setText("IV (either bolus or titration)");
	        }
	        if (Save.card == 4)
	        {
	        	textView2.setText("Wild animal. Fractious animal.");
	        }
	        if (Save.card == 5)
	        {
	        	textView2.setText("Foal under sedation");
	        }
	        if (Save.card == 6)
	        {
	        	textView2.setText("Lateral");
	        }
	        if (Save.card == 7)
	        {
	        	textView2.setText("Visualize tube between arytenoids");
	        }
	        if (Save.card == 8)
	        {
	        	textView2.setText("Palpate pulse");
	        }
            if (Save.card == 9)
	        {
	        	textView2.setText("Apnea, Excitement, Hypoxemia, Regurgitation, Laryngospams");
	        }
	        if (Save.card == 10)
	        {
	        	textView2.setText("Emergence, Early recovery, Late recovery");
	        }
        }
        
        if (Save.session == 5)
        {
	        if (Save.card == 1)
	        {
	        	textView2.setText("Emergence");
	        }
	        if (Save.card == 2)
	        {
	        	textView2.setText("Early recovery");
	        }
	        if (Save.card == 3)
	        {
	        	textView2.setText("Late recovery");
	        }
	        if (Save.card == 4)
	        {
	        	textView2.setText("Quiet, fast control of airway. Appropriate analgesia");
	        }
	        if (Save.card == 5)
	        {
	        	textView2.setText("Express the animal's bladder");
	        }
	        if (Save.card == 6)
	        {
	        	textView2.setText("Prevent tracheal tear");
	        }
	        if (Save.card == 7)
	        {
	        	textView2.setText("Mouth and nose clean, Regular breathing, Well oxygenated, Swallowing reflex");
	        }
	        if (Save.card == 8)
	        {
	        	textView2.setText("Leave tube in until they reject it");
	        }
            if (Save.card == 9)
	        {
	        	textView2.setText("Behind it");
	        }
	        if (Save.card == 10)
	        {
	        	textView2.setText("Esophageal stethescope");
	        }
        }
        
        if (Save.session == 6)
        {
	        if (Save.card == 1)
	        {
	        	textView2.setText("Tells HR and rhythm - Whether it is ALIVE or NOT");
	        }
	        if (Save.card == 2)
	        {
	        	textView2.setText("Electrical activity of the heart");
	        }
	        if (Save.card == 3)
	        {
	        	textView2.setText("ECG");
	        }
	        if (Save.card == 4)
	        {
	        	textView2.setText("NO");
	        }
	        if (Save.card == 5)
	        {
	        	textView2.setText("Lead II");
	        }
	        if (Save.card == 6)
	        {
	        	textView2.setText("MAP = CO x SVR");
	        }
	        if (Save.card == 7)
	        {
	        	textView2.setText("90-100 mmHg");
	        }
            if (Save.card == 8)
	        {
	        	textView2.setText("70-90 mmHg");
	        }
	        if (Save.card == 9)
	        {
	        	textView2.setText("Doppler flow. Oscillometer");
	        }
	        if (Save.card == 10)
	        {
	        	textView2.setText("Oscillometer, not only does systolic BP, but also does HR, diastolic and MAP");
	        }
        }
        
        if (Save.session == 7)
        {
	        if (Save.card == 1)
	        {
	        	textView2.setText("Small patients");
	        }
	        if (Save.card == 2)
	        {
	        	textView2.setText("Doppler");
	        }
	        if (Save.card == 3)
	        {
	        	textView2.setText("Oscillimeter");
	        }
	        if (Save.card == 4)
	        {
	        	textView2.setText("Direct BP (IV cath in peripheral artery)");
	        }
	        if (Save.card == 5)
	        {
	        	textView2.setText("False, gives continuous information on systolic, diastolic and MAP");
	        }
	        if (Save.card == 6)
	        {
	        	textView2.setText("Central venous pressure (cath in right jugular that measures luminal pressure of cranial vena cava or right atrium)");
	        }
	        if (Save.card == 7)
	        {
	        	textView2.setText("Hair, Pigmentation, Vasoconstriction, Decreased perfusion, Motion");
	        }
	        if (Save.card == 8)
	        {
	        	textView2.setText("Capnograph");
	        }
	        if (Save.card == 9)
	        {
	        	textView2.setText("35-45 mmHg");
	        }
            if (Save.card == 10)
	        {
	        	textView2.setText("Increases");
	        }
        }
        
        if (Save.session == 8)
        {
	        if (Save.card == 1)
	        {
	        	textView2.setText("Arterial blood gas");
	        }
	        if (Save.card == 2)
	        {
	        	textView2.setText("Urine production - 1-2 mL/kg/hr");
	        }
	        if (Save.card == 3)
	        {
	        	textView2.setText("TRUE");
	        }
	        if (Save.card == 4)
	        {
	        	textView2.setText("Stage 1");
	        }
	        if (Save.card == 5)
	        {
	        	textView2.setText("Stage 1");
	        }
	        if (Save.card == 6)
	        {
	        	textView2.setText("Stage 2");
	        }
	        if (Save.card == 7)
	        {
	        	textView2.setText("Stage 3");
	        }
	        if (Save.card == 8)
	        {
	        	textView2.setText("Stage 4 - WE DON'T WANT THIS!");
	        }
            if (Save.card == 9)
	        {
	        	textView2.setText("5 and 7");
	        }
	        if (Save.card == 10)
	        {
	        	textView2.setText("2 and 3");
	        }
        }
        
        if (Save.session == 9)
        {
	        if (Save.card == 1)
	        {
	        	textView2.setText("Decreased metabolic rate per kg in larger animals (so mouse requires more anesthetic per kg than does an elephant)");
	        }
	        if (Save.card == 2)
	        {
	        	textView2.setText("Atropine, Glycopyrrolate");
	        }
	        if (Save.card == 3)
	        {
	        	textView2.setText("Atropine");
	        }
	        if (Save.card == 4)
	        {
	        	textView2.setText("Atropine (anticholinergic)");
	        }
	        if (Save.card == 5)
	        {
	        	textView2.setText("Pupil dilation");
	        }
	        if (Save.card == 6)
	        {
	        	textView2.setText("Excellent sedative, Antiemetic, Antihistamine, Antiarrhythmic");
	        }
	        if (Save.card == 7)
	        {
	        	textView2.setText("Ace");
	        }
	        if (Save.card == 8)
	        {
	        	textView2.setText("NO");
	        }
            if (Save.card == 9)
	        {
	        	textView2.setText("Decreases secretions and causes GI stasis");
	        }
	        if (Save.card == 10)
	        {
	        	textView2.setText("Ace and Xylazine");
	        }
        }
        
        // Last session block; 10 is the highest Save.session value any branch handles.
        if (Save.session == 10)
        {
	        if (Save.card == 1)
	        {
	        	textView2.setText("Because it causes vasodilation as well as decreases PCV, TP and platelet function");
	        }
	        if (Save.card == 2)
	        {
	        	textView2.setText("Irreversible");
	        }
	        if (Save.card == 3)
	        {
	        	textView2.setText("Hypotension");
	        }
	        if (Save.card == 4)
	        {
	        	textView2.setText("TRUE");
	        }
	        if (Save.card == 5)
	        {
	        	textView2.setText("Ace");
	        }
	        if (Save.card == 6)
	        {
	        	textView2.setText("Diazepam");
	        }
	        if (Save.card == 7)
	        {
	        	textView2.setText("Bind to GABAa receptors and increase affinity");
	        }
	        if (Save.card == 8)
	        {
	        	textView2.setText("Cow");
	        }
            if (Save.card == 9)
	        {
	        	textView2.setText("Medetomidine");
	        }
	        if (Save.card == 10)
	        {
	        	textView2.setText("Large only");
	        }
        }

        
        //AD INITIALIZER //
        adView = (AdView) this.findViewById(R.id.adView);
        // The emulator test-device id makes requests sent from an emulator receive test ads, while
        // real devices receive live ads.
        AdRequest adRequest = new AdRequest.Builder()
        .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
        .build();
        // Loading is asynchronous; the banner stays empty until an ad arrives.
        adView.loadAd(adRequest);       
        // Posts SHOW_ADS to the static handler. The visibility change runs later on the handler's
        // looper and uses whatever adView holds at that moment, normally this screen's banner.
        showAds(true);
    }
    
    /**
     * Any touch event that reaches the home view, starting with the press itself, advances the
     * card. Cards 1 to 9 step to the next card and card 10 wraps around. Example: on card 9,
     * Save.card becomes 10 and the session screen opens for the last card; a touch on that card's
     * answer sets Save.card to 1 and opens the main screen. A card outside 1 to 10 matches no
     * branch, so the touch does nothing.
     */
    public boolean onTouch(View v, MotionEvent event) 
    {	
    	if (Save.card == 1) //next card
    	{
    		Save.card += 1;
    		// The string is used as an Intent action, so the activity that declares that action
    		// opens and reads the new Save.card.
    		Intent intent = new Intent(Save.activity_session);
	        startActivity(intent);
	        // Finishing removes this answer screen, so the task does not pile up one answer screen
	        // per card.
	        finish();
    	}
    	else if (Save.card == 2) //next card
    	{
    		Save.card += 1;
    		Intent intent = new Intent(Save.activity_session);
	        startActivity(intent);
	        finish();
    	}
    	else if (Save.card == 3) //next card
    	{
    		Save.card += 1;
    		Intent intent = new Intent(Save.activity_session);
	        startActivity(intent);
	        finish();
    	}
    	else if (Save.card == 4) //next card
    	{
    		Save.card += 1;
    		Intent intent = new Intent(Save.activity_session);
	        startActivity(intent);
	        finish();
    	}
    	else if (Save.card == 5) //next card
    	{
    		Save.card += 1;
    		Intent intent = new Intent(Save.activity_session);
	        startActivity(intent);
	        finish();
    	}
    	else if (Save.card == 6) //next card
    	{
    		Save.card += 1;
    		Intent intent = new Intent(Save.activity_session);
	        startActivity(intent);
	        finish();
    	}
    	else if (Save.card == 7) //next card
    	{
    		Save.card += 1;
    		Intent intent = new Intent(Save.activity_session);
	        startActivity(intent);
	        finish();
    	}
    	else if (Save.card == 8) //next card
    	{
    		Save.card += 1;
    		Intent intent = new Intent(Save.activity_session);
	        startActivity(intent);
	        finish();
    	}
    	else if (Save.card == 9) //next card
    	{
    		Save.card += 1;
    		Intent intent = new Intent(Save.activity_session);
	        startActivity(intent);
	        finish();
    	}
    	else if (Save.card == 10) //last card, back to main
    	{
    		// Reset before leaving so the next run starts at card 1; Save.session is left
    		// unchanged.
    		Save.card = 1;
    		// Opens the main screen through its action string instead of the session screen.
    		Intent intent = new Intent(Save.activity_main);
	        startActivity(intent);
	        finish();
    	}
        
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }
    
	/**
	 * Resumes the banner held in the shared field, which onCreate set to this screen's view.
	 */
	public void onResume () 
    {
        super.onResume();
        adView.resume();
    }
    
    public void onPause() 
    {
        // The ad is paused before super.onPause, mirroring onResume, where it resumes after
        // super.onResume.
        adView.pause();
        super.onPause();      
    }

    protected void onDestroy()
    {
        // Looks the view up again instead of reading the static field, because by now the field
        // may point at a newer screen's banner.
        AdView ownAdView = (AdView) findViewById(R.id.adView);
        ownAdView.destroy();
        // The shared slot is cleared unless a newer screen already holds it.
        if (adView == ownAdView)
        {
            adView = null;
        }
        super.onDestroy();
    }
    
    /**
     * Back returns to the session screen with Save.card unchanged, unlike a touch, which advances
     * it.
     */
    public void onBackPressed()
    {
    	Intent intent = new Intent(Save.activity_session);
        startActivity(intent);
        finish();
    }
    
  //Show ad on UI thread through Handler
	public static void showAds(boolean show) {
	    // Only sends a message, so it can be called from any thread; the view change itself
	    // happens in handleMessage on the handler's thread.
	    handler.sendEmptyMessage(show ? SHOW_ADS : HIDE_ADS);
	}
	    
	/**
	 * Message codes: 1 shows the banner and 0 hides it.
	 */
	private static final int SHOW_ADS = 1;
	private static final int HIDE_ADS = 0;
	    
	/**
	 * Built with the no-argument constructor when the class is first initialized, so it is bound
	 * to that thread's looper. That is normally the main thread, where view changes are allowed.
	 */
	protected static Handler handler = new Handler() {
	    @Override
	    public void handleMessage(Message msg) {
	        // Any other message code is ignored.
	        switch(msg.what) {
	           case SHOW_ADS:
	        	   {
	        	      adView.setVisibility(View.VISIBLE);
	        	      break;
	        	   }
	           case HIDE_ADS:
	        	   {
	        	      // GONE rather than INVISIBLE, so the hidden banner takes up no layout space.
	        	      adView.setVisibility(View.GONE);
	        	      break;
	        	   }
	        }
	     }
	  };
}
