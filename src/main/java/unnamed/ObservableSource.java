/*
 * Source that pushes items of type T to a subscribed RxJava Observer.
 */
package unnamed;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;

public interface ObservableSource<T> {
    void subscribe(@NonNull Observer<? super T> s);
}
