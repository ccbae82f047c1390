/*
 * Caches the results of id-keyed loading tasks and hands them to listeners, running a task again
 * only when its id has been marked dirty. A TaskBuilder from newTask() builds a Task and registers
 * it. subscribe records a listener pair and either passes on the cached value or starts Task.run.
 * Task.run attaches every recorded listener to the task's PublishSubject, runs the observable,
 * then emits, completes and stores the result. The loader and its tasks share the dirty flags and
 * the cache: a run clears the flag when it starts, a failure sets it again, and producer, dirty
 * and update let outside events mark an id stale and push a fresh load to the current listeners.
 */
package lorriren.presentation.presenter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.util.Pair;
import android.util.Log;
import android.util.SparseArray;
import android.util.SparseBooleanArray;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.PriorityQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;

import solid.infrastructure.AbsBean;

public class MainDataLoader extends AbsBean {

    /**
     * Lower values start earlier in runAll, which polls tasks in ascending priority; a task built
     * without a priority gets PRIORITY_NORMAL.
     */
    public static final int PRIORITY_HIGH = 10;
    static final int PRIORITY_NORMAL = 100;
    static final int PRIORITY_LOW = 1000;

    /**
     * Marks the int passed to TaskBuilder.priority; with source retention and no members it
     * documents the expected constants but adds no check.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface PriorityValue {}

    /**
     * Static, so every loader in the process shares this one thread; Task.run queues the subscribe
     * call of each run on it, in the order the runs begin.
     */
    private static Executor serialThreadExecutor = Executors.newSingleThreadExecutor();

    /**
     * Used wherever a listener has no error action, so an error emitted by a task's subject is
     * swallowed for that listener instead of reaching RxJava's missing-onError handling.
     */
    private static Action1<Throwable> ignoreErrorAction = new Action1<Throwable>() {
        @Override
        public void call(Throwable throwable) {
            // ignore
        }
    };
    /**
     * Registered tasks by id; register refuses a second task with the same id or the same
     * instance.
     */
    private LinkedHashMap<Integer, Task> tasks = new LinkedHashMap<>();
    /**
     * Listener pairs (value action, optional error action) per id, in subscription order; they are
     * kept across runs and attached again to the subject on each run or cached replay.
     */
    private LinkedHashMap<Integer, List<Pair<Action1, Action1<Throwable>>>> actions = new LinkedHashMap<>();
    /**
     * Subscriptions made by producer, kept so unregister can cancel them.
     */
    private LinkedHashMap<Integer, List<Subscription>> producers = new LinkedHashMap<>();
    /**
     * True means the cached value, if any, is stale; SparseBooleanArray returns false for an id
     * never set, so unknown ids read as clean.
     */
    private SparseBooleanArray dirty = new SparseBooleanArray();
    /**
     * Last successful result per id, untyped; subscribe and update cast it to, or emit it as, the
     * listener's type.
     */
    private SparseArray cached = new SparseArray();

    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {

    }

    /**
     * A new task starts dirty, so the first subscribe or update loads it. If the id is taken, the
     * map is unchanged, and the task that build returns is one the loader never runs.
     */
    public void register(@NonNull Task task) {
        if (!tasks.containsValue(task) && !tasks.containsKey(task.id)) {
            tasks.put(task.id, task);
            dirty.put(task.id, true);
        }
    }

    /**
     * Only the exact registered instance is removed. Its listeners and cache are dropped, its flag
     * is set to false, and open producer subscriptions are cancelled so their emissions stop
     * marking and updating this id.
     */
    public void unregister(@NonNull Task task) {
        if (tasks.containsValue(task)) {
            actions.remove(task.id);
            dirty.put(task.id, false);
            cached.remove(task.id);
            tasks.remove(task.id);
            List<Subscription> ps = producers.remove(task.id);
            if (ps != null) {
                for (Subscription subscription : ps) {
                    if (!subscription.isUnsubscribed()) {
                        subscription.unsubscribe();
                    }
                }
                ps.clear();
            }
        }
    }

    public <D> void subscribe(int id, @NonNull Action1<D> action) {
        subscribe(id, action, null);
    }

    /**
     * Does nothing for an unregistered id. A pair already present is not added twice, but the
     * cached replay or the run below still happens.
     */
    public <D> void subscribe(int id, @NonNull Action1<D> action, @Nullable Action1<Throwable> errorAction) {
        Task task = tasks.get(id);
        if (task != null) {
            List<Pair<Action1, Action1<Throwable>>> as = actions.get(id);
            if (as == null) {
                as = new LinkedList<>();
                actions.put(id, as);
            }
            Pair<Action1, Action1<Throwable>> pair = Pair.create((Action1) action, errorAction);
            if(!as.contains(pair)) {
                as.add(pair);
                // A listener added during a run joins the live subject directly so it still gets
                // this run's result, since Task.run ignores the list while running.
                if (task.running) {
                    task.event.subscribe(action, errorAction == null ? ignoreErrorAction : errorAction);
                }
            }
            // A clean id with a cached value is replayed at once, synchronously on the caller's
            // thread; a dirty one is loaded again.
            if (!dirty.get(id) && cached.get(id) != null) {
                action.call((D) cached.get(id));
            } else if (dirty.get(id)) {
                // While a first run is in flight the id is clean and uncached, so neither branch
                // fires; the listener then gets the value through the live subject attached above.
                task.run(as);
            }
        }
    }

    /**
     * Removes every recorded pair whose value action equals this one, whatever error action it was
     * registered with; it walks a copy because the private overload removes from the same list.
     */
    public void unsubscribe(int id, @NonNull Action1 action) {
        List<Pair<Action1, Action1<Throwable>>> as = actions.get(id);
        if (as != null) {
            for (Pair<Action1, Action1<Throwable>> pair : new ArrayList<>(as)) {
                if (action.equals(pair.first)) {
                    unsubscribe(id, action, pair.second);
                }
            }
        }
    }

    /**
     * Pair equality compares both members, so a listener matches only when this error action
     * equals the one given to subscribe. The public overload passes each recorded error action.
     */
    private void unsubscribe(int id, @NonNull Action1 action, @Nullable Action1<Throwable> errorAction) {
        Task task = tasks.get(id);
        if (task != null) {
            List<Pair<Action1, Action1<Throwable>>> as = actions.get(id);
            if (as != null) {
                Pair<Action1, Action1<Throwable>> pair = Pair.create((Action1) action, errorAction);
                if (as.contains(pair)) {
                    as.remove(pair);
                }
            }
        }
    }

    /**
     * Starts every registered task except ids in blackList (null means none) in ascending
     * priority: with priorities 10, 1000 and 100 the polls go 10, 100, 1000, and ties come out in
     * no set order. A running task is left alone, and runs finish asynchronously, so this sets
     * only the order in which runs start.
     */
    public void runAll(List<Integer> blackList) {

        if (tasks.size() == 0) {
            return;
        }
        PriorityQueue<Task> queue = new PriorityQueue<>(tasks.size(), new Comparator<Task>() {
            @Override
            public int compare(Task lhs, Task rhs) {
                if (lhs.priority > rhs.priority) {
                    return 1;
                } else if (lhs.priority < rhs.priority) {
                    return -1;
                } else {
                    return 0;
                }
            }
        });
        queue.addAll(this.tasks.values());
        while (!queue.isEmpty()) {
            Task task = queue.poll();
            if (blackList != null && blackList.contains(task.id)) {
                continue;
            }
            task.run(actions.get(task.id));
        }
    }

    /**
     * Runs even when the id is clean and cached; the run itself marks the id clean.
     */
    public void run(int id) {
        Task task = tasks.get(id);
        if (task != null) {
            task.run(actions.get(task.id));
        }
    }

    /**
     * Does nothing unless listeners are registered. When the id is clean and cached and no run is
     * in flight, the cached value is re-emitted without running the task. Otherwise the task runs.
     */
    public void update(int id) {
        Task task = tasks.get(id);
        if (task != null) {
            TaskLogger.update(task);
            List<Pair<Action1, Action1<Throwable>>> as = actions.get(task.id);
            if (as != null) {
                if (!dirty.get(id) && cached.get(id) != null && !task.running) {
                    List<Subscription> subscriptions = new ArrayList<>();
                    // A subject that has completed or failed delivers nothing more, so a fresh one
                    // is needed before the replay.
                    if (task.event.hasCompleted() || task.event.hasThrowable()) {
                        task.event = PublishSubject.create();
                    }
                    for (Pair<Action1, Action1<Throwable>> pair : as) {
                        Subscription subscribe = task.event.subscribe(pair.first,
                                pair.second == null ? ignoreErrorAction : pair.second);
                        subscriptions.add(subscribe);
                    }
                    task.event.onNext(cached.get(id));
                    task.event.onCompleted();
                    // The subject has completed, so these subscriptions are spent; dropping them
                    // leaves each listener to be attached once by the next run or replay.
                    for (Subscription subscription : subscriptions) {
                        subscription.unsubscribe();
                    }
                    subscriptions.clear();
                } else {
                    task.run(as);
                }
            }
        }
    }

    /**
     * Each emission of producer marks the id dirty and calls update, so current listeners get a
     * fresh load, or, if a run is in flight, a follow-up run once it succeeds. Errors from
     * producer are ignored, and the id need not be registered.
     */
    public void producer(int id, @NonNull Observable producer) {
        List<Subscription> ps = producers.get(id);
        if (ps == null) {
            ps = new ArrayList<>();
            producers.put(id, ps);
        }
        Subscription subscription = producer.subscribe(o -> {
            dirty(id);
            update(id);
        }, ignoreErrorAction);
        ps.add(subscription);
    }

    /**
     * Only marks the id; the reload happens on the next subscribe, update or run, or when the
     * current run succeeds.
     */
    public void dirty(int id) {
        Task task = tasks.get(id);
        if (task != null) {
            dirty.put(id, true);
        }
    }

    /**
     * One loading job: its observable, its run state and the subject through which each run's
     * result reaches the listeners; only TaskBuilder creates it and sets the loader back-reference
     * that the run callbacks use.
     */
    public static final class Task<D> {
        private int id = -1;
        private int priority = PRIORITY_NORMAL;
        private String description;
        private Observable<D> observable;
        /**
         * True from the start of run until its success or error callback; it blocks overlapping
         * runs and makes subscribe use the live subject.
         */
        private boolean running;
        /**
         * Replaced whenever it has terminated, since each run or replay ends it.
         */
        private PublishSubject<D> event = PublishSubject.create();
        private MainDataLoader loader;

        private Task() {
        }

        /**
         * A call made while a run is in flight is dropped, and the listeners passed with it are
         * not attached; a run that ends with the id dirty again is followed by an update.
         */
        private void run(List<Pair<Action1<D>, Action1<Throwable>>> actions) {
            if (running) {
                return;
            }
            running = true;
            // clean from the start of the run: a change while it runs marks the id dirty again
            loader.dirty.put(id, false);
            final List<Subscription> subscriptions = new ArrayList<>();
            if (event.hasCompleted() || event.hasThrowable()) {
                event = PublishSubject.create();
            }
            // Null when nobody has subscribed yet; the run still loads and caches the value.
            if (actions != null) {
                for (int i = 0, actionsSize = actions.size(); i < actionsSize; i++) {
                    Pair<Action1<D>, Action1<Throwable>> action = actions.get(i);
                    Subscription subscribe = event.subscribe(action.first,
                            action.second == null ? ignoreErrorAction : action.second);
                    subscriptions.add(subscribe);
                }
            }
            // Through the compose in TaskBuilder.observable, these callbacks run on the main
            // thread. Each value completes the subject, so the listeners of this run see only the
            // first value.
            observable.subscribeOn(Schedulers.from(serialThreadExecutor)).subscribe(d -> {
                event.onNext(d);
                event.onCompleted();
                loader.putCache(id, d);
                running = false;
                for (Subscription subscription : subscriptions) {
                    subscription.unsubscribe();
                }
                subscriptions.clear();
                if (loader.dirty.get(id)) {
                    loader.update(id);
                }
            }, throwable -> {
                // On failure the cache is dropped, so the next update runs the task again.
                event.onError(throwable);
                running = false;
                loader.removeCache(id);
                for (Subscription subscription : subscriptions) {
                    subscription.unsubscribe();
                }
                subscriptions.clear();
            });
        }

    }

    /**
     * Each setter writes straight into the single Task held here, and build registers and returns
     * that same instance.
     */
    public static final class TaskBuilder<D> {

        private Task<D> task = new Task<>();

        private TaskBuilder(MainDataLoader loader) {
            this.task.loader = loader;
        }

        public TaskBuilder<D> id(int id) {
            task.id = id;
            return this;
        }

        public TaskBuilder<D> priority(@PriorityValue int priority) {
            task.priority = priority;
            return this;
        }

        @SuppressWarnings("unchecked")
        public <E> TaskBuilder<E> observable(@NonNull Observable<E> observable) {
            // The builder takes the source's type, so a chain started with newTask() needs no type
            // argument.
            TaskBuilder<E> builder = (TaskBuilder<E>) (TaskBuilder<?>) this;
            // Source work moves to the io scheduler and results come back on the main thread, so
            // Task.run's callbacks and the listeners run on the main thread.
            builder.task.observable = observable.compose(dObservable -> dObservable
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()));
            return builder;
        }

        public TaskBuilder<D> description(String description) {
            task.description = description;
            return this;
        }

        /**
         * Fails fast when id or observable was never set; -1 marks an unset id, so -1 itself
         * cannot be used as a task id.
         */
        public Task<D> build() {
            if (task.id == -1) {
                throw new IllegalStateException("TaskBuilder: task id is not specified, call TaskBuilder#id()");
            }
            if (task.observable == null) {
                throw new IllegalStateException("TaskBuilder: task observable is not specified, call TaskBuilder#observable()");
            }
            this.task.loader.register(this.task);
            return task;
        }
    }

    public <D> TaskBuilder<D> newTask() {
        return new TaskBuilder<>(this);
    }

    /**
     * The id stays dirty when it changed while the run was in flight (its result may be stale).
     */
    private void putCache(int id, Object data) {
        cached.put(id, data);
    }

    /**
     * Used on failure; setting dirty too makes subscribe run the task as well, since subscribe
     * only runs dirty ids.
     */
    private void removeCache(int id) {
        cached.remove(id);
        dirty.put(id, true);
    }

    /**
     * Debug log blocks under the tag MainDataLoader; %h prints the id's hash code in hex, which
     * for an Integer is the id itself, so id 255 appears as ff.
     */
    private static class TaskLogger {

        /**
         * Start times in milliseconds by id; finish subtracts the time recorded here, so start
         * must come first for the same id.
         */
        private static SparseArray<Long> start = new SparseArray<>();

        private static void start(Task t) {
            Date now = new Date();
            start.put(t.id, now.getTime());
            String format = String.format(Locale.getDefault(),
                    "+----------------------------------------------\n" +
                            "| task start\n" +
                            "+----------------------------------------------\n" +
                            "| id %h\n" +
                            "| description %s\n" +
                            "| priority %s\n" +
                            "+----------------------------------------------\n" +
                            "| start at %d\n" +
                            "+----------------------------------------------\n"
                    , t.id, t.description, t.priority, now.getTime());
            Log.d("MainDataLoader", format);
        }

        private static void finish(Task t) {
            Date now = new Date();
            String format = String.format(Locale.getDefault(),
                    "+----------------------------------------------\n" +
                            "| task end\n" +
                            "+----------------------------------------------\n" +
                            "| id %h\n" +
                            "| description %s\n" +
                            "+----------------------------------------------\n" +
                            "| end at %d\n" +
                            "| duration %d\n" +
                            "+----------------------------------------------\n"
                    , t.id, t.description, now.getTime(), now.getTime() - start.get(t.id));
            Log.d("MainDataLoader", format);
        }

        private static void update(Task t) {
            String format = String.format(
                    "+----------------------------------------------\n" +
                            "| task update\n" +
                            "+----------------------------------------------\n" +
                            "| id %h\n" +
                            "+----------------------------------------------\n"
                    , t.id);
            Log.d("MainDataLoader", format);
        }
    }

}
