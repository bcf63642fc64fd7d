/*
 * Three suspend entry points pass the same LayoutScope and PointerBlock to different pointer-input
 * routines: a direct handler, a PointerEventHandler wrapper, and trackDrag with several callbacks.
 */
package unnamed

internal suspend fun collectContactState(
    repository: LayoutScope,
    stateField: PointerBlock
) {
    handlePointerInput(repository, stateField)
}


internal suspend fun collectContactStateWith(
    repository: LayoutScope,
    stateField: PointerBlock
) {
    awaitPointerInput(repository, PointerEventHandler(stateField, null, 1))
}


internal suspend fun collectContactStateGuarded(
    repository: LayoutScope,
    stateField: PointerBlock
) {
    // The two EndCallback instances differ only in their second argument, 0 or 1.
    trackDrag(
        repository,
        PositionCallback(stateField, 0),
        EndCallback(stateField, 0),
        EndCallback(stateField, 1),
        SharedLambda(26, stateField)
    )
}
