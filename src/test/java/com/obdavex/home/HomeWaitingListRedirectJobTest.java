package com.obdavex.home;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.mobile.core.common.BaseArgs;
import com.obdavex.AppLauncher;
import com.obdavex.AppTest;
import com.obdavex.model.waitingList.WaitingListQueueType;
import com.obdavex.presenters.waitingList.presenter.WaitingListArgs;
import com.obdavex.presenters.waitingList.presenter.WaitingListType;
import com.obdavex.presenters.waitingList.view.WaitingListActivity;

import org.junit.Test;

/**
 * The waiting-list link opens home, whose redirect opens the plastic card's waiting list for a user who waits on it
 * (the backend's card actions then say Waiting).
 */
public class HomeWaitingListRedirectJobTest extends AppTest {

    @Test
    public void theWaitingListLinkOpensThePlasticCardsWaitingList() throws Exception {
        HomeLinks.verifiedUser(backend, "ada@example.com");
        AppLauncher.graph().getWaitingListRepository().joinQueue(WaitingListQueueType.PLASTIC_CARD).blockingAwait();

        Intent next = HomeLinks.redirectOf("exampleapp://open?action=waiting-list&queue=PlasticCard");
        assertEquals(WaitingListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(WaitingListType.PLASTIC_CARD, ((WaitingListArgs) BaseArgs.fromIntent(next)).getType());
    }
}
