/*
 * Hosts an in-app image search that loads result pages from one of three engines into an embedded
 * WebView. The query is either text typed in the search field or an image URL passed in the
 * launching intent's "imageUrl" extra. The field currentType (0, 1 or 2) is the one switch every
 * URL builder reads. engineType sets it, repaints the engine tabs and re-runs whichever query is
 * present. onCreate wires the toolbar, drawer, field and tabs, then calls engineType(0) before
 * initWebView attaches the client that keeps links inside the WebView and refreshes the back and
 * forward buttons. Configuration changes re-apply day or night colours to the search area.
 */
package com.pribevan.ui

import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Base64
import android.util.Log
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import com.pribevan.utils.SharedPreferences
import com.pribevan.utils.ToolbarHandler
import com.pribevan.utils.ToolbarOperations
import com.pribevan.utils.toPx
import com.brinebex.fitnesscoach.homeworkout.loseweight.R
import com.brinebex.fitnesscoach.homeworkout.loseweight.databinding.SearchImageActivityBinding
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import kotlin.concurrent.thread

/**
 * ToolbarHandler's members are forwarded to a ToolbarOperations instance created along with the
 * activity.
 */
class SearchImageActivity : BaseActivity(), ToolbarHandler by ToolbarOperations() {
    private lateinit var binding: SearchImageActivityBinding
    /**
     * Set once in onCreate from the intent; when it is non-empty and the field is empty, switching
     * engines searches by this image.
     */
    private var imageUrl: String? = null
    /**
     * Engine index read by every URL builder; a value outside 0 to 2 makes the builders produce an
     * empty prefix.
     */
    private var currentType: Int = 0
    /**
     * Mirrors the current theme; the currentColorModeIcon callback and the theme toggle update it,
     * and it is passed into onChangeThemeClick so the toggle starts from the right state.
     */
    internal var isNightModeOn: Boolean = false
    /**
     * Last URL built by searchWithText; it stays null until a text search has run.
     */
    private var urlString: String? = null
    private var isCursorVisible = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SearchImageActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        Log.e("SearchImage", "ONCreate")
        setToolBar(binding.aiGeneratorCl)
        setToolBarTitle("", "")
        showBackButton(false)
        // The callback reports the mode now in force, so isNightModeOn starts in step with the
        // theme.
        currentColorModeIcon(this) { nightMode ->
            isNightModeOn = nightMode
        }
        binding.aiGeneratorCl.apply {
            toolbarBackButton.setOnClickListener {
                onBackButtonPress(this@SearchImageActivity)
            }
            historyImageView.setOnClickListener {
                onHistoryButtonClick(this@SearchImageActivity)
            }
            premiumImageView.setOnClickListener {
                onPremiumButtonClick(this@SearchImageActivity)
            }
            sceneImageView.setOnClickListener {
                onChangeThemeClick(isNightModeOn) { updatedNightMode ->
                    isNightModeOn = updatedNightMode
                }
            }
            settingsImageView.setOnClickListener {
                onSettingsButtonClick(this@SearchImageActivity, binding.drawerLayout)
            }
        }
        // The drawer is closed before the item is handled; returning true marks the item as
        // selected.
        binding.settingsNavBar.setNavigationItemSelectedListener { menuItem ->
            binding.drawerLayout.closeDrawer(GravityCompat.START)
            onDrawerItemClick(this, menuItem)
            true
        }
        // The field starts focused but with its cursor hidden; a tap on it shows the cursor.
        isCursorVisible = false
        updateCursorVisibility()
        binding.searchImageEditText.requestFocus()
        binding.searchImageEditText.setOnClickListener {
            isCursorVisible = true
            updateCursorVisibility()
        }
        binding.webView.settings.javaScriptEnabled = true
        // Each button moves only when history allows it; its enabled look is kept in step by
        // initializeForwardBackwardButtons.
        binding.backwardBtn.setOnClickListener {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack()
            }
        }
        binding.forwardBtn.setOnClickListener {
            if (binding.webView.canGoForward()) {
                binding.webView.goForward()
            }
        }
        // A missing extra leaves imageUrl null, which engineType treats like an empty URL.
        intent.getStringExtra("imageUrl")?.let {
            imageUrl = it
            Log.i("imageUrl", "url is $imageUrl")
        }
        binding.searchImageEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Every non-empty change starts a new load, so typing cat loads c, ca and cat in turn;
            // clearing the field loads nothing and leaves the last page showing.
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    if (it.isNotEmpty()) {
                        searchWithText(it.toString())
                    }
                }
            }
        })
        // Selects the first engine and runs any pending query; this happens before initWebView, so
        // a page it loads is requested before the custom client is set.
        engineType(0)
        initWebView()
        // Tapping a tab switches the engine and repeats the current query on it.
        binding.googleTv.setOnClickListener {
            engineType(0)
        }

        binding.bingTv.setOnClickListener {
            engineType(1)
        }
        binding.yandexTv.setOnClickListener {
            engineType(2)
        }
    }
    /**
     * Showing the cursor also makes the field focusable and clickable and pulls focus to it;
     * hiding it only turns the cursor off and leaves focusability as it was.
     */
    private fun updateCursorVisibility() {
        if (isCursorVisible) {
            binding.searchImageEditText.isCursorVisible = true
            binding.searchImageEditText.requestFocusFromTouch()
            binding.searchImageEditText.isFocusableInTouchMode = true
            binding.searchImageEditText.isFocusable = true
            binding.searchImageEditText.isClickable = true
        } else {
            binding.searchImageEditText.isCursorVisible = false
        }
    }
    /**
     * Each return to the screen hides the cursor again until the field is tapped, and calls
     * hidePremium when the stored subscription flag is set.
     */
    override fun onResume() {
        super.onResume()
        isCursorVisible = false
        updateCursorVisibility()
        if (SharedPreferences(this).isSubscribed) {
            hidePremium()
        }
    }
    private fun initWebView() {
        // Both shouldOverrideUrlLoading overloads load the target into this same WebView and
        // return true, so links stay in the app's view; older systems call the String form, newer
        // ones the request form.
        binding.webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                url: String?
            ): Boolean {
                if (url != null) {
                    view?.loadUrl(url)
                }
                // Handled here, so the WebView does not load the same link a second time.
                return true
            }
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                val url = request?.url.toString()
                view?.loadUrl(url)
                return true
            }
            // History has changed by the time a new page starts, so the back and forward buttons
            // are re-evaluated on every navigation.
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                initializeForwardBackwardButtons()
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
            }

            override fun onReceivedError(
                view: WebView,
                request: WebResourceRequest,
                error: WebResourceError
            ) {
                super.onReceivedError(view, request, error)
            }
        }
    }

    /**
     * Each button's enabled flag and background are set together from canGoBack or canGoForward,
     * so a disabled button also looks inactive.
     */
    private fun initializeForwardBackwardButtons() {
        if(binding.webView.canGoBack()) {
            binding.backwardBtn.isEnabled = true
            binding.backwardBtn.setBackgroundResource(R.drawable.forward_backward_button_active_bg)
        } else {
            binding.backwardBtn.isEnabled = false
            binding.backwardBtn.setBackgroundResource(R.drawable.forward_backward_button_inactive_bg)
        }
        if (binding.webView.canGoForward()) {
            binding.forwardBtn.isEnabled = true
            binding.forwardBtn.setBackgroundResource(R.drawable.forward_backward_button_active_bg)
        } else {
            binding.forwardBtn.isEnabled = false
            binding.forwardBtn.setBackgroundResource(R.drawable.forward_backward_button_inactive_bg)
        }
    }
    /**
     * Uses the same engine prefixes as openImageViaUrl, but appends imageUrl without URL encoding.
     */
    private fun searchWithImageURL() {
        binding.buttonsLl.visibility = View.VISIBLE
        binding.webView.visibility = View.VISIBLE
        binding.searchEngineTxt.visibility = View.GONE
        var url = ""
        when (currentType) {
            0 -> {
                url = "https://www.google.com/searchbyimage?site=search&client=safari&image_url="
            }
            1 -> {
                url = "https://www.bing.com/images/search?view=detailv2&iss=sbi&form=SBIVSP&sbisrc=UrlPaste&q=imgurl:"
            }
            2 -> {
                url = "https://yandex.ru/images/search?rpt=imageview&url="
            }
        }
        url += imageUrl
        binding.webView.loadUrl(url)
    }
    /**
     * Shows the result area and hides the engine label, then fills the engine's template, whose
     * single %s String.format replaces with the encoded text. On engine 0, red car becomes
     * red+car, giving ...?q=red+car&client=safari&tbm=isch. The full URL is kept in urlString
     * before loading.
     */
    private fun searchWithText(text: String) {
        binding.buttonsLl.visibility = View.VISIBLE
        binding.webView.visibility = View.VISIBLE
        binding.searchEngineTxt.visibility = View.GONE
        var url = ""
        when (currentType) {
            0 -> {
                url = "https://www.google.com/search?q=%s&client=safari&tbm=isch"
            }
            1 -> {
                url = "https://www.bing.com/images/search?tsc=ImageHoverTitle&q=%s"
            }
            2 -> {
                url = "https://yandex.ru/images/search?text=%s"
            }
        }
        // UTF-8 form encoding turns spaces into + and escapes &, = and %, so the text cannot split
        // the query string or act as a format specifier.
        val encodeText = URLEncoder.encode(text, "UTF-8")
        urlString = String.format(url, encodeText)
        binding.webView.loadUrl(urlString ?: "")
    }

    /**
     * Loads the given string as-is, with no engine prefix.
     */
    private fun searchWithImageFilePath(imageURL: String) {
        binding.webView.loadUrl(imageURL)
    }

    /**
     * Reads the file in 4096-byte chunks until read returns -1, then Base64-encodes the whole
     * content with NO_WRAP, so the result has no line breaks. The use blocks close both streams
     * even when reading throws. A missing file raises FileNotFoundException, which is an
     * IOException, and an empty file gives an empty string.
     */
    @Throws(IOException::class)
    private fun encodeImageToBase64(imagePath: String): String {
        val file = File(imagePath)
        val byteArray = FileInputStream(file).use { fileInputStream ->
            ByteArrayOutputStream().use { byteArrayOutputStream ->
                val buffer = ByteArray(4096)
                var bytesRead: Int
                while (fileInputStream.read(buffer).also { bytesRead = it } != -1) {
                    byteArrayOutputStream.write(buffer, 0, bytesRead)
                }
                byteArrayOutputStream.toByteArray()
            }
        }
        return Base64.encodeToString(byteArray, Base64.NO_WRAP)
    }

    // Re-runs the current text or image query with the selected engine
    private fun engineType(type: Int) {
        // The engine is stored and the tabs repainted before any early return, so a switch is
        // remembered even when nothing is searched.
        currentType = type
        engineTypeUI(type)
        // The checks run in order. Nothing to search hides the WebView. Typed text wins over
        // imageUrl, so the text dog with an image URL present runs a text search. imageUrl comes
        // next.
        if (binding.searchImageEditText.text?.length == 0 && imageUrl.isNullOrEmpty()) {
            binding.webView.visibility = View.GONE
            return
        }
        if (binding.searchImageEditText.text?.isNotEmpty() == true) {
            searchWithText(binding.searchImageEditText.text.toString())
            return
        }
        if (imageUrl?.isNotEmpty() == true) {
            openImageViaUrl()
            return
        }
        // Reached only when the field's text is null and imageUrl is null or empty, since every
        // other combination has already returned.
        if (urlString == null) {
            return
        }
        loadRequestImageUrl(type)
    }

    /**
     * Shows the result area, then joins the prefix for currentType with the encoded imageUrl, in
     * which ':' becomes %3A and '/' becomes %2F. An unknown type gives an empty prefix, so only
     * the encoded URL is loaded.
     */
    private fun openImageViaUrl() {
        binding.buttonsLl.visibility = View.VISIBLE
        binding.webView.visibility = View.VISIBLE
        binding.searchEngineTxt.visibility = View.GONE
        val urlBuilder = StringBuilder()
        urlBuilder.apply {
            append(
                when (currentType) {
                    0 -> "https://www.google.com/searchbyimage?site=search&client=safari&image_url="
                    1 -> "https://www.bing.com/images/search?view=detailv2&iss=sbi&form=SBIVSP&sbisrc=UrlPaste&q=imgurl:"
                    2 -> "https://yandex.ru/images/search?rpt=imageview&url="
                    else -> ""
                }
            )
            // This is only called when imageUrl is non-empty, so the appended value is never null
            // here. Encoded, so a query string of its own stays part of the image's address.
            append(URLEncoder.encode(imageUrl, "UTF-8"))
        }

        val url = urlBuilder.toString()
        Log.d("searchImage", url)
        binding.webView.loadUrl(url)
    }

    /**
     * Picks the prefix from the type argument rather than currentType and appends urlString
     * unencoded. Both navigation buttons stay disabled until the next onPageStarted re-evaluates
     * them.
     */
    private fun loadRequestImageUrl(type: Int) {
        val baseUrlBuilder = StringBuilder()
        baseUrlBuilder.append(
            when (type) {
                0 -> "https://www.google.com/searchbyimage?site=search&client=safari&image_url="
                1 -> "https://www.bing.com/images/search?view=detailv2&iss=sbi&form=SBIVSP&sbisrc=UrlPaste&q=imgurl:"
                2 -> "https://yandex.ru/images/search?rpt=imageview&url="
                else -> ""
            }
        )

        val baseUrl = baseUrlBuilder.toString()
        binding.forwardBtn.isEnabled = false
        binding.backwardBtn.isEnabled = false
        val loadImgReqUrl = baseUrl + urlString
        Log.d("loadImgReq", loadImgReqUrl)
        binding.webView.loadUrl(loadImgReqUrl)
    }

    /**
     * Sets the label text, gives the chosen tab the selected background and the other two the
     * non-selected one; a type outside 0 to 2 leaves the tabs unchanged.
     */
    private fun engineTypeUI(type: Int) {
        when (type) {
            0 -> {
                binding.searchEngineTxt.text = "Google Search"
                binding.googleTv.background =
                    ContextCompat.getDrawable(this, R.drawable.rbt_selected_search_image)
                binding.bingTv.background =
                    ContextCompat.getDrawable(this, R.drawable.rbt_non_selected)
                binding.yandexTv.background =
                    ContextCompat.getDrawable(this, R.drawable.rbt_non_selected)
                setButtonPadding(binding.googleTv)
                removeButtonPadding(binding.bingTv)
                removeButtonPadding(binding.yandexTv)
            }

            1 -> {
                binding.searchEngineTxt.text = "Bing Search"
                binding.bingTv.background =
                    ContextCompat.getDrawable(this, R.drawable.rbt_selected_search_image)
                binding.googleTv.background =
                    ContextCompat.getDrawable(this, R.drawable.rbt_non_selected)
                binding.yandexTv.background =
                    ContextCompat.getDrawable(this, R.drawable.rbt_non_selected)
                setButtonPadding(binding.bingTv)
                removeButtonPadding(binding.googleTv)
                removeButtonPadding(binding.yandexTv)
            }

            2 -> {
                binding.searchEngineTxt.text = "Yandex Search"
                binding.yandexTv.background =
                    ContextCompat.getDrawable(this, R.drawable.rbt_selected_search_image)
                binding.googleTv.background =
                    ContextCompat.getDrawable(this, R.drawable.rbt_non_selected)
                binding.bingTv.background =
                    ContextCompat.getDrawable(this, R.drawable.rbt_non_selected)
                setButtonPadding(binding.yandexTv)
                removeButtonPadding(binding.googleTv)
                removeButtonPadding(binding.bingTv)
            }
        }
    }

    private fun setButtonPadding(view: View) {
        view.setPadding(0, 8.toPx.toInt(), 0, 0)
    }

    private fun removeButtonPadding(view: View) {
        view.setPadding(0, 8.toPx.toInt(), 0, 0)
    }

    /**
     * Runs on a worker thread because Android rejects network calls on the main thread, and goes
     * through runOnUiThread before touching the WebView. The body is form-encoded with Uri.encode,
     * which escapes the +, / and = characters that Base64 output contains.
     */
    private fun sendImageSearchRequest(imageBase64: String) {
        thread {
            try {
                val url = URL("https://www.google.com/searchbyimage/upload")
                val connection = url.openConnection() as HttpURLConnection
                connection.requestMethod = "POST"
                connection.doOutput = true
                connection.doInput = true
                val body = "encoded_image=${Uri.encode(imageBase64)}&image_content=&filename="
                connection.outputStream.write(body.toByteArray())
                connection.connect()

                // Only status 200 leads to loading the Location header into the WebView; any other
                // status, or an exception thrown anywhere in the block, is only logged.
                if (connection.responseCode == HttpURLConnection.HTTP_OK) {
                    val url = connection.getHeaderField("Location")
                    runOnUiThread {
                        binding.webView.loadUrl(url)
                        Log.i("Success", "url is $url")
                    }
                } else {
                    runOnUiThread {
                        Log.i("error", "HTTP is not Okay")
                    }
                }

                connection.disconnect()
            } catch (e: Exception) {
                e.printStackTrace()
                runOnUiThread {
                    Log.i("error", "is $e")
                }
            }
        }

    }

    /**
     * resources.configuration already holds the new values here. Masking uiMode with
     * UI_MODE_NIGHT_MASK keeps just the night bits, and anything other than NIGHT_NO, including
     * undefined, takes the night branch.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_NO) {
            applyDayNight(AppCompatDelegate.MODE_NIGHT_NO)
        } else {
            applyDayNight(AppCompatDelegate.MODE_NIGHT_YES)
        }
    }

    /**
     * Colours are looked up again from resources, so they resolve for the mode now in force. The
     * input outline is rebuilt as a rounded GradientDrawable with a stroke and set as the input
     * layout's background.
     */
    private fun applyDayNight(nightMode: Int) {
        currentColorModeIcon(this) { nightMode ->
            isNightModeOn = nightMode
        }
        if (nightMode == AppCompatDelegate.MODE_NIGHT_NO) {
            binding.searchImage.setImageResource(R.drawable.search_night)
        } else {
            binding.searchImage.setImageResource(R.drawable.search)
        }
        binding.aiArtGenCl.setBackgroundColor(ContextCompat.getColor(this, R.color.ai_art_gen_cl_bg))
        binding.detailTextView.setTextColor(ContextCompat.getColor(this, R.color.text_color))
        val backgroundDrawable = GradientDrawable()
        backgroundDrawable.cornerRadius = resources.getDimension(R.dimen._15dp)
        val iconDrawable = ColorDrawable(ContextCompat.getColor(this, R.color.text_color)).apply {
            setBounds(
                0,
                0,
                resources.getDimensionPixelSize(R.dimen._17dp),
                resources.getDimensionPixelSize(R.dimen._18dp)
            )
        }
        backgroundDrawable.setStroke(
            resources.getDimensionPixelSize(R.dimen._2dp),
            ContextCompat.getColor(this, R.color.circular_text_view_bg)
        )
        binding.searchImageInputLayout.background = backgroundDrawable
        binding.searchImageEditText.setTextColor(ContextCompat.getColor(this, R.color.text_color))
        binding.searchImageEditText.setHintTextColor(ContextCompat.getColor(this, R.color.text_color))
    }
}
