/*
 * Fragment navigation for the address edit flow, placed in R.id.fragment_content. It delegates
 * generic moves to the wrapped Router and adds the screens specific to this flow. startFlow adds
 * an init fragment tagged with addressFragmentTag. navigateToArgs later removes that fragment and
 * puts either the address form or the search screen chosen by createScreenFor in its place. Later
 * steps push search results and forms under the same back stack name, so closeFlow can pop them
 * together. completeFlow finishes the activity with RESULT_OK.
 */
package com.obdavex.presenters.verification.address.router

import android.app.Activity
import android.view.View
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentManager
import com.obdavex.BaseFragment
import com.obdavex.R
import com.obdavex.core.presentation.router.Router
import com.obdavex.model.profile.Address
import com.obdavex.model.profile.PersonalInfoComplete
import com.obdavex.presenters.verification.address.AddressEditFlowContract
import com.obdavex.presenters.verification.address.edit.AddressEditArgs
import com.obdavex.presenters.verification.address.edit.AddressEditFlowInitArgs
import com.obdavex.presenters.verification.address.edit.AddressSearchArgs
import com.obdavex.presenters.verification.address.edit.AddressSearchResultArgs
import com.obdavex.presenters.verification.address.view.AddressEditFlowInitFragment
import com.obdavex.presenters.verification.address.view.AddressEditFragment
import com.obdavex.presenters.verification.address.view.AddressSearchFragment
import com.obdavex.presenters.verification.address.view.AddressSearchResultsFragment
import com.obdavex.utils.SdkVersion
import com.obdavex.utils.view.withArgs

class AddressFlowRouter(private val router: Router) : Router by router,
        AddressEditFlowContract.Router {

    /**
     * Used both as the init fragment's tag and as the back stack name of the flow's transactions,
     * which closeFlow pops inclusively.
     */
    private val addressFragmentTag = "address_flow_tag"

    private fun createPersonalInfoFragment(info: PersonalInfoComplete?): AddressSearchFragment {
        val f = AddressSearchFragment()
        f.withArgs(
                AddressSearchArgs(
                        info))
        return f
    }

    /**
     * Acts only when the current fragment is the init fragment; commitNow applies the removal
     * before the caller builds the next screen.
     */
    private fun removeAddressFragment() {
        (currentFragment as? AddressEditFlowInitFragment)?.let {
            fragmentManager
                    .beginTransaction()
                    .remove(it)
                    .commitNow()
        }
    }

    override fun toCountryInput(info: PersonalInfoComplete?) {
        // The second argument is true only when the back stack already holds an entry.
        moveToNext(createPersonalInfoFragment(info), fragmentManager.backStackEntryCount > 0, addressFragmentTag)
    }

    /**
     * True when the current fragment is any one of the four flow screens.
     */
    override fun isAddressFragmentShown(): Boolean = currentFragment.run {
        this is AddressSearchFragment || this is AddressSearchResultsFragment || this is AddressEditFragment || this is AddressEditFlowInitFragment
    }

    override fun completeFlow() {
        router.setActivityResult(Activity.RESULT_OK)
        router.finish()
    }

    override fun toSearchResults(address: Address, fromSearchField: View?) {
        val f = AddressSearchResultsFragment()
        // The flag records whether a search field view was passed in.
        f.withArgs(AddressSearchResultArgs(address, fromSearchField != null))

        val searchInputTransitionName = fromSearchField?.let { ViewCompat.getTransitionName(it) }
        // A shared-element transition is used only on Lollipop or later and only when the field
        // has a transition name; otherwise a plain moveToNext with back stack is used.
        if (SdkVersion.isSdkAtLeast(android.os.Build.VERSION_CODES.LOLLIPOP) && searchInputTransitionName != null) {

            fragmentManager.beginTransaction()
                    .setReorderingAllowed(true)
                    .addSharedElement(fromSearchField, searchInputTransitionName)
                    .replace(R.id.fragment_content, f)
                    .addToBackStack(addressFragmentTag)
                    .commit()
        } else {
            moveToNext(f, true, addressFragmentTag)
        }
    }

    override fun showAddressInput(address: Address) {
        moveToNext(createAddressFragment(address, false, false),
                fragmentManager.backStackEntryCount > 0, addressFragmentTag)
    }

    private fun createAddressFragment(address: Address, fromPicker: Boolean, canSearch: Boolean): AddressEditFragment {
        val f = AddressEditFragment()
        f.withArgs(
                AddressEditArgs(
                        address,
                        fromPicker,
                        canSearch))
        return f
    }

    override fun showAddressForm(address: Address) {
        // Unlike showAddressInput, this marks the form as opened from the picker and always passes
        // true to moveToNext.
        moveToNext(createAddressFragment(address, true, false), true, addressFragmentTag)
    }

    override fun startFlow(moveForward: Boolean, info: PersonalInfoComplete?, animate: Boolean, backStack: Boolean, forceSearch: Boolean) {
        val f = AddressEditFlowInitFragment()
        f.withArgs(AddressEditFlowInitArgs(backStack, info, forceSearch, moveForward, animate))
        val ft = fragmentManager.beginTransaction()
        ft.add(R.id.fragment_content, f, addressFragmentTag)
        // commitNow attaches the init fragment before this method returns.
        ft.commitNow()
    }

    fun navigateToArgs(args: AddressEditFlowInitArgs, personalInfoFlow: Boolean) {
        val manager = fragmentManager
        // The init fragment, if it is current, is removed synchronously before the next screen is
        // created.
        removeAddressFragment()
        val f = createScreenFor(personalInfoFlow, args.info, args.forceSearch)
        // Animated moves go through the Router's moveTo with the direction flag; otherwise a plain
        // replace is used, added to the back stack only when args.backStack is set.
        if (args.animate) {

            moveTo(args.moveForward, f, args.backStack, addressFragmentTag, fragmentManager = manager)
        } else {
            val transaction = manager.beginTransaction()
            transaction.replace(R.id.fragment_content, f)
            if (args.backStack) {
                transaction.addToBackStack(addressFragmentTag)
            }
            transaction.commit()
        }
    }

    /**
     * If personalInfoFlow is set, opens the saved residence address when it is valid and search
     * isn't forced, otherwise opens the search screen.
     */
    private fun createScreenFor(personalInfoFlow: Boolean, info: PersonalInfoComplete?, forceSearch: Boolean): BaseFragment {
        // Outside the personal info flow the form is always shown, using an empty Address when
        // none is saved. Example: in the flow with a valid address and forceSearch false, the
        // result is a searchable form; with forceSearch true, the result is the search screen.
        return if(!personalInfoFlow) {
            createAddressFragment(info?.residenceAddress ?: Address(), false, false)
        } else {
            if (info != null && info.residenceAddress?.isValid == true && !forceSearch) {
                // The !! holds because the condition above confirmed that the address is non-null
                // and valid.
                createAddressFragment(info.residenceAddress!!, false, true)
            } else {
                createPersonalInfoFragment(info)
            }
        }
    }

    override fun closeFlow(enabled: Boolean) {
        // enabled chooses a synchronous pop over a queued one; both remove the tagged entry and
        // everything above it.
        if (enabled) {
            fragmentManager.popBackStackImmediate(addressFragmentTag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        } else {
            fragmentManager.popBackStack(addressFragmentTag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
    }
}
