@file:JvmName("ScreenHelper")

package unnamed

import android.os.Bundle
import okhttp3.MultipartBody
import okhttp3.RequestBody

/*
 * The form-part call that the multipart uploads make on ScreenHelper, while ScreenHelper.kt (the
 * file that the other ScreenHelper calls belong to) is not yet built: when it is, this function
 * moves into it and this file goes. buildSignInBundle is ScreenHelper.kt's own, moved here until then.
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

/** The request data of a Google ID-token sign-in for the server's client id (GetSignInOptions' bundles). */
fun buildSignInBundle(serverClientId: String) =
    Bundle().apply {
        putString("com.google.android.libraries.identity.googleid.siwg.BUNDLE_KEY_SERVER_CLIENT_ID", serverClientId)
        // Nonce and hosted domain filter are put as null rather than left out.
        putString("com.google.android.libraries.identity.googleid.siwg.BUNDLE_KEY_NONCE", null)
        putString("com.google.android.libraries.identity.googleid.siwg.BUNDLE_KEY_HOSTED_DOMAIN_FILTER", null)
        putBoolean("com.google.android.libraries.identity.googleid.siwg.BUNDLE_KEY_AUTO_SELECT_ENABLED", true)
        putString(
            "com.google.android.libraries.identity.googleid.BUNDLE_KEY_GOOGLE_ID_TOKEN_SUBTYPE",
            "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_SIWG_CREDENTIAL"
        )
    }

/** A whole number of sp as a packed text unit. */
fun packInt(i: Int): Long = TextUnits.pack(i.toFloat(), 0x100000000L)
