/*
 * Supplies one shared Editable.Factory. When the ChangeWatcher class loads by reflection, it
 * builds editables through ReflectionEditables with that class; otherwise it uses the platform
 * default. getInstance creates the instance lazily.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.text.Editable;
import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DynamicLayoutEditableFactory extends Editable.Factory {

    public static final Object LOCK = new Object();

    @GuardedBy("LOCK")
    public static volatile Editable.Factory sInstance;

    @Nullable
    public static Class<?> changeWatcherClass;

    @SuppressLint("PrivateApi")
    public DynamicLayoutEditableFactory() {
        // Passing false to Class.forName loads the class without running its static initializer.
        // The field is static, so each construction overwrites it.
        try {
            // Load android.text.DynamicLayout$ChangeWatcher class here so that we can pass its
            // class object to ReflectionEditables.createEditable().
            changeWatcherClass = Class.forName(
                    "android.text.DynamicLayout$ChangeWatcher", false,
                    DynamicLayoutEditableFactory.class.getClassLoader());
        } catch (Throwable t) {
            // Reflection failed; newEditable falls back to the default factory.
        }
    }

    public static Editable.Factory getInstance() {
        // The volatile field lets readers skip the lock once it is set. The second check stops two
        // threads that both saw null from each building an instance.
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new DynamicLayoutEditableFactory();
                }
            }
        }
        return sInstance;
    }

    @Override
    public Editable newEditable(@NonNull CharSequence source) {
        if (changeWatcherClass != null) {
            return ReflectionEditables.createEditable(changeWatcherClass, source);
        } else {
            return super.newEditable(source);
        }
    }
}
