/*
 * Shows one anesthesiology flashcard question full screen and moves on to the answer screen when
 * the card area is touched. The question is chosen from the shared Save.session and Save.card
 * values, so both must be set before this screen starts. onCreate builds the window, fills the
 * text and sets up a banner ad kept in a static field; a static Handler shows or hides that banner
 * when showAds posts a message. A touch launches the screen named by Save.activity_info, while
 * Back resets Save.card to 1 and launches Save.activity_main, and both paths finish this screen.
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
 * A full-screen Activity that is also the touch listener for its own card view, so a touch is
 * handled here rather than in a separate listener object.
 */
public class SessionActivity extends Activity implements OnTouchListener {
	
	/**
	 * The custom view that fills the card area; onCreate registers this activity as its touch
	 * listener, so a touch on it reaches onTouch.
	 */
	MyHomeView myHomeView;
	/**
	 * A one-method contract for toggling ads; this class does not implement it and instead offers
	 * a static showAds with the same parameter.
	 */
	public static interface IActivityRequestHandler {
		public void showAds(boolean show);
	}


	/**
	 * Shared by all instances: it is created once when the class is initialized and is bound to
	 * that thread's looper, so setVisibility runs when the looper handles the message, not inside
	 * showAds. It reads the static adView at that moment, so it acts on whichever banner was
	 * assigned most recently.
	 */
	protected static Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// Messages with any other what value fall through the switch and change nothing.
			switch (msg.what) {
			case HIDE_ADS:
				adView.setVisibility(View.GONE);
				break;
			case SHOW_ADS:
				adView.setVisibility(View.VISIBLE);
				break;
			}
		}
	};

	/**
	 * These are the message codes for the handler's what field: 0 hides the banner and 1 shows it.
	 */
	private static final int HIDE_ADS = 0;
	private static final int SHOW_ADS = 1;
	/**
	 * This is a static slot for the current banner, so the static handler can reach it. Each
	 * onCreate overwrites it with its own view, and onDestroy clears it only if it still holds
	 * that instance's banner.
	 */
	public static AdView adView;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This must come before setContentView, because Android rejects window feature requests
		// made after the content has been set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// The fullscreen flag hides the status bar, so the card uses the whole screen.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_session);
		myHomeView = (MyHomeView) findViewById(R.id.home);
		myHomeView.setOnTouchListener(this);
        TextView textview = (TextView) findViewById(R.id.TextView01);
		// This forces black text whatever colour the layout gives the TextView.
		textview.setTextColor(Color.parseColor("#000000"));
		// The session number picks a block of ten questions and the card number picks one within
		// it; for example, session 3 with card 4 shows the question about the dog that was HBC. If
		// session or card is outside 1 to 10, no branch matches and the TextView keeps its text
		// from the layout. The ifs are not chained with else, so every one is tested, but at most
		// one can match because each tests an exact pair.
		if (Save.session==1){
    		if (Save.card==1){textview.setText("What is the definition of anesthesia?");}
    		if (Save.card==2){textview.setText("What is general anesthesia?");}
    		if (Save.card==3){textview.setText("True/False: Local anesthesia provides analgesia and anesthesia to a limited area");}
    		if (Save.card==4){textview.setText("Name two dissociative anesthetics");}
    		if (Save.card==5){textview.setText("What general drug classes provide analgesia?");}
    		if (Save.card==6){textview.setText("True/False: With neuroleptanalgesia, an animal may seem unconscious but with stimulation will become aware.");}
    		if (Save.card==7){textview.setText("When should you optimally do a pre-anesthetic evaluation?");}
    		if (Save.card==8){textview.setText("Is there such a thing as safe anesthesia?");}
    		if (Save.card==9){textview.setText("What is the minimal amount of time you should fast an animal pre-op? What is the optimal amount of time?");}
    		if (Save.card==10){textview.setText("Why might you not fast a young or very small patient prior to surgery?");}
		}
		if (Save.session==2){
    		if (Save.card==1){textview.setText("Why shouldn't you give regularly administered meds between pre-med and induction?");}
    		if (Save.card==2){textview.setText("Which of the following can cause additive effects when mixed with anesthetics: Aminoglycosides, Barbiturates, Corticosteroids, Digitalis.");}
    		if (Save.card==3){textview.setText("Which causes an increased depressant effect of anesthesia which is severe, aminoglycosides or B-adrenergic agonists (propranolol)?");}
    		if (Save.card==4){textview.setText("Which may impair ventilation and have renal concerns when mixed with anesthesia, aminoglycosides or Ca channel blockers?");}
    		if (Save.card==5){textview.setText("H2 blockers and NSAIDS are enzyme inducers or enzyme inhibitors?");}
    		if (Save.card==6){textview.setText("Barbiturates and benzodiazepines are enzyme inducers or enzyme inhibitors?");}
    		if (Save.card==7){textview.setText("What is the minimum data base of bloodwork performed pre-op?");}
    		if (Save.card==8){textview.setText("What is normal PCV?");}
    		if (Save.card==9){textview.setText("True/false: Pre-op bloodwork varies with patient (based on age, presentation and dz process).");}
    		if (Save.card==10){textview.setText("Subtle changes in renal and hepatic function are normal, but if > ___x, you should investivate.");}
		}
		if (Save.session==3){
    		if (Save.card==1){textview.setText("What effect does increased potassium have on the heart?");}
    		if (Save.card==2){textview.setText("What effect does decreased potassium have on the heart?");}
    		if (Save.card==3){textview.setText("You are presented with a normal, healthy dog for OHE who has no systemic diseases. What ASA classification is this?");}
    		if (Save.card==4){textview.setText("You are presented with a dog who was HBC. What ASA classification is this?");}
    		if (Save.card==5){textview.setText("Which ASA classification covers mild systemic disease (obesity, simple fracture, compensated heart dz)?");}
    		if (Save.card==6){textview.setText("Which ASA classification covers severe systemic disease that is under control (hepatic/renal)?");}
    		if (Save.card==7){textview.setText("Which ASA classification covers severe systemic dz that is not under control and is a threat to life (shock, hepatic/renal, fever)?");}
    		if (Save.card==8){textview.setText("What designation can be added to ASA classifications to denoted that it is an emergency?");}
    		if (Save.card==9){textview.setText("How should you dose an obese patient who is >25% over normal body weight?");}
    		if (Save.card==10){textview.setText("Do you need to use the anesthesia machine with chemical restraint?");}
		}
		if (Save.session==4){
    		if (Save.card==1){textview.setText("What are some disadvantages of using chemical restraint?");}
    		if (Save.card==2){textview.setText("Describe good induction:");}
    		if (Save.card==3){textview.setText("What is the most common way to induce anesthesia?");}
    		if (Save.card==4){textview.setText("When might you use IM anesthetic induction?");}
    		if (Save.card==5){textview.setText("On what animal might you use a nasotracheal tube?");}
    		if (Save.card==6){textview.setText("Which reflex goes first, the lateral or medial palpebral?");}
    		if (Save.card==7){textview.setText("What is the most reliable way to insure that the ET tube is in the trachea?");}
    		if (Save.card==8){textview.setText("After induction, what is one of the most important things to check?");}
    		if (Save.card==9){textview.setText("What are some common complications associated with induction?");}
    		if (Save.card==10){textview.setText("What are the three phases of recovery?");}
		}
		if (Save.session==5){
    		if (Save.card==1){textview.setText("Which stage of recovery is characterized as the period between discontinuation of anesthesia and extubation?");}
    		if (Save.card==2){textview.setText("Which stage of recovery is characterized by an ambulatory animal that is still under the influence of sedatives?");}
    		if (Save.card==3){textview.setText("What stage of recovery = FULL recovery?");}
    		if (Save.card==4){textview.setText("Describe a good recovery.");}
    		if (Save.card==5){textview.setText("If you give an epidural, what do you have to remember during recovery?");}
    		if (Save.card==6){textview.setText("Why should you disconnect the patient before moving?");}
    		if (Save.card==7){textview.setText("When should you extubate?");}
    		if (Save.card==8){textview.setText("How do you handle extubation in brachycephalics?");}
    		if (Save.card==9){textview.setText("Where should you be positioned to extubate an animal?");}
    		if (Save.card==10){textview.setText("What is the most important monitoring tool on/in the patient?");}
		}
		if (Save.session==6){
    		if (Save.card==1){textview.setText("Why is an esophageal stethescope important?");}
    		if (Save.card==2){textview.setText("What does an ECG reflect?");}
    		if (Save.card==3){textview.setText("What should you use for arrhythmia diagnosis?");}
    		if (Save.card==4){textview.setText("Does ECG provide indication of CO?");}
    		if (Save.card==5){textview.setText("What lead should you focus on when doing an ECG?");}
    		if (Save.card==6){textview.setText("What is the equation for MAP?");}
    		if (Save.card==7){textview.setText("Systolic pressure should be:");}
    		if (Save.card==8){textview.setText("MAP should be:");}
    		if (Save.card==9){textview.setText("What are the two indirect methods of measuring indirect arterial BP?");}
    		if (Save.card==10){textview.setText("Which provides you with more information, Doppler flow or Oscillometer?");}
		}
		if (Save.session==7){
    		if (Save.card==1){textview.setText("You should use indirect arterial BP measurements (doppler and oscillimeter) on larger or small patients?");}
    		if (Save.card==2){textview.setText("Which provides a measure of systolic BP only, Doppler or Oscillimeter?");}
    		if (Save.card==3){textview.setText("Which one gives automatic trends of BP and is easier to use, Doppler or Oscillimeter?");}
    		if (Save.card==4){textview.setText("What is the gold standard for arterial BP measurement?");}
    		if (Save.card==5){textview.setText("True/False: Direct BP measurement only gives systolic BP information.");}
    		if (Save.card==6){textview.setText("How can you measure how the heart handles venous return?");}
    		if (Save.card==7){textview.setText("Name some things that can interfere with the Pulse-Ox.");}
    		if (Save.card==8){textview.setText("Which produces a waveform, capnograph or capnometer?");}
    		if (Save.card==9){textview.setText("What is the optimal end tidal CO2 measurement provided by either a capnograph or capnometry?");}
    		if (Save.card==10){textview.setText("CO2 increases or decreases with expiration?");}
		}
		if (Save.session==8){
    		if (Save.card==1){textview.setText("What is the gold standard for ventilatory status determination?");}
    		if (Save.card==2){textview.setText("How can you monitor renal physiology?");}
    		if (Save.card==3){textview.setText("True/false: General anesthesia includes unconsciousness, analgesia, muscle relaxation and absence of reflex responses.");}
    		if (Save.card==4){textview.setText("What stage of anesthesia does this describe: Voluntary movement, awake/asleep/sedated, includes the initial admin of induction agent to unconsciousness.");}
    		if (Save.card==5){textview.setText("During which stage of anesthesia might you have voluntary motor activity, cough, laryngeal reflexes, salivation and vomition?");}
    		if (Save.card==6){textview.setText("During which stage of anesthesia is there delirium with involuntary movement, loss of consciousness, exaggerated reflexes and jaw tone?");}
    		if (Save.card==7){textview.setText("Surgical anesthesia is achieved in which anesthetic stage?");}
    		if (Save.card==8){textview.setText("What stage of anesthesia causes extreme CNS depression, a barely detectable BP, shock and widely dilated pupils that don't respond to light?");}
    		if (Save.card==9){textview.setText("What cranial nerves are related to the palpebral reflexes?");}
    		if (Save.card==10){textview.setText("What cranial nerves are related to PLR?");}
		}
		if (Save.session==9){
    		if (Save.card==1){textview.setText("What is metabolic scaling?");}
    		if (Save.card==2){textview.setText("What two pre-med drugs are considered anticholinergics?");}
    		if (Save.card==3){textview.setText("Which crosses the BBB, atropine or glycopyrrolate?");}
    		if (Save.card==4){textview.setText("Which is a competative antagonist of Ach at muscarinic receptors, atropine, diazepam, or ace?");}
    		if (Save.card==5){textview.setText("What is mydriasis?");}
    		if (Save.card==6){textview.setText("What are the four uses of acepromazine?");}
    		if (Save.card==7){textview.setText("Which drug blocks dopamine receptors in CNS, serotonin and alpha 1 receptors. diazepam, metatomadine or ace?");}
    		if (Save.card==8){textview.setText("Does ace (and other phenothiazines) provide analgesia?");}
    		if (Save.card==9){textview.setText("Why might atropine cause colic in a horse?");}
    		if (Save.card==10){textview.setText("What two drugs cause relaxation of the retractor penis muscle?");}
		}
		if (Save.session==10){
    		if (Save.card==1){textview.setText("Why might you not want to use Ace in a hypovolemic animal who has anemia or shock?");}
    		if (Save.card==2){textview.setText("Is Ace reversible or irreversible?");}
    		if (Save.card==3){textview.setText("High doses of Ace can cause what?");}
    		if (Save.card==4){textview.setText("True/false: The use of Ace will allow you to decrease your MAC.");}
    		if (Save.card==5){textview.setText("Which causes better sedation. Ace or Diazepam?");}
    		if (Save.card==6){textview.setText("Which is an anticonvulsant. Ace or Diazepam?");}
    		if (Save.card==7){textview.setText("What is the mechanism of action of benzodiazepines?");}
    		if (Save.card==8){textview.setText("Who is more sensitive to xylazine, a cow or a dog?");}
    		if (Save.card==9){textview.setText("Which has more predictable sedation and analgesia. medetomidine or xylazine?");}
    		if (Save.card==10){textview.setText("Is romifidine approved for large or small animals?");}
		}		
    	// The banner is stored in the static slot before showAds is called, because the handler
    	// reads this field when it processes the message.
    	adView= (AdView) this.findViewById(R.id.adView);
    	// This marks the emulator as a test device, so requests made from an emulator are served
    	// test ads.
    	AdRequest adRequest = new AdRequest.Builder()
   				.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				.build();
		adView.loadAd(adRequest);
		// This only posts SHOW_ADS; the banner becomes visible when the handler's looper processes
		// the message, not during this call.
		showAds(true);
        // The two calls run back to back in this order, so the request made with false is always
        // the last one issued.
        LoadingActivity.showAds2(true);
        LoadingActivity.showAds2(false);
	}
    @Override
    public boolean onTouch(View v, MotionEvent event) {
    	if (Save.card == 1){
    		// new Intent(String) treats the value as an action name, so a component must be
    		// registered for that action. Calling finish removes this card from the back stack, so
    		// Back from the info screen does not come back here.
    		Intent intent = new Intent(Save.activity_info);
    		startActivity(intent);
    		finish();
    	}
    	else if (Save.card == 2){
    		Intent intent = new Intent(Save.activity_info);
    		startActivity(intent);
    		finish();
    	}
    	else if (Save.card == 3){		
    		Intent intent = new Intent(Save.activity_info);
    		startActivity(intent);
    		finish();
	}
    	else if (Save.card == 4){
    		Intent intent = new Intent(Save.activity_info);
    		startActivity(intent);
    		finish();
    	}
    	else if (Save.card == 5){
    		Intent intent = new Intent(Save.activity_info);
    		startActivity(intent);
    		finish();
    	}
    	else if (Save.card == 6){
    		Intent intent = new Intent(Save.activity_info);
    		startActivity(intent);
    		finish();
    	}
    	else if (Save.card == 7){
    		Intent intent = new Intent(Save.activity_info);
    		startActivity(intent);
    		finish();
    	}
    	else if (Save.card == 8){
    		Intent intent = new Intent(Save.activity_info);
    		startActivity(intent);
    		finish();
    	}
    	else if (Save.card == 9){
    		Intent intent = new Intent(Save.activity_info);
    		startActivity(intent);
    		finish();
    	}
    	else if (Save.card == 10){
	    	Intent intent = new Intent(Save.activity_info);
	    	startActivity(intent);
	    	finish();
    	}
		// Returning false marks the touch as not consumed, so MyHomeView's own touch handling
		// still runs after this listener.
		return false;
    }
    @Override
    public void onResume() {
    	// The banner resumes after the activity's own resume. In onPause the order is reversed, so
    	// the ad is paused before the activity is.
    	super.onResume();
    	adView.resume();
    }
    @Override
    public void onPause() {
    	adView.pause();
    	super.onPause();
    }
    @Override
    protected void onDestroy() {
    	// This instance's banner is looked up by id instead of being read from the static field,
    	// because a later SessionActivity may already have replaced that field.
    	AdView ownAdView = (AdView) findViewById(R.id.adView);
    	// destroy tells the ad view to release its resources; after this the view cannot be
    	// reused.
    	ownAdView.destroy();
    	// The shared slot is cleared unless a newer screen already holds it.
    	if (adView == ownAdView) {
    		adView = null;
    	}
    	super.onDestroy();
    }
    @Override
    public void onBackPressed() {
    
        // Card is reset to 1, so the next SessionActivity created shows question 1 of whatever
        // session is then set. Then the Save.activity_main action is launched and this screen is
        // finished.
        Save.card = 1;
    	Intent intent = new Intent(Save.activity_main);
    	startActivity(intent);
    	finish();
    }
	/**
	 * true posts SHOW_ADS (1) and false posts HIDE_ADS (0). Only a message is sent here; the
	 * visibility change happens later in handleMessage on the handler's thread, against whatever
	 * adView holds at that time.
	 */
	public static void showAds(boolean show) {
		handler.sendEmptyMessage(show ? SHOW_ADS : HIDE_ADS);
	}
}
