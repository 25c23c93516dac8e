/*
 * Null-tolerant wrappers around RxJava disposables. Each one skips a null or already disposed
 * target. The renew and ensure helpers hand back a CompositeDisposable that can take new
 * subscriptions.
 */
package in.melvivan.data.util;

public class DisposableUtils {

    public static void disposeQuietly(io.reactivex.rxjava3.disposables.CompositeDisposable composite) {
        if (composite != null && !composite.isDisposed()) {
            composite.dispose();
        }
    }

    public static io.reactivex.rxjava3.disposables.CompositeDisposable reuseOrCreate(
            io.reactivex.rxjava3.disposables.CompositeDisposable currentComposite) {
        // A disposed composite disposes anything added to it at once, so it is replaced rather
        // than reused.
        if (currentComposite == null || currentComposite.isDisposed()) {
            return new io.reactivex.rxjava3.disposables.CompositeDisposable();
        }
        return currentComposite;
    }

    /**
     * Always returns a fresh composite, even when the old one was live or null.
     */
    public static io.reactivex.rxjava3.disposables.CompositeDisposable disposeAndRenew(
            io.reactivex.rxjava3.disposables.CompositeDisposable currentComposite) {
        disposeQuietly(currentComposite);
        return new io.reactivex.rxjava3.disposables.CompositeDisposable();
    }

    public static void dispose(io.reactivex.rxjava3.disposables.Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    public static void disposeSafely(io.reactivex.rxjava3.disposables.Disposable disposable) {
        dispose(disposable);
    }

    public static io.reactivex.rxjava3.disposables.CompositeDisposable renew(
            io.reactivex.rxjava3.disposables.CompositeDisposable currentComposite) {
        return disposeAndRenew(currentComposite);
    }

    public static io.reactivex.rxjava3.disposables.CompositeDisposable ensure(
            io.reactivex.rxjava3.disposables.CompositeDisposable currentComposite) {
        return reuseOrCreate(currentComposite);
    }
}
