package com.weather.weatherforecast.weathertimeline.utils;

import static org.junit.Assert.assertEquals;

import com.weather.weatherforecast.weathertimeline.observer.units.UpdateUnits;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

/** A unit change reaches each registered presenter once, and none after it detaches. */
public class ConstantObserverTest {

    @Test
    public void registeredOnceToldOnceRemovedNotTold() {
        AtomicInteger calls = new AtomicInteger();
        UpdateUnits presenter = calls::incrementAndGet;
        ConstantObserver.publisherUnit.registerObserver(presenter);
        ConstantObserver.publisherUnit.registerObserver(presenter);
        ConstantObserver.publisherUnit.notifyObservers();
        assertEquals(1, calls.get());
        ConstantObserver.publisherUnit.removeObserver(presenter);
        ConstantObserver.publisherUnit.notifyObservers();
        assertEquals(1, calls.get());
    }

    @Test
    public void anObserverMayDetachWhileBeingTold() {
        AtomicInteger calls = new AtomicInteger();
        UpdateUnits[] self = new UpdateUnits[1];
        self[0] = () -> {
            calls.incrementAndGet();
            ConstantObserver.publisherUnit.removeObserver(self[0]);
        };
        ConstantObserver.publisherUnit.registerObserver(self[0]);
        ConstantObserver.publisherUnit.notifyObservers();
        ConstantObserver.publisherUnit.notifyObservers();
        assertEquals(1, calls.get());
    }
}
