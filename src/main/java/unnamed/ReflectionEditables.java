/*
 * One static factory behind a private constructor. The result is a new, editable copy of source
 * with its text and any spans, so edits to it leave source unchanged.
 */
package unnamed;

import android.text.Editable;
import android.text.SpannableStringBuilder;

/** Builds the Editable that DynamicLayoutEditableFactory hands out: a SpannableStringBuilder of the text. */
public final class ReflectionEditables {
    private ReflectionEditables() {
    }

    public static Editable createEditable(Class<?> watcherClass, CharSequence source) {
        return new SpannableStringBuilder(source);
    }
}
