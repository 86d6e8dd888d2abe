/*
 * Lets the user crop and rotate an image passed in by URI, then stores and uploads the result and
 * opens a search screen with its hosted address. Pressing done shows a blocking progress dialog
 * and starts a chain of callbacks. The crop view crops the image and saves a JPEG to a new
 * MediaStore entry. The activity then re-encodes the kept bitmap as a PNG in its own folder,
 * uploads it as a multipart form, records a history row and hands the returned URL to
 * SearchImageActivity. Failures in cropping, saving, writing or uploading dismiss the dialog, and
 * the font scale is capped when the base context is attached.
 */
package com.pribevan.ui

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.pribevan.db.entities.History
import com.pribevan.utils.Constants
import com.pribevan.utils.PribeVanUtils
import com.pribevan.utils.getAiFolderPath
import com.pribevan.viewModel.HistoryViewModel
import com.mayank.simplecropview.CropImageView.CropMode
import com.mayank.simplecropview.CropImageView.RotateDegrees
import com.mayank.simplecropview.callback.CropCallback
import com.mayank.simplecropview.callback.LoadCallback
import com.mayank.simplecropview.callback.SaveCallback
import com.brinebex.fitnesscoach.homeworkout.loseweight.R
import com.brinebex.fitnesscoach.homeworkout.loseweight.databinding.CropImageActivityBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import org.json.JSONObject
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.UUID
import java.util.concurrent.TimeUnit

@AndroidEntryPoint(AppCompatActivity::class)
class CropImageActivity : Hilt_CropImageActivity() {
    private lateinit var binding: CropImageActivityBinding
    /**
     * Holds the local PNG name while writing, then is overwritten with the server's "file" value
     * once the upload succeeds, so the history row stores the server name.
     */
    private var imageName: String? = null
    private lateinit var filePath: String
    private val historyViewModel: HistoryViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CropImageActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)


        bindViews()

        // The caller must put a URI string under the "bitmap" extra; without it the non-null
        // assertion throws and the activity fails to start.
        mSourceUri = intent.getStringExtra("bitmap")?.let { Uri.parse(it) }!!

        binding.cropImageView.load(mSourceUri)
            .execute(mLoadCallback)


    }

    private fun bindViews() {
        // Preset ratios use CropMode values, while ratios with no preset (2:3, 3:5, 4:5, 5:7) go
        // through setCustomRatio with width first and height second.
        binding.buttonOriginal.setOnClickListener { binding.cropImageView.setCropMode(CropMode.FIT_IMAGE) }
        binding.buttonSquare.setOnClickListener { binding.cropImageView.setCropMode(CropMode.SQUARE) }
        binding.buttonTwoThree.setOnClickListener { binding.cropImageView.setCustomRatio(2, 3) }
        binding.buttonThreeFive.setOnClickListener { binding.cropImageView.setCustomRatio(3, 5) }
        binding.buttonThreeFour.setOnClickListener { binding.cropImageView.setCropMode(CropMode.RATIO_3_4) }
        binding.buttonFourFive.setOnClickListener { binding.cropImageView.setCustomRatio(4, 5) }
        binding.buttonFiveSeven.setOnClickListener { binding.cropImageView.setCustomRatio(5, 7) }
        binding.buttonNineSixteen.setOnClickListener { binding.cropImageView.setCropMode(CropMode.RATIO_9_16) }
        binding.buttonRotateLeft.setOnClickListener { binding.cropImageView.rotateImage(RotateDegrees.ROTATE_M90D) }
        binding.buttonRotateRight.setOnClickListener { binding.cropImageView.rotateImage(RotateDegrees.ROTATE_90D) }

        binding.buttonCancel.setOnClickListener {
            finish()
        }


        binding.buttonDone.setOnClickListener {
            // The dialog is shown before cropping so it covers the whole crop, save and upload
            // chain; later callbacks dismiss it.
            showProcessingImageDialog(true)
            binding.cropImageView.crop(mSourceUri).execute(mCropCallback)
        }
    }


    private val mLoadCallback = object : LoadCallback {
        override fun onSuccess() {

        }

        override fun onError(e: Throwable?) {

        }
    }

    /**
     * Set in the crop success callback before the save starts, so saveImage must only run after a
     * successful crop.
     */
    private lateinit var croppedBitmap: Bitmap

    /**
     * Called when an image is cropped successfully from source image.
     * Saves the cropped image to a new MediaStore uri.
     */
    private val mCropCallback: CropCallback = object : CropCallback {
        override fun onSuccess(cropped: Bitmap) {
            // Keeps the bitmap because the later PNG write and upload work from this in-memory
            // copy, not from the saved MediaStore file.
            croppedBitmap = cropped
            binding.cropImageView.save(cropped)
                .compressFormat(mCompressFormat)
                .execute(createSaveUri(), mSaveCallback)
        }

        override fun onError(e: Throwable) {
            showProcessingImageDialog(false)
        }
    }

    fun createSaveUri(): Uri? {
        // Uses the same format as the save call, so with JPEG the entry gets a ".jpeg" name and
        // the "image/jpeg" type.
        return createNewUri(this, mCompressFormat)
    }

    private val mCompressFormat = Bitmap.CompressFormat.JPEG

    /**
     * Gets called when cropped image is saved successfully.
     */
    private val mSaveCallback: SaveCallback = object : SaveCallback {
        override fun onSuccess(outputUri: Uri?) {
            if (outputUri != null) {
                // The MediaStore copy is only a trigger here; the upload continues from
                // croppedBitmap.
                saveImage()
            }

        }

        override fun onError(e: Throwable?) {
            if (null != e) {
                e.printStackTrace()
            }
            showProcessingImageDialog(false)
            Toast.makeText(this@CropImageActivity, R.string.aiart_image_not_saved, Toast.LENGTH_SHORT).show()
        }
    }

    private fun saveImage() {
        // Compression and file writing run on the IO dispatcher; UI work inside must go back
        // through runOnUiThread.
        lifecycleScope.launch(Dispatchers.IO) {
            val stream = ByteArrayOutputStream()
            // PNG is lossless, so the quality argument of 90 has no effect on the output.
            croppedBitmap.compress(Bitmap.CompressFormat.PNG, 90, stream)
            val byteArray: ByteArray = stream.toByteArray()
            val rootFolderPath = getAiFolderPath()
            val imageCreationTime = System.currentTimeMillis()
            // The millisecond timestamp makes each name distinct, for example
            // "aiGenerator_1700000000000.png".
            imageName = "aiGenerator_${imageCreationTime}.png"
            filePath = "$rootFolderPath/$imageName"
            try {
                FileOutputStream(filePath).use { fos -> fos.write(byteArray) }
                // uploadImage only enqueues the request and returns at once; its results arrive on
                // OkHttp's threads.
                uploadImage(File(filePath))

            } catch (e: IOException) {

                e.printStackTrace()
                runOnUiThread {
                    showProcessingImageDialog(false)
                    Toast.makeText(this@CropImageActivity, R.string.aiart_image_not_saved, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }


    private lateinit var mSourceUri: Uri

    private var processingImageDialog: AlertDialog? = null
    /**
     * Creates at most one non-cancelable dialog with a transparent window background and reuses it
     * on repeated shows; hiding dismisses it and clears the field, so the next show builds a new
     * one.
     */
    private fun showProcessingImageDialog(show: Boolean) {
        if (!show) {
            processingImageDialog?.apply {
                dismiss()
            }
            processingImageDialog = null
        } else {
            if (null == processingImageDialog) {
                processingImageDialog = AlertDialog.Builder(this).setView(
                    LayoutInflater.from(this).inflate(R.layout.processing_image_dialog, null)
                ).create()
                processingImageDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                processingImageDialog?.setCancelable(false)
            }
            processingImageDialog?.show()
        }
    }


    private var imageUri: Uri? = null

    private fun uploadImage(
        imageFile: File
    ) {


        // Each of the connect, read and write timeouts is 60 seconds, so a stalled upload ends in
        // onFailure instead of hanging.
        val okHttpClient: OkHttpClient = OkHttpClient.Builder().connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS).writeTimeout(60, TimeUnit.SECONDS).build()

        // Sends the image under the form field "file" with a wildcard image media type, plus a key
        // field, as multipart form data.
        val postBodyBuilder = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("file", imageFile.name, imageFile.asRequestBody("image/*".toMediaTypeOrNull()))
            .addFormDataPart("UPLOADCARE_PUB_KEY", "YOUR_UPLOADCARE_PUB_KEY")

        val request = Request.Builder()
            .url(Constants.UPLOAD_URL)
            .post(postBodyBuilder.build()).build()

        okHttpClient.newCall(request).enqueue(object : okhttp3.Callback {

            override fun onFailure(call: okhttp3.Call, e: IOException) {
                Log.i(
                    "result", "failure $e"
                )
                // OkHttp calls back off the main thread, so dialog changes are posted to the UI
                // thread.
                runOnUiThread {
                    showProcessingImageDialog(false)
                }
            }

            override fun onResponse(call: okhttp3.Call, response: okhttp3.Response) {


                if (response.isSuccessful) {

                    // Reading the body with string() consumes it and closes it, so only the error
                    // branch closes the response explicitly.
                    response.body?.string()?.let {

                        val responseJson = JSONObject(it)

                        imageName = responseJson.getString("file")

                        // With a returned file value of "abc", the URL becomes CDN_URL followed by
                        // "abc/-/preview/480x480/image.jpg", a 480x480 preview.
                        val imgUrl = "${Constants.CDN_URL}$imageName/-/preview/480x480/image.jpg"
                        // Runs before the UI-thread block, so the history row is requested before
                        // the next screen opens.
                        saveImageToDatabase(imgUrl)

                        runOnUiThread {

                            Log.i("result", "success $imgUrl")

                            showProcessingImageDialog(false)

                            val intent = Intent(this@CropImageActivity, SearchImageActivity::class.java)
                            intent.putExtra("imageUrl", imgUrl)
                            startActivity(intent)
                            // Finishing removes the cropper from the back stack once the search
                            // screen is started.
                            finish()

                        }


                    }
                } else {


                    runOnUiThread {

                        showProcessingImageDialog(false)

                    }

                    Log.i(
                        "result", "error " + " code " + response.code + " total " + response
                    )
                    response.close()

                }

            }
        })


    }

    /**
     * Builds a History row from a random UUID, the server file name, the preview URL and the
     * current date and time formatted by PribeVanUtils, then passes it to the view model.
     */
    private fun saveImageToDatabase(url: String) {
        val historyId = UUID.randomUUID().toString()
        val cal = Calendar.getInstance()
        val currentDate = with(PribeVanUtils) { cal.getCurrentDate() }
        val currentTime = with(PribeVanUtils) { cal.getCurrentTime() }

        val history = History(
            historyId, imageName.toString(), url, currentDate, currentTime
        )
        historyViewModel.saveImage(history)

    }


    /**
     * Inserts an empty MediaStore image row named from the current time, for example "scv" plus a
     * yyyyMMdd_HHmmss stamp plus ".jpeg" for JPEG. DATE_ADDED and DATE_MODIFIED are in seconds, as
     * millis/1000. SIZE is added only if a file already exists at that path under dirPath. The
     * insert may return null.
     */
    fun createNewUri(context: Context, format: Bitmap.CompressFormat?): Uri? {
        val currentTimeMillis = System.currentTimeMillis()
        val today = Date(currentTimeMillis)
        val dateFormat = SimpleDateFormat("yyyyMMdd_HHmmss")
        val title = dateFormat.format(today)
        val dirPath = dirPath
        val fileName = "scv" + title + "." + format?.let { getMimeType(it) }
        val path = "$dirPath/$fileName"
        val file = File(path)
        val values = ContentValues()
        values.put(MediaStore.Images.Media.TITLE, title)
        values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/" + format?.let { getMimeType(it) })
        values.put(MediaStore.Images.Media.DATE_ADDED, currentTimeMillis / 1000)
        values.put(MediaStore.Images.Media.DATE_MODIFIED, currentTimeMillis / 1000)
        if (file.exists()) {
            values.put(MediaStore.Images.Media.SIZE, file.length())
        }
        val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        Log.e("SaveUri", "= $uri")
        return uri
    }


    private fun getMimeType(format: Bitmap.CompressFormat): String {
        Log.e("getMimeType", " $format")
        // Any format other than JPEG maps to "png", so a WEBP request would also be labelled png.
        return if (format == Bitmap.CompressFormat.JPEG) {
            "jpeg"
        } else "png"
    }

    /**
     * Returns a file URI for a fixed "cropped" name in the cache folder, so each call points to
     * the same file.
     */
    fun createTempUri(context: Context): Uri {
        return Uri.fromFile(File(context.cacheDir, "cropped"))
    }

    /**
     * Uses a "simplecropview" folder under the external storage root when the root is writable,
     * creating it if needed. It returns the folder's path only if the folder itself is writable,
     * and an empty string otherwise.
     */
    val dirPath: String
        get() {
            var dir: File? = null
            val path: String

            // check sd card is available
            if (Environment.getExternalStorageDirectory().canWrite()) {
                dir = File(
                    Environment.getExternalStorageDirectory().path,
                    "simplecropview"
                )
            }
            if (null != dir) {

                // create dirPath if not exists
                if (!dir.exists()) {
                    dir.mkdirs()
                }

                // get dirPath if it's directory and available
                if (dir.canWrite()) {
                    path = dir.path
                    return path
                }
            }
            path = ""
            return path
        }

    fun getUriFromDrawableResId(context: Context, drawableResId: Int): Uri {
        return Uri.parse(
            ContentResolver.SCHEME_ANDROID_RESOURCE +
                    "://" + context.resources.getResourcePackageName(drawableResId)
                    + '/' + context.resources.getResourceTypeName(drawableResId)
                    + '/' + context.resources.getResourceEntryName(drawableResId)
        )
    }

    override fun attachBaseContext(newBase: Context?) {
        val overrideConfiguration = Configuration(newBase?.resources?.configuration)
        // Keeps the system font scale up to 1.2 and resets anything larger to 1.0, so 1.15 stays
        // while 1.3 becomes 1.0.
        if (overrideConfiguration.fontScale <= 1.2) {
            applyOverrideConfiguration(overrideConfiguration)

        } else { // <---------  change the largest scale to what you want
            overrideConfiguration.fontScale = 1.0f
            applyOverrideConfiguration(overrideConfiguration)
        }

        // The override must be applied before super.attachBaseContext, since
        // applyOverrideConfiguration is only accepted before the base context is attached.
        super.attachBaseContext(newBase)
    }
}
