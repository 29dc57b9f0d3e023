package com.example.savanakurav2demo;

import android.app.Activity;
import android.os.Bundle;

// The message creation screen, opened from the splash screen once the registration check passes.
public class ActivityMessageCreation extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_message_creation);
	}
}
