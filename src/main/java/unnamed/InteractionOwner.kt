package unnamed

/**
 * What a pressable component has reported and not yet ended: the press of its main gesture and
 * the one of its second gesture (such as a long press), so that releasing or cancelling can report
 * the matching end.
 */
class InteractionOwner {
    var primaryInteraction: UiEvent? = null
    var secondaryInteraction: UiEvent? = null
}
