package unnamed

import androidx.compose.foundation.MutatePriority
import androidx.compose.ui.geometry.Offset

private suspend fun fetchFloatValue(holder: wh0, value: Float): Float {
    // A missing scroll action fails fast with an error instead of skipping the scroll.
    val scrollBy = holder.a.d.i.g(um3.e) as (suspend (Offset) -> Offset)?
        ?: error("Required value was null.")
    holder.a.d.f(en3.w)
    // Only the vertical part of the consumed offset is returned.
    return scrollBy(Offset(0f, value)).y
}

private suspend fun updateFloatValue(state: lp3, value: Float) {
    val d = state.d
    val current = d.g.value
    val target = d.c(d.f(), value, current)
    // When the computed target is rejected, the current value is kept instead.
    if (d.d.a(target) as Boolean) {
        d.b(target, MutatePriority.Default, r7(d, value, null))
    } else {
        d.b(current, MutatePriority.Default, r7(d, value, null))
    }
}
