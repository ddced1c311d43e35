package com.melteria.anesthesiology;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

public class CustomListAdapter extends ArrayAdapter<String>{

	public CustomListAdapter(Context context, String[] sessions) {
		// Rows come from sessions in array order; custom_list must contain a TextView with id
		// textView.
		super(context, R.layout.custom_list, sessions);
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		//Get Inflater
		LayoutInflater myInflater = LayoutInflater.from(getContext());

		//Get view from layout
		View customView = myInflater.inflate(R.layout.custom_list, parent, false);

		//Get data for this position
		String singleItem = getItem(position);

		//Associate textview
		TextView myText = (TextView) customView.findViewById(R.id.textView);

		//Set data on textview
		myText.setText(singleItem);

		//Return view
		return customView;
	}
}
