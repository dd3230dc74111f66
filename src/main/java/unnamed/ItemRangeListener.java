/*
 * Callback contract for reporting inserted, removed, moved or changed ranges of item positions,
 * with an optional payload for changes.
 */
package unnamed;

import androidx.annotation.Nullable;

public interface ItemRangeListener {
  void onItemRangeInserted(int positionStart, int itemCount);

  void onItemRangeRemoved(int positionStart, int itemCount);

  void onItemRangeMoved(int fromPosition, int toPosition);

  void onItemRangeChanged(int positionStart, int itemCount, @Nullable Object payload);
}
