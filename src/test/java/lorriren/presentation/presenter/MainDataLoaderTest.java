package lorriren.presentation.presenter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import lorriren.host.HostRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * The main screen's loader: a library change that lands while a load is in flight (the camera
 * folder's import while the main screen starts) must not be hidden by that load's older result;
 * it is loaded after it, and a screen that then asks for the data (as the photo tab subscribes and
 * updates) gets that load's result too.
 */
@RunWith(HostRunner.class)
public class MainDataLoaderTest {

    @Test
    public void aChangeDuringALoadIsLoadedAfterItAndReachesAScreenThatAsksMeanwhile() throws Exception {
        MainDataLoader loader = new MainDataLoader();
        AtomicInteger library = new AtomicInteger(0);
        CountDownLatch read = new CountDownLatch(1);
        loader.newTask().id(4096).observable(Observable.fromCallable(() -> {
            int size = library.get();
            read.countDown();
            return size;
        })).build();
        PublishSubject<Void> changes = PublishSubject.create();
        loader.producer(4096, changes);

        loader.runAll(null);
        // a screen that listens while the load runs
        List<Integer> first = new CopyOnWriteArrayList<>();
        loader.<Integer>subscribe(4096, first::add);
        assertEquals(true, read.await(60, TimeUnit.SECONDS));
        // the import lands after the load read the library, before its result reached the main thread
        library.set(4);
        changes.onNext(null);
        awaitOnMain(first, 2);
        assertEquals(Arrays.asList(0, 4), first);

        // another change starts a load; a screen that subscribes and updates before it ends gets the
        // cached value at once, then the load's result
        library.set(9);
        changes.onNext(null);
        List<Integer> later = new CopyOnWriteArrayList<>();
        loader.<Integer>subscribe(4096, later::add);
        loader.update(4096);
        awaitOnMain(later, 2);
        assertEquals(Arrays.asList(4, 9), later);
        assertEquals(Arrays.asList(0, 4, 9), first);
    }

    @Test
    public void aScreenThatAsksFirstGetsTheLoadOnce() throws Exception {
        MainDataLoader loader = new MainDataLoader();
        loader.newTask().id(4096).observable(Observable.just(7)).build();
        List<Integer> received = new CopyOnWriteArrayList<>();
        loader.<Integer>subscribe(4096, received::add);
        awaitOnMain(received, 1);
        assertEquals(Arrays.asList(7), received);
    }

    private static void awaitOnMain(List<Integer> received, int size) throws InterruptedException {
        long end = System.currentTimeMillis() + 60_000;
        while (received.size() < size && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }
}
