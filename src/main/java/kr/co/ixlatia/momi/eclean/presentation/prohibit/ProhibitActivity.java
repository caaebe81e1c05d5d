/*
 * Reads the blocked item from its starting intent, shows it in the layout's text view and closes
 * itself on the button.
 */
package kr.co.ixlatia.momi.eclean.presentation.prohibit;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.binding.ActivityProhibitBinding;

import kr.co.ixlatia.momi.eclean.R;

/**
 * The block screen UrlInterceptorService shows: the blocked address or app, and a close button.
 */
public final class ProhibitActivity extends AppCompatActivity {
    /**
     * Callers must put the blocked item under this key; without it getStringExtra returns null and
     * the text view shows nothing.
     */
    public static final String EXTRA_BLOCKED = "blocked";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityProhibitBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_prohibit);
        binding.blockedText.setText(getIntent().getStringExtra(EXTRA_BLOCKED));
        binding.closeButton.setOnClickListener(v -> finish());
    }
}
