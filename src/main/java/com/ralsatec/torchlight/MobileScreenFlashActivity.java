package com.ralsatec.torchlight;

import android.os.Bundle;

import e.h_2;

/**
 * This screen only shows its layout and has no other behaviour.
 */
public class MobileScreenFlashActivity extends h_2 {

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(2131492897);
    }
}
