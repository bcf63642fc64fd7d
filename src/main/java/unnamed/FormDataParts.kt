@file:JvmName("ScreenHelper")

package unnamed

import okhttp3.MultipartBody
import okhttp3.RequestBody

/*
 * The form-part call that the multipart uploads make on ScreenHelper, while ScreenHelper.kt (the
 * file that the other ScreenHelper calls belong to) is not yet built: when it is, this function
 * moves into it and this file goes.
 */

/**
 * A form-data part named [name], sent as a file named [fileName] (or as a plain field when it is
 * null) with [body] as its content.
 */
fun formDataPart(name: String, fileName: String?, body: RequestBody): MultipartBody.Part =
    MultipartBody.Part.createFormData(name, fileName, body)

/**
 * [color] with its alpha scaled by [alpha] (a brush's alpha over a solid colour); NaN or 1 and
 * above leave it as it is. Also ScreenHelper.kt's, and it moves there the same way.
 */
fun multiplyAlpha(alpha: Float, color: Long): Long =
    if (alpha.isNaN() || alpha >= 1f) color else ColorValue.withAlpha(ColorValue.alpha(color) * alpha, color)
