/*
 * Abstract binder stub with no descriptor that serves InAppReviewService requests locally.
 */
package playcore;

public abstract class AbstractInAppReviewService extends BaseBinderStub implements InAppReviewService {

    public static final int FLAG_NONE = 0;

    protected AbstractInAppReviewService() {
        super(null);
    }
}
