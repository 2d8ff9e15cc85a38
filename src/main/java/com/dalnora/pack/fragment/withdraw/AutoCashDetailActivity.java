/*
 * Shows a single withdrawal amount. startActivity puts the money string into the intent, and
 * onCreate reads it back under the same key, prints it after a yuan sign and wires the back button
 * to close the page.
 */
package com.dalnora.pack.fragment.withdraw;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.dalnora.pack.base.AppBaseActivity;
import com.lansatra.sjsq.databinding.ActivityAutoCashDetailBinding;

/**
 * The detail of a withdrawal just paid to WeChat: its amount.
 */
public class AutoCashDetailActivity extends AppBaseActivity {

    public static void startActivity(FragmentActivity activity, String money) {
        activity.startActivity(new Intent(activity, AutoCashDetailActivity.class).putExtra("money", money));
    }

    @Override
    public String getPageId() {
        return "p_auto_cash_detail";
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAutoCashDetailBinding binding = ActivityAutoCashDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.title.setText("提现详情");
        binding.back.setOnClickListener(v -> finish());
        // The extra is shown as given, with no formatting, so the caller decides the number's
        // form.
        binding.detailMoney.setText("￥" + getIntent().getStringExtra("money"));
    }
}
