package com.evdarix.evdarix;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.evdarix.evdarix.databinding.ActivityPanprintBinding;

/**
 * Shows the print page of a PAN record. Opened by Padaptor's Print item, with the
 * page address in the extra "url".
 */
public class Panprint extends AppCompatActivity {
    private ActivityPanprintBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPanprintBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.pantool);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.pantool.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        String url = getIntent().getStringExtra("url");
        binding.panview.getSettings().setJavaScriptEnabled(true);
        binding.panview.loadUrl(url);
    }
}
