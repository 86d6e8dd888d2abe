/*
 * Screen with a single WebView that loads a URL passed in the intent extras under the
 * termsConditions or privacyPolicy key. A plain WebViewClient is installed, so pages open inside
 * this WebView instead of an external browser.
 */
package com.pribevan.ui

import android.os.Bundle
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity

import com.brinebex.fitnesscoach.homeworkout.loseweight.databinding.BaseWebViewActivityBinding

class BaseWebViewActivity : AppCompatActivity() {

    private lateinit var binding: BaseWebViewActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is assigned before setContentView and before baseWebView is used below.
        binding = BaseWebViewActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        if (intent.extras != null) {
            val termsUrl = intent.extras!!.getString("termsConditions")
            binding.baseWebView.webViewClient = WebViewClient()
            if (termsUrl != null) {
                binding.baseWebView.loadUrl(termsUrl)
            }
        }

        // This check runs after the terms check, so when both keys are present the privacy URL is
        // loaded last.
        if (intent.extras != null) {
            val privacyUrl = intent.extras!!.getString("privacyPolicy")
            binding.baseWebView.webViewClient = WebViewClient()
            if (privacyUrl != null) {
                binding.baseWebView.loadUrl(privacyUrl)
            }
        }
    }
}
