/*
 * Suspend wrappers that load or clear a ProfileViewModel's data.
 */
package unnamed

internal suspend fun loadProfileData(source: ProfileViewModel) {
    source.ensureLoaded()
}


internal suspend fun clearProfileData(source: ProfileViewModel) {
    source.clearLoaded()
}
