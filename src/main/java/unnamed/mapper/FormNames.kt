package unnamed.mapper

import unnamed.ArrayUtils
import unnamed.CollectionUtils
import unnamed.Composer
import unnamed.ComposerHelpers
import unnamed.produceState
import unnamed.FormField
import unnamed.LabeledOption
import unnamed.StateValue

/** A two-argument callback (a field's name and its new value, a loader's scope and continuation). */
typealias Callback2 = Function2<Any?, Any?, Any?>

/** A three-argument callback: a composable of one argument (the argument, the composer, the changed flags). */
typealias Callback3 = Function3<Any?, Any?, Any?, Any?>

/** A snapshot state of the app ([StateValue]). */
typealias MutableValueState = StateValue

/** One option of a select field, as the API client reads it. */
typealias SelectOption = LabeledOption

typealias ArrayHelpers = ArrayUtils

typealias SizeHelpers = CollectionUtils

/** A form field's help text, under the name the form composables read. */
val FormField.helpText: String? get() = help

/** Whether the field goes under the form's «تنظیماتِ بیشتر». */
val FormField.isAdvanced: Boolean get() = advanced

/** The server's "auto" of a field: it is filled by itself, so the form does not show it. */
val FormField.visibilityCondition: String? get() = auto

/** The node and state helpers under the names the form composables call them by. */
object StateHelpers {
    /** Sets a property of the current node ([ComposerHelpers.set]). */
    @JvmStatic
    fun setNodeValue(setter: Function2<*, *, *>, composer: Composer, value: Any?) = ComposerHelpers.set(setter, composer, value)

    /** Checks that the key hash went to the open node ([ComposerHelpers.checkNode]). */
    @JvmStatic
    fun finishKeyHash(composer: Composer) = ComposerHelpers.checkNode(composer)

    @JvmStatic
    fun mutableValueOf(value: Any?): StateValue = ComposerHelpers.mutableStateOf(value)

    /** A state that the producer sets, launched again when the key changes. */
    @JvmStatic
    fun produceValueState(initial: Any?, key: Any?, producer: Callback2, composer: Composer, changed: Int): StateValue =
        produceState(initial, key, producer, composer, changed)
}
