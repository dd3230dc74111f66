/*
 * Merges several child data sources into one whose result is the list of the children's results,
 * in array order. create subscribes a separate inner subscriber to each non-null child. Each
 * child's final result raises a shared counter under the outer lock, and the combined result is
 * published when the count reaches the array length. A failure or cancellation of any child fails
 * the whole list, and closing the list closes the children.
 */
package unnamed;

import com.facebook.datasource.AbstractDataSource;
import com.facebook.infer.annotation.Nullsafe;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import com.facebook.common.executors.CallerThreadExecutor;
import com.facebook.common.internal.Preconditions;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.datasource.DataSubscriber;
import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

// Combines several data sources; the result is the list of their results once every source has finished.
@Nullsafe(Nullsafe.Mode.LOCAL)
public class ListDataSource<T> extends AbstractDataSource<List<CloseableReference<T>>>
{

  /**
   * The array's length is the target that finishedCount must reach.
   */
  public final DataSource<CloseableReference<T>>[] dataSources;
  /**
   * Counts children that have delivered a final result; it is only read or changed under this
   * object's lock.
   */
  @GuardedBy("this")
  public int finishedCount;

  public static <T> ListDataSource<T> create(DataSource<CloseableReference<T>>... dataSources)
  {
    Preconditions.checkNotNull(dataSources);
    // With an empty array, finishedCount would already equal the length, and progress would be
    // 0/0.
    Preconditions.checkArgument(dataSources.length > 0);
    ListDataSource<T> listDataSource = new ListDataSource<>(dataSources);
    int i = dataSources.length;
    for (int k = 0; k < i; k++)
    {
      DataSource<CloseableReference<T>> dataSource = dataSources[k];
      // Null entries get no subscriber, so they never add to finishedCount.
      if (dataSource != null)
      {
        // Each child gets its own subscriber so that it has its own claimed flag; callbacks run on
        // whichever thread the child notifies from.
        dataSource.subscribe(listDataSource.new InternalSubscriber(), CallerThreadExecutor.getInstance());
      }
    }

    return listDataSource;
  }

  public ListDataSource(DataSource<CloseableReference<T>>[] dataSources)
  {
    this.dataSources = dataSources;
    finishedCount = 0;
  }

  public final void cancel()
  {
    // Cancellation is reported as a failure that carries a CancellationException.
    setFailure(new CancellationException());
  }

  @Override
  public boolean close()
  {
    // Children are closed only when super.close() returns true.
    if (super.close())
    {
      DataSource[] sources = dataSources;
      int i = sources.length;
      for (int j = 0; j < i; j++)
      {
        DataSource datasource = sources[j];
        datasource.close();
      }

      return true;
    } else
    {
      return false;
    }
  }

  // Publishes the final result once the last source has finished.
  public final void onAllFinished()
  {
    if (incrementAndCheckDone())
    {
      // No value is stored, because getResult builds the list from the children on each call.
      setResult(null, true, null);
    }
  }

  public final void onFailed(DataSource<CloseableReference<T>> datasource)
  {
    Throwable throwable = datasource.getFailureCause();
    if (throwable == null)
    {
      // This keeps setFailure from ever receiving a null cause.
      throwable = new Throwable("Unknown failure cause");
    }
    setFailure(throwable);
  }

  // Progress is the average progress of all sources.
  public final void updateProgress()
  {
    DataSource[] sources = dataSources;
    int i = sources.length;
    float f = 0.0F;
    for (int j = 0; j < i; j++)
    {
      DataSource datasource = sources[j];
      f += datasource.getProgress();
    }

    // Example: progress values 0.2, 0.5 and 1.0 sum to 1.7, giving 1.7 / 3 ≈ 0.567.
    setProgress(f / dataSources.length);
  }

  @Override
  @Nullable
  public List<CloseableReference<T>> getResult()
  {
    synchronized (this)
    {
      if (hasResult())
      {
        // A new list is built on each call, holding each child's current result in array order.
        List<CloseableReference<T>> results = new ArrayList<>(dataSources.length);
        DataSource<CloseableReference<T>>[] sources = dataSources;
        int i = sources.length;
        for (int j = 0; j < i; j++)
        {
          DataSource<CloseableReference<T>> datasource = sources[j];
          results.add(datasource.getResult());
        }

        return results;
      }
    }
    return null;
  }

  public final synchronized boolean incrementAndCheckDone()
  {
    // Because this runs under the outer lock, two children finishing at once cannot both read the
    // same count, and only one call can return true.
    finishedCount = 1 + finishedCount;
    boolean flag;
    if (finishedCount == dataSources.length)
    {
      flag = true;
    } else
    {
      flag = false;
    }
    return flag;
  }

  @Override
  public synchronized boolean hasResult()
  {
    boolean flag = true;
    // A closed list reports no result even after every child has finished.
    if (isClosed())
    {
      return false;
    }
    if (finishedCount != dataSources.length)
    {
      flag = false;
    }
    return flag;

  }


  public class InternalSubscriber
      implements DataSubscriber<CloseableReference<T>>
  {
    @GuardedBy("InternalDataSubscriber.this")
    public boolean claimed;

    // Makes sure each source is counted as finished only once.
    public final boolean claimOnce()
    {
      // This locks the subscriber rather than the outer list, since the flag belongs to one child.
      synchronized (this)
      {
        if (!claimed)
        {
          claimed = true;
          return true;
        } else
        {
          return false;
        }
      }
    }

    @Override
    public void onCancellation(DataSource<CloseableReference<T>> dataSource)
    {
      cancel();
    }

    @Override
    public void onFailure(DataSource<CloseableReference<T>> dataSource)
    {
      ListDataSource.this.onFailed(dataSource);
    }

    @Override
    public void onNewResult(DataSource<CloseableReference<T>> dataSource)
    {
      // Intermediate results are ignored, and claimOnce stops a finished child from being counted
      // twice if it notifies again.
      if (dataSource.isFinished() && claimOnce())
      {
        onAllFinished();
      }
    }

    @Override
    public void onProgressUpdate(DataSource<CloseableReference<T>> dataSource)
    {
      updateProgress();
    }

    public InternalSubscriber()
    {

      claimed = false;


    }


  }
}
