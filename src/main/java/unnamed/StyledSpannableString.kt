package unnamed

import android.text.SpannableString

/** A text whose parts can carry styles (colour spans), set on a TextView as it is. */
class StyledSpannableString(text: CharSequence) : SpannableString(text)
