/*
 * RxJava Function whose behaviour is picked by a mode number, with two captured objects, left and
 * right, whose types depend on that mode. Mode 0 passes a weather result and a location to the
 * provider's dataCache, and mode 1 wraps an item in a Timed. Mode 2 applies a BiFunction, and mode
 * 3 maps an item to an inner Publisher whose values are each combined with that item. Any other
 * mode applies a selector to a Flowable and delivers the result on a scheduler. Mode 3 creates a
 * mode 2 instance per item, so those two modes work as a pair.
 */
package app.weather;

import com.weather.weatherforecast.weathertimeline.data.model.accurate.location.AccurateLocation;
import com.weather.weatherforecast.weathertimeline.data.model.accurate.weather.AccurateWeather;
import com.weather.weatherforecast.weathertimeline.ui.controllers.WeatherDataProvider;

import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.flowable.FlowableMapPublisher;
import io.reactivex.schedulers.Timed;

import java.util.concurrent.TimeUnit;

import org.reactivestreams.Publisher;

public final class ChainedFunction implements Function {
    public final int mode;
    public final Object left;
    public final Object right;

    public ChainedFunction(int mode, Object left, Object right) {
        this.mode = mode;
        this.left = left;
        this.right = right;
    }

    /**
     * Shortcut for mode 0. The location goes into left and the provider into right, which is what
     * case 0 reads.
     */
    public ChainedFunction(WeatherDataProvider weatherDataProvider, AccurateLocation accurateLocation) {
        this.mode = 0;
        this.right = weatherDataProvider;
        this.left = accurateLocation;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) throws Exception {
        switch (this.mode) {
            case 0:
                return ((WeatherDataProvider) this.right).dataCache((AccurateWeather) obj, (AccurateLocation) this.left);
            case 1:
                {
                    TimeUnit unit = (TimeUnit) this.left;
                    // The time is read from the scheduler in the given unit, so this mode needs a
                    // TimeUnit in left and a Scheduler in right.
                    return new Timed<>(obj, ((Scheduler) this.right).now(unit), unit);
                }
            case 2:
                return ((BiFunction) this.left).apply(this.right, obj);
            case 3:
                {
                    // Maps each item through the mapper, then combines it with the source item
                    Publisher publisher = (Publisher) ObjectHelper.requireNonNull(((Function) this.right).apply(obj),
                            "The mapper returned a null Publisher");
                    // The mode 2 instance fixes the source item as the BiFunction's first
                    // argument, so each inner value v becomes combiner.apply(obj, v).
                    return new FlowableMapPublisher<>(publisher, new ChainedFunction(2, (BiFunction) this.left, obj));
                }
            default:
                {
                    // A null selector result is rejected with a NullPointerException carrying the
                    // message below; otherwise the stream delivers on the scheduler held in right.
                    Flowable flowable = (Flowable) obj;
                    return Flowable.fromPublisher((Publisher) ObjectHelper.requireNonNull(((Function) this.left).apply(flowable),
                            "The selector returned a null Publisher")).observeOn((Scheduler) this.right);
                }
        }
    }
}
