/*
 * Shows a settings page with a back button and one switch, which reads and writes the
 * BARRAGE_SWITCH flag through SpUtils; the Companion starts the page from a Context.
 */
package com.dalnora.pack.fragment.withdraw.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.dalnora.pack.base.AppBaseActivity;
import com.lansatra.sjsq.databinding.ActivityPersonalSettingsBinding;

import tools.SpUtils;

/**
 * The user's settings: whether the reward dialogs show the withdrawal barrage.
 */
public class PersonalSettingsActivity extends AppBaseActivity {
    /**
     * A single static Companion gives callers one entry point that builds the explicit Intent.
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public void startActivity(Context context) {
            // Pass an Activity context: the Intent carries no FLAG_ACTIVITY_NEW_TASK, which
            // Android requires when starting from any other context.
            context.startActivity(new Intent(context, PersonalSettingsActivity.class));
        }
    }

    @Override
    public String getPageId() {
        return "p_personal_settings";
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityPersonalSettingsBinding binding = ActivityPersonalSettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.title.setText("设置");
        binding.back.setOnClickListener(v -> finish());
        // The switch starts on when the flag was never stored, because the default is true.
        binding.barrageSwitch.setChecked(SpUtils.getBoolean("BARRAGE_SWITCH", true));
        // Every toggle is written at once, so there is no save step and leaving with back keeps
        // the choice.
        binding.barrageSwitch.setOnCheckedChangeListener((button, checked) -> SpUtils.putBoolean("BARRAGE_SWITCH", checked));
    }
}
