/*
 * On click, runs the adapter's callback if one is set, then has the navigator open the city of the
 * user at the stored map position.
 */
package com.branelia.sanguo.uc.ui.adapter;

import android.view.View;

import com.branelia.sanguo.uc.config.GameContext;
import com.branelia.sanguo.uc.battle.MapPosition;

final class SearchFiefClickListener implements View.OnClickListener {

    final SearchFiefAdapter adapter;
    private MapPosition position;

    public SearchFiefClickListener(SearchFiefAdapter adapter,
            MapPosition position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The callback runs before the city is opened.
        if(adapter.callback != null)
            adapter.callback.onDone();
        GameContext.getActivity().getNavigator()
        .openCity(position.getUser(), true, true);
    }

}
