/*
 * Holds the run state shared with a Command: a volatile Status that starts as PENDING, atomic
 * flags for cancellation and for whether the job ran, and a Handler that dispatches posted
 * CommandResult messages by their what code. Commands set the invoked flag from their worker
 * thread, so the flags use AtomicBoolean to be read from other threads.
 */
package oracle.cloud.mobile.engine;

import android.os.Handler;
import android.os.Message;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class PerformanceController<Result> {

    static final int MESSAGE_POST_RESULT = 0x1;
    static final int MESSAGE_POST_PROGRESS = 0x2;

    /**
     * Built with the no-argument Handler constructor, so the thread creating the controller must
     * have a Looper.
     */
    private final PrivateHandler mHandler = new PrivateHandler();

    private final AtomicBoolean mCanceled = new AtomicBoolean();
    private final AtomicBoolean mLogicInvoked = new AtomicBoolean();

    private volatile Status mStatus = Status.PENDING;

    public Status getStatus() {
        return mStatus;
    }

    public void setStatus(Status status) {
        mStatus = status;
    }

    public boolean isCanceled() {
        return mCanceled.get();
    }

    public boolean isInvoked() {
        return mLogicInvoked.get();
    }

    public void setInvoked(boolean isInvoked) {
        mLogicInvoked.set(isInvoked);
    }

    private class PrivateHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            CommandResult<?> result = (CommandResult) msg.obj;
            switch (msg.what) {
                case MESSAGE_POST_RESULT:
                    break;
                case MESSAGE_POST_PROGRESS:
                    break;

            }
        }
    }

    public enum Status {
        PENDING,

        RUNNING,

        FINISHED
    }

    protected void onProgressUpdate(int progress) {
    }

    protected final void updateProgress() {
        if (!isCanceled()) {
        }
    }


    protected final void postResult(Result result) {
    }

}
