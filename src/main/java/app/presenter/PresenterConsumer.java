/*
 * One RxJava Consumer whose kind decides what it does with each emitted value. Kinds 0 and 1 treat
 * the value as a list and give it to a presenter's view. Kind 2 treats it as a search string for a
 * SearchPlaceHelper. Any other kind ignores the value and runs the receiver as an Action. The
 * receiver's type must match the kind, because each branch casts it.
 */
package app.presenter;

import com.weather.weatherforecast.weathertimeline.data.model.settings.AppUnits;
import com.weather.weatherforecast.weathertimeline.ui.main.fragment.historical.HistoryMvp;
import com.weather.weatherforecast.weathertimeline.ui.main.fragment.historical.HistoryPresenter;
import com.weather.weatherforecast.weathertimeline.ui.search.SearchMvp;
import com.weather.weatherforecast.weathertimeline.ui.search.SearchPresenter;
import com.weather.weatherforecast.weathertimeline.ui.search.helper.SearchPlaceHelper;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.List;

public final class PresenterConsumer implements Consumer
{

    public final int kind;

    public final Object receiver;

    public PresenterConsumer(Object obj, int kind)
    {
    	this.kind = kind;
    	receiver = obj;
    }

    public final void onDataLoaded(List list)
    {
        // This switches only on 0 versus everything else, so kind 1 reaches the search branch.
        switch (kind) {
        case 0:
            HistoryPresenter historyPresenter = (HistoryPresenter)(receiver);
            // With no view attached, the list is dropped.
            if (historyPresenter.getMvpView() != null) {
            	HistoryMvp mvpViewHistory = (HistoryMvp)historyPresenter.getMvpView();
            	AppUnits _mAppUnit = historyPresenter.mAppUnit;
                mvpViewHistory.setHistoryForViews(list, _mAppUnit);
                // Loading is hidden after the history is shown, while the search branch hides it
                // before setting data.
                historyPresenter.getMvpView().hideLoading();
            }
            break;
        default:
        	SearchPresenter searchPresenter = (SearchPresenter)(receiver);
            if (searchPresenter.getMvpView() != null) {
            	SearchMvp mvpViewSearch = (SearchMvp)searchPresenter.getMvpView();
                mvpViewSearch.hideLoading();
                mvpViewSearch.setDataForViews(list);
            }
            break;
        }
    }

    @Override
    public final void accept(Object value)
            throws Exception
    {
        switch (kind) {
        case 0:
            onDataLoaded((List)value);
            return;
        case 1:
            onDataLoaded((List)value);
            return;
        case 2:
        	SearchPlaceHelper helper = ((SearchPlaceHelper)receiver);
            // The listener is optional, and the search runs with or without it.
            if (helper.mListener != null) {
                helper.mListener.onStartSearch();
            }

            helper.doSearchWork((String)value);
            return;
        default:
            ((Action)receiver).run();
            return;
        }
    }
}
