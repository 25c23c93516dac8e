package in.melvivan.one.util.worker;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import di.AppComponent;

import in.melvivan.data.util.DisposableUtils;
import in.melvivan.one.FrontPageApplication;

/**
 * Base for WorkManager workers. doWork hands straight to the subclass's work method. onStopped
 * logs the worker name and disposes the shared CompositeDisposable before the framework's own stop
 * handling. Subclasses reach the dependency graph through getAppComponent.
 */
public abstract class BaseWorker extends Worker {

    /**
     * As a field initialiser this calls getWorkerName before the subclass constructor body and the
     * subclass's own field initialisers run, so an override must not depend on subclass state.
     */
    private final String workerName = getWorkerName();

    public io.reactivex.rxjava3.disposables.CompositeDisposable disposable = DisposableUtils.reuseOrCreate(null);
    public final androidx.work.WorkManager helper;

    public BaseWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
        helper = androidx.work.WorkManager.getInstance(context);
    }

    /**
     * Retrieves the {@link AppComponent} instance from
     * {@link FrontPageApplication}
     *
     * @return App's {@link AppComponent}
     */
    public AppComponent getAppComponent() {
        return FrontPageApplication.fromContext(getApplicationContext()).buildSharedComponent();
    }

    @Override
    public void onStopped() {
        timber.log.Timber.i("[BaseWorker]: onStopped -> Terminating `%s` Job", workerName);
        // Disposes every subscription a subclass added to the composite, ending its work when the
        // job is stopped.
        DisposableUtils.dispose(disposable);
        super.onStopped();
    }

    @Override
    public Result doWork() {
        return work();
    }

    abstract Result work();

    abstract String getWorkerName();
}
