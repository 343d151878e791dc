/*
 * Loads the portal's scan page for the stored uid into a WebView with JavaScript turned on. The
 * custom WebViewClient keeps link navigation inside the view and stops any load that hits a
 * certificate error.
 */
package com.evdarix.evdarix;

import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.evdarix.evdarix.databinding.ActivityScanerBinding;

/**
 * The portal's scan page for the signed-in uid, in a WebView. adminActivity opens it from the Scan
 * item of its menu, which only the admin uid sees.
 */
public class Scaner extends AppCompatActivity {
    private ActivityScanerBinding binding;
    SessionManager sessionManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityScanerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.stool);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.stool.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        sessionManager = new SessionManager(this);
        // The uid is read from the session each time the screen is created and appended to the
        // page address as read.
        String luid = sessionManager.getUserDetail("uid").get(SessionManager.UID);
        String url = "https://portal.example/admin/pages/scanapp.php?uid=" + luid;
        binding.weview.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // cancel ends the load instead of going on, so a page with a certificate error is
                // not shown.
                handler.cancel();
            }
        });
        // JavaScript is turned on before loadUrl so the first page can run its scripts.
        binding.weview.getSettings().setJavaScriptEnabled(true);
        binding.weview.loadUrl(url);
    }
}
