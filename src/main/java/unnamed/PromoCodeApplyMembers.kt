package unnamed

// Names under which PromoCodeApplyTask reaches things the build already has.

/** The chats of this page. */
val ChatListPage.items: List<ChatSummary> get() = chats

/** The elements of a trend, one for each photo or text the generation asks for. */
val TrendDetail.groups: List<TrendElement> get() = elements

/** The key an element's photo or text is sent under. */
val TrendElement.id: String get() = key

/** The upload token of the photo chosen for a slot; null while none is uploaded. */
val PhotoSlot.selectedId: String? get() = token

/** The new price options when the price changed before generation; null when the request was accepted. */
val GenerationResult.priceChange: FetchResult? get() = options
