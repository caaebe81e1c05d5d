package kr.co.ixlatia.momi.eclean.presentation.main;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import kr.co.ixlatia.momi.eclean.R;

/**
 * The dashboard's activity, as little as the licence screen needs until the dashboard (MainFragment
 * and its prompts) is ported: the licence screen and LicenseDialog start it.
 */
public class MainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }
}
