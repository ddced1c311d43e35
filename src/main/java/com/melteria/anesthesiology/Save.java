/*
 * Holds static state shared across screens: the current session and card numbers, plus action
 * strings used to start each activity.
 */
package com.melteria.anesthesiology;

public class Save 
{
	public static int card = 1, session;
	public static String activity_home = "com.melteria.anesthesiology.HomeActivity";
	public static String activity_main = "com.melteria.anesthesiology.MainActivity";
	public static String activity_session = "com.melteria.anesthesiology.SessionActivity";
	public static String activity_info = "com.melteria.anesthesiology.InfoActivity";
}
