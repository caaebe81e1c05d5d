package kr.co.ixlatia.momi.eclean.presentation.web;

import android.os.Bundle;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.binding.ActivityWebviewBinding;

import kr.co.ixlatia.momi.eclean.R;

/**
 * Shows the web page of the "url" extra (the school's notices); its links open in the same view.
 */
public final class WebViewActivity extends AppCompatActivity {
    public ActivityWebviewBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_webview);
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
