package unnamed

/** A text field's visual transformation that shows each character of its value as [mask] (a password). */
class PasswordVisualTransformation(@JvmField val mask: Char = '\u2022')
