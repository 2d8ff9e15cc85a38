/*
 * Records consent in the "is_first_enter" preference, and later launches go straight to
 * HomeActivity. The dialog's decline callback and a cancel both lead to decline, which sets a flag
 * before dismissing so that the dismiss listener neither saves consent nor opens home.
 */
package com.dalnora.pack;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.dalnora.pack.base.AppBaseActivity;
import com.dalnora.pack.dialog.BaseDialog;

import helper.DialogHelper;
import tools.SpUtils;

/**
 * The launcher. On the first run it asks for consent to the privacy policy and the user agreement
 * and opens the home screen once the user agrees; declining, or backing out, leaves the app.
 */
public class WelcomeActivity extends AppBaseActivity {
    private boolean declined;
    private BaseDialog consent;

    @Override
    public String getPageId() {
        return "p_welcome";
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The default is true, so a fresh install with no stored value shows the dialog.
        if (!SpUtils.getBoolean("is_first_enter", true)) {
            openHome();
            return;
        }
        consent = DialogHelper.showOpenInfoProtectedDialog(this, this::decline);
        consent.setOnCancelListener(dialog -> decline());
        // Any dismiss that is not a decline counts as agreement: the flag is stored as false
        // before home opens, so the dialog does not show again.
        consent.setOnDismissListener(dialog -> {
            if (!declined) {
                SpUtils.putBoolean("is_first_enter", false);
                openHome();
            }
        });
        consent.show();
    }

    private void decline() {
        declined = true;
        // The dismiss listener fires here, sees declined as true and does nothing, and then finish
        // closes the launcher.
        consent.dismiss();
        finish();
    }

    private void openHome() {
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }
}
