/*
 * Holds the discount info screen state and turns it into InfoViewArgs, choosing the message text
 * from the current and next discount tiers and the action button from the token account and the
 * actions' discount flags. The secondary constructor keeps only the first account and button-flag
 * pair from a list. Parcelable is hand-written, so writeToParcel and ParcelCreator must read and
 * write the fields in exactly the same order.
 */
package com.obdavex.presenters.discount.presenter

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.view.Gravity
import app.spans.format
import app.util.formatPercent
import com.obdavex.R
import com.obdavex.core.components.amountFormatter.CommonAmountFormatter
import com.obdavex.model.accounts.CryptoAccount
import com.obdavex.model.actions.ObdavexTokenActions
import com.obdavex.model.currency.Currency
import com.obdavex.model.discount.UserDiscountInfo
import com.obdavex.presenters.info.infoView.InfoViewArgs
import com.obdavex.presenters.info.infoView.backClickListener
import com.obdavex.presenters.info.infoView.presenterClickListener

data class DiscountInfoViewModel(
    val tokenAccount: CryptoAccount?,
    val actionButtonEnabled: Boolean?,
    val actions: ObdavexTokenActions,
    val userDiscountInfo: UserDiscountInfo
) : Parcelable {

    init {
        // A null account is allowed, but a non-null one must be in Currency.WXT; otherwise
        // construction throws IllegalStateException.
        check(tokenAccount == null || tokenAccount.currency == Currency.WXT) {
            "there should be a token account"
        }
    }

    /**
     * An empty list gives a null account and a null button flag, so buildInfoView will not add the
     * buy-tokens button.
     */
    constructor(
        tokenAccount: List<Pair<CryptoAccount, Boolean>>,
        actions: ObdavexTokenActions,
        userDiscountInfo: UserDiscountInfo
    ) : this(
        tokenAccount.firstOrNull()?.first,
        tokenAccount.firstOrNull()?.second,
        actions,
        userDiscountInfo
    )

    fun buildInfoView(context: Context, commonAmountFormatter: CommonAmountFormatter): InfoViewArgs {
        val title = R.string.discount_info_screen_title

        // With no next tier, the short text shows only the current percent; otherwise it also
        // shows the amount still needed and the next tier's percent.
        val info = if (userDiscountInfo.nextDiscount == null)
            context.getText(R.string.discount_info_content_short).format(
                "@", userDiscountInfo.currentDiscount.discountPercent.formatPercent()
            )
        else
            context.getText(R.string.discount_info_content).format(
                "@",
                userDiscountInfo.currentDiscount.discountPercent.formatPercent(),
                commonAmountFormatter.format(userDiscountInfo.getDiscountDifference(), tokenAccount?.currency, true),
                userDiscountInfo.nextDiscount!!.discountPercent.formatPercent()
            )

        var args = InfoViewArgs(
            imageResId = R.drawable.discount_info_logo,
            screenTitleResId = title,
            message = info,
            messageGravity = Gravity.CENTER,
            clickListener = backClickListener(),
            linkTextResId = R.string.discount_info_button_learn_more,
            linkClickListener = presenterClickListener(LearnMoreClickAction)
        )
        // Buy-tokens is checked before get-verified, and either one replaces the back click
        // listener with a presenter action; requireNotNull throws IllegalArgumentException if an
        // account arrives without its button flag.
        if (tokenAccount != null && actions.isDiscountSettled) {
            args = args.copy(
                actionButtonTextResId = R.string.discount_info_button_buy_tokens,
                actionButtonEnabled = requireNotNull(actionButtonEnabled) {
                    "if tokenAccount != null, must be not null too"
                },
                clickListener = presenterClickListener(BuyTokensClickAction)
            )
        } else if (actions.isDiscountPendingVerification) {
            args = args.copy(
                actionButtonTextResId = R.string.discount_info_button_get_verified,
                clickListener = presenterClickListener(VerifyClickAction)
            )
        }
        return args
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(tokenAccount, flags)
        // A null flag is written as a single 0, otherwise a 1 marker precedes the value
        val booleanIntValue = if (actionButtonEnabled != null) {
            parcel.writeInt(1)
            if (actionButtonEnabled) 1 else 0
        } else 0
        // Worked values: true writes 1 then 1, false writes 1 then 0, and null writes a single 0.
        parcel.writeInt(booleanIntValue)
        parcel.writeParcelable(actions, flags)
        parcel.writeParcelable(userDiscountInfo, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DiscountInfoViewModel> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<DiscountInfoViewModel> {
        /**
         * Reads in write order; the flag value is read only when the marker int is non-zero. The
         * last two reads use !!, so missing actions or discount info throws.
         */
        override fun createFromParcel(parcel: Parcel) = DiscountInfoViewModel(
            parcel.readParcelable(DiscountInfoViewModel::class.java.classLoader),
            if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
            parcel.readParcelable(DiscountInfoViewModel::class.java.classLoader)!!,
            parcel.readParcelable(DiscountInfoViewModel::class.java.classLoader)!!
        )

        override fun newArray(size: Int): Array<DiscountInfoViewModel?> = arrayOfNulls(size)
    }
}
