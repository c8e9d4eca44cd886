/*
 * Describes the reward-centre banner, which also carries an account id and an optional balance
 * text. The balance is returned exactly as given, with no context lookup, and a tap passes the
 * account id to onBannerClick. All four fields take part in equals, hashCode, toString and
 * parceling.
 */
package com.obdavex.presenters.home.bannerPanel.banner

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import app.context.getDrawableCompat
import com.obdavex.R
import com.obdavex.analytics.tracking.AnalyticsTracker
import com.obdavex.presenters.home.bannerPanel.BannerPanelActions

/**
 * The required accountId and accountBalance follow defaulted parameters, so a caller relying on
 * the defaults must name them, e.g. RewardCenterBanner(accountId = id, accountBalance = null).
 */
class RewardCenterBanner(
        override val bannerType: BannerType = BannerType.REWARD_CENTER,
        override val timestamp: Long = System.currentTimeMillis(),
        private val accountId: String,
        private val accountBalance: CharSequence?
) : BannerBase() {

    override fun onClick(router: BannerPanelActions, tracker: AnalyticsTracker) {
        router.onBannerClick(accountId)
    }

    override fun getTitle(context: Context): CharSequence =
            context.getString(R.string.home_banner_reward_center_title)

    override fun getAccountBalance(context: Context): CharSequence? =
            accountBalance

    override fun getIcon(context: Context): Drawable? =
            context.getDrawableCompat(R.drawable.wand_ic_banner_rewards)

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RewardCenterBanner) return false

        if (bannerType != other.bannerType) return false
        if (timestamp != other.timestamp) return false
        if (accountId != other.accountId) return false
        if (accountBalance != other.accountBalance) return false

        return true
    }

    override fun hashCode(): Int {
        var result = bannerType.hashCode()
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + accountId.hashCode()
        // A null balance contributes 0, so it hashes the same as any balance whose own hashCode is
        // 0.
        result = 31 * result + (accountBalance?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "RewardCenterBanner(bannerType=$bannerType, timestamp=$timestamp, accountId=$accountId, accountBalance=$accountBalance)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bannerType.name)
        parcel.writeLong(timestamp)
        parcel.writeString(accountId)
        // TextUtils writes the CharSequence in a form that keeps null and parcelable spans, which
        // a plain string write would not carry.
        TextUtils.writeToParcel(accountBalance, parcel, 0)
    }

    companion object CREATOR : Parcelable.Creator<RewardCenterBanner> {

        /**
         * Must match writeToParcel's order: name, timestamp, account id, then the CharSequence
         * through TextUtils' creator, which can give back null.
         */
        override fun createFromParcel(src: Parcel): RewardCenterBanner =
                RewardCenterBanner(
                        bannerType = BannerType.valueOf(src.readString()),
                        timestamp = src.readLong(),
                        accountId = src.readString(),
                        accountBalance = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(src)
                )

        override fun newArray(size: Int): Array<RewardCenterBanner?> = arrayOfNulls(size)
    }
}
