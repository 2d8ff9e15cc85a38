package com.dalnora.pack;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.dalnora.pack.base.AppBaseActivity;

/**
 * The launcher: opens the home screen.
 */
public class WelcomeActivity extends AppBaseActivity {

    @Override
    public String getPageId() {
        return "p_welcome";
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }
}
