package unnamed

/*
 * The pieces that MultiVariantSuspendLambda's variants hand to the api: how an in-app payment
 * ended, the billing service it would run through, a store product, a form's fields, and the
 * account refresh after an order.
 */

/** The payment went through. */
object PaymentCompleted : unnamed.billing.PaymentResult()

/** No in-app payment is available in this version; the product is bought on the website. */
class PaymentUnavailable : unnamed.billing.PaymentResult()

/** The in-app billing service a payment would run through; this version has none that takes money. */
object PaymentGateway

/** A product that an order (POST store/orders) names by its id. */
class ProductItem(@JvmField val id: String)

/** One entry of the library's pages that variant 1 loads one after another. */
typealias CatalogEntry = Attachment

/** The account's data (the user and balance), fetched again after an order. */
typealias AccountSync = TimestampStore

/** Fetches the user again and keeps the new balance. */
suspend fun TimestampStore.refresh(client: ApiClient) = refreshServerTime(client)

/** The choices a form offers, by field key. */
class FieldConfig(@JvmField val options: Map<String, List<String>>)

/**
 * The answer of the form's field [key]: the choice selected for it (selections follow [keys]),
 * read through the field's options when it is an index into them.
 */
fun buildAnswer(config: FieldConfig, selections: List<*>, keys: List<String>, key: String): Any? {
    val selected = selections.getOrNull(keys.indexOf(key))
    val options = config.options[key]
    return if (selected is Int && options != null) options.getOrNull(selected) else selected
}
