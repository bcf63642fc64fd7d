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
