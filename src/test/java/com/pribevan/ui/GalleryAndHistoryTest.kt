/*
 * Robolectric tests that put rows into the gallery and history stores through their view models,
 * then build GalleryActivity or HistoryActivity and check what the list shows and which activity a
 * tap starts. saveTwoImages writes two small PNG files into the folder that getAiFolderPath gives
 * and saves a matching Gallery row for each. saveTwoSearches saves two History rows. Both helpers
 * wait after each save until the re-fetched list has grown by one, so every row is stored before
 * the next save and before the screen under test is built. shownList then waits until the list's
 * adapter and its laid-out children both reach the expected count, and only then does a test read
 * or tap the rows.
 */
package com.pribevan.ui

import com.brinebex.fitnesscoach.homeworkout.loseweight.forgetFileProviderRoots
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.brinebex.fitnesscoach.homeworkout.loseweight.R
import com.brinebex.fitnesscoach.homeworkout.loseweight.waitUntil
import com.pribevan.db.entities.Gallery
import com.pribevan.db.entities.History
import com.pribevan.utils.getAiFolderPath
import com.pribevan.viewModel.GalleryViewModel
import com.pribevan.viewModel.HistoryViewModel
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class GalleryAndHistoryTest {

    @Before
    fun forgetRoots() = forgetFileProviderRoots()

    /** Saves two images as the generator does: PNG files under AIPhoto and their Gallery rows. */
    private fun saveTwoImages(): List<Gallery> {
        // The activity built here only supplies a Context for the folder path and a
        // ViewModelStoreOwner. Each test later builds a second activity, which gets its own view
        // model, so that activity sees these rows only if saveImage stored them beyond this view
        // model.
        val seed = Robolectric.buildActivity(GalleryActivity::class.java).setup().get()
        val images = listOf("first.png", "second.png").mapIndexed { i, name ->
            val file = File(seed.getAiFolderPath(), name)
            file.outputStream().use {
                // The index i gives widths 20 and 21, so the two encoded PNG files are not
                // byte-identical.
                Bitmap.createBitmap(20 + i, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 90, it)
            }
            // This yields Gallery("id0", 1000, path of first.png, "first.png") and Gallery("id1",
            // 1001, path of second.png, "second.png"). The last field is the name the single-image
            // screen shows later.
            Gallery("id$i", 1000L + i, file.absolutePath, name)
        }
        val viewModel = ViewModelProvider(seed)[GalleryViewModel::class.java]
        images.forEachIndexed { i, image ->
            viewModel.saveImage(image)
            // getGalleryImages runs on every poll because galleryList changes only after a fetch.
            // The wait ends when the list holds i + 1 rows, so row i is stored before the next
            // save starts.
            waitUntil { viewModel.getGalleryImages(); viewModel.galleryList.value?.size == i + 1 }
        }
        return images
    }

    private fun saveTwoSearches(): List<History> {
        val seed = Robolectric.buildActivity(HistoryActivity::class.java).setup().get()
        val rows = listOf(
            History("h1", "cat", "http://127.0.0.1:9/cat/-/preview/480x480/image.jpg", "1st Jan 2026", "09:05 AM"),
            History("h2", "dog", "http://127.0.0.1:9/dog/-/preview/480x480/image.jpg", "2nd Jan 2026", "14:30 PM"),
        )
        val viewModel = ViewModelProvider(seed)[HistoryViewModel::class.java]
        rows.forEachIndexed { i, row ->
            viewModel.saveImage(row)
            // This is the same wait as for the gallery: getHistoryImage is called again on every
            // poll until historyList holds i + 1 rows.
            waitUntil { viewModel.getHistoryImage(); viewModel.historyList.value?.size == i + 1 }
        }
        return rows
    }

    private fun shownList(activity: android.app.Activity, id: Int, count: Int): RecyclerView {
        val list = activity.findViewById<RecyclerView>(id)
        // The two counts are checked separately. An adapter can hold the rows before any item
        // views are laid out, and findViewHolderForAdapterPosition returns non-null only for
        // laid-out rows. A missing adapter gives null, which never equals 0, so a count of 0 still
        // requires that an adapter was set.
        waitUntil { list.adapter?.itemCount == count && list.childCount == count }
        return list
    }

    @Test
    fun galleryListsSavedImagesAndOpensOneByName() {
        val images = saveTwoImages()
        val gallery = Robolectric.buildActivity(GalleryActivity::class.java).setup().get()
        val list = shownList(gallery, R.id.gallery_rv, 2)
        // This taps the picture of adapter position 1, the second saved image, "second.png".
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<android.view.View>(R.id.pics_iv).performClick()

        val opened = shadowOf(gallery).nextStartedActivity
        assertEquals(SingleImageGalleryActivity::class.java.name, opened.component?.className)
        // The intent that the gallery started is fed into a real SingleImageGalleryActivity, so
        // the test checks what that screen shows from the extras.
        val single = Robolectric.buildActivity(SingleImageGalleryActivity::class.java, opened).setup().get()
        assertEquals("second.png", single.findViewById<TextView>(R.id.image_name_tv).text.toString())
        // assertEquals uses Gallery's equals, so the extra must carry the same field values as
        // images[1].
        assertEquals(images[1], opened.getSerializableExtra("galleryModel", Gallery::class.java))
    }

    @Test
    fun singleImageShareHandsContentUriOfItsFile() {
        // The row goes straight from the save helper into the galleryModel extra, without passing
        // through the gallery list.
        val image = saveTwoImages()[0]
        val single = Robolectric.buildActivity(
            SingleImageGalleryActivity::class.java, Intent().putExtra("galleryModel", image)
        ).setup().get()
        single.findViewById<android.view.View>(R.id.share_btn).performClick()

        val share = shadowOf(single).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("image/*", share.type)
        val uri = share.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        // This fixes both the provider authority and the fact that the file first.png is served
        // under the AIPhoto path segment.
        assertEquals("content://com.brinebex.fitnesscoach.homeworkout.loseweight.provider/AIPhoto/first.png", uri.toString())
    }

    @Test
    fun historyListsRowsInOrderAndOpensSearchWithRowUrl() {
        val rows = saveTwoSearches()
        val history = Robolectric.buildActivity(HistoryActivity::class.java).setup().get()
        val list = shownList(history, R.id.history_rv, 2)
        val names = (0..1).map {
            list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.image_name_tv).text.toString()
        }
        // "cat" was saved first and "dog" second, so the list shows rows in save order.
        assertEquals(listOf("cat", "dog"), names)
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<android.view.View>(R.id.layout_main).performClick()

        val search = shadowOf(history).nextStartedActivity
        assertEquals(SearchImageActivity::class.java.name, search.component?.className)
        // The search screen receives the URL of the row at position 1, which is the "dog" row.
        assertEquals(rows[1].historyImageUrl, search.getStringExtra("imageUrl"))
    }

    @Test
    fun emptyGalleryAndHistoryOpenWithoutError() {
        // With nothing saved, each check passes once the screen has attached an adapter with no
        // items and has no children.
        shownList(Robolectric.buildActivity(GalleryActivity::class.java).setup().get(), R.id.gallery_rv, 0)
        shownList(Robolectric.buildActivity(HistoryActivity::class.java).setup().get(), R.id.history_rv, 0)
    }
}
