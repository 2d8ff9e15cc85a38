/*
 * Fetches the withdrawal records for the type passed in the intent and lists each record as one
 * line of time and amount, showing an empty view when none come back. The Companion object gives
 * callers a Kotlin-style entry point, CashingRecordActivity.Companion.startActivity, which sets
 * the type extra that onCreate reads.
 */
package com.dalnora.pack.fragment.withdraw;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.annotation.Nullable;

import com.appbox.retrofithttp.RetrofitHttpManager;
import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.dalnora.pack.base.AppBaseActivity;
import com.google.gson.Gson;
import com.lansatra.sjsq.databinding.ActivityCashingRecordBinding;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import tools.LogUtils;

/**
 * The user's withdrawals of one type (extract_cash or extract_gold), newest first.
 */
public class CashingRecordActivity extends AppBaseActivity {
    /**
     * A single shared instance; it holds no state, so its method only builds and starts the
     * intent.
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public void startActivity(Context context, String type) {
            context.startActivity(new Intent(context, CashingRecordActivity.class).putExtra("type", type));
        }
    }

    @Override
    public String getPageId() {
        return "p_cashing_record";
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCashingRecordBinding binding = ActivityCashingRecordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.title.setText("提现记录");
        binding.back.setOnClickListener(v -> finish());
        RetrofitHttpManager.post("https://withdraw-api.example/withdraw/records")
                .params("business_data", new Gson().toJson(Collections.singletonMap("type", getIntent().getStringExtra("type"))))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String reply) {
                        List<String> rows = new ArrayList<>();
                        try {
                            // Rows keep the reply's order; records must be an array under data,
                            // and each record must have time and money.
                            JSONArray records = new JSONObject(reply).getJSONObject("data").getJSONArray("records");
                            for (int i = 0; i < records.length(); i++) {
                                JSONObject record = records.getJSONObject(i);
                                rows.add(record.getString("time") + "    提现 " + record.getString("money") + "元");
                            }
                        } catch (JSONException e) {
                            LogUtils.e("CashingRecordActivity", "records " + e);
                        }
                        // The empty view also shows when parsing failed at the very first record.
                        binding.recordEmpty.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
                        binding.recordList.setAdapter(new ArrayAdapter<>(CashingRecordActivity.this,
                                android.R.layout.simple_list_item_1, rows));
                    }
                });
    }
}
