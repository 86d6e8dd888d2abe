/*
 * Robolectric tests of the home screen and the image generator screen. The home tests fill the
 * prompt field, pick a style or an image source, tap a button, and then read the intent the
 * activity started, or the latest toast, to see where the flow went. In the daily limit test, the
 * saved count and date in SharedPreferences decide between the generator and the premium screen.
 * The generator tests build ImageGeneratorActivity with prompt and artStyle extras. generated()
 * treats a visible save button as the end of generation, and the later tests save, share or retry
 * from that state. serviceErrorIsShown overrides the pribevan.openai.url system property to reach
 * the error path.
 */
package com.pribevan.ui

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.brinebex.fitnesscoach.homeworkout.loseweight.R
import com.brinebex.fitnesscoach.homeworkout.loseweight.StandIns
import com.brinebex.fitnesscoach.homeworkout.loseweight.forgetFileProviderRoots
import com.brinebex.fitnesscoach.homeworkout.loseweight.waitUntil
import com.pribevan.utils.SharedPreferences
import com.pribevan.viewModel.GalleryViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class HomeAndGenerateTest {

    @Before
    fun pointAtStandIns() {
        StandIns.pointAppAtThem()
        forgetFileProviderRoots()
    }

    /** A test that pointed one address elsewhere leaves the app pointed at the stand-ins again. */
    @After
    fun pointBack() = StandIns.pointAppAtThem()

    private fun home() = Robolectric.buildActivity(HomeActivity::class.java).setup().get()

    /**
     * The art style is always "Anime" here; only the prompt varies between callers.
     */
    private fun generator(prompt: String) = Robolectric.buildActivity(
        ImageGeneratorActivity::class.java,
        Intent().putExtra("prompt", prompt).putExtra("artStyle", "Anime")
    ).setup().get()

    /** Generates one image from the stand-in and waits until the screen shows it. */
    private fun generated(): ImageGeneratorActivity {
        val activity = generator("a red fox")
        // A visible btn_save is the only sign used that generation finished. The tests that save,
        // share or retry rely on this wait having passed.
        waitUntil { activity.findViewById<View>(R.id.btn_save).visibility == View.VISIBLE }
        return activity
    }

    @Test
    fun homeOpensGeneratorWithPromptAndChosenStyle() {
        val activity = home()
        activity.findViewById<EditText>(R.id.promptEditText).setText("a red fox")
        val styles = activity.findViewById<RecyclerView>(R.id.rv_art_style)
        // Position 1 in the style list is the one that must send "Digital Art", as asserted below.
        // Reordering the styles breaks this test.
        styles.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        activity.findViewById<View>(R.id.generate_new_image_ll).performClick()

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ImageGeneratorActivity::class.java.name, started.component?.className)
        assertEquals("a red fox", started.getStringExtra("prompt"))
        assertEquals("Digital Art", started.getStringExtra("artStyle"))
    }

    @Test
    fun emptyPromptIsRefusedAndOpensNothing() {
        val activity = home()
        // A prompt of only spaces must count as empty, so the home screen has to trim it before
        // checking. Nothing is started and the empty-prompt toast appears.
        activity.findViewById<EditText>(R.id.promptEditText).setText("   ")
        activity.findViewById<View>(R.id.generate_new_image_ll).performClick()

        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals(activity.getString(R.string.aiart_empty_prompt), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun dailyLimitReachedSendsUnsubscribedUserToPremium() {
        val activity = home()
        activity.findViewById<EditText>(R.id.promptEditText).setText("a red fox")
        val preferences = SharedPreferences(activity)
        // With a count of 1, whether the limit blocks depends only on savedImageDate. The generate
        // test below shows that an unsubscribed user reaches the premium screen after one image.
        preferences.savedImageCount = 1
        // Yesterday's image no longer counts.
        preferences.savedImageDate = System.currentTimeMillis() - 25 * 60 * 60 * 1000L
        activity.findViewById<View>(R.id.generate_new_image_ll).performClick()
        assertEquals(ImageGeneratorActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)

        // The count stays 1 but the date is now today, so the limit applies. No subscription was
        // set, so the premium screen opens instead of the generator.
        preferences.savedImageDate = System.currentTimeMillis()
        activity.findViewById<View>(R.id.generate_new_image_ll).performClick()
        assertEquals(PremiumActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun pickedPhotoOpensCropWithItsUri() {
        val activity = home()
        activity.findViewById<View>(R.id.galleryLl).performClick()
        // The gallery button starts an ACTION_GET_CONTENT activity for result. receiveResult then
        // returns RESULT_OK with the photo URI as data, the way a picker would.
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        val photo = Uri.parse("content://media/external/images/media/7")
        shadowOf(activity).receiveResult(pick.intent, android.app.Activity.RESULT_OK, Intent().setData(photo))

        val crop = shadowOf(activity).nextStartedActivity
        assertEquals(CropImageActivity::class.java.name, crop.component?.className)
        // The crop screen gets the picked URI as a String under the extra named "bitmap", not as a
        // Bitmap.
        assertEquals(photo.toString(), crop.getStringExtra("bitmap"))
    }

    @Test
    fun pastedImageLinkOpensSearchWithIt() {
        val activity = home()
        val clipboard = activity.getSystemService(android.content.ClipboardManager::class.java)
        // The paste button reads the primary clip, and the link text reaches SearchImageActivity
        // unchanged as imageUrl.
        clipboard.setPrimaryClip(android.content.ClipData.newPlainText("link", "https://example.com/cat.png"))
        activity.findViewById<View>(R.id.clipboard_paste_url_ll).performClick()

        val search = shadowOf(activity).nextStartedActivity
        assertEquals(SearchImageActivity::class.java.name, search.component?.className)
        assertEquals("https://example.com/cat.png", search.getStringExtra("imageUrl"))
    }

    @Test
    fun generateShowsTheImageAndCountsIt() {
        val activity = generated()
        assertNotNull(activity.findViewById<android.widget.ImageView>(R.id.portrait).drawable)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.loading_view).visibility)
        // One generation raises savedImageCount from 0 to 1 with no save click, so the count goes
        // up on generating, not on saving.
        assertEquals(1, SharedPreferences(activity).savedImageCount)
        // One image a day unsubscribed: try again now leads to the premium screen.
        activity.findViewById<View>(R.id.btn_try_again).performClick()
        assertEquals(PremiumActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun subscriberSeesImagesLeftAndGeneratesAgain() {
        // The flag is written through the application context before the activity is built, so it
        // is already set when the activity starts.
        SharedPreferences(org.robolectric.RuntimeEnvironment.getApplication()).isSubscribed = true
        val activity = generated()
        val left = activity.findViewById<android.widget.TextView>(R.id.tv_images_count)
        // After one generation the subscriber sees 9 left, and after a second one 8 left. Those
        // two points fit an allowance of 10 a day minus the images already generated.
        assertEquals("9 images left", left.text.toString())

        val tryAgain = activity.findViewById<View>(R.id.btn_try_again)
        assertEquals(View.VISIBLE, tryAgain.visibility)
        tryAgain.performClick()
        // The test waits on the text, not on btn_save, because the save button is already visible
        // from the first image.
        waitUntil { left.text.toString() == "8 images left" }
        // A subscriber still under the limit stays on this screen, so no activity is started.
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun serviceErrorIsShown() {
        // The stand-in answers an unknown path under the generations address with the service's error form.
        System.setProperty("pribevan.openai.url", StandIns.images.baseUrl() + "v1/images/generations/none")
        val activity = generator("a red fox")
        waitUntil { ShadowToast.getTextOfLatestToast() != null }

        // The toast shows the message of the error reply word for word.
        assertEquals("Invalid URL (POST /v1/images/generations/none)", ShadowToast.getTextOfLatestToast())
        // After a failed generation the save button is INVISIBLE, not GONE, so it still holds its
        // place in the layout.
        assertEquals(View.INVISIBLE, activity.findViewById<View>(R.id.btn_save).visibility)
        // The loading overlay gives way to the placeholder picture.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.loading_view).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.image_view).visibility)
    }

    @Test
    fun saveWritesPngUnderAiPhotoAndAddsGalleryRow() {
        val activity = generated()
        activity.findViewById<View>(R.id.btn_save).performClick()

        val gallery = ViewModelProvider(activity)[GalleryViewModel::class.java]
        // The gallery is re-queried on every poll, and the row appears only once the save has
        // stored it.
        waitUntil {
            gallery.getGalleryImages()
            gallery.galleryList.value?.size == 1
        }
        val row = gallery.galleryList.value!!.single()
        val file = File(row.url)
        // row.url holds the absolute path, and the file lies in getExternalFilesDir(null)/AIPhoto
        // under the row's fileName.
        assertEquals(File(activity.getExternalFilesDir(null), "AIPhoto/${row.fileName}"), file)
        val bytes = file.readBytes()
        // A PNG file starts with an 8-byte signature whose second and third bytes are the letters
        // P and N, so this check proves the saved bytes are PNG-encoded.
        assertTrue(bytes.size > 8 && bytes[1] == 'P'.code.toByte() && bytes[2] == 'N'.code.toByte())
    }

    @Test
    fun shareHandsAFileProviderContentUri() {
        val activity = generated()
        activity.findViewById<View>(R.id.btn_share).performClick()

        val share = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, share.action)
        val uri = share.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertEquals("content", uri.scheme)
        assertEquals("com.brinebex.fitnesscoach.homeworkout.loseweight.provider", uri.authority)
        // Reading through the content resolver proves the provider maps the URI back to an
        // existing, non-empty file.
        assertTrue(activity.contentResolver.openInputStream(uri)!!.use { it.readBytes().isNotEmpty() })
    }
}
