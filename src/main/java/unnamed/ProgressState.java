/*
 * Exposes a count plus ready and loading flags for implementers.
 */
package unnamed;

public interface ProgressState {

    /**
     * 进度条总数
     */
    int getCount();

    /**
     * 完成进度
     */
    boolean isReady();

    /**
     * 等待进度
     */
    boolean isLoading();

}
