package unnamed

/**
 * The default indication on a component: StateCombiner's counts of presses, hovers and focuses
 * set [pressed], [hovered] and [focused], and while any holds it draws a translucent black layer
 * over the content (pressed darkest).
 */
class IndicatorNode : ModifierNode(), DrawModifier {
    @JvmField var pressed = false
    @JvmField var hovered = false
    @JvmField var focused = false

    override fun draw(scope: DrawContext) {
        scope.drawContent()
        val alpha = if (pressed) 0.3f else if (hovered || focused) 0.1f else 0f
        if (alpha > 0f) {
            scope.drawShape(ShapeParams.RECTANGLE, ColorValue.withAlpha(alpha, ColorValue.BLACK), 0f)
        }
    }
}
