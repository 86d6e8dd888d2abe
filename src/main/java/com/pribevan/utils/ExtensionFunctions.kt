/*
 * Collects standalone helpers, each independent of the others apart from separateNumber calling
 * removeComma. They cover an "AIPhoto" folder under app-specific external storage, PNG encoding of
 * an ImageView's bitmap, and dp-to-pixel conversion. Other helpers show a non-cancelable custom
 * alert, send events to Adjust and Firebase Analytics, and pull numbers out of price strings.
 */
package com.pribevan.utils

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.google.firebase.analytics.FirebaseAnalytics
import com.brinebex.fitnesscoach.homeworkout.loseweight.R
import java.io.ByteArrayOutputStream
import java.io.File
import java.text.DecimalFormat
import java.util.regex.Pattern

/**
 * Creates the folder on first use; if mkdirs fails it only prints an error and still returns the
 * path.
 */
fun Context.getAiFolderPath(): String {
    val dir = getExternalFilesDir(null)?.absolutePath ?: ""

    val file = File(dir, "AIPhoto")
    if (!file.exists()) {
        if (!file.mkdirs()) {
            println("Error: Create folder failed " + file.absolutePath)
        }
    }
    return file.absolutePath
}

/**
 * Looks in the same AIPhoto folder but never creates it; returns null when the file is absent,
 * otherwise the absolute path.
 */
fun getFile(context: Context, fileName: String): String? {
    val dir = context.getExternalFilesDir(null)?.absolutePath ?: ""

    val file = File(dir, "AIPhoto/$fileName")
    if (!file.exists()) {
        println("Error: No file found " + file.absolutePath)
        return null
    }
    return file.absolutePath
}


/**
 * The drawable must be a BitmapDrawable, or the cast throws. PNG is lossless, so the quality value
 * 90 does not change the output.
 */
fun imageToBitmap(image: ImageView): ByteArray {
    val drawable = image.drawable as BitmapDrawable
    val bitmap = drawable.bitmap
    val bos = ByteArrayOutputStream()
    bitmap.compress(Bitmap.CompressFormat.PNG, 90, bos)
    val bitmapByte = bos.toByteArray()
    return bitmapByte
}

/**
 * Uses the system display metrics, not a context's, and returns a Float; on a density of 2.0,
 * 16.toPx gives 32f.
 */
val Number.toPx get() = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), Resources.getSystem().displayMetrics
)

fun showAlert(
    context: Context,
    title: String,
    message: String,
    buttonText: String,
    clickFunction: () -> Unit,
) {
    val builder = AlertDialog.Builder(context)
    val customView =
        LayoutInflater.from(context).inflate(R.layout.common_alert_dialog_box, null)

    // This TextView acts as the dialog's only button.
    val buttonTextView = customView.findViewById<TextView>(R.id.okayTextView)
    val titleTextView = customView.findViewById<TextView>(R.id.pasteImageUrlTextView)
    val messageTextView = customView.findViewById<TextView>(R.id.noImageLinkTextView)
    titleTextView.text = title
    messageTextView.text = message
    buttonTextView.text = buttonText
    val alertDialog = builder.setView(customView).create()
    alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    // Not cancelable, so back and outside taps are ignored and the button is the only way to close
    // the dialog.
    alertDialog.setCancelable(false)

    // Dismisses before running the callback, so the callback can safely open another dialog.
    buttonTextView.setOnClickListener {
        alertDialog.dismiss()
        clickFunction()
    }
    alertDialog.show()
}

fun addAdjustLogForSubscription(
    eventToken: String,
    revenue: Double,
    transactionId: String,
    currency: String,
) {
    val adjustEvent = AdjustEvent(eventToken)
    adjustEvent.setRevenue(revenue, currency)
    adjustEvent.setOrderId(transactionId)
    Adjust.trackEvent(adjustEvent)
    Log.e(
        "Adjust",
        "trackEvent token:$eventToken, revenue :$revenue, transactionId :$transactionId, currency:$currency"
    )

}


/**
 * Logs an event named methodName with no parameters.
 */
fun addLog(methodName: String, context: Context) {
    FirebaseAnalytics.getInstance(context).logEvent(methodName, null)
    Log.e("Firebase", "logEvent $methodName")

}

fun formatPrice(priceString: String): String {

    val toDouble = priceString.substring(1, priceString.length).replace(",", "").toDouble()
    // Rounds to at most two decimals and drops trailing zeros, so 1234.5 prints as "1234.5" and
    // 5.0 as "5".
    return DecimalFormat("#.##").format(toDouble)
}

fun separateNumber(price: String?): String {
    // Matches the first digit run with optional commas and up to two decimals: in "US$ 1,299.99 /
    // month" it finds "1,299.99", which returns as "1299.99", and "1.999" yields "1.99".
    val pattern = "\\d[\\d,]*(\\.\\d{1,2})?"
    val regex = Pattern.compile(pattern)
    val matcher = regex.matcher(price)
    // With no match the result is an empty string.
    val matchedText: String = if (matcher.find()) matcher.group() else ""
    return removeComma(matchedText)
}

fun removeComma(price: String): String {
    val regex = Regex(",")
    return regex.replace(price, "")
}
