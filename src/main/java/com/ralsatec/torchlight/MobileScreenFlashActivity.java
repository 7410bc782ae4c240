/*
 * Shows the mobile_screen_flash layout and nothing more; it keeps no state and sets no listeners.
 */
package com.ralsatec.torchlight;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class MobileScreenFlashActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.mobile_screen_flash);
    }
}
