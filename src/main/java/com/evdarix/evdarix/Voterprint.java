package com.evdarix.evdarix;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.evdarix.evdarix.databinding.ActivityVoterprintBinding;

/**
 * Shows the print page of a voter card record. Opened by Vadaptor's Print item, with the
 * page address in the extra "url".
 */
public class Voterprint extends AppCompatActivity {
    private ActivityVoterprintBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityVoterprintBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.vottool);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.vottool.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        String url = getIntent().getStringExtra("url");
        binding.voterview.getSettings().setJavaScriptEnabled(true);
        binding.voterview.loadUrl(url);
    }
}
