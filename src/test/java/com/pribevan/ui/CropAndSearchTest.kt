/*
 * Tests the crop screen and the image search screen under Robolectric. Before and after each test
 * the app's System properties are pointed at the local servers StandIns starts, so uploads and
 * downloads stay in the test process. The crop tests write a 300x200 PNG, crop it and press Done.
 * They then read the uploaded image back and decode its size from the PNG header, or check that a
 * failure closes the processing dialog. The search tests read the WebView's last loaded URL
 * through its shadow after each engine tap or text change.
 */
package com.pribevan.ui

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import com.brinebex.fitnesscoach.homeworkout.loseweight.R
import com.brinebex.fitnesscoach.homeworkout.loseweight.StandIns
import com.brinebex.fitnesscoach.homeworkout.loseweight.waitUntil
import com.pribevan.viewModel.HistoryViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.ServerSocket
import java.net.URL
import java.nio.ByteBuffer

@RunWith(RobolectricTestRunner::class)
class CropAndSearchTest {

    /**
     * The addresses are System properties the app reads, so they are set before any screen is
     * built.
     */
    @Before
    fun pointAtStandIns() = StandIns.pointAppAtThem()

    /** A test that pointed one address elsewhere leaves the app pointed at the stand-ins again. */
    @After
    fun pointBack() = StandIns.pointAppAtThem()

    /** Opens the crop screen on a 300x200 photo written to the app's files dir, unless [written] is false. */
    private fun cropScreen(written: Boolean = true): CropImageActivity {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        val photo = File(app.filesDir, "photo.png")
        // With written false no file is created; each Robolectric test has its own files dir, so
        // none is left from an earlier test.
        if (written) photo.outputStream().use {
            Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        // The extra named bitmap carries a file URI as a string, not a Bitmap.
        val intent = Intent().putExtra("bitmap", Uri.fromFile(photo).toString())
        return Robolectric.buildActivity(CropImageActivity::class.java, intent).setup().get()
    }

    private fun search(intent: Intent = Intent()) =
        Robolectric.buildActivity(SearchImageActivity::class.java, intent).setup().get()

    private fun loaded(activity: SearchImageActivity) =
        shadowOf(activity.findViewById<WebView>(R.id.webView)).lastLoadedUrl

    @Test
    fun squareCropUploadsAddsHistoryAndOpensSearch() {
        val activity = cropScreen()
        // Square on a 300x200 photo gives a 200x200 crop, the shorter side.
        activity.findViewById<View>(R.id.buttonSquare).performClick()
        activity.findViewById<View>(R.id.buttonDone).performClick()
        waitUntil { activity.isFinishing }

        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(SearchImageActivity::class.java.name, opened.component?.className)
        val imageUrl = opened.getStringExtra("imageUrl")!!
        // The URL has to start at the upload server's base and end with the 480x480 preview path.
        assertTrue(imageUrl.startsWith(StandIns.uploads.baseUrl()) && imageUrl.endsWith("/-/preview/480x480/image.jpg"))
        // The stand-in CDN serves the uploaded PNG; its header gives width and height.
        val png = ByteBuffer.wrap(URL(imageUrl).readBytes())
        assertEquals(200 to 200, png.getInt(16) to png.getInt(20))

        // HistoryActivity is built only to act as the owner of the HistoryViewModel.
        val seed = Robolectric.buildActivity(HistoryActivity::class.java).setup().get()
        val history = ViewModelProvider(seed)[HistoryViewModel::class.java]
        // The history insert finishes on another thread, so the list is queried again on each
        // poll.
        waitUntil { history.getHistoryImage(); history.historyList.value?.size == 1 }
        val row = history.historyList.value!!.single()
        assertEquals(imageUrl, row.historyImageUrl)
        // The row's name is the first path segment after the base URL.
        assertEquals(imageUrl.removePrefix(StandIns.uploads.baseUrl()).substringBefore('/'), row.name)
        // The time is two-digit hour and minute with AM or PM, for example 10:30 AM.
        assertTrue(row.imageTime.matches(Regex("\\d\\d:\\d\\d [AP]M")))
    }

    @Test
    fun rotatedOriginalCropKeepsTheTurnedShape() {
        val activity = cropScreen()
        // Rotating the 300x200 photo right and keeping its original shape gives 200 wide by 300
        // high.
        activity.findViewById<View>(R.id.buttonRotateRight).performClick()
        activity.findViewById<View>(R.id.buttonOriginal).performClick()
        activity.findViewById<View>(R.id.buttonDone).performClick()
        waitUntil { activity.isFinishing }

        val png = ByteBuffer.wrap(URL(shadowOf(activity).nextStartedActivity.getStringExtra("imageUrl")).readBytes())
        assertEquals(200 to 300, png.getInt(16) to png.getInt(20))
    }

    @Test
    fun uploadErrorClosesProcessingDialogAndStays() {
        // ServerSocket(0) takes a free port and closes it when use ends, so connecting to it
        // fails.
        val closedPort = ServerSocket(0).use { it.localPort }
        // Only the upload address is moved; pointBack restores it after the test.
        System.setProperty("pribevan.upload.url", "http://127.0.0.1:$closedPort/base/")
        val activity = cropScreen()
        activity.findViewById<View>(R.id.buttonDone).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // The upload fails on another thread, so the dialog's closing is awaited.
        waitUntil { !dialog.isShowing }

        assertFalse(activity.isFinishing)
        assertNull(shadowOf(activity).nextStartedActivity)
        // After the failure Cancel still closes the screen.
        activity.findViewById<View>(R.id.buttonCancel).performClick()
        assertTrue(activity.isFinishing)
    }

    /** Done on a photo that can't be read, then on a crop whose PNG can't be written: the dialog closes each time. */
    @Test
    fun cropAndWriteFailuresCloseTheProcessingDialog() {
        // No file is written, so the crop has nothing to read.
        val unread = cropScreen(written = false)
        unread.findViewById<View>(R.id.buttonDone).performClick()
        val first = ShadowDialog.getLatestDialog()
        waitUntil { !first.isShowing }
        assertFalse(unread.isFinishing)

        val activity = cropScreen()
        // A file where the image folder should be.
        File(activity.getExternalFilesDir(null), "AIPhoto").apply { deleteRecursively(); writeText("") }
        activity.findViewById<View>(R.id.buttonDone).performClick()
        val second = ShadowDialog.getLatestDialog()
        waitUntil { !second.isShowing }
        assertEquals(activity.getString(R.string.aiart_image_not_saved), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun engineSwitchReloadsWithTheSameImage() {
        // The query's ? and & check that the whole address is encoded into one parameter.
        val image = "https://example.com/cat.png?w=480&h=480"
        val activity = search(Intent().putExtra("imageUrl", image))
        // The image's address goes whole into the engine's query.
        val encoded = "https%3A%2F%2Fexample.com%2Fcat.png%3Fw%3D480%26h%3D480"
        // Google is the engine the screen opens with.
        assertEquals("https://www.google.com/searchbyimage?site=search&client=safari&image_url=$encoded", loaded(activity))

        activity.findViewById<View>(R.id.bingTv).performClick()
        assertEquals(
            "https://www.bing.com/images/search?view=detailv2&iss=sbi&form=SBIVSP&sbisrc=UrlPaste&q=imgurl:$encoded",
            loaded(activity)
        )
        activity.findViewById<View>(R.id.yandexTv).performClick()
        assertEquals("https://yandex.ru/images/search?rpt=imageview&url=$encoded", loaded(activity))

        // A text search, then the field cleared: the next engine searches by the image again.
        val field = activity.findViewById<EditText>(R.id.searchImageEditText)
        // Typing switches to a text search; clearing the field goes back to the image.
        field.setText("cat")
        field.setText("")
        activity.findViewById<View>(R.id.googleTv).performClick()
        assertEquals("https://www.google.com/searchbyimage?site=search&client=safari&image_url=$encoded", loaded(activity))
    }

    @Test
    fun backAndForwardFollowWebViewHistory() {
        val activity = search(Intent().putExtra("imageUrl", "https://example.com/cat.png"))
        val webView = shadowOf(activity.findViewById<WebView>(R.id.webView))
        // With no history, back does not reach goBack.
        activity.findViewById<View>(R.id.backwardBtn).performClick()
        assertEquals(0, webView.goBackInvocations)

        // Two pages visited in the WebView: back and then forward are possible.
        webView.pushEntryToHistory("https://www.google.com/searchbyimage?image_url=a")
        webView.pushEntryToHistory("https://www.google.com/search?q=b")
        activity.findViewById<View>(R.id.backwardBtn).performClick()
        assertEquals(1, webView.goBackInvocations)
        activity.findViewById<View>(R.id.forwardBtn).performClick()
        assertEquals(1, webView.goForwardInvocations)
    }

    @Test
    fun textSearchLoadsEncodedQueryAndClearingLoadsNothing() {
        val activity = search()
        val field = activity.findViewById<EditText>(R.id.searchImageEditText)
        // Form encoding turns spaces into + and & into %26.
        field.setText("red cat & dog")
        assertEquals("https://www.google.com/search?q=red+cat+%26+dog&client=safari&tbm=isch", loaded(activity))
        activity.findViewById<View>(R.id.yandexTv).performClick()
        assertEquals("https://yandex.ru/images/search?text=red+cat+%26+dog", loaded(activity))

        // A known blank page is loaded so that clearing the field can be seen to load nothing new.
        activity.findViewById<WebView>(R.id.webView).loadUrl("about:blank")
        field.setText("")
        assertEquals("about:blank", loaded(activity))
        // With no image either, another engine has nothing to search: the page is hidden.
        activity.findViewById<View>(R.id.bingTv).performClick()
        assertEquals("about:blank", loaded(activity))
        // The WebView is hidden rather than left showing an old page.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.webView).visibility)
    }
}
