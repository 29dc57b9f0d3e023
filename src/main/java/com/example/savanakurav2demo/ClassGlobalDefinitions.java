/*
 * Static fields shared across the app: a value written by one screen is seen by every other screen
 * until it is overwritten or the process ends.
 */
package com.example.savanakurav2demo;

// Values shared between the screens, set by SplashScreen on every start.
public class ClassGlobalDefinitions {

	public static boolean g_boolVisitedTheUseBackUpTextOrNot;

	/**
	 * These are kept as numbers, though the preferences hold them as strings, so a stored "14"
	 * becomes 14.
	 */
	public static int giChosenKeyboardFontSize;
	public static int giChosenFontSize;

	public static String strPhoneDeviceId;
	public static String strRegistrationKey;
	public static String HeadingsLanuageFlag;
	public static String HeadingsLanuageKeysFlag;
	public static String gstrSMSAvailabilityFlag;
	public static String gstrWhatsAppAvailabilityFlag;
	public static String gstrSelectedFont;
	public static String gstrInternalDirPath;
	public static String gstrExternalDirPath;
	public static String gstrFirstTimeEntryFlag;
}
