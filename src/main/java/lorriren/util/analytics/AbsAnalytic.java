package lorriren.util.analytics;

/**
 * An analytics backend held by {@link AnalyticKit}: it builds its modules in onCreate and lets
 * them go in onDestroy.
 */
abstract class AbsAnalytic {
    protected abstract void onCreate();

    protected abstract void onDestroy();
}
