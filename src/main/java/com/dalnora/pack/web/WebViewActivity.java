/*
 * One screen that reads its extras in onCreate: the title, an optional black-on-white bar, and the
 * url that the web view loads. startWebViewActivity builds the intent that carries these extras;
 * the "from" extra is not read here.
 */
package com.dalnora.pack.web;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.dalnora.pack.base.AppBaseActivity;
import com.lansatra.sjsq.databinding.ActivityWebViewBinding;

/**
 * A web page of the app (its rules and agreements), with a title bar and a back button. Extras:
 * url, title, key_title_color_black (a white bar with black text), from.
 */
public class WebViewActivity extends AppBaseActivity {

    /** Lets the caller add extras before the page opens. */
    public interface StartPreCall {
        void callIntent(Intent intent);
    }

    public static void startWebViewActivity(Context context, String url, StartPreCall preCall) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        // The hook runs after url is put, so it can add the title, color and from extras, and it
        // may also replace url.
        if (preCall != null) {
            preCall.callIntent(intent);
        }
        // A non-activity context has no task to start into, so the new-task flag is required in
        // that case.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public String getPageId() {
        return "p_web";
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityWebViewBinding binding = ActivityWebViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Intent intent = getIntent();
        binding.title.setText(intent.getStringExtra("title"));
        // The extra defaults to false, which keeps the layout's own colors.
        if (intent.getBooleanExtra("key_title_color_black", false)) {
            binding.titleBar.setBackgroundColor(Color.WHITE);
            binding.title.setTextColor(Color.BLACK);
            binding.back.setTextColor(Color.BLACK);
        }
        binding.back.setOnClickListener(v -> finish());
        binding.webView.loadUrl(intent.getStringExtra("url"));
    }
}
