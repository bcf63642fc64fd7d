package unnamed

/**
 * Icons that subtitle decorations may show, by key, as the server sends them with the subtitle
 * styles. Replaced whole on each styles load that carries icons; read by the style editor.
 */
object DecoIconRegistry {
    @Volatile
    @JvmField
    var icons: Map<String, String> = emptyMap()
}
