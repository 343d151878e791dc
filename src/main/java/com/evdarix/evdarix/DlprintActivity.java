package com.evdarix.evdarix;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.evdarix.evdarix.databinding.ActivityDlprintBinding;

/**
 * Shows the print page of a driving licence record. Opened by Dadapter's Print item, with the
 * page address in the extra "url".
 */
public class DlprintActivity extends AppCompatActivity {
    private ActivityDlprintBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDlprintBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.daltool);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.daltool.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        String url = getIntent().getStringExtra("url");
        binding.dalview.getSettings().setJavaScriptEnabled(true);
        binding.dalview.loadUrl(url);
    }
}
