/*
 * Creates one of several objects on demand, choosing the work by an integer kind fixed at
 * construction. The kinds cover reporting an activity as fully drawn, wrapping a pair in a map,
 * sizing an image memory cache from the device's memory budget, decoding a still image or an
 * animated GIF into a drawable result, resolving a view model, and building a view-binding holder
 * from a popup's, dialog's or activity's view tree. Calls to create keep no state between them, so
 * an instance returns the same kind of object on every call. The binding branches look up child
 * views one id at a time and throw a NullPointerException that names the first missing id. The
 * still-image path reads one buffered source up to three times: two peeks (bounds, then optional
 * EXIF orientation) followed by the real decode.
 */
package androidx.activity

import android.app.ActivityManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ColorSpace
import android.graphics.Matrix
import android.graphics.Movie
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.PopWindowBinding as AlbumPopupBinding
import app.databinding.DialogLottieBinding as AnimatedDialogBinding
import app.databinding.DialogGradientBinding as AppPromoBinding
import binding.SwitchScreenBinding as ContentSwitchBinding
import app.databinding.PopupCreditsBinding as CreditsPopupBinding
import app.databinding.PopupDailyRewardBinding as DailyRewardBinding
import app.databinding.PopupFeedbackBinding as FeedbackPopupBinding
import app.databinding.ImageDialogBinding
import app.databinding.ImagePopupBinding
import app.databinding.InputPopupBinding as InputPopup2Binding
import app.databinding.PopWindowBinding as InputPopupBinding
import binding.NameEditBinding
import binding.PasswordChangeBinding
import binding.PasswordPopupBinding
import app.databinding.RatingPopupViews as RatingBinding
import app.databinding.PopWindowViews as ResultPopupBinding
import app.databinding.DialogCoreBinding as RewardBinding
import app.databinding.PopupRewardBinding as RewardPopupBinding
import databinding.RobotNationBinding
import app.databinding.DialogInfoBinding as ScoreDialogBinding
import app.databinding.PinkSetViews as StoryPopupBinding
import databinding.StoryStyleShopBinding
import items.PopupViews as ThemeSelectBinding
import app.databinding.PopupListBinding as YourStoryBinding
import okio.buffer
import coil3.decode.DecodeUtils
import com.airbnb.lottie.LottieAnimationView
import com.android.billingclient.api.a_2
import com.android.billingclient.api.b_2
import com.google.android.gms.internal.play_billing.E0
import androidx.core.content.ContextCompat as PermissionChecker
import decode.DecodeRequest
import coil3.decode.DecodeResult
import decode.ErrorCapturingSource
import decode.ImageDrawing
import decode.Orientation
import decode.StreamAdapter
import dev.bright.ultra.space.expert.ContentSwitchActivity
import dev.bright.ultra.space.expert.RobotNationScreen
import dev.bright.ultra.space.expert.StoryStyleShopScreen
import dev.bright.ultra.space.expert.view.PinkStrokeGradientTextView
import app.errors.InvalidStateError as NoMatchingBranchException
import exif.ExifReader
import functions.Supplier
import coil3.gif.MovieDrawable as GifDrawable
import gif.GifInput
import gif.GifKeys
import graphics.CornerTreatment
import app.cache.ContextHolder
import app.host.ComponentHost
import image.ImageOptionsUtil
import io.ReadSource
import listener.ListenerPair
import coil3.memory.MemoryCache
import request.ImageRequestUtils
import request.SizeKeys
import robot.RobotListFragment
import robot.RobotViewModel
import coil3.size.Precision
import coil3.size.Size
import app.ui.AlbumPopupWindow
import app.ui.AnimatedDialog
import app.ui.CreditsPopup
import app.ui.DailyRewardPopup
import app.ui.FeedbackPopup
import app.ui.ImageDialog
import app.ui.ImagePopupWindow
import app.ui.InputPopupWindow
import app.ui.InputPopupWindow2
import app.ui.NameEditPopup
import app.ui.PasswordChangePopup
import app.ui.PasswordPopup
import app.ui.RatingPopupWindow
import app.ui.ResultPopupView
import app.ui.RewardPopupView
import app.ui.StoryPopupWindow
import app.ui.ThemeSelectPopup
import app.ui.YourStoryPopup
import gif.maybeWrapImageSourceToRewriteFrameDelay
import strings.StringDecoder as TextUtil
import views.ViewFinder

/**
 * Pairs an input object with a selector. Kind decides which branch of create runs and how target
 * is cast, so a target of the wrong type for its kind fails with a ClassCastException at the first
 * cast in that branch. Both fields are public and are never reassigned here.
 */
class d_2(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : Supplier {

    /**
     * Dispatches on kind. Values 0 to 28 have their own branches, and every other value, including
     * negatives, falls through to the view-model branch at the end. Each branch either returns its
     * object or throws; none returns a half-built result.
     */
    override fun create(): Any? {
        when (kind) {
            0 -> {
                val activity = target as ComponentActivity
                // Reports the activity as fully drawn and yields null, so callers of this kind get
                // no value back.
                activity.reportFullyDrawn()
                return null
            }
            1 -> {
                // Builds a map with the pair as its only entry: the pair's first element is the
                // key and its second is the value.
                return mapOf(target as Pair<*, *>)
            }
            2 -> {
                // Computes a memory-cache size in bytes as a fraction of the app's per-process
                // memory budget. The defaults are 20 percent of 256 MB, and a low-RAM device
                // lowers the fraction to 15 percent.
                val context = (target as ContextHolder).context as Context
                var percent = 0.2
                try {
                    // Any failure here, including a missing ActivityManager making the !! throw,
                    // is swallowed and leaves the fraction at 0.2.
                    val activityManager = PermissionChecker.getSystemService(context, ActivityManager::class.java)!!
                    if (activityManager.isLowRamDevice) {
                        percent = 0.15
                    }
                } catch (e: Exception) {
                }
                // Guards the fraction before it is used. With the two constants above this check
                // always passes; any value outside 0 to 1 would throw IllegalArgumentException.
                if (!(0.0 <= percent && percent <= 1.0)) {
                    throw IllegalArgumentException("percent must be in the range [0.0, 1.0].".toString())
                }
                val sizeConfig = MemoryCache.Builder()
                // Fallback memory class in megabytes, kept when the lookup below throws.
                var memoryClass = 256
                try {
                    val activityManager = PermissionChecker.getSystemService(context, ActivityManager::class.java)!!
                    // When that bit is set in the application flags, the larger memory class is
                    // used; otherwise the standard one is used. Both are reported in megabytes.
                    memoryClass = if ((context.applicationInfo.flags and 1048576) != 0) {
                        activityManager.largeMemoryClass
                    } else {
                        activityManager.memoryClass
                    }
                } catch (e: Exception) {
                }
                // Megabytes are converted to bytes before the fraction is applied. Example: 256 MB
                // at 0.2 gives 268435456 × 0.2 = 53687091 bytes after truncation; at 0.15 it gives
                // 40265318.
                val maxSize = (percent * (memoryClass.toLong() * 1048576L)).toLong()
                return sizeConfig.maxSizeBytes(maxSize).build()
            }
            3 -> {
                // Decodes a still image into a BitmapDrawable in three phases. First a bounds-only
                // pass, then an optional EXIF orientation read, then the full decode with
                // sampling, density scaling, bitmap config and orientation applied.
                val decodeRequest = target as DecodeRequest
                val options = BitmapFactory.Options()
                val requestType = decodeRequest.requestOptions
                // The raw source is wrapped in ErrorCapturingSource. Its exception field is
                // checked and rethrown after each pass that reads through it, so a failed read is
                // not silently turned into a missing bitmap.
                val errorCapturingSource =
                    ErrorCapturingSource(decodeRequest.source.buffer())
                val bufferedSource = errorCapturingSource.buffer()
                // This pass fills only the out fields, such as width, height, MIME type and
                // config. It reads from a peek of the buffer, so the bytes stay available for the
                // later passes.
                options.inJustDecodeBounds = true
                BitmapFactory.decodeStream(
                    ReadSource(bufferedSource.peek(), 1),
                    null,
                    options
                )
                errorCapturingSource.exception?.let { throw it }
                // Must be reset before the real decode. Otherwise the final decodeStream would
                // again produce no pixels and the null check below would throw.
                options.inJustDecodeBounds = false
                val paint = ImageDrawing.paint
                val outMimeType = options.outMimeType
                // For format code 0, EXIF is read only when the bounds pass reported one of the
                // listed MIME types, such as JPEG, HEIC or HEIF; a null MIME type skips the read.
                // Every other format code always reads EXIF.
                val shouldReadExifMetadata: Boolean = when (decodeRequest.format.code) {
                        0 -> if (outMimeType != null && (outMimeType.equals("image/jpeg") || outMimeType.equals("") || outMimeType.equals("image/heic") || outMimeType.equals("image/heif"))) {
                            1
                        } else {
                            0
                        }
                        else -> 1
                    } != 0

                val orientation = if (shouldReadExifMetadata) {
                    val logFlag = ExifReader.logEnabled
                    // Reads from another peek of the same buffer, so the EXIF scan also leaves the
                    // stream untouched for the final decode.
                    ExifReader(
                        StreamAdapter(
                            ReadSource(
                                bufferedSource.peek(),
                                1
                            )
                        )
                    ).let { exif ->
                        val exifOrientation = exif.orientation
                        // EXIF values 2, 4, 5 and 7 set flipped. Values 3 and 4 rotate 180, 5 and
                        // 8 rotate 270, 6 and 7 rotate 90, and anything else rotates 0. Example:
                        // value 7 gives a horizontal flip plus a 90 degree turn, and value 1 gives
                        // neither.
                        Orientation(
                            exifOrientation == 2 || exifOrientation == 7 || exifOrientation == 4 || exifOrientation == 5,
                            when (exif.orientation) {
                                3, 4 -> 180
                                5, 8 -> 270
                                6, 7 -> 90
                                else -> 0
                            }
                        )
                    }
                } else {
                    Orientation.DEFAULT
                }
                val rotation = orientation.rotation
                val flipped = orientation.flipped
                // Rethrows any error recorded while the EXIF reader consumed the peeked bytes,
                // before any decode options are built.
                errorCapturingSource.exception?.let { throw it }
                // The decoded bitmap is requested immutable. The orientation step below draws into
                // a separately created bitmap instead of editing this one.
                options.inMutable = false
                val requestType2 = Build.VERSION.SDK_INT
                // A color space from the request is applied only on API 26 and above, and only
                // when the request carries one.
                if (requestType2 >= 26 && ImageRequestUtils.colorSpaceOf(requestType) != null) {
                    b_2.v(options, ImageOptionsUtil.getOption(requestType, ImageRequestUtils.COLOR_SPACE) as ColorSpace?)
                }
                val booleanOption = ImageOptionsUtil.getOption(requestType, ImageRequestUtils.PREMULTIPLIED) as Boolean
                val context = requestType.context
                options.inPremultiplied = booleanOption
                // Requested config; it may be null, and the next steps can replace it.
                var config = ImageOptionsUtil.getOption(requestType, ImageRequestUtils.BITMAP_CONFIG) as Bitmap.Config?
                if ((flipped || rotation > 0) && (config == null || CornerTreatment.isHardwareConfig(config))) {
                    // A flip or rotation is later drawn through a software Canvas into a new
                    // bitmap that uses the decoded config. A hardware bitmap cannot serve that, so
                    // in that case a null or hardware config becomes ARGB_8888.
                    config = Bitmap.Config.ARGB_8888
                }
                if ((ImageOptionsUtil.getOption(requestType, ImageRequestUtils.ALLOW_RGB_565) as Boolean) && config == Bitmap.Config.ARGB_8888 && options.outMimeType == "image/jpeg") {
                    // Downgrades to RGB_565 only when the request allows it, the config is
                    // ARGB_8888 and the source is JPEG, which has no alpha channel. This halves
                    // the bytes per pixel from 4 to 2.
                    config = Bitmap.Config.RGB_565
                }
                // On API 26 and above, a source whose bounds pass reported RGBA_F16 keeps that
                // config unless the request chose HARDWARE. Otherwise the config chosen above
                // applies.
                options.inPreferredConfig = if (requestType2 >= 26 && options.outConfig == Bitmap.Config.RGBA_F16 && config != Bitmap.Config.HARDWARE) Bitmap.Config.RGBA_F16 else config
                val outWidth = options.outWidth
                val outHeight = options.outHeight
                // Non-positive dimensions from the bounds pass disable both subsampling and
                // density scaling, so the image decodes at its own size.
                if (outWidth <= 0 || outHeight <= 0) {
                    options.inSampleSize = 1
                    options.inScaled = false
                } else {
                    // For a 90 or 270 degree rotation the source width and height are swapped
                    // before sizing, because the target size refers to the image as displayed.
                    // Example: a stored 3000×4000 image with rotation 90 is sized as 4000 wide and
                    // 3000 high.
                    val dimension = if (rotation != 90 && rotation != 270) outWidth else outHeight
                    val dimension2 = if (rotation != 90 && rotation != 270) outHeight else outWidth
                    val source = requestType.size
                    val scale = requestType.scale
                    // The target pixel size is derived from the oriented source size, the
                    // requested size, the scale and the MAX_SIZE option.
                    val packedSize = DecodeUtils.computeDstSize(dimension, dimension2, source, scale, ImageOptionsUtil.getOption(requestType, SizeKeys.MAX_SIZE) as Size).let { (it.first.toLong() shl 32) or it.second.toLong() }
                    // The target width and height are packed into the high and low 32 bits.
                    val width = (packedSize shr 32).toInt()
                    val height = (packedSize and 4294967295L).toInt()
                    // Each axis's sample factor is the largest power of two not above the integer
                    // ratio of source to target. Example: source 4000×3000 with target 1200×900
                    // gives 4000/1200 = 3 and 3000/900 = 3, and both round down to 2.
                    val highestOneBit = Integer.highestOneBit(dimension / width)
                    val highestOneBit2 = Integer.highestOneBit(dimension2 / height)
                    val ordinal = scale.ordinal
                    // Scale ordinal 0 takes the smaller of the two factors and ordinal 1 the
                    // larger; any other ordinal throws NoMatchingBranchException. Example: factors
                    // 4 and 2 give 2 for ordinal 0 and 4 for ordinal 1.
                    var min = if (ordinal != 0) {
                        if (ordinal != 1) {
                            throw NoMatchingBranchException()
                        }
                        Math.max(highestOneBit, highestOneBit2)
                    } else {
                        Math.min(highestOneBit, highestOneBit2)
                    }
                    // When the target is larger than the source, the integer ratio is 0 and
                    // highestOneBit returns 0. Example: 500/1000 = 0. The floor of 1 then means no
                    // subsampling.
                    if (min < 1) {
                        min = 1
                    }
                    options.inSampleSize = min
                    // This is the scale still needed after subsampling, per axis: the target size
                    // divided by the size the subsampled decode will produce. Continuing the
                    // example, 1200 / (4000 / 2) = 0.6 and 900 / (3000 / 2) = 0.6.
                    val scaleToContain = width.toDouble() / (dimension.toDouble() / min.toDouble())
                    val scaleToFill = height.toDouble() / (dimension2.toDouble() / min.toDouble())
                    val ordinal2 = scale.ordinal
                    // Here ordinal 0 takes the larger of the two remaining scales and ordinal 1
                    // the smaller; other ordinals throw as above.
                    val max = if (ordinal2 != 0) {
                        if (ordinal2 != 1) {
                            throw NoMatchingBranchException()
                        }
                        Math.min(scaleToContain, scaleToFill)
                    } else {
                        Math.max(scaleToContain, scaleToFill)
                    }
                    // With INEXACT precision, an upscale above 1.0 is clamped to 1.0, so the
                    // bitmap is never enlarged. Any other precision keeps the computed scale in
                    // either direction.
                    val coerceAtMost = if (requestType.precision != Precision.INEXACT || max <= 1.0) max else 1.0
                    val z = coerceAtMost == 1.0
                    // Density scaling is switched on only when the final scale differs from
                    // exactly 1.0.
                    options.inScaled = !z
                    if (!z) {
                        // BitmapFactory scales by inTargetDensity divided by inDensity. One
                        // density is therefore pinned at Int.MAX_VALUE and the other is derived
                        // from the scale, keeping the ratio as fine-grained as an Int allows.
                        // Example: scale 0.6 sets inDensity to Int.MAX_VALUE and inTargetDensity
                        // to toDensity(0.6 × Int.MAX_VALUE).
                        if (coerceAtMost > 1.0) {
                            options.inDensity = CornerTreatment.toDensity(Int.MAX_VALUE / coerceAtMost)
                            options.inTargetDensity = Int.MAX_VALUE
                        } else {
                            options.inDensity = Int.MAX_VALUE
                            options.inTargetDensity = CornerTreatment.toDensity(coerceAtMost * Int.MAX_VALUE)
                        }
                    }
                }
                // The final decode consumes the buffered source itself, not a peek. The use block
                // closes it afterwards, even if decoding throws.
                var decodeStream: Bitmap? = bufferedSource.use { readSource ->
                    BitmapFactory.decodeStream(
                        ReadSource(readSource, 1),
                        null,
                        options
                    )
                }
                // Checked before the null test, so a source read error surfaces as itself rather
                // than as the generic null-bitmap failure.
                errorCapturingSource.exception?.let { throw it }
                if (decodeStream == null) {
                    throw IllegalStateException(("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the image source (e.g. network, disk, or memory) as it's not encoded as a valid image format."))
                }
                // Tags the bitmap with the display density. The BitmapDrawable built from the same
                // resources then sees matching densities and draws it at its pixel size.
                decodeStream.density = context.resources.displayMetrics.densityDpi
                if (flipped || rotation > 0) {
                    // Orientation is applied by drawing into a new bitmap. The flip and the
                    // rotation both pivot on the centre, and then the mapped bounds are shifted
                    // back to the origin.
                    val matrix = Matrix()
                    val width = decodeStream.width / 2.0f
                    val height = decodeStream.height / 2.0f
                    if (flipped) {
                        matrix.postScale(-1.0f, 1.0f, width, height)
                    }
                    if (rotation > 0) {
                        matrix.postRotate(rotation.toFloat(), width, height)
                    }
                    val rectF = RectF(0.0f, 0.0f, decodeStream.width.toFloat(), decodeStream.height.toFloat())
                    matrix.mapRect(rectF)
                    // Example: a 400×300 bitmap rotated 90 degrees about (200, 150) maps to left
                    // 50, top −50, right 350, bottom 350. Translating by (−50, 50) moves it into
                    // 0..300 × 0..400, exactly the swapped size allocated below.
                    if (!(rectF.left == 0.0f && rectF.top == 0.0f)) {
                        matrix.postTranslate(-rectF.left, -rectF.top)
                    }
                    // Quarter turns swap the output width and height, while 180 degrees or a flip
                    // alone keep them. A null decoded config falls back to ARGB_8888.
                    val createBitmap = if (rotation == 90 || rotation == 270) {
                        Bitmap.createBitmap(
                            decodeStream.height,
                            decodeStream.width,
                            decodeStream.config ?: Bitmap.Config.ARGB_8888
                        )
                    } else {
                        Bitmap.createBitmap(
                            decodeStream.width,
                            decodeStream.height,
                            decodeStream.config ?: Bitmap.Config.ARGB_8888
                        )
                    }
                    Canvas(createBitmap).drawBitmap(decodeStream, matrix, paint)
                    // The original is recycled once it has been drawn, since only the transformed
                    // bitmap is returned.
                    decodeStream.recycle()
                    decodeStream = createBitmap
                }
                // The second argument marks the result as sampled when subsampling or density
                // scaling changed its size from the source's own.
                return DecodeResult(ImageOptionsUtil.toResult(BitmapDrawable(context.resources, decodeStream)), options.inSampleSize > 1 || options.inScaled)
            }
            4 -> {
                // Binds this popup's implementation view. Variable i always holds the id being
                // looked up, so when a lookup returns null the exception message ends with that
                // id's resource name.
                val view = (target as StoryPopupWindow).popupImplView
                var i = 2131230963
                val txtWaiting = ViewFinder.find(view, 2131230963) as TextView?
                if (txtWaiting != null) {
                    i = 2131230994
                    val txtProgress = ViewFinder.find(view, 2131230994) as TextView?
                    if (txtProgress != null) {
                        i = 2131231596
                        val txtTitle = ViewFinder.find(view, 2131231596) as TextView?
                        if (txtTitle != null) {
                            // The root must be a LinearLayout. This cast runs only after every
                            // child lookup succeeded, and it throws ClassCastException for any
                            // other root type.
                            view as LinearLayout
                            return StoryPopupBinding(txtWaiting, txtProgress, txtTitle)
                        }
                    }
                }
                // Reached only when a lookup returned null; getResourceName turns the stored id
                // into its name for the message.
                throw NullPointerException(TextUtil.decode("").plus(view.resources.getResourceName(i)))
            }
            5 -> {
                // Only one child id is required here, so the thrown message always names that id.
                val view = (target as AlbumPopupWindow).popupImplView
                val imgEdit = ViewFinder.find(view, 2131230804) as ImageView?
                if (imgEdit != null) {
                    view as LinearLayout
                    return AlbumPopupBinding(imgEdit)
                }
                throw NullPointerException(TextUtil.decode("").plus(view.resources.getResourceName(2131230804)))
            }
            6 -> {
                // Four child ids are checked in order. The root LinearLayout cast sits between the
                // third and fourth lookups, so a wrong root type throws ClassCastException before
                // the last id is checked.
                val view = (target as PasswordPopup).popupImplView
                var i = 2131230842
                val txtTitle = ViewFinder.find(view, 2131230842) as TextView?
                if (txtTitle != null) {
                    i = 2131230843
                    val edtOldPass = ViewFinder.find(view, 2131230843) as EditText?
                    if (edtOldPass != null) {
                        i = 2131230846
                        val edtPass = ViewFinder.find(view, 2131230846) as EditText?
                        if (edtPass != null) {
                            val llRoot = view as LinearLayout
                            i = 2131231349
                            val imgClose = ViewFinder.find(view, 2131231349) as ImageView?
                            if (imgClose != null) {
                                return PasswordPopupBinding(txtTitle, edtOldPass, edtPass, llRoot, imgClose)
                            }
                        }
                    }
                }
                throw NullPointerException(TextUtil.decode("").plus(view.resources.getResourceName(i)))
            }
            7 -> {
                // Three child ids are checked. The root LinearLayout cast happens after the second
                // lookup and before the third.
                val view = (target as CreditsPopup).popupImplView
                var i = 2131230859
                val rcvDesc = ViewFinder.find(view, 2131230859) as RecyclerView?
                if (rcvDesc != null) {
                    i = 2131230862
                    val txtTitle = ViewFinder.find(view, 2131230862) as TextView?
                    if (txtTitle != null) {
                        val llRoot = view as LinearLayout
                        i = 2131231405
                        val llBottomSouth = ViewFinder.find(view, 2131231405) as LinearLayout?
                        if (llBottomSouth != null) {
                            return CreditsPopupBinding(rcvDesc, txtTitle, llRoot)
                        }
                    }
                }
                throw NullPointerException(TextUtil.decode("").plus(view.resources.getResourceName(i)))
            }
            8 -> {
                // The root LinearLayout cast comes after the first lookup and before the other
                // two. A missing id from the second or third lookup is still reported through i.
                val view = (target as FeedbackPopup).popupImplView
                var i = 2131230919
                val linear_hida = ViewFinder.find(view, 2131230919) as LinearLayout?
                if (linear_hida != null) {
                    val llRoot = view as LinearLayout
                    i = 2131230952
                    val bug_recyclerview = ViewFinder.find(view, 2131230952) as RecyclerView?
                    if (bug_recyclerview != null) {
                        i = 2131230955
                        val edt_feedback = ViewFinder.find(view, 2131230955) as EditText?
                        if (edt_feedback != null) {
                            return FeedbackPopupBinding(linear_hida, llRoot, bug_recyclerview, edt_feedback)
                        }
                    }
                }
                throw NullPointerException(TextUtil.decode("").plus(view.resources.getResourceName(i)))
            }
            9 -> {
                // Two child lookups followed by the root LinearLayout cast. The first missing id
                // is the one named in the exception.
                val view = (target as InputPopupWindow).popupImplView
                var i = 2131230919
                val linear_hida = ViewFinder.find(view, 2131230919) as LinearLayout?
                if (linear_hida != null) {
                    i = 2131230955
                    val edtInput = ViewFinder.find(view, 2131230955) as EditText?
                    if (edtInput != null) {
                        val llRoot = view as LinearLayout
                        return InputPopupBinding(linear_hida, edtInput, llRoot)
                    }
                }
                throw NullPointerException(TextUtil.decode("").plus(view.resources.getResourceName(i)))
            }
            10 -> {
                // Unlike the popup cases, this view tree is inflated fresh from a layout resource
                // with no parent and without attaching. Each call therefore yields a new, detached
                // hierarchy.
                val activity = target as ContentSwitchActivity
                val view = activity.layoutInflater.inflate(2131427531, null, false)
                var i = 2131230956
                val img_cross = ViewFinder.find(view, 2131230956) as TextView?
                if (img_cross != null) {
                    i = 2131230957
                    val lottie_progress_circle = ViewFinder.find(view, 2131230957) as ImageView?
                    if (lottie_progress_circle != null) {
                        i = 2131230958
                        val progress_text = ViewFinder.find(view, 2131230958) as TextView?
                        if (progress_text != null) {
                            i = 2131230959
                            val progress_text_show = ViewFinder.find(view, 2131230959) as TextView?
                            if (progress_text_show != null) {
                                // The root of this layout must be a FrameLayout. It is cast only
                                // after all four lookups succeed.
                                val rootLayout = view as FrameLayout
                                return ContentSwitchBinding(rootLayout, img_cross)
                            }
                        }
                    }
                }
                throw NullPointerException(TextUtil.decode("").plus(view.resources.getResourceName(i)))
            }
            11 -> {
                // Fourteen child ids are checked in a fixed order, and the first missing one is
                // reported. The daySpacer lookup has no cast, so any View type satisfies it.
                val view = (target as DailyRewardPopup).popupImplView
                var i = 2131230833
                val dayLabel = ViewFinder.find(view, 2131230833) as TextView?
                if (dayLabel != null) {
                    i = 2131230868
                    val daySpacer = ViewFinder.find(view, 2131230868)
                    if (daySpacer != null) {
                        i = 2131230907
                        val dialogTitle = ViewFinder.find(view, 2131230907) as TextView?
                        if (dialogTitle != null) {
                            i = 2131230918
                            val dots = ViewFinder.find(view, 2131230918) as LinearLayout?
                            if (dots != null) {
                                i = 2131230977
                                val imageView6 = ViewFinder.find(view, 2131230977) as ImageView?
                                if (imageView6 != null) {
                                    i = 2131230978
                                    val indicatorLayout = ViewFinder.find(view, 2131230978) as LinearLayout?
                                    if (indicatorLayout != null) {
                                        i = 2131230979
                                        val recyclerView = ViewFinder.find(view, 2131230979) as RecyclerView?
                                        if (recyclerView != null) {
                                            i = 2131230981
                                            val imageView7 = ViewFinder.find(view, 2131230981) as ImageView?
                                            if (imageView7 != null) {
                                                i = 2131230982
                                                val constraintLayout = ViewFinder.find(view, 2131230982) as ConstraintLayout?
                                                if (constraintLayout != null) {
                                                    i = 2131231084
                                                    val dayText = ViewFinder.find(view, 2131231084) as TextView?
                                                    if (dayText != null) {
                                                        i = 2131231360
                                                        val dottedLine = ViewFinder.find(view, 2131231360) as ImageView?
                                                        if (dottedLine != null) {
                                                            i = 2131231374
                                                            val imageView2 = ViewFinder.find(view, 2131231374) as ImageView?
                                                            if (imageView2 != null) {
                                                                i = 2131231638
                                                                val txtRewardTitle = ViewFinder.find(view, 2131231638) as TextView?
                                                                if (txtRewardTitle != null) {
                                                                    i = 2131231639
                                                                    val txtSubTitle = ViewFinder.find(view, 2131231639) as TextView?
                                                                    if (txtSubTitle != null) {
                                                                        // The root here must be a ConstraintLayout rather
                                                                        // than a LinearLayout, and it is cast only after all
                                                                        // fourteen lookups succeed.
                                                                        view as ConstraintLayout
                                                                        return DailyRewardBinding(
                                                                            dayLabel,
                                                                            daySpacer,
                                                                            dialogTitle,
                                                                            dots,
                                                                            recyclerView,
                                                                            constraintLayout,
                                                                            dayText,
                                                                            imageView2,
                                                                            txtRewardTitle
                                                                        )
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw NullPointerException(TextUtil.decode("").plus(view.resources.getResourceName(i)))
            }
            12 -> {
                // Six child ids must all be present, in this order, before the root is cast to
                // LinearLayout.
                val view = (target as ImagePopupWindow).popupImplView
                var i = 2131231367
                val imgFrame = ViewFinder.find(view, 2131231367) as ImageView?
                if (imgFrame != null) {
                    i = 2131231372
                    val txtApplySave = ViewFinder.find(view, 2131231372) as TextView?
                    if (txtApplySave != null) {
                        i = 2131231374
                        val imgCancel = ViewFinder.find(view, 2131231374) as ImageView?
                        if (imgCancel != null) {
                            i = 2131231375
                            val imgDownload = ViewFinder.find(view, 2131231375) as ImageView?
                            if (imgDownload != null) {
                                i = 2131231376
                                val txtHint = ViewFinder.find(view, 2131231376) as TextView?
                                if (txtHint != null) {
                                    i = 2131231377
                                    val txtTitle = ViewFinder.find(view, 2131231377) as TextView?
                                    if (txtTitle != null) {
                                        view as LinearLayout
                                        return ImagePopupBinding(imgFrame, txtApplySave, imgCancel)
                                    }
                                }
                            }
                        }
                    }
                }
                throw NullPointerException(TextUtil.decode("").plus(view.resources.getResourceName(i)))
            }
            13 -> {
                // The root LinearLayout cast follows the first lookup; three more ids are then
                // checked in order.
                val view = (target as InputPopupWindow2).popupImplView
                var i = 2131230886
                val txtTitle = ViewFinder.find(view, 2131230886) as TextView?
                if (txtTitle != null) {
                    val llRoot = view as LinearLayout
                    i = 2131231209
                    val edtInput = ViewFinder.find(view, 2131231209) as EditText?
                    if (edtInput != null) {
                        i = 2131231540
                        val txtCancel = ViewFinder.find(view, 2131231540) as TextView?
                        if (txtCancel != null) {
                            i = 2131231578
                            val txtConfirm = ViewFinder.find(view, 2131231578) as TextView?
                            if (txtConfirm != null) {
                                return InputPopup2Binding(txtTitle, llRoot, edtInput, txtCancel)
                            }
                        }
                    }
                }
                throw NullPointerException(TextUtil.decode("").plus(view.resources.getResourceName(i)))
            }
            14 -> {
                // Eleven ids are checked in order. The five star lookups have no cast, so any View
                // type satisfies them, while every other id is cast to its widget type.
                val view = (target as RatingPopupWindow).popupImplView
                var i = 2131231092
                val linear_parent = ViewFinder.find(view, 2131231092) as LinearLayout?
                if (linear_parent != null) {
                    i = 2131231372
                    val txtApplySave = ViewFinder.find(view, 2131231372) as TextView?
                    if (txtApplySave != null) {
                        i = 2131231374
                        val imgCancel = ViewFinder.find(view, 2131231374) as ImageView?
                        if (imgCancel != null) {
                            i = 2131231375
                            val imgDownload = ViewFinder.find(view, 2131231375) as ImageView?
                            if (imgDownload != null) {
                                i = 2131231376
                                val txtHint = ViewFinder.find(view, 2131231376) as TextView?
                                if (txtHint != null) {
                                    i = 2131231377
                                    val txtTitle = ViewFinder.find(view, 2131231377) as TextView?
                                    if (txtTitle != null) {
                                        i = 2131231623
                                        val vid_star_1 = ViewFinder.find(view, 2131231623)
                                        if (vid_star_1 != null) {
                                            i = 2131231624
                                            val vid_star_2 = ViewFinder.find(view, 2131231624)
                                            if (vid_star_2 != null) {
                                                i = 2131231625
                                                val vid_star_3 = ViewFinder.find(view, 2131231625)
                                                if (vid_star_3 != null) {
                                                    i = 2131231626
                                                    val vid_star_4 = ViewFinder.find(view, 2131231626)
                                                    if (vid_star_4 != null) {
                                                        i = 2131231627
                                                        val vid_star_5 = ViewFinder.find(view, 2131231627)
                                                        if (vid_star_5 != null) {
                                                            view as LinearLayout
                                                            return RatingBinding(
                                                                txtApplySave,
                                                                imgCancel,
                                                                vid_star_1,
                                                                vid_star_2,
                                                                vid_star_3,
                                                                vid_star_4,
                                                                vid_star_5
                                                            )
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw NullPointerException(TextUtil.decode("").plus(view.resources.getResourceName(i)))
            }
            15 -> {
                // The root is cast to ConstraintLayout before any lookup. A wrong root type
                // therefore fails with ClassCastException rather than going down the
                // NullPointerException path.
                val view = (target as YourStoryPopup).popupImplView
                val llRoot = view as ConstraintLayout
                var i = 2131231341
                val rcvStyle = ViewFinder.find(view, 2131231341) as RecyclerView?
                if (rcvStyle != null) {
                    i = 2131231580
                    val txtApplySave = ViewFinder.find(view, 2131231580) as TextView?
                    if (txtApplySave != null) {
                        return YourStoryBinding(llRoot, rcvStyle)
                    }
                }
                throw NullPointerException(TextUtil.decode("").plus(view.resources.getResourceName(i)))
            }
            16 -> {
                // Inflates this dialog's layout detached from any parent. It requires a
                // LottieAnimationView and an ImageView under a ConstraintLayout root.
                val view =
                    (target as AnimatedDialog).layoutInflater.inflate(
                        2131427492,
                        null,
                        false
                    )
                var i = 2131230798
                val ivDog = ViewFinder.find(view, 2131230798) as LottieAnimationView?
                if (ivDog != null) {
                    i = 2131231374
                    val imgFrame = ViewFinder.find(view, 2131231374) as ImageView?
                    if (imgFrame != null) {
                        val rootLayout = view as ConstraintLayout
                        return AnimatedDialogBinding(rootLayout, ivDog, imgFrame)
                    }
                }
                throw NullPointerException(TextUtil.decode("").plus(view.resources.getResourceName(i)))
            }
            17 -> {
                val view =
                    (target as ImageDialog).layoutInflater.inflate(
                        2131427391,
                        null,
                        false
                    )
                // The elvis operator throws at once with the missing id's resource name, so there
                // is no i to track. The root must be a LinearLayout.
                val imageView =
                    ViewFinder.find(view, 2131230985) as ImageView?
                        ?: throw NullPointerException(TextUtil.decode("").plus(view.resources.getResourceName(2131230985)))
                val rootLayout = view as LinearLayout
                return ImageDialogBinding(rootLayout, imageView)
            }
            18 -> {
                // A different layout inflated from the same dialog type. Eight ids are checked in
                // order, and the root must be a LinearLayout.
                val view =
                    (target as AnimatedDialog).layoutInflater.inflate(
                        2131427411,
                        null,
                        false
                    )
                var i = 2131231157
                val emoji = ViewFinder.find(view, 2131231157) as TextView?
                if (emoji != null) {
                    i = 2131231158
                    val tvPoints = ViewFinder.find(view, 2131231158) as TextView?
                    if (tvPoints != null) {
                        i = 2131231159
                        val tvBonusLabel = ViewFinder.find(view, 2131231159) as TextView?
                        if (tvBonusLabel != null) {
                            i = 2131231161
                            val tvBonusValue = ViewFinder.find(view, 2131231161) as TextView?
                            if (tvBonusValue != null) {
                                i = 2131231163
                                val ivBonusInfo =
                                    ViewFinder.find(view, 2131231163) as ImageView?
                                if (ivBonusInfo != null) {
                                    i = 2131231165
                                    val tvTotalLabel =
                                        ViewFinder.find(view, 2131231165) as TextView?
                                    if (tvTotalLabel != null) {
                                        i = 2131231166
                                        val tvTotalValue =
                                            ViewFinder.find(view, 2131231166) as TextView?
                                        if (tvTotalValue != null) {
                                            i = 2131231374
                                            val imgFrame = ViewFinder.find(view, 2131231374) as ImageView?
                                            if (imgFrame != null) {
                                                val rootLayout = view as LinearLayout
                                                return ScoreDialogBinding(
                                                    rootLayout,
                                                    emoji,
                                                    tvPoints,
                                                    tvBonusLabel,
                                                    tvBonusValue,
                                                    tvTotalLabel,
                                                    tvTotalValue,
                                                    imgFrame
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw NullPointerException(TextUtil.decode("").plus(view.resources.getResourceName(i)))
            }
            19 -> {
                // Another layout for the same dialog type. Five ids are checked in order under a
                // LinearLayout root.
                val view =
                    (target as AnimatedDialog).layoutInflater.inflate(
                        2131427493,
                        null,
                        false
                    )
                var i = 2131231372
                val txtApplySave = ViewFinder.find(view, 2131231372) as TextView?
                if (txtApplySave != null) {
                    i = 2131231374
                    val imgCancel = ViewFinder.find(view, 2131231374) as ImageView?
                    if (imgCancel != null) {
                        i = 2131231375
                        val imgDownload = ViewFinder.find(view, 2131231375) as ImageView?
                        if (imgDownload != null) {
                            i = 2131231376
                            val txtHint = ViewFinder.find(view, 2131231376) as TextView?
                            if (txtHint != null) {
                                i = 2131231377
                                val txtTitle = ViewFinder.find(view, 2131231377) as TextView?
                                if (txtTitle != null) {
                                    val rootLayout = view as LinearLayout
                                    return RewardBinding(rootLayout, txtApplySave, imgCancel, txtHint)
                                }
                            }
                        }
                    }
                }
                throw NullPointerException(TextUtil.decode("").plus(view.resources.getResourceName(i)))
            }
            20 -> {
                // Seven ids are checked under a ConstraintLayout root. The view at the txtTitle id
                // must be a PinkStrokeGradientTextView; a plain TextView there fails the cast with
                // ClassCastException.
                val view =
                    (target as AnimatedDialog).layoutInflater.inflate(
                        2131427501,
                        null,
                        false
                    )
                var i = 2131231363
                val ivAppIcon = ViewFinder.find(view, 2131231363) as ImageView?
                if (ivAppIcon != null) {
                    i = 2131231364
                    val appName = ViewFinder.find(view, 2131231364) as TextView?
                    if (appName != null) {
                        i = 2131231365
                        val txtTitle = ViewFinder.find(view, 2131231365) as PinkStrokeGradientTextView?
                        if (txtTitle != null) {
                            i = 2131231366
                            val txtSubtitle = ViewFinder.find(view, 2131231366) as TextView?
                            if (txtSubtitle != null) {
                                i = 2131231369
                                val img_decoration =
                                    ViewFinder.find(view, 2131231369) as ImageView?
                                if (img_decoration != null) {
                                    i = 2131231374
                                    val img_action = ViewFinder.find(view, 2131231374) as ImageView?
                                    if (img_action != null) {
                                        i = 2131231375
                                        val img_action_extra =
                                            ViewFinder.find(view, 2131231375) as ImageView?
                                        if (img_action_extra != null) {
                                            val rootLayout = view as ConstraintLayout
                                            return AppPromoBinding(rootLayout, appName, txtTitle, img_action)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw NullPointerException(TextUtil.decode("").plus(view.resources.getResourceName(i)))
            }
            21 -> {
                // Thirteen ids are checked in order under a LinearLayout root. The icon lookup
                // must resolve to a CardView, and two of the later ids must be LinearLayouts.
                val view = (target as ResultPopupView).popupImplView
                var i = 2131230855
                val coin_number = ViewFinder.find(view, 2131230855) as TextView?
                if (coin_number != null) {
                    i = 2131230862
                    val txtCongratulation = ViewFinder.find(view, 2131230862) as TextView?
                    if (txtCongratulation != null) {
                        i = 2131230863
                        val coin_l_1 = ViewFinder.find(view, 2131230863) as LinearLayout?
                        if (coin_l_1 != null) {
                            i = 2131230902
                            val coinper_day = ViewFinder.find(view, 2131230902) as TextView?
                            if (coinper_day != null) {
                                i = 2131230903
                                val coin_l_2 = ViewFinder.find(view, 2131230903) as LinearLayout?
                                if (coin_l_2 != null) {
                                    i = 2131230919
                                    val dots = ViewFinder.find(view, 2131230919) as LinearLayout?
                                    if (dots != null) {
                                        i = 2131230945
                                        val featureName = ViewFinder.find(view, 2131230945) as TextView?
                                        if (featureName != null) {
                                            i = 2131231137
                                            val icon = ViewFinder.find(view, 2131231137) as CardView?
                                            if (icon != null) {
                                                i = 2131231374
                                                val imgCancel = ViewFinder.find(view, 2131231374) as ImageView?
                                                if (imgCancel != null) {
                                                    i = 2131231423
                                                    val imgReward = ViewFinder.find(view, 2131231423) as ImageView?
                                                    if (imgReward != null) {
                                                        i = 2131231425
                                                        val imgTwoVideo = ViewFinder.find(view, 2131231425) as ImageView?
                                                        if (imgTwoVideo != null) {
                                                            i = 2131231611
                                                            val txtReturnHome = ViewFinder.find(view, 2131231611) as LinearLayout?
                                                            if (txtReturnHome != null) {
                                                                i = 2131231612
                                                                val txtTwoVideo = ViewFinder.find(view, 2131231612) as LinearLayout?
                                                                if (txtTwoVideo != null) {
                                                                    view as LinearLayout
                                                                    return ResultPopupBinding(
                                                                        coin_number,
                                                                        txtCongratulation,
                                                                        coinper_day,
                                                                        dots,
                                                                        featureName,
                                                                        imgCancel,
                                                                        imgTwoVideo
                                                                    )
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw NullPointerException(TextUtil.decode("").plus(view.resources.getResourceName(i)))
            }
            22 -> {
                // Inflates the screen's layout detached from any parent. The root LinearLayout
                // cast follows the first lookup, and the same root is passed twice to the binding.
                val activity = target as RobotNationScreen
                val view =
                    activity.layoutInflater.inflate(
                        2131427542,
                        null,
                        false
                    )
                var i = 2131230913
                val ic_back = ViewFinder.find(view, 2131230913) as ImageView?
                if (ic_back != null) {
                    val rootLayout = view as LinearLayout
                    i = 2131230973
                    val txtPlan = ViewFinder.find(view, 2131230973) as TextView?
                    if (txtPlan != null) {
                        i = 2131231003
                        val imgCancel = ViewFinder.find(view, 2131231003) as ImageView?
                        if (imgCancel != null) {
                            i = 2131231440
                            val rcv_robot_names = ViewFinder.find(view, 2131231440) as RecyclerView?
                            if (rcv_robot_names != null) {
                                i = 2131231441
                                val search_view = ViewFinder.find(view, 2131231441) as EditText?
                                if (search_view != null) {
                                    i = 2131231460
                                    val sp_to_ab = ViewFinder.find(view, 2131231460) as ConstraintLayout?
                                    if (sp_to_ab != null) {
                                        i = 2131231461
                                        val spaceholder = ViewFinder.find(view, 2131231461) as TextView?
                                        if (spaceholder != null) {
                                            return RobotNationBinding(
                                                rootLayout,
                                                ic_back,
                                                rootLayout,
                                                txtPlan,
                                                imgCancel,
                                                rcv_robot_names,
                                                search_view,
                                                sp_to_ab
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw NullPointerException(TextUtil.decode("").plus(view.resources.getResourceName(i)))
            }
            23 -> {
                // The root is cast to LinearLayout before the seven lookups, which alternate
                // between check images and theme rows.
                val view = (target as ThemeSelectPopup).popupImplView
                val llRoot = view as LinearLayout
                var i = 2131231484
                val check1 = ViewFinder.find(view, 2131231484) as ImageView?
                if (check1 != null) {
                    i = 2131231485
                    val l_theme_1 = ViewFinder.find(view, 2131231485) as LinearLayout?
                    if (l_theme_1 != null) {
                        i = 2131231486
                        val check2 = ViewFinder.find(view, 2131231486) as ImageView?
                        if (check2 != null) {
                            i = 2131231487
                            val l_theme_2 = ViewFinder.find(view, 2131231487) as LinearLayout?
                            if (l_theme_2 != null) {
                                i = 2131231488
                                val check3 = ViewFinder.find(view, 2131231488) as ImageView?
                                if (check3 != null) {
                                    i = 2131231489
                                    val l_theme_3 = ViewFinder.find(view, 2131231489) as LinearLayout?
                                    if (l_theme_3 != null) {
                                        i = 2131231542
                                        val txtApplySave = ViewFinder.find(view, 2131231542) as TextView?
                                        if (txtApplySave != null) {
                                            return ThemeSelectBinding(llRoot, check1, l_theme_1, check2, l_theme_2, check3, l_theme_3, txtApplySave)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw NullPointerException(TextUtil.decode("").plus(view.resources.getResourceName(i)))
            }
            24 -> {
                // The root is cast before the two lookups; the input field at the first id must be
                // an EditText.
                val view = (target as NameEditPopup).popupImplView
                val llRoot = view as LinearLayout
                var i = 2131231285
                val txtInput = ViewFinder.find(view, 2131231285) as EditText?
                if (txtInput != null) {
                    i = 2131231542
                    val txtApplySave = ViewFinder.find(view, 2131231542) as TextView?
                    if (txtApplySave != null) {
                        return NameEditBinding(llRoot, txtInput, txtApplySave)
                    }
                }
                throw NullPointerException(TextUtil.decode("").plus(view.resources.getResourceName(i)))
            }
            25 -> {
                // Six ids are checked in order. The root LinearLayout cast sits between the fourth
                // and fifth lookups, and the view at the lottie_check id is cast to ImageView.
                val view = (target as PasswordChangePopup).popupImplView
                var i = 2131230841
                val edtOldPass = ViewFinder.find(view, 2131230841) as EditText?
                if (edtOldPass != null) {
                    i = 2131230844
                    val edtPasswordConfirm = ViewFinder.find(view, 2131230844) as EditText?
                    if (edtPasswordConfirm != null) {
                        i = 2131230845
                        val edtPassword = ViewFinder.find(view, 2131230845) as EditText?
                        if (edtPassword != null) {
                            i = 2131230883
                            val imgCancel = ViewFinder.find(view, 2131230883) as ImageView?
                            if (imgCancel != null) {
                                val llRoot = view as LinearLayout
                                i = 2131231255
                                val lottie_check = ViewFinder.find(view, 2131231255) as ImageView?
                                if (lottie_check != null) {
                                    i = 2131231542
                                    val txtApplySave = ViewFinder.find(view, 2131231542) as TextView?
                                    if (txtApplySave != null) {
                                        return PasswordChangeBinding(edtOldPass, edtPasswordConfirm, edtPassword, imgCancel, llRoot, lottie_check, txtApplySave)
                                    }
                                }
                            }
                        }
                    }
                }
                throw NullPointerException(TextUtil.decode("").plus(view.resources.getResourceName(i)))
            }
            26 -> {
                // Five ids are checked under a ConstraintLayout root. The first id must resolve to
                // a FrameLayout.
                val view = (target as RewardPopupView).popupImplView
                var i = 2131231280
                val parentContainer = ViewFinder.find(view, 2131231280) as FrameLayout?
                if (parentContainer != null) {
                    i = 2131231281
                    val dots = ViewFinder.find(view, 2131231281) as LinearLayout?
                    if (dots != null) {
                        i = 2131231282
                        val giftBox = ViewFinder.find(view, 2131231282) as ImageView?
                        if (giftBox != null) {
                            i = 2131231373
                            val imgClose = ViewFinder.find(view, 2131231373) as ImageView?
                            if (imgClose != null) {
                                i = 2131231424
                                val imgReward = ViewFinder.find(view, 2131231424) as ImageView?
                                if (imgReward != null) {
                                    view as ConstraintLayout
                                    return RewardPopupBinding(parentContainer, giftBox, imgClose)
                                }
                            }
                        }
                    }
                }
                throw NullPointerException(TextUtil.decode("").plus(view.resources.getResourceName(i)))
            }
            27 -> {
                return createStoryStyleShopBinding()
            }
            28 -> {
                return decodeGifDrawable()
            }
            else -> {
                // Every kind not handled above ends here. A ComponentHost is built from the
                // fragment's view-model store, default factory and default creation extras.
                val host: ComponentHost = ComponentHost((target as RobotListFragment).viewModelStore, (target as RobotListFragment).defaultViewModelProviderFactory, (target as RobotListFragment).defaultViewModelCreationExtras)
                val modelClass = RobotViewModel::class
                val canonicalName = modelClass.qualifiedName
                if (canonicalName != null) {
                    // The key uses ViewModelProvider's default-key prefix followed by the class's
                    // qualified name, and that key is passed to getOrCreateViewModel.
                    return host.getOrCreateViewModel(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".plus(canonicalName))
                }
                // Local and anonymous classes have no qualified name, which is the only way this
                // throw is reached.
                throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            }
        }
    }

    /**
     * Inflates the style-shop screen layout and binds it. The root is cast to ConstraintLayout
     * before any lookup and is passed as both of the first two binding arguments; the six lookups
     * use i for the error message.
     */
    private fun createStoryStyleShopBinding(): Any {
        val activity = target as StoryStyleShopScreen
        val view =
            activity.layoutInflater.inflate(2131427545, null, false)
        val rootLayout = view as ConstraintLayout
        var i = 2131231003
        val ic_back = ViewFinder.find(view, 2131231003) as ImageView?
        if (ic_back != null) {
            i = 2131231071
            val txtStyle = ViewFinder.find(view, 2131231071) as TextView?
            if (txtStyle != null) {
                i = 2131231072
                val txtDream = ViewFinder.find(view, 2131231072) as TextView?
                if (txtDream != null) {
                    i = 2131231073
                    val txtPopularSale = ViewFinder.find(view, 2131231073) as TextView?
                    if (txtPopularSale != null) {
                        i = 2131231461
                        val spaceholder = ViewFinder.find(view, 2131231461) as TextView?
                        if (spaceholder != null) {
                            i = 2131231535
                            val rcv_style_shop = ViewFinder.find(view, 2131231535) as RecyclerView?
                            if (rcv_style_shop != null) {
                                return StoryStyleShopBinding(rootLayout, rootLayout, ic_back, txtStyle, txtDream, txtPopularSale, rcv_style_shop)
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException(TextUtil.decode("").plus(view.resources.getResourceName(i)))
    }

    /**
     * Decodes an animated GIF through the platform Movie class into a drawable. It applies the
     * bitmap config, repeat count and animation callbacks taken from the request options.
     */
    private fun decodeGifDrawable(): Any {
        val gifInput = target as GifInput
        val fileSystem = gifInput.source
        val options = gifInput.options
        val source = maybeWrapImageSourceToRewriteFrameDelay(fileSystem, true)
        // The use block closes the wrapped source once the Movie has read its stream, even when
        // decoding throws.
        val decodeStream = source.use { imageSource ->
            Movie.decodeStream(imageSource.source().inputStream())
        }
        // A null Movie, or one with zero or negative width or height, is treated as a decode
        // failure.
        if (decodeStream == null || decodeStream.width() <= 0 || decodeStream.height() <= 0) {
            throw IllegalStateException("Failed to decode GIF.".toString())
        }
        // The config is chosen in this order: RGB_565 when the movie is opaque and the request
        // allows it; ARGB_8888 when the requested config is a hardware one; otherwise the
        // requested config as it is.
        val gifDrawable = GifDrawable(
            decodeStream,
            if (decodeStream.isOpaque && ImageOptionsUtil.getOption(
                    options,
                    ImageRequestUtils.ALLOW_RGB_565
                ) as Boolean) {
                Bitmap.Config.RGB_565
            } else if (CornerTreatment.isHardwareConfig(
                    ImageRequestUtils.bitmapConfigOf(
                        options
                    )
                )
            ) {
                Bitmap.Config.ARGB_8888
            } else ImageOptionsUtil.getOption(options, ImageRequestUtils.BITMAP_CONFIG) as Bitmap.Config,
            options.scale
        )
        val intValue = (
            (
                ImageOptionsUtil.getOption(
                    options,
                    GifKeys.REPEAT_COUNT
                ) as Number
                ).toInt()
            )
        // Only values below −1 are rejected. Both −1 and any non-negative count are passed to the
        // drawable unchanged.
        if (intValue < -1) {
            throw IllegalArgumentException(
                a_2.i(
                    intValue,
                    "Invalid repeatCount: "
                ).toString()
            )
        }
        gifDrawable.setRepeatCount(intValue)
        val option = ImageOptionsUtil.getOption(options, GifKeys.PRIMARY_LISTENER) as (() -> Unit)?
        val option2 = ImageOptionsUtil.getOption(options, GifKeys.SECONDARY_LISTENER) as (() -> Unit)?
        if (option != null || option2 != null) {
            // One callback carrying both listeners is registered, and only when at least one of
            // them is set; either one may be null inside the pair.
            gifDrawable.registerAnimationCallback(ListenerPair(option, option2))
        }
        // Any non-null value for this option is rejected.
        if (ImageOptionsUtil.getOption(options, GifKeys.FRAME_LISTENER) != null) {
            throw ClassCastException()
        }
        // Clears any animated transformation, then invalidates the drawable so it redraws with the
        // settings applied above.
        gifDrawable.setAnimatedTransformation(null)
        gifDrawable.invalidateSelf()
        // GIF results are always reported as not sampled, since this path applies no subsampling
        // or density scaling.
        return DecodeResult(ImageOptionsUtil.toResult(gifDrawable), false)
    }
}
