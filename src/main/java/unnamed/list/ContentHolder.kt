package unnamed.list

import unnamed.ComposableContent
import unnamed.Composer

/**
 * Kind 0: a list's heading item (MediaActionContinuation case 5), the [header] content composed
 * in the list. (`unnamed.ContentHolder` is a holder of a content source, another meaning.)
 */
class ContentHolder(private val header: ComposableContent, private val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        header.invoke(composer as Composer, 0)
        return Unit
    }
}
