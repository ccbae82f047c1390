package lorriren.presentation.presenter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import lorriren.host.HostRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * The main screen's loader: a library change that lands while a load is in flight (the camera
 * folder's import while the main screen starts) must not be hidden by that load's older result.
 */
@RunWith(HostRunner.class)
public class MainDataLoaderTest {

    @Test
    public void aChangeDuringALoadIsNotHiddenByItsOlderResult() throws Exception {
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
        List<Integer> first = new CopyOnWriteArrayList<>();
        loader.<Integer>subscribe(4096, first::add);

        loader.runAll(null);
        assertEquals(true, read.await(60, TimeUnit.SECONDS));
        // the import lands after the load read the library, before its result reached the main thread
        library.set(4);
        changes.onNext(null);
        awaitOnMain(first);
        assertEquals(Integer.valueOf(0), first.get(0));

        // a screen that asks later (as the photo tab does once the session is initialised) gets the change
        List<Integer> later = new CopyOnWriteArrayList<>();
        loader.<Integer>subscribe(4096, later::add);
        loader.update(4096);
        awaitOnMain(later);
        assertEquals(Integer.valueOf(4), later.get(later.size() - 1));
    }

    private static void awaitOnMain(List<Integer> received) throws InterruptedException {
        long end = System.currentTimeMillis() + 60_000;
        while (received.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertEquals(false, received.isEmpty());
    }
}
