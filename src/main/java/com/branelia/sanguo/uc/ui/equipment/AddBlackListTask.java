/*
 * Background task behind the black list confirmation. Its doRequest asks the server to add the
 * user, by name, with kind FRIEND_BLACK_LIST, and its onSuccess closes the confirm window that
 * made it. The user's name is the task's title.
 */
package com.branelia.sanguo.uc.ui.equipment;

import com.branelia.sanguo.uc.battle.CityRef;
import com.branelia.sanguo.uc.exception.GameException;
import com.branelia.sanguo.uc.net.ServerFacade;
import com.branelia.sanguo.uc.task.BackgroundTask;

final class AddBlackListTask extends BackgroundTask {
    static final int FRIEND_BLACK_LIST = 2;
    final BlackListConfirmWindow owner;
    private final CityRef user;

    AddBlackListTask(BlackListConfirmWindow window, CityRef user) {
        this.owner = window;
        this.user = user;
    }

    @Override
    protected String getTitle() {
        return user.getName();
    }

    @Override
    protected String getMessage() {
        return "";
    }

    @Override
    protected void doRequest() throws GameException {
        ServerFacade.getInstance().requestFriendAdd(FRIEND_BLACK_LIST, user.getName(), 0);
    }

    @Override
    protected void onSuccess() {
        owner.dismiss();
    }
}
