/*
 * Sets up a full-screen start activity that loads stored settings into static fields of
 * ClassGlobalDefinitions before any other screen runs. onCreate styles the views, then derives a
 * device id: the telephony id when it can be read, otherwise a timestamp. It then reads each
 * preference key, or writes and commits its default, so later launches see the stored value. It
 * also records whether WhatsApp is present and the internal and external storage paths, then runs
 * the registration check to decide which views show. Tapping the splash repeats that check and, on
 * success, opens ActivityMessageCreation.
 */
package com.example.savanakurav2demo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Timer;

public class SplashScreen extends Activity {

	TextView textWelcome, textFirstTimeSinhala, textFirstTimeEnglish, textComeInside;
	Button ButtonLogo, ButtonFirstTimeRegistrationRequest, ButtonFirstTimeRegistrationEntry;
	
	Timer timerCallEditScreen;
	
	int iWaitTime = 3000;
	int iLoopCount = 0;
	
	float fSplashScreenAlphaSetting = 255.0f;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The window feature must be requested before setContentView, because Android rejects
		// requestWindowFeature once content has been set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_splash_screen);
	
		// Fullscreen hides the status bar, and keep-screen-on stops the display from sleeping
		// while this activity is visible.
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
	        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	       
	     // Reset each time this activity is created.
	     ClassGlobalDefinitions.g_boolVisitedTheUseBackUpTextOrNot = false;
	        
	
		TextView textWelcome = findViewById(R.id.textWelcome);
		TextView textFirstTimeSinhala = findViewById(R.id.textFirstTimeSinhala);
		TextView textFirstTimeEnglish = findViewById(R.id.textFirstTimeEnglish);
		TextView textComeInside = findViewById(R.id.textComeInside);
		Button ButtonLogo = findViewById(R.id.ButtonLogo);
		Button ButtonFirstTimeRegistrationRequest = findViewById(R.id.ButtonFirstTimeRegistrationRequest);
		Button ButtonFirstTimeRegistrationEntry = findViewById(R.id.ButtonFirstTimeRegistrationEntry);
		
		// A single typeface loaded from the app assets is shared by all seven views below.
		Typeface tfIskpota = Typeface.createFromAsset(getAssets(), "fonts/iskpota.ttf");

		// Setting fonts
		textWelcome.setTypeface(tfIskpota);
		textComeInside.setTypeface(tfIskpota);
		ButtonLogo.setTypeface(tfIskpota);
		ButtonFirstTimeRegistrationRequest.setTypeface(tfIskpota);
		ButtonFirstTimeRegistrationEntry.setTypeface(tfIskpota);
		textFirstTimeSinhala.setTypeface(tfIskpota);
		textFirstTimeEnglish.setTypeface(tfIskpota);
	
		// Each \r\n pair splits a button label into a Sinhala line, a blank line and an English
		// line.
		String strRegistrationRequestButtonText = "පියවර 1: ලියාපදිංචි අංකය ඉල්වීම \r\n \r\n Step 1: Registration Request";
		String strRegistrationEnterButtonText = "පියවර 2: ලියාපදිංචි අංකය ඇතුල් කිරීම\r\n \r\n Step 2: Registration Entry";

		
		
		textFirstTimeSinhala.setText("සවනකුර මුල් ම පිවිසීම");
		textFirstTimeSinhala.setVisibility(View.GONE);
		textFirstTimeSinhala.setTextSize(20);
		textFirstTimeEnglish.setText("Savanakura First Entry");
		textFirstTimeEnglish.setTextSize(20);
		textFirstTimeEnglish.setVisibility(View.GONE);
		
		ButtonFirstTimeRegistrationRequest.setText(strRegistrationRequestButtonText);
		ButtonFirstTimeRegistrationRequest.setTextSize(14);
		ButtonFirstTimeRegistrationRequest.setTextColor(Color.rgb(50, 50, 200));	
		ButtonFirstTimeRegistrationRequest.setBackgroundResource(R.drawable.button_rounded_corners_style_large);
	
		ButtonFirstTimeRegistrationEntry.setText(strRegistrationEnterButtonText);
		ButtonFirstTimeRegistrationEntry.setTextSize(14);
		ButtonFirstTimeRegistrationEntry.setTextColor(Color.rgb(50, 50, 200));
		ButtonFirstTimeRegistrationEntry.setBackgroundResource(R.drawable.button_rounded_corners_style_large);
		
		textFirstTimeSinhala.setTextColor(Color.rgb(255, 0	, 0));
		textFirstTimeEnglish.setTextColor(Color.rgb(255, 0	, 0));
		
		textFirstTimeSinhala.setVisibility(View.GONE);
		textFirstTimeEnglish.setVisibility(View.GONE);

		//#################################
		textWelcome.setVisibility(View.GONE);
		textComeInside.setVisibility(View.GONE);
		
		//#################################
		SharedPreferences mySettings = PreferenceManager
				.getDefaultSharedPreferences(this);

	   SharedPreferences.Editor myEditor = mySettings.edit();
		//#################################################################### 	   
		 String strCurrentDeviceId = null;
		 TelephonyManager myTelephonyManager;

		 myTelephonyManager = 
	            (TelephonyManager)getSystemService(Context.TELEPHONY_SERVICE);	
		 
		 Calendar c = Calendar.getInstance();
	        // The pattern always gives a 19-character string with underscores at positions 4, 7,
	        // 10, 13 and 16, and the substring offsets below depend on that layout.
	        SimpleDateFormat df = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss");
	        String strFormattedDate = df.format(c.getTime());		 
		 
		int iSIM_Card_State = myTelephonyManager.getSimState();
		
		
		// getDeviceId throws SecurityException without the READ_PHONE_STATE permission, and on
		// Android 10 and later for every ordinary app; it can also give null.
		if (iSIM_Card_State == TelephonyManager.SIM_STATE_READY)
		{
			try
			{
				strCurrentDeviceId = myTelephonyManager.getDeviceId();
			}
			catch (SecurityException e)
			{
				// Left null, so the timestamp below is used.
			}
		}		
		if (strCurrentDeviceId == null)
		{
		// Without a ready SIM or a readable id the current timestamp is used as the device id.
		String strTimestampEdited = strFormattedDate.substring(0, 4) + strFormattedDate.substring(5, 7) + strFormattedDate.substring(8, 10)+ strFormattedDate.substring(11, 13)+ strFormattedDate.substring(14, 16)+ strFormattedDate.substring(17, 19);
		// The substrings take characters 0-3, 5-6, 8-9, 11-12, 14-15 and 17-18, dropping the five
		// underscores, so the id is 14 digits running from year to second.
		strCurrentDeviceId = strTimestampEdited;
		}
	 
		
		//#################################################################### 
				
		
	if (mySettings.contains("PhoneDeviceId"))
	{
	 // A stored id takes precedence over the one just computed, so a timestamp id chosen on first
	 // launch stays fixed on later launches.
	 ClassGlobalDefinitions.strPhoneDeviceId = mySettings.getString("PhoneDeviceId", null);
	}		
	 else
		{
		      // On first launch the computed id becomes the global id and is saved at the end of
		      // this branch.
		      ClassGlobalDefinitions.strPhoneDeviceId = strCurrentDeviceId;
		      Log.d("Preferences 3", "PhoneDeviceId Absent");

		    String specialID = "9774d56d682e549c";
		    
		    // Only an id exactly equal to specialID is altered here.
		    if (ClassGlobalDefinitions.strPhoneDeviceId.equals(specialID))
		    {
		    	ClassGlobalDefinitions.strPhoneDeviceId = specialID;
			    // Parts of this id are replaced with the current HH, MM and SS.
			    String strTargetForHH = ClassGlobalDefinitions.strPhoneDeviceId.substring(5, 7);
			    String strTargetForMM = ClassGlobalDefinitions.strPhoneDeviceId.substring(10, 12);
			    String strTargetForSS = ClassGlobalDefinitions.strPhoneDeviceId.substring(14, 16);

			    // String.replace swaps every occurrence of each two-character piece, not only the
			    // one at the cut position. Each later replace also works on the string already
			    // changed by the one before it.
			    ClassGlobalDefinitions.strPhoneDeviceId = ClassGlobalDefinitions.strPhoneDeviceId.replace(strTargetForHH, strFormattedDate.substring(11,13));
			    ClassGlobalDefinitions.strPhoneDeviceId = ClassGlobalDefinitions.strPhoneDeviceId.replace(strTargetForMM, strFormattedDate.substring(14,16));
			    ClassGlobalDefinitions.strPhoneDeviceId = ClassGlobalDefinitions.strPhoneDeviceId.replace(strTargetForSS, strFormattedDate.substring(17,19));
		    }
		    
			// commit writes synchronously, so the id is on disk before onCreate continues.
			myEditor.putString("PhoneDeviceId", ClassGlobalDefinitions.strPhoneDeviceId);
			myEditor.commit();		   
		}
//##########################################################################
		
	if (mySettings.contains("RegistrationKey"))			
	{
	 // Without a stored key, the global field keeps whatever value it already had.
	 ClassGlobalDefinitions.strRegistrationKey = mySettings.getString("RegistrationKey", null);
	}		
//##########################################################################	 
	if (mySettings.contains("HeadingsLanguage"))	
	{
	 ClassGlobalDefinitions.HeadingsLanuageFlag = mySettings.getString("HeadingsLanguage", null);
	}		
	 else
		{
			// The defaults are Sinhala for headings, English for key labels and SMS marked
			// available. Each is written once and read back on later launches.
			myEditor.putString("HeadingsLanguage", getString(R.string.lang_sinhala));
			myEditor.commit();
			ClassGlobalDefinitions.HeadingsLanuageFlag = getString(R.string.lang_sinhala);
		}
//##########################################################################		
	if (mySettings.contains("HeadingsKeysLanguage"))		
	{
	 ClassGlobalDefinitions.HeadingsLanuageKeysFlag = mySettings.getString("HeadingsKeysLanguage", null);
	}		
	 else
		{
			myEditor.putString("HeadingsKeysLanguage", getString(R.string.lang_english));
			myEditor.commit();
			ClassGlobalDefinitions.HeadingsLanuageKeysFlag = getString(R.string.lang_english);
		}				
//###################################################################
	if (mySettings.contains("SMSFlag"))		
	{
		ClassGlobalDefinitions.gstrSMSAvailabilityFlag = mySettings.getString("SMSFlag", null);
	}		
	 else
		{
			myEditor.putString("SMSFlag", getString(R.string.flag_yes));
			myEditor.commit();
			ClassGlobalDefinitions.gstrSMSAvailabilityFlag = getString(R.string.flag_yes);
		}							
	
//#########################################################################
	
	boolean appInstalled = isWhatsAppInstalled("WhatsApp");
	
	// This flag is not saved; it is recomputed on every launch and stored as the literal Yes or
	// No.
	if (appInstalled == false)
	{
		ClassGlobalDefinitions.gstrWhatsAppAvailabilityFlag = "No";
	}
	else
	{
		ClassGlobalDefinitions.gstrWhatsAppAvailabilityFlag = "Yes";
		
	}
//##########################################################################	
		
	if (mySettings.contains("KeyboardFontSizeSelected"))
	{
		// Sizes are saved as strings and parsed here, so a stored value that is not an integer
		// makes Integer.valueOf throw NumberFormatException.
		ClassGlobalDefinitions.giChosenKeyboardFontSize = Integer.valueOf(mySettings.getString("KeyboardFontSizeSelected",null));
	}
	 else
		{
			// Both font sizes default to 14, saved as the string "14" to match the parsing above.
			myEditor.putString("KeyboardFontSizeSelected", "14");
			myEditor.commit();
			ClassGlobalDefinitions.giChosenKeyboardFontSize = 14;
 		}				
	
	if (mySettings.contains("FontSizeSelected"))
	{
		ClassGlobalDefinitions.giChosenFontSize = Integer.valueOf(mySettings.getString("FontSizeSelected",null));
	}
	 else
		{
			myEditor.putString("FontSizeSelected", "14");
			myEditor.commit();
			ClassGlobalDefinitions.giChosenFontSize = 14;
 		}				
	
	ClassGlobalDefinitions.gstrSelectedFont = "iskpota.ttf";
	
	  File dirInternal =  getFilesDir();				
		
	  // The paths end with a slash so file names can be appended directly, as
	  // strFirstTimeEntryFlagFilePath does below.
	  ClassGlobalDefinitions.gstrInternalDirPath =  dirInternal.getAbsolutePath() + "/";
				
		ClassGlobalDefinitions.gstrExternalDirPath =  Environment.getExternalStorageDirectory().toString() + "/";

		
		String strFirstTimeEntryFlagFilePath = ClassGlobalDefinitions.gstrInternalDirPath + getString(R.string.filename_first_time_flag);		
		
		int iRegistrationErrorFlag =  ClassGlobalFunctions.functionCheckRegistrationKey("Dummy text");
		
		// A result of zero counts as passed, the same rule SplashScreenClicked uses.
		int iRegistrationErrorFlagNumber =  ClassGlobalFunctions.functionCheckRegistrationKey("Dummy text");
		
		if (iRegistrationErrorFlagNumber != 0)
			{
				// Checking the request-sent flag on the phone.
				String strEmailSentFlag = ClassGlobalFunctions.functionReadAnyFile(ClassGlobalDefinitions.gstrExternalDirPath, "FlagFirstTimeRequestSent.txt");
				
				if (strEmailSentFlag.equals("Yes"))
				{
				}				
				else
				{
				}						
			}
		else
			{				
				// When the check passes, the logo is shown and the first-time-entry global is set
				// to No.
				ButtonFirstTimeRegistrationRequest.setVisibility(View.GONE);
				ButtonFirstTimeRegistrationEntry.setVisibility(View.GONE);
				
				textFirstTimeSinhala.setVisibility(View.GONE);
				textFirstTimeEnglish.setVisibility(View.GONE);
				ButtonLogo.setVisibility(View.VISIBLE);				
				
				ClassGlobalDefinitions.gstrFirstTimeEntryFlag = "No";
			}
		
		// This runs whichever branch was taken, so both registration buttons always end up hidden.
		ButtonFirstTimeRegistrationRequest.setVisibility(View.GONE);
		ButtonFirstTimeRegistrationEntry.setVisibility(View.GONE);
		
		fTextRecovery();
	}

	
		/**
		 * getPackageInfo throws NameNotFoundException when the package com.whatsapp is not
		 * installed, and that is the only way this returns false.
		 */
		public boolean isWhatsAppInstalled(String p_WhatsApp) {
		    PackageManager packageManager = getPackageManager();
		    boolean installed = false;
		    try {
		           packageManager.getPackageInfo("com.whatsapp",     PackageManager.GET_META_DATA);
		           installed = true;
		    } catch (PackageManager.NameNotFoundException e) {
		           installed = false;
		    }
		    return installed;
		}		
	
	@SuppressWarnings("static-access")
	public void FirstTimeScreenRegistrationRequestButtonClicked(View v)
	{
		
	}
	
	@SuppressWarnings("static-access")
	public void FirstTimeScreenRegistrationEntryButtonClicked(View v)
	{
		
	}
	
@SuppressWarnings("static-access")
	public void SplashScreenClicked(View v)
	{
		// The check runs again on each tap instead of reusing the result from onCreate.
		int errnum = ClassGlobalFunctions.functionCheckRegistrationKey("Dummy text");
		if(errnum == 0)	
		{
			fTextRecovery();
		
			
			// The registration check has passed. 
			// Now need to show the message creation screen.
			
			Intent intentMessageCreation = new Intent(this, ActivityMessageCreation.class);
			
			// This activity is not finished, so pressing Back from the message screen returns
			// here.
			startActivity(intentMessageCreation);
			
		}
		else
		{
			// The registration check has failed. The splash screen stays on.
			
		}
	}
	
	
	
	
	public void fTextRecovery()
	{

		 
	}
	
	
	
	@Override
	public void onPause() {
		super.onPause();
}

	
@Override
	public void onResume() {
	super.onResume();
}


@Override
public void onStop(){
   super.onStop();
  }

@Override
public void onDestroy() {
super.onDestroy();
}

	
	public void onBackPressed() 
	{		
		finish(); 
	} 
	
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.splash_screen, menu);
		
		// Returning true makes the inflated menu show.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) 
	{
		// The settings item is consumed with no further action, and other items go to the default
		// handling.
		if(item.getItemId()==R.id.action_settings)
		{
			return true;
		}
	   
	   return super.onOptionsItemSelected(item);
	   
	   
	}


}
