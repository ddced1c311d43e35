/*
 * Lists the session names from the sessions string array through CustomListAdapter. A row tap
 * records the chosen session in the static Save.session field, then starts the session screen and
 * closes this list.
 */
package com.melteria.anesthesiology;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;

/**
 * Session list: row i opens the first card of session i + 1.
 */
public class MainActivity extends Activity implements OnItemClickListener
{
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_main);
		ListView list = (ListView) findViewById(R.id.list);
		list.setAdapter(new CustomListAdapter(this, getResources().getStringArray(R.array.sessions)));
		list.setOnItemClickListener(this);
	}

	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Rows are zero-based but sessions count from one, so row 2 stores 3. The intent carries
		// no extra, so the session screen can only learn the choice from this shared field, and it
		// must be written before the start.
		Save.session = position + 1;
		Intent intent = new Intent(Save.activity_session);
		startActivity(intent);
		finish();
	}
}
