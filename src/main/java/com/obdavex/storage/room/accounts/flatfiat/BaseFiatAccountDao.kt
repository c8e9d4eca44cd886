/*
 * Keeps account aggregates and their child rows consistent in storage. Subclasses supply the
 * account queries and deletes. This class writes each aggregate across the account, card, link and
 * balance DAOs. Every read goes through afterAccountsChange, so the returned accounts always carry
 * cards that stay live from the link table.
 */
package com.obdavex.storage.room.accounts.flatfiat

import com.obdavex.storage.room.AppDatabase
import com.obdavex.storage.room.RoomDao
import io.reactivex.Observable

abstract class BaseFiatAccountDao(
    database: AppDatabase
) : RoomDao<AccountAggregate> {

    private val cardDao = database.cardDetailsDao()
    private val accountCardsDao = database.accountsMetaDao()
    private val balanceDao = database.balancesDao()
    private val joinDao = database.accountPropertiesDao()

    abstract fun findAll(): Observable<List<AccountAggregate>>

    abstract fun findAllOrderedBy(orderBy: String): Observable<List<AccountAggregate>>

    abstract fun findByOwnerId(ownerId: String): Observable<List<AccountAggregate>>

    abstract fun deleteAccountCards(accountId: String)

    abstract fun deleteAll()

    /**
     * Runs the subclass delete for this id first, then removes every card link recorded under that
     * account id.
     */
    override fun deleteById(id: String) {
        deleteAccountCards(id)
        accountCardsDao.deleteByAccountId(id)
    }

    override fun clear() {
        deleteAll()
        accountCardsDao.deleteAll()
    }

    override fun getAll(): Observable<List<AccountAggregate>> = afterAccountsChange(findAll())

    /**
     * The id is passed as an owner id, so the result can hold several accounts.
     */
    override fun getById2(id: String): Observable<List<AccountAggregate>> = afterAccountsChange(findByOwnerId(id))

    override fun getAllSorted(orderBy: String): Observable<List<AccountAggregate>> = afterAccountsChange(findAllOrderedBy(orderBy))

    @JvmSuppressWildcards
    override fun saveAll(items: Collection<AccountAggregate>) {
        items.forEach { saveEntity(it) }
    }

    /**
     * Writes the account row first. Each card is saved before its link row. If there is a balance,
     * its accountId is set to the aggregate id before saving, so it is stored under this account.
     */
    open fun saveEntity(item: AccountAggregate) {
        joinDao.createOrUpdate2(item.account)
        item.cards.forEach {
            cardDao.saveCard(it)
            accountCardsDao.createOrUpdate2(FiatAccountAndCardsJoinEntity(item.id, it.id))
        }
        item.balance?.let {
            it.accountId = item.id
            balanceDao.save(it)
        }
    }

    // Re-emits the accounts with their cards attached whenever the accounts or their cards change
    private fun afterAccountsChange(originalObservable: Observable<List<AccountAggregate>>): Observable<List<AccountAggregate>> {
        // switchMap drops the previous card subscriptions whenever the account list re-emits, so
        // cards are never attached to a stale list.
        return originalObservable.switchMap { accs ->
            if (accs.isEmpty()) {
                Observable.just(accs)
            } else {
                val cardsObses = accs.map { acc ->
                    accountCardsDao.findCardsByAccountId(acc.id)
                        .doOnNext { acc.cards = it }
                }
                Observable.combineLatest(cardsObses) { accs }
            }
        }
    }
}
