package unnamed

/** Obfuscated name of AppCompat's AppCompatEditText (TfEditText extends it). */
typealias v5 = androidx.appcompat.widget.AppCompatEditText
