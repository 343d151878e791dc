package com.evdarix.evdarix;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.evdarix.evdarix.databinding.ActivityAadhaarprintBinding;

/**
 * Shows the print page of an Aadhaar record. Opened by Aadaptor's Print item, with the
 * page address in the extra "url".
 */
public class Aadhaarprint extends AppCompatActivity {
    private ActivityAadhaarprintBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAadhaarprintBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.aatool);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.aatool.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        String url = getIntent().getStringExtra("url");
        binding.aadhaarview.getSettings().setJavaScriptEnabled(true);
        binding.aadhaarview.loadUrl(url);
    }
}
