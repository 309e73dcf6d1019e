/*
 * Wraps a background job in a FutureTask whose Callable records on the shared
 * PerformanceController that the job was invoked and lowers its thread's priority. When the task
 * completes, done() unwraps the outcome. A returned value or a cancellation both go to
 * postResultIfNotInvoked, with null standing in for the cancellation, while a failure inside the
 * job is rethrown unchecked.
 */
package oracle.cloud.mobile.engine;

import android.os.Process;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

import oracle.cloud.mobile.logger.Logger;

public abstract class Command<Data, Result> {
    private static final String TAG = Command.class.getSimpleName();
    PerformanceController mController;
    private final CommandRunnable<Data, Result> mWorker;
    private final FutureTask<Result> mFuture;

    public Command(PerformanceController controller) {
        mController = controller;

        mWorker = new CommandRunnable<Data, Result>() {
            @Override
            public Result call() throws Exception {
                // Marks invocation before any other step, so the controller reports it even if the
                // job later fails.
                mController.setInvoked(true);
                Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
                Result result = null;
                return result;
            }
        };
        mFuture = new FutureTask<Result>(mWorker) {
            @Override
            protected void done() {
                try {
                    postResultIfNotInvoked(get());
                } catch (InterruptedException e) {
                    Logger.error(TAG, e.getMessage());
                } catch (ExecutionException e) {
                    // get() wraps the job's exception, so its cause is rethrown and the original
                    // failure surfaces.
                    throw new RuntimeException("An error occured while executing "
                            + "doInBackground()", e.getCause());
                } catch (CancellationException e) {
                    postResultIfNotInvoked(null);
                }
            }
        };
    }

    public PerformanceController getController() {
        return mController;
    }

    private void postResultIfNotInvoked(Result result) {
    }

    abstract static class CommandRunnable<Data, Result> implements Callable<Result> {
        Data[] mData;
    }


    public abstract Result commnadLogic(Data... data);

    public void onPreExecute() {
    }


}
