package com.melteria.anesthesiology;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The full-screen tap target of each screen. It is not clickable, so only ACTION_DOWN reaches the
 * screens' touch listeners: one tap moves one card.
 */
public class MyHomeView extends View
{
	public MyHomeView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
