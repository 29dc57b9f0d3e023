/*
 * Robolectric tests that launch SplashScreen with a faked telephony and package manager. They
 * check the default preferences and the ClassGlobalDefinitions fields it fills, and how it picks
 * the device id. They also check that tapping the logo starts nothing while the registration check
 * fails. Each test stores its preferences before fLaunch, because the activity reads them during
 * launch.
 */
package com.example.savanakurav2demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;

// Launches the launcher activity SplashScreen in Robolectric, as the app starts.
@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

	static final String strPhoneImei = "356938035643809";

	SharedPreferences mySettings;

	// The phone: a ready SIM and its device id.
	@Before
	public void setUp() {
		// Static fields outlast a single test, so the key is cleared here to keep one test's
		// stored key out of the next.
		ClassGlobalDefinitions.strRegistrationKey = null;
		mySettings = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
		shadowOf(fTelephony()).setSimState(TelephonyManager.SIM_STATE_READY);
		shadowOf(fTelephony()).setDeviceId(strPhoneImei);
	}

	SplashScreen fLaunch() {
		// setup() runs the activity through create, start and resume, so all launch work is done
		// by the time this returns.
		return Robolectric.buildActivity(SplashScreen.class).setup().get();
	}

	TelephonyManager fTelephony() {
		return (TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
	}

	@Test
	public void firstLaunchShowsLayoutAndStoresDefaults() {
		SplashScreen activity = fLaunch();

		assertEquals(View.GONE, activity.findViewById(R.id.ButtonFirstTimeRegistrationRequest).getVisibility());
		assertEquals(View.GONE, activity.findViewById(R.id.ButtonFirstTimeRegistrationEntry).getVisibility());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.ButtonLogo).getVisibility());

		// Nothing was stored beforehand, so these are the defaults the launch writes, each
		// mirrored in a static field; font sizes go in as "14" and come out as 14.
		assertEquals("Sinhala", mySettings.getString("HeadingsLanguage", null));
		assertEquals("English", mySettings.getString("HeadingsKeysLanguage", null));
		assertEquals("Yes", mySettings.getString("SMSFlag", null));
		assertEquals("14", mySettings.getString("KeyboardFontSizeSelected", null));
		assertEquals("14", mySettings.getString("FontSizeSelected", null));
		assertEquals("Sinhala", ClassGlobalDefinitions.HeadingsLanuageFlag);
		assertEquals("English", ClassGlobalDefinitions.HeadingsLanuageKeysFlag);
		assertEquals("Yes", ClassGlobalDefinitions.gstrSMSAvailabilityFlag);
		assertEquals(14, ClassGlobalDefinitions.giChosenKeyboardFontSize);
		assertEquals(14, ClassGlobalDefinitions.giChosenFontSize);
	}

	@Test
	public void laterLaunchReadsStoredPreferences() {
		// commit() writes at once, so the values are in place before the activity reads them,
		// while the unset keys still take their defaults.
		mySettings.edit().putString("FontSizeSelected", "18").putString("HeadingsLanguage", "English").commit();
		fLaunch();

		assertEquals(18, ClassGlobalDefinitions.giChosenFontSize);
		assertEquals("English", ClassGlobalDefinitions.HeadingsLanuageFlag);
	}

	@Test
	public void deviceIdComesFromReadySim() {
		fLaunch();

		assertEquals(strPhoneImei, mySettings.getString("PhoneDeviceId", null));
	}

	@Test
	public void deviceIdWithoutSimIsTimestamp() {
		shadowOf(fTelephony()).setSimState(TelephonyManager.SIM_STATE_ABSENT);
		fLaunch();

		// Without a ready SIM, the id falls back to fourteen digits; only that form is checked,
		// not the time itself.
		assertTrue(mySettings.getString("PhoneDeviceId", "").matches("\\d{14}"));
	}

	// Android 10 and later deny the device id to ordinary apps.
	@Test
	public void deviceIdDeniedIsTimestamp() {
		// A denied permission must take the same fallback as a missing SIM.
		shadowOf(fTelephony()).setReadPhoneStatePermission(false);
		fLaunch();

		assertTrue(mySettings.getString("PhoneDeviceId", "").matches("\\d{14}"));
	}

	@Test
	public void storedDeviceIdIsKept() {
		// An id that is already stored is reused, not replaced by the SIM's id.
		mySettings.edit().putString("PhoneDeviceId", "stored-id").commit();
		fLaunch();

		assertEquals("stored-id", ClassGlobalDefinitions.strPhoneDeviceId);
		assertEquals("stored-id", mySettings.getString("PhoneDeviceId", null));
	}

	@Test
	public void whatsAppFlagFollowsInstalledPackage() {
		// With two launches in one test, the flag goes from "No" to "Yes" once com.whatsapp is
		// installed, so it is worked out again on each launch.
		fLaunch();
		assertEquals("No", ClassGlobalDefinitions.gstrWhatsAppAvailabilityFlag);

		PackageInfo myPackage = new PackageInfo();
		myPackage.packageName = "com.whatsapp";
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(myPackage);
		fLaunch();
		assertEquals("Yes", ClassGlobalDefinitions.gstrWhatsAppAvailabilityFlag);
	}

	@Test
	public void backFinishesAndMenuHoldsSettings() {
		SplashScreen activity = fLaunch();

		RoboMenu myMenu = new RoboMenu(activity);
		assertTrue(activity.onCreateOptionsMenu(myMenu));
		assertNotNull(myMenu.findItem(R.id.action_settings));
		// True means the activity handled the settings item.
		assertTrue(activity.onOptionsItemSelected(myMenu.findItem(R.id.action_settings)));

		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void logoTapWithoutKeyIsRefused() {
		SplashScreen activity = fLaunch();
		activity.findViewById(R.id.ButtonLogo).performClick();

		// The check reads the static key, not its argument, so 1 here shows that no key was
		// loaded.
		assertEquals(1, ClassGlobalFunctions.functionCheckRegistrationKey("Dummy text"));
		// A null next intent means no other activity was started.
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertFalse(activity.isFinishing());
	}

	@Test
	public void logoTapWithStoredKeyIsRefused() {
		mySettings.edit().putString("RegistrationKey", "ABCD-1234").commit();
		SplashScreen activity = fLaunch();
		activity.findViewById(R.id.ButtonLogo).performClick();

		// A result of 2 shows the launch copied the stored "RegistrationKey" preference into the
		// static key, which the check still refuses.
		assertEquals(2, ClassGlobalFunctions.functionCheckRegistrationKey("Dummy text"));
		assertNull(shadowOf(activity).getNextStartedActivity());
	}
}
