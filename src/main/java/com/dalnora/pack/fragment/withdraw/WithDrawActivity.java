/*
 * Opens WithDrawFragment full-screen in the shared host layout and passes through the three intent
 * extras that startAction writes: fromPage, showType and forceGuide. The short startAction fills
 * in red packets and no guide, and onCreate uses the same defaults when an extra is missing.
 */
package com.dalnora.pack.fragment.withdraw;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.dalnora.pack.base.AppBaseActivity;
import com.lansatra.sjsq.databinding.ActivityFragmentHostBinding;

/**
 * The withdraw page on its own: a WithDrawFragment for the page it was opened from (fromPage),
 * red packets or gold (showType), with the guide to the withdraw button when forceGuide is set.
 */
public class WithDrawActivity extends AppBaseActivity {

    public static void startAction(Context context, int fromPage) {
        startAction(context, fromPage, WithDrawFragment.CURRENT_TYPE_RED, false);
    }

    public static void startAction(Context context, int fromPage, int showType, boolean forceGuide) {
        Intent intent = new Intent(context, WithDrawActivity.class);
        intent.putExtra("fromPage", fromPage);
        intent.putExtra("showType", showType);
        intent.putExtra("forceGuide", forceGuide);
        // Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a context that is not an
        // activity, such as the application or a service.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public String getPageId() {
        // The fragment reports the page.
        return "";
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityFragmentHostBinding binding = ActivityFragmentHostBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // After recreation the fragment manager brings back the earlier fragment, so the extras
        // are read and a fragment is built only on a first start.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            WithDrawFragment fragment = new WithDrawFragment(intent.getIntExtra("fromPage", 0),
                    intent.getIntExtra("showType", WithDrawFragment.CURRENT_TYPE_RED),
                    intent.getBooleanExtra("forceGuide", false));
            getSupportFragmentManager().beginTransaction().replace(binding.fragmentContainer.getId(), fragment).commitNow();
        }
    }
}
