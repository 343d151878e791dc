package com.evdarix.evdarix;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.evdarix.evdarix.databinding.ActivityRationprintBinding;

/**
 * Shows the print page of a ration card record. Opened by Radapter's Print item, with the
 * page address in the extra "url".
 */
public class RationprintActivity extends AppCompatActivity {
    private ActivityRationprintBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRationprintBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.rattool);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.rattool.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        String url = getIntent().getStringExtra("url");
        binding.rationview.getSettings().setJavaScriptEnabled(true);
        binding.rationview.loadUrl(url);
    }
}
