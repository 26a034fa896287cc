/*
 * Reads an exam URL from the "TUTORIALS_PREFS" preferences and loads it in a WebView with
 * JavaScript turned on. When the URL is non-empty, it also hands the URL to any app that handles
 * ACTION_VIEW and finishes the host activity. The key listener and the WebViewClient both return
 * false, so keys get default handling and followed links load inside the WebView.
 */
package com.fennolor.tutorials.modules.dashboard.exam;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.fennolor.tutorials.databinding.ExamBinding;

public class ExamFragment extends Fragment implements View.OnKeyListener {

    public ExamBinding binding;

       @Override
       public void onCreate(@Nullable Bundle savedInstanceState) {
           super.onCreate(savedInstanceState);

       }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             Bundle savedInstanceState) {

        binding = ExamBinding.inflate(LayoutInflater.from(requireContext()));
        binding.executePendingBindings();
        binding.setLifecycleOwner(this);

        return binding.getRoot();
    }


    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        binding.webView.getSettings().setJavaScriptEnabled(true);
        SharedPreferences sharedPref = requireContext().getSharedPreferences("TUTORIALS_PREFS", Context.MODE_PRIVATE);
        // A missing key yields "", which skips the external launch below.
        String examUrl = sharedPref.getString("EXAM_URL", "");

        binding.webView.loadUrl(examUrl);
        binding.webView.clearCache(true);
        binding.webView.clearHistory();
        // Set after loadUrl; returning false from shouldOverrideUrlLoading keeps followed links
        // inside this WebView.
        binding.webView.setWebViewClient(new ExamWebViewClient());
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.setHorizontalScrollBarEnabled(false);
        binding.webView.setOnKeyListener(this);

        try {
            final Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(examUrl));
            // Only the launch is guarded by the emptiness check; parsing happens regardless.
            // Finishing the host closes the screen once the external app takes over.
            if(!examUrl.isEmpty()) {
                startActivity(intent);
                getActivity().finish();
            }
        }catch (Exception e){
            e.printStackTrace();
            Toast.makeText(getActivity(),""+e.toString(),Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Not consuming any key leaves each one to default handling.
        return false;
    }


    private class ExamWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            return false;
        }
    }

}
