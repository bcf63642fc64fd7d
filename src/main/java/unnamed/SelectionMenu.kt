package unnamed

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/** Whether a menu's popup is open; a state, so the menu shows or goes on the next frame. */
class PopupState(expanded: Boolean) {
    var expanded by mutableStateOf(expanded)
}

/** A menu of choices in a popup over the screen. */
object SelectionMenu {
    private const val MENU_KEY = 1741962601

    /**
     * While [popup] is open, shows [content] (the menu's items) in a card in a dialog window over
     * the screen; back, or a tap outside it when [options] allow, runs [onDismiss].
     */
    @JvmStatic
    fun show(popup: PopupState, onDismiss: ActionCallback3, options: PopupOptions, content: ContentLambda, composer: Composer, changed: Int, defaults: Int) {
        composer.startRestartGroup(MENU_KEY)
        composer.startReplaceGroup(MENU_KEY + 1)
        if (popup.expanded) {
            DialogWindow.dialog({ onDismiss.invoke(); Unit }, ComposableContent(MENU_KEY + 2, false, { c: Any?, _: Any? ->
                val inner = c as Composer
                ComposerHelpers.startLayout(inner, ColumnLayout.measurePolicy(VerticalArrangement.TOP, HorizontalAlignment.START, inner, 0),
                    PaddingKt.padding(ModifierKt.cardBackground(EmptyModifier.INSTANCE, null, 0L, 3), 8f))
                content.invoke(inner, 0)
                inner.endNode()
                Unit
            }), false, options.dismissesOnTapOutside(), composer)
        }
        composer.endReplaceGroup()
        composer.endRestartGroup().block = ComposableInvoker(popup, onDismiss, options, content, changed, defaults, 0)
    }
}
