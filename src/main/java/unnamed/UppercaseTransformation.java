/*
 * Text transformation that shows a view's text in upper case using the locale read from the
 * context at construction time.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import androidx.annotation.RestrictTo;

import java.util.Locale;

@RestrictTo({ RestrictTo.Scope.LIBRARY_GROUP_PREFIX })
public class UppercaseTransformation implements TransformationMethod
{
    public Locale locale;
    
    public UppercaseTransformation(final Context context) {
        // The locale is captured once, so a later configuration change does not affect an existing
        // instance.
        this.locale = context.getResources().getConfiguration().locale;
    }
    
    public void onFocusChanged(final View view, final CharSequence s, final boolean b, final int n, final Rect rect) {
    }
    
    public CharSequence getTransformation(final CharSequence charSequence, final View view) {
        if (charSequence != null) {
            // Converting with the stored locale applies that locale's casing rules; the result is
            // a plain String, so spans in the input are lost, and null input yields null.
            return charSequence.toString().toUpperCase(this.locale);
        }
        return null;
    }
}
