/*
 * Runs one Robolectric scenario from sign-in through the CDD checklist to the EDD step, against a
 * backend that requires the "cdd" and "edd" checks. Each question follows the same order. The test
 * clicks a question button on the flow. Then pick stores the started intent in the shared field
 * picked, opens PickCDDParamActivity and clicks the row with the wanted text. The test taps the
 * picker's Done. Last, answer passes the picker's result back to the flow under the intent stored
 * in picked. For the international-funds question, a countries selector is opened from the picker
 * and its result goes to the picker first.
 */
package com.obdavex.verification;

import static com.obdavex.verification.VerificationSourceOfFundsJobTest.content;
import static com.obdavex.verification.VerificationSourceOfFundsJobTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obdavex.AppLauncher;
import com.obdavex.AppTest;
import com.obdavex.BaseActivity;
import com.obdavex.R;
import com.obdavex.ViewIds;
import com.obdavex.presenters.common.country.selector.view.CountriesSelectorActivity;
import com.obdavex.presenters.verification.cdd.list.CDDListFragment;
import com.obdavex.presenters.verification.cdd.pick.view.PickCDDParamActivity;
import com.obdavex.presenters.verification.edd.EDDInfoFragment;
import com.obdavex.presenters.verification.presenter.StepsFilter;
import com.obdavex.presenters.verification.presenter.VerificationContext;
import com.obdavex.presenters.verification.presenter.VerificationFlowArgs;

import org.junit.Test;

/**
 * Customer due diligence: a reviewed user whom compliance asks for the checklist opens the verification flow (as the
 * app's verification entries open it) at the CDD list; each question's answer is picked in PickCDDParamActivity
 * (the international transfers' with their countries, from the countries selector), the checklist goes to the
 * backend, and the flow moves on to the step still owed: enhanced due diligence.
 */
public class VerificationCddJobTest extends AppTest {

    @Test
    public void theCddListTakesThePickedAnswersAndTheFlowMovesOn() throws Exception {
        AppLauncher.signIn(backend, "ada@example.com", "Secret-123");
        AppLauncher.acceptTermsAndSetCountry("GB");
        // Because both checks are required and only CDD is answered here, EDD is the step the flow
        // is expected to reach afterwards.
        backend.requireVerificationChecks("ada@example.com", "cdd", "edd");
        Activity home = AppLauncher.launch();
        ((BaseActivity) home).getJumper().toVerificationFlow()
                .withArgs(new VerificationFlowArgs(VerificationContext.FULL, StepsFilter.Companion.getDefaultFilter()))
                .start();
        // The intent the jumper started is taken from AppLauncher's queue and brought up as the
        // flow activity under test.
        Activity flow = AppLauncher.start(AppLauncher.nextStarted());
        // waitFor never fails on its own: after at most 100 rounds of 100 ms it returns, so the
        // next assertion reports the step shown. The checklist GET is also awaited, so the
        // question buttons have answers to open.
        waitFor(() -> content(flow) instanceof CDDListFragment
                && backend.calls().contains("GET /user/verification/checklist"));
        assertTrue("the flow opens at the CDD list, not " + content(flow), content(flow) instanceof CDDListFragment);
        // One more idle lets the views built from the checklist response settle before the buttons
        // are clicked.
        shadowOf(Looper.getMainLooper()).idle();

        Activity occupation = pick(flow, ViewIds.btnOccupation, "Student");
        shadowOf(occupation).clickMenuItem(R.id.done);
        answer(flow, occupation);
        assertTrue(AppLauncher.visibleTexts(flow).toString(), AppLauncher.visibleTexts(flow).contains("Student"));
        // With a null option, pick clicks no row, so each of these three questions keeps whatever
        // answer the picker shows at first.
        for (int button : new int[]{ViewIds.btnPos, ViewIds.btnExchange, ViewIds.btnLocalFunds}) {
            Activity first = pick(flow, button, null);
            shadowOf(first).clickMenuItem(R.id.done);
            answer(flow, first);
        }
        Activity foreign = pick(flow, ViewIds.btnInternationalFunds, "Occasionally");
        foreign.findViewById(R.id.btnCountries).performClick();
        Intent selectorIntent = AppLauncher.nextStarted();
        assertEquals(CountriesSelectorActivity.class.getName(), selectorIntent.getComponent().getClassName());
        Activity selector = AppLauncher.start(selectorIntent);
        // The selector's list fills in asynchronously, so the first country row is read only once
        // the RecyclerView has children. Its name is kept for the final assertion.
        waitFor(() -> ((RecyclerView) selector.findViewById(ViewIds.rvList)).getChildCount() > 0);
        View country = ((RecyclerView) selector.findViewById(ViewIds.rvList)).getChildAt(0);
        String countryName = ((TextView) country.findViewById(R.id.tvItem)).getText().toString();
        country.findViewById(R.id.root).performClick();
        shadowOf(selector).clickMenuItem(R.id.done);
        // The selector was started by the picker, not by the flow, so its result goes to the
        // picker before the picker's own Done.
        shadowOf(foreign).receiveResult(selectorIntent, shadowOf(selector).getResultCode(),
                shadowOf(selector).getResultIntent());
        shadowOf(foreign).clickMenuItem(R.id.done);
        answer(flow, foreign);

        // The chosen country's name must reach the CDD list's texts, proving the nested result
        // travelled selector to picker to flow.
        assertTrue(AppLauncher.visibleTexts(flow).toString(), AppLauncher.visibleTexts(flow).toString().contains(countryName));
        // The flow's Done sends the checklist, and the test then waits for the EDD screen before
        // checking the POST.
        shadowOf(flow).clickMenuItem(R.id.done);
        waitFor(() -> content(flow) instanceof EDDInfoFragment);
        assertTrue(backend.calls().toString(), backend.calls().contains("POST /user/verification/checklist"));
        assertTrue("the flow moves on to the EDD step, not " + content(flow), content(flow) instanceof EDDInfoFragment);
    }

    /**
     * Holds the intent of the most recently opened picker. It is written by pick and read by
     * answer, so a second pick before answer would make answer use the wrong request.
     */
    private Intent picked;

    /** Opens the question's answer picker from the CDD list and picks the answer showing the text (null: as offered). */
    private Activity pick(Activity flow, int button, String option) throws Exception {
        flow.findViewById(button).performClick();
        picked = AppLauncher.nextStarted();
        assertEquals(PickCDDParamActivity.class.getName(), picked.getComponent().getClassName());
        Activity pick = AppLauncher.start(picked);
        RecyclerView options = pick.findViewById(R.id.rvCddOptions);
        // Only rows the RecyclerView has laid out are searched, and every row whose text matches
        // is clicked, since the loop has no break.
        for (int i = 0; option != null && i < options.getChildCount(); i++) {
            View row = options.getChildAt(i).findViewById(R.id.rbCddOption);
            if (option.contentEquals(((TextView) row).getText())) {
                row.performClick();
            }
        }
        return pick;
    }

    /** Hands the picker's result back to the CDD list, as the closing picker does. */
    private void answer(Activity flow, Activity pick) {
        // The stored intent lets Robolectric match the result to the flow's original request. The
        // idle afterwards lets the list show the new answer.
        shadowOf(flow).receiveResult(picked, shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }
}
