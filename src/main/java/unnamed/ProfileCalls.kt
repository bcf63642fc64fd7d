package unnamed

import kotlinx.coroutines.Dispatchers

/**
 * Account calls under the names the profile and team coroutines use: a team member's update and
 * the upload of a new profile photo.
 */

/** The team member whose status and daily limit a team-settings save changes. */
typealias TimestampStoreValue = TeamMember

/** The member id that a team-settings save is sent for. */
val TeamMember.timestamp: Long
    get() = id

/**
 * Saves a member's [status] and daily limit; see [ApiClient.updateTeamMember]. The save passes a
 * missing limit as null with [clearDailyLimit] set, which removes the limit.
 */
suspend fun ApiClient.generateResult(
    memberId: Long,
    status: String?,
    dailyLimit: Double?,
    clearDailyLimit: Boolean,
): AuthUser = updateTeamMember(memberId, status, dailyLimit, clearDailyLimit)

/**
 * Uploads [jpeg] (an image from [ImageLoader.encode]) to me/avatar as the user's new profile photo
 * and returns the user as the server now has it. The upload is [MultipartUploadContinuation]'s
 * avatar body (label 2), run on the IO dispatcher since its request blocks.
 */
suspend fun ApiClient.upload(jpeg: ByteArray): SignInResult =
    withContext(Dispatchers.IO, MultipartUploadContinuation(jpeg, this, null, 2))
