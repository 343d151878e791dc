/*
 * Shows a server page for the signed-in user in a WebView with JavaScript turned on, putting the
 * session uid in the page address. A certificate error cancels the load.
 */
package com.evdarix.evdarix;

import android.net.http.SslError;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

/**
 * A simple {@link Fragment} subclass.
 */
public class aadhaarnew1Fragment extends Fragment {
    String luid;
    SessionManager sessionManager;
    /**
     * Static, so every instance shares one value; each onCreateView overwrites it with the current
     * session uid before loading.
     */
    private static String url;
    private WebView myWebView;
    public aadhaarnew1Fragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        sessionManager = new SessionManager(getContext());
        luid = sessionManager.getUserDetail("uid").get(SessionManager.UID);
         url = "https://portal.example/admin/pages/aadhaarnewapp.php?uid="+luid;
        View view = inflater.inflate(R.layout.fragment_aadhaarnew1, container, false);
        this.myWebView = view.findViewById(R.id.aadhaarview1);
        myWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view,SslErrorHandler handler,SslError error)
            {
                // Cancelling stops the load on any certificate error, so the view stays blank
                // rather than showing the page.
                handler.cancel();
            }
        });
        myWebView.getSettings().setJavaScriptEnabled(true);
        myWebView.loadUrl(url);


        return view;
    }


}
